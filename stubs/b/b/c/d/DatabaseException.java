// Stand-in for the database's runtime exception (a value that can't be mapped).
package b.b.c.d;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
