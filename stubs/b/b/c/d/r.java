// Stand-in for the database's value-event listener.
package b.b.c.d;

public interface r {
    void a(c_2 snapshot);

    void a(d_2 error);
}
