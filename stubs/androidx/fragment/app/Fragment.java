// Stand-in for the fragment: a part of a screen whose view the fragment manager puts into a container.
package androidx.fragment.app;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public FragmentHostCallback mHost;

    public FragmentActivity getActivity() {
        return mHost == null ? null : mHost.onGetHost();
    }

    public final Resources getResources() {
        // Throws NullPointerException when detached; the library throws IllegalStateException.
        return getActivity().getResources();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
