// Stand-in for the fragment transaction: replaces the fragment of a container, optionally onto the back stack.
package androidx.fragment.app;

public abstract class FragmentTransaction {
    public boolean mAllowAddToBackStack = true;
    public boolean mAddToBackStack;
    public String mName;
    int containerId;
    Fragment fragment;

    /**
     * The tag is dropped, which the library stores for findFragmentByTag.
     */
    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        this.containerId = containerViewId;
        this.fragment = fragment;
        return this;
    }

    public abstract void commit();
}
