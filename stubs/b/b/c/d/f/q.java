// Stand-in for a named child of a database node.
package b.b.c.d.f;

public class q {
    public final String name;
    public final Node node;

    public q(String name, Node node) {
        this.name = name;
        this.node = node;
    }
}
