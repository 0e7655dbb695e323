// Stand-in for the Firebase component factory: builds a component from a container.
package b.b.c.c;

public interface j {
    Object a(f_2 container);
}
