// Stand-in for the fragment transaction: replaces the fragment of a container, optionally onto the back stack.
package a.n.a;

public abstract class D {
    public boolean i = true;
    public boolean h;
    public String j;
    int containerId;
    i fragment;

    // Only op 2 (replace) is used.
    public D a(int containerId, i fragment, String tag, int op) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    public abstract void a();
}
