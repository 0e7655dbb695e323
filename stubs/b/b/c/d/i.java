// Stand-in for the Realtime Database: its data is a local JSON file (see f_2).
package b.b.c.d;

public class i {
    private static final i INSTANCE = new i();

    public static i b() {
        return INSTANCE;
    }

    public f_2 c() {
        return new f_2(null, null);
    }
}
