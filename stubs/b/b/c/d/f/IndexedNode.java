// Stand-in for the snapshot's data: a node and its named children in key order.
package b.b.c.d.f;

import java.util.Iterator;

public class IndexedNode implements Iterable<q> {
    public final Node b_4;

    public IndexedNode(Node node) {
        this.b_4 = node;
    }

    @Override
    public Iterator<q> iterator() {
        return b_4.children().iterator();
    }
}
