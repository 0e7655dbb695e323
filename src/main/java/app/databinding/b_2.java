package app.databinding;

import com.fennodex.dailystatus.R;

/**
 * The app's styleables under the name that CornerLabelView reads them by; the indices follow
 * the attribute order in res/values/attrs.xml.
 */
public final class b_2 {
    public static final int[] CornerLabelView = R.styleable.CornerLabelView;
}
