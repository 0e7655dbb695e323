// Stand-in for the database error handed to a listener when the data can't be read.
package b.b.c.d;

public class d_2 {
    public final String message;

    public d_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
