/*
 * Robolectric tests for the Setting screen: its theme bar, its theme tiles, the eleven-entry
 * navigation drawer, the exit dialog and the ad banner. Each test builds a fresh activity through
 * start(), acts on it through views, menu clicks or tapDrawer, then inspects what the shadow
 * activity recorded: the next started intent, the pending transition and whether it is finishing.
 * Bar colour is read through Start.barColour, which the tests share with the start runner. Drawer
 * taps open the drawer instantly and then call settle(), so its closing has finished before any
 * drawer state is asserted.
 */
package alrirel.lock.screen.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * The exact link that sharing and rating must carry; its id is this app's package.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=alrirel.lock.screen.wallpaper";

    /**
     * Launching with the package manager's launcher intent gives the activity the same action and
     * categories as a real start. setup() runs create, start, post-create and resume, and makes
     * the activity visible.
     */
    private Setting start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(Setting.class, launch).setup().get();
    }

    private static DrawerLayout drawer(Activity activity) {
        return activity.findViewById(R.id.drawer_layout);
    }

    /** DrawerLayout only moves its drawer when drawn: step the clock and its scroll until it rests. */
    private static void settle(DrawerLayout drawer) {
        // 100 ticks of 20 ms advance two seconds of clock, with one scroll step after each tick.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /** Opens the drawer without animation and taps the entry at this position. */
    private static void tapDrawer(Setting activity, int position) {
        // With animate set to false the drawer is open at once, so the tap lands on an open drawer
        // as a user's would.
        drawer(activity).openDrawer(Gravity.START, false);
        ListView navList = activity.findViewById(R.id.navList);
        // No row view is passed, so Setting's item handler must work from the position alone (the
        // id is the same number); reading the view there would throw.
        navList.performItemClick(null, position, position);
        // Settling here lets the drawer finish closing, so later isDrawerOpen checks see the final
        // state.
        settle(drawer(activity));
    }

    @Test
    public void startShowsThemeBarInDefaultColour() {
        Setting activity = start();
        assertEquals("THEME", ((TextView) activity.getSupportActionBar().getCustomView()).getText().toString());
        // Each test gets a fresh application with empty preferences, so this is the colour used
        // when none is stored.
        assertEquals("#ec1562", Start.barColour(activity));
    }

    @Test
    public void themeTileStoresColourAndRestartsSettingInIt() {
        Setting activity = start();
        activity.findViewById(R.id.theme5).performClick();

        // The chosen colour is stored as a hex string under "Color" in the private preferences
        // file "MY_PREFS_NAME".
        assertEquals("#3d4eb8", activity.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).getString("Color", null));
        assertEquals("#3d4eb8", Start.barColour(activity));
        // Zero means no enter animation was recorded for the restart.
        assertEquals(0, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Setting.class.getName(), next.getComponent().getClassName());

        // Building a new activity from the recorded intent shows that the stored colour is read
        // back on the next start, not just applied in memory.
        Setting restarted = Robolectric.buildActivity(Setting.class, next).setup().get();
        assertEquals("#3d4eb8", Start.barColour(restarted));
        ListView navList = restarted.findViewById(R.id.navList);
        // Passing a null convertView makes the adapter inflate a fresh row, so the tint must come
        // from the stored theme.
        View row = navList.getAdapter().getView(0, null, navList);
        // parseColor gives the opaque value 0xff3d4eb8, which both the icon filter and the line's
        // ColorDrawable must hold.
        int colour = Color.parseColor("#3d4eb8");
        assertEquals(new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_IN),
                ((ImageView) row.findViewById(R.id.imageView)).getColorFilter());
        assertEquals(colour, ((ColorDrawable) row.findViewById(R.id.relMidleLine).getBackground()).getColor());
    }

    @Test
    public void homeButtonTogglesDrawerOfElevenEntries() {
        Setting activity = start();
        DrawerLayout drawer = drawer(activity);
        // The action bar's home item toggles the drawer: the first click opens it and the second,
        // below, closes it.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        ListView navList = activity.findViewById(R.id.navList);
        assertEquals(11, navList.getAdapter().getCount());
        for (int i = 0; i < 11; i++) {
            View row = navList.getAdapter().getView(i, null, navList);
            // Rows must follow Setting.MENU_TITLES in order, index 0 through 10.
            assertEquals(Setting.MENU_TITLES[i], ((TextView) row.findViewById(R.id.txtDrawer)).getText().toString());
        }

        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void drawerEntriesOpenTheirScreensAndFinishSetting() {
        // These parallel arrays cover drawer positions 0 to 6; the three MostLike entries differ
        // only in their Type extra, and a null Type means no extra was set.
        Class<?>[] screens = {MainActivity.class, Categories.class, MostLike.class, MostLike.class, MostLike.class,
                Offline.class, UploadImage.class};
        String[] types = {null, null, "View", "Like", "Share", null, null};
        for (int position = 0; position < screens.length; position++) {
            // Each tap finishes the activity, so every position needs a new one.
            Setting activity = start();
            tapDrawer(activity, position);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[position].getName(), next.getComponent().getClassName());
            assertEquals(types[position], next.getStringExtra("Type"));
            assertEquals(0, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void themeEntryClosesDrawerAndStays() {
        Setting activity = start();
        // Position 7 is the theme entry, the current screen, so it only closes the drawer.
        tapDrawer(activity, 7);
        assertFalse(drawer(activity).isDrawerOpen(Gravity.START));
        // getNextStartedActivity gives null when nothing was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareAppOffersStoreLinkInChooser() {
        Setting activity = start();
        tapDrawer(activity, 8);
        assertFalse(drawer(activity).isDrawerOpen(Gravity.START));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Link!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.APPLICATION_TITLE), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppOpensMarketOrFallsBackToWeb() {
        Setting activity = start();
        // The MORE_APP_LINK string is placed into both the market URI and the web URI.
        String developer = activity.getString(R.string.MORE_APP_LINK);
        tapDrawer(activity, 9);
        // By default Robolectric starts an intent even when nothing resolves it, so the market
        // link is recorded as started.
        assertEquals(Uri.parse("market://search?q=pub:" + developer), shadowOf(activity).getNextStartedActivity().getData());

        // Only a browser is installed: the market link has no taker, so the web link opens.
        Setting noStore = start();
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, which Setting must catch in order to fall back.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Uri web = Uri.parse("http://play.google.com/store/apps/developer?id=" + developer);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web VIEW intent gets a handler, so the market intent still fails to resolve.
        shadowOf(noStore.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        tapDrawer(noStore, 9);
        assertEquals(web, shadowOf(noStore).getNextStartedActivity().getData());
    }

    @Test
    public void rateAppOpensStoreLink() {
        Setting activity = start();
        // Position 10, the last entry, rates the app.
        tapDrawer(activity, 10);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE_LINK), rate.getData());
    }

    @Test
    public void backAsksBeforeExiting() {
        Setting activity = start();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        // A dialog that cannot be cancelled can only be closed through its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the dismissal that the button click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adBannerShowsAndRequestsAnAd() {
        Setting activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad).getVisibility());
        // The text "Ad" is set only by the stub's loadAd, so seeing it proves that Setting
        // requested an ad.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
    }
}
