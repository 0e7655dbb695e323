// Stand-in for the database snapshot: the data at a reference.
package b.b.c.d;

import b.b.c.d.f.IndexedNode;

public class c_2 {
    public final IndexedNode a;
    public final f_2 b_4;

    c_2(IndexedNode data, f_2 reference) {
        this.a = data;
        this.b_4 = reference;
    }
}
