// Stand-in for the database snapshot: the data at a reference (a key-sorted map for an object).
package com.google.firebase.database;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;
    private final DatabaseReference reference;

    DataSnapshot(Object value, DatabaseReference reference) {
        this.value = value;
        this.reference = reference;
    }

    public long getChildrenCount() {
        // A list counts as having no children here, while the real snapshot counts array elements.
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    // The child snapshots, in key order.
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(entry.getValue(), new DatabaseReference(reference, (String) entry.getKey())));
            }
        }
        return children;
    }

    // The data mapped onto a bean by property name.
    public <T> T getValue(Class<T> type) {
        return CustomClassMapper.convertToCustomClass(value, type);
    }

    public String getKey() {
        return reference.getKey();
    }
}
