// Stand-in for the Firebase component container the host hands to a factory.
package b.b.c.c;

import java.util.Set;

public interface f_2 {
    <T> Set<T> d(Class<T> type);
}
