// Stand-in for the data-binding component interface: what generated bindings take as their component.
package androidx.databinding;

public interface DataBindingComponent {
}
