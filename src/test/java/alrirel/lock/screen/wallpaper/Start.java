/*
 * Builds the launcher activity from its intent and prints its bar title and colour, the labels of
 * tiles txtTheme1 to txtTheme17, every drawer row and the ad banner text. barColour is also used
 * by SettingTest to check theme colours.
 */
package alrirel.lock.screen.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's start with Robolectric as its host: not a test, and left out of the test suite (its
 * name matches none of Surefire's patterns). The README's start command runs it. It launches the
 * activity the manifest names as launcher and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws if the launcher class is not an Activity.
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast requires an AppCompat activity, since the bar is read through
        // getSupportActionBar.
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(screen, launch).setup().get();

        System.out.println("== " + screen.getSimpleName() + ", started from the launcher intent ==");
        TextView title = (TextView) activity.getSupportActionBar().getCustomView();
        System.out.println("bar: \"" + title.getText() + "\" on " + barColour(activity));
        for (int i = 1; i <= 17; i++) {
            // Tile ids are looked up by name; a missing id gives 0, findViewById then gives null,
            // and the cast line fails.
            int id = activity.getResources().getIdentifier("txtTheme" + i, "id", context.getPackageName());
            System.out.println("tile theme" + i + ": " + ((TextView) activity.findViewById(id)).getText());
        }
        ListView navList = activity.findViewById(R.id.navList);
        ListAdapter drawer = navList.getAdapter();
        for (int i = 0; i < drawer.getCount(); i++) {
            TextView row = drawer.getView(i, null, navList).findViewById(R.id.txtDrawer);
            System.out.println("drawer " + i + ": " + row.getText());
        }
        TextView ad = activity.findViewById(R.id.adView);
        System.out.println("ad banner: \"" + ad.getText() + "\"");
    }

    /** The colour the bar is drawn in; ActionBarContainer keeps it in a private field. */
    static String barColour(Activity activity) {
        Object container = activity.findViewById(android.support.v7.appcompat.R.id.action_bar_container);
        // The background must be a ColorDrawable; any other drawable makes this assignment throw
        // ClassCastException.
        ColorDrawable background = ReflectionHelpers.getField(container, "mBackground");
        // The mask drops alpha, so 0xffec1562 prints as "#ec1562"; %06x keeps leading zeros, so
        // 0xff0000ff prints as "#0000ff".
        return String.format("#%06x", background.getColor() & 0xffffff);
    }
}
