// Stand-in for the Firebase component factory: builds a component from a container.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
