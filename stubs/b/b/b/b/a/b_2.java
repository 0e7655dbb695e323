// Stand-in for the ad listener: failed a(int), closed a(), loaded d(); empty by default.
package b.b.b.b.a;

public abstract class b_2 {
    public void a(int errorCode) {
    }

    public void a() {
    }

    public void d() {
    }
}
