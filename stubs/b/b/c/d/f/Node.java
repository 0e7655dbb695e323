// Stand-in for the database's data node: a plain value (a key-sorted map for an object).
package b.b.c.d.f;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Node {
    private final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public int b() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public Object getValue() {
        return value;
    }

    List<q> children() {
        List<q> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new q((String) entry.getKey(), new Node(entry.getValue())));
            }
        }
        return children;
    }
}
