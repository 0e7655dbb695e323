// Stand-in for the fragment host: what a fragment is attached to (field Fragment.mHost).
package androidx.fragment.app;

public abstract class FragmentHostCallback {
    // The activity that hosts the fragments.
    public abstract FragmentActivity onGetHost();
}
