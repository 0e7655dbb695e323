// Stand-in for an ad request and its builder.
package b.b.b.b.a;

import android.os.Bundle;

public class d_2 {
    public final Bundle a;

    private d_2(Bundle data) {
        this.a = data;
    }

    public static class a_2 {
        public d_2 a() {
            return new d_2(new Bundle());
        }
    }
}
