// Stand-in for the task's on-complete listener.
package b.b.b.b.k;

public interface c_2<T> {
    void a(h<T> task);
}
