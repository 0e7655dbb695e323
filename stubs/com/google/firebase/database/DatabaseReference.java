// Stand-in for a database reference. The data is the JSON file named by the system property
// "dailystatus.database" (default stubs/sample-database.json), read again on every query.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    private final DatabaseReference parent;
    private final String key;

    DatabaseReference(DatabaseReference parent, String key) {
        this.parent = parent;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    // Reads the data once; the listener is called later on the main thread.
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Runnable callback;
        try {
            // The file is read and parsed on the calling thread before the callback is posted; the
            // real reference never blocks the caller.
            DataSnapshot snapshot = new DataSnapshot(read(), this);
            callback = () -> listener.onDataChange(snapshot);
        } catch (Exception e) {
            DatabaseError error = new DatabaseError(e.toString());
            callback = () -> listener.onCancelled(error);
        }
        new Handler(Looper.getMainLooper()).post(callback);
    }

    private Object read() throws Exception {
        if (parent == null) {
            String path = System.getProperty("dailystatus.database", "stubs/sample-database.json");
            return plain(new JSONTokener(Files.readString(Paths.get(path))).nextValue());
        }
        Object data = parent.read();
        // A key under an array gives null here; the real database treats array elements as
        // children keyed by index.
        return data instanceof Map ? ((Map<?, ?>) data).get(key) : null;
    }

    // JSON values as plain ones: objects as maps sorted by key, whole numbers as Long.
    private static Object plain(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new TreeMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                Object value = plain(object.get(name));
                if (value != null) {
                    map.put(name, value);
                }
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int n = 0; n < array.length(); n++) {
                list.add(plain(array.get(n)));
            }
            return list;
        }
        if (json instanceof Integer) {
            return ((Integer) json).longValue();
        }
        return json == JSONObject.NULL ? null : json;
    }
}
