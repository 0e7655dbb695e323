// Stand-in for the iterable of a snapshot's child snapshots.
package b.b.c.d;

import b.b.c.d.f.IndexedNode;
import b.b.c.d.f.q;

import java.util.Iterator;

public class b_2 implements Iterable<c_2> {
    private final c_2 snapshot;
    private final Iterator<q> children;

    public b_2(c_2 snapshot, Iterator<q> children) {
        this.snapshot = snapshot;
        this.children = children;
    }

    @Override
    public Iterator<c_2> iterator() {
        return new Iterator<c_2>() {
            @Override
            public boolean hasNext() {
                return children.hasNext();
            }

            @Override
            public c_2 next() {
                q child = children.next();
                return new c_2(new IndexedNode(child.node), new f_2(snapshot.b_4, child.name));
            }
        };
    }
}
