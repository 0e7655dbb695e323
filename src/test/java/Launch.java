/*
 * Boots the app under Robolectric the way a device would and prints what the main screen ends up
 * showing, for a quick look rather than an assertion. It waits for the launcher screen to start
 * its successor, builds that screen from the same Intent, then walks the toolbar title, drawer
 * rows and status rows.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.activity.MainActivity;
import com.fennodex.dailystatus.activity.SplashActivity;
import com.fennodex.dailystatus.helper.CornerLabelView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host would: the launcher screen, then the main screen it opens, with the
 * status list read from the database stand-in. Prints what the main screen shows.
 * Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // Picasso gets its context through this provider, so it has to be registered before any
        // screen loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Polls up to 100 times at 50 ms, about five seconds, running queued main-thread work each
        // time, until the launcher screen has started the next one.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Title: " + ((TextView) main.findViewById(R.id.tv_nvdr_toolbar_title)).getText());
        System.out.println("Drawer: " + ((TextView) main.findViewById(R.id.tvAppName)).getText());
        ViewGroup menu = main.findViewById(R.id.rv_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            System.out.println("  - " + ((TextView) menu.getChildAt(i).findViewById(R.id.tv_menu_title)).getText());
        }
        System.out.println("Statuses:");
        ViewGroup list = main.findViewById(R.id.rv_status);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tv_title);
            View label = row.findViewById(R.id.labelNew);
            // Picture rows hide their title view, so those print as a marker instead of empty
            // text.
            String text = title.getVisibility() == View.VISIBLE ? title.getText().toString() : "[picture]";
            System.out.println("  - " + text + (label.getVisibility() == View.VISIBLE ? "  (" + labelText(row) + ")" : ""));
        }
    }

    private static Object labelText(View row) throws Exception {
        // The label keeps its text inside primaryText, which is read by reflection because that
        // object's type is not imported here.
        Object text = ((CornerLabelView) row.findViewById(R.id.labelNew)).primaryText;
        java.lang.reflect.Field field = text.getClass().getField("text");
        field.setAccessible(true);
        return field.get(text);
    }
}
