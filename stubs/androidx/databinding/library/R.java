// Stand-in for the data-binding library's ids: the View tag key under which a root view keeps its binding.
package androidx.databinding.library;

public final class R {
    public static final class id {
        // View.setTag(int, Object) needs a key whose top byte is 2 or more; no resource package uses 0x0f.
        public static final int dataBinding = 0x0f000001;
    }
}
