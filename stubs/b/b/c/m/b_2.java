// Stand-in for a received push message: its extras Bundle and their data entries.
package b.b.c.m;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Bundle a_5;

    public b_2(Bundle bundle) {
        this.a_5 = bundle;
    }

    // The string entries, without "from" and the "google."/"gcm." keys.
    @SuppressWarnings("deprecation")
    public Map<String, String> c() {
        Map<String, String> data = new HashMap<>();
        for (String key : a_5.keySet()) {
            Object value = a_5.get(key);
            if (value instanceof String && !key.equals("from") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    @Override
    public String toString() {
        return "Message{from=" + a_5.getString("from") + ", data=" + c() + "}";
    }
}
