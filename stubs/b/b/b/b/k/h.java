// Stand-in for the Play services task: the result of an asynchronous call.
package b.b.b.b.k;

public abstract class h<T> {
    public abstract boolean d();

    public abstract boolean c();

    public abstract h<T> a(c_2<T> listener);
}
