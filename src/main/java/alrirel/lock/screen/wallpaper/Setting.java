/*
 * Shows a screen of seventeen color swatches for picking an accent color, together with a
 * navigation drawer and an optional banner ad. The chosen color is stored as a hex string under
 * the "Color" key of the "MY_PREFS_NAME" preferences. onCreate reads it once into themeColor,
 * which colors the action bar and, through the inner DrawerAdapter, the drawer icons and divider
 * lines; "#ec1562" is used when nothing is stored. Tapping a swatch writes the new value and
 * starts a fresh Setting instance, whose onCreate reads it back and draws everything in that
 * color. Drawer rows lead by position to other screens, a share sheet or store pages, and the back
 * key asks before closing the app's activities.
 */
package alrirel.lock.screen.wallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Holds the drawer toggle and the view references looked up in onCreate. onPostCreate,
 * onOptionsItemSelected and onConfigurationChanged all dereference drawerToggle without a null
 * check, so it must be created during onCreate.
 */
public class Setting extends AppCompatActivity {

    /**
     * Drawer row labels. Index i here pairs with MENU_ICONS[i] and with position i in the click
     * handler of setupDrawerList, so adding or reordering an entry means changing all three
     * together. Both arrays hold 11 entries. DrawerAdapter takes its row count from this array and
     * indexes MENU_ICONS with the same position, so a shorter icon array would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] MENU_TITLES = {
            "HOME", "CATEGORIES", "TRENDING", "MOST LIKED", "MOST SHARED", "OFFLINE", "UPLOAD IMAGE", "THEME", "SHARE APP", "MORE APP", "RATE APP"

    };

    /**
     * Icon resources in the same order as MENU_TITLES; for example, index 7 pairs with "THEME".
     */
    public static final int[] MENU_ICONS = {
            R.drawable.home, R.drawable.category, R.drawable.trending, R.drawable.like, R.drawable.share,
            R.drawable.offline,R.drawable.upload, R.drawable.theme, R.drawable.app_share, R.drawable.more_app, R.drawable.rate



    };

    /**
     * Wrapper around the banner; it is collapsed to zero height when ads are switched off.
     */
    RelativeLayout adContainer;

    Typeface typeface;

    ActionBar actionBar;

    private DrawerLayout drawerLayout;
    /**
     * Created in setupDrawerToggle and then used by onPostCreate, onOptionsItemSelected and
     * onConfigurationChanged.
     */
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Activity title captured in onCreate and set again each time the drawer closes.
     */
    private String screenTitle;

    private ListView navList;


    /**
     * One tappable swatch per theme color, numbered to match the layout ids theme1 to theme17;
     * each one is wired in onCreate to store its own color.
     */
    RelativeLayout themeLayout1,themeLayout2,themeLayout3,themeLayout4,themeLayout5,themeLayout6,themeLayout7,themeLayout8,themeLayout9,themeLayout10,themeLayout11,themeLayout12,themeLayout13,themeLayout14,themeLayout15,themeLayout16,themeLayout17;
    /**
     * Labels under the swatches; they only receive the Raleway typeface.
     */
    TextView themeText1,themeText2,themeText3,themeText4,themeText5,themeText6,themeText7,themeText8,themeText9,themeText10,themeText11,themeText12,themeText13,themeText14,themeText15,themeText16,themeText17;
    SharedPreferences prefs;
    /**
     * Hex color read once from preferences in onCreate, or null when no theme has been chosen.
     * DrawerAdapter.getView also reads it, so rows drawn by this instance keep the old value after
     * a swatch tap; only the new instance picks up the new color.
     */
    String themeColor;
   Context context=null;
    /**
     * Builds the screen in a fixed order: load the font and the stored color, style the action
     * bar, inflate the layout, then look up views and wire them. The lookups and both setup
     * helpers must follow setContentView, because findViewById returns null before the layout
     * exists and every later call on those views would throw NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loaded once and shared by the action bar label, the swatch labels and every drawer row.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Light.ttf");

        prefs = this.getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        // Null on first run, which selects the default-color branch below.
        themeColor = prefs.getString("Color", null);
        // Hides the status bar and keeps the soft keyboard closed while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The two branches differ only in the action bar background: the stored color here, and
        // the fixed "#ec1562" in the else branch. Color.parseColor throws IllegalArgumentException
        // if the stored string is not a valid color, which would stop onCreate.
        if (themeColor != null) {


            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            actionBar = getSupportActionBar();
            actionBar.setDisplayShowTitleEnabled(false);
            // add the "show custom view" display option
            actionBar.setDisplayOptions(actionBar.getDisplayOptions() | ActionBar.DISPLAY_SHOW_CUSTOM);
            // Replaces the hidden built-in title with a custom label. It is built from the action
            // bar's themed context so it takes on the action bar's styling.
            TextView textview = new TextView(actionBar.getThemedContext());

            textview.setTextColor(Color.WHITE);
            textview.setGravity(Gravity.RIGHT);
            textview.setText("THEME");
            textview.setTextSize(18);
            textview.setTypeface(typeface);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;

            // The label is as wide as the whole screen, right-aligned, with 100 px of left
            // padding. On a 1080 px wide display the text ends at the right edge of a 1080 px view
            // whose first 100 px stay empty.
            textview.setPadding(100, 0, 0, 0);
            textview.setWidth(width);
            actionBar.setCustomView(textview);
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(themeColor)));
        } else {
            // Same setup as the branch above, for a user who has not picked a theme yet.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            actionBar = getSupportActionBar();
            actionBar.setDisplayShowTitleEnabled(false);
            // add the "show custom view" display option
            actionBar.setDisplayOptions(actionBar.getDisplayOptions() | ActionBar.DISPLAY_SHOW_CUSTOM);
            TextView textview = new TextView(actionBar.getThemedContext());

            textview.setTextColor(Color.WHITE);
            textview.setGravity(Gravity.RIGHT);
            textview.setText("THEME");
            textview.setTypeface(typeface);
            textview.setTextSize(18);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;

            textview.setPadding(100, 0, 0, 0);
            textview.setWidth(width);
            actionBar.setCustomView(textview);
            // Default accent color. It is the same one DrawerAdapter uses when themeColor is null,
            // and the one swatch 2 stores.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ec1562")));

        }
        setContentView(R.layout.activity_setting);

        adContainer = (RelativeLayout) findViewById(R.id.ad);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Show the ad container and load an ad only when ads are enabled; otherwise collapse the container.
        if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
            adContainer.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } else {
            // Collapses the container by zeroing its height rather than changing its visibility.
            // This runs before the first layout pass, so the first measure already uses the zero
            // height.
            adContainer.getLayoutParams().height = 0;
        }

        navList = (ListView) findViewById(R.id.navList);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Saved so onDrawerClosed can set it back.
        screenTitle = getTitle().toString();

        // The list is filled before the toggle is made; both need navList and drawerLayout from
        // the lookups just above.
        setupDrawerList();
        setupDrawerToggle();

        // All 17 labels and swatch layouts must exist in activity_setting, or the calls on them
        // below throw NullPointerException.
        themeText1 = (TextView) findViewById(R.id.txtTheme1);
        themeText2 = (TextView) findViewById(R.id.txtTheme2);
        themeText3 = (TextView) findViewById(R.id.txtTheme3);
        themeText4 = (TextView) findViewById(R.id.txtTheme4);
        themeText5 = (TextView) findViewById(R.id.txtTheme5);
        themeText6 = (TextView) findViewById(R.id.txtTheme6);
        themeText7 = (TextView) findViewById(R.id.txtTheme7);
        themeText8 = (TextView) findViewById(R.id.txtTheme8);
        themeText9 = (TextView) findViewById(R.id.txtTheme9);
        themeText10 = (TextView) findViewById(R.id.txtTheme10);
        themeText11 = (TextView) findViewById(R.id.txtTheme11);
        themeText12 = (TextView) findViewById(R.id.txtTheme12);
        themeText13 = (TextView) findViewById(R.id.txtTheme13);
        themeText14 = (TextView) findViewById(R.id.txtTheme14);
        themeText15 = (TextView) findViewById(R.id.txtTheme15);
        themeText16 = (TextView) findViewById(R.id.txtTheme16);
        themeText17 = (TextView) findViewById(R.id.txtTheme17);
        themeText1.setTypeface(typeface);
        themeText2.setTypeface(typeface);
        themeText3.setTypeface(typeface);
        themeText4.setTypeface(typeface);
        themeText5.setTypeface(typeface);
        themeText6.setTypeface(typeface);
        themeText7.setTypeface(typeface);
        themeText8.setTypeface(typeface);
        themeText9.setTypeface(typeface);
        themeText10.setTypeface(typeface);
        themeText11.setTypeface(typeface);
        themeText12.setTypeface(typeface);
        themeText13.setTypeface(typeface);
        themeText14.setTypeface(typeface);
        themeText15.setTypeface(typeface);
        themeText16.setTypeface(typeface);
        themeText17.setTypeface(typeface);
        themeLayout1 = (RelativeLayout) findViewById(R.id.theme1);
        themeLayout2 = (RelativeLayout) findViewById(R.id.theme2);
        themeLayout3 = (RelativeLayout) findViewById(R.id.theme3);
        themeLayout4 = (RelativeLayout) findViewById(R.id.theme4);
        themeLayout5 = (RelativeLayout) findViewById(R.id.theme5);
        themeLayout6 = (RelativeLayout) findViewById(R.id.theme6);
        themeLayout7 = (RelativeLayout) findViewById(R.id.theme7);
        themeLayout8 = (RelativeLayout) findViewById(R.id.theme8);
        themeLayout9 = (RelativeLayout) findViewById(R.id.theme9);
        themeLayout10 = (RelativeLayout) findViewById(R.id.theme10);
        themeLayout11 = (RelativeLayout) findViewById(R.id.theme11);
        themeLayout12 = (RelativeLayout) findViewById(R.id.theme12);
        themeLayout13 = (RelativeLayout) findViewById(R.id.theme13);
        themeLayout14 = (RelativeLayout) findViewById(R.id.theme14);
        themeLayout15 = (RelativeLayout) findViewById(R.id.theme15);
        themeLayout16 = (RelativeLayout) findViewById(R.id.theme16);
        themeLayout17 = (RelativeLayout) findViewById(R.id.theme17);


        // Every swatch listener runs the same steps with its own hex color: write the color, start
        // a new Setting with no animation, then tint this instance's action bar. This instance is
        // not finished, so it stays in the back stack beneath the new one.
        themeLayout1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("Color", "#f7412c");
                // commit, unlike apply, returns only after the write, so the value is stored
                // before startActivity and the new instance's onCreate reads the new color.
                edit.commit();


                Intent intent = new Intent(Setting.this, Setting.class);
                startActivity(intent);
                // Turns off the transition so the restart looks like an in-place color change.
                overridePendingTransition(0, 0);
                // Recolors this instance's action bar too, since this instance remains underneath
                // the new one.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f7412c")));
            }
        });
        themeLayout2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Same value as the default, so the screen looks unchanged, although themeColor is
                // no longer null afterwards.
                edit.putString("Color", "#ec1562");
                edit.commit();


                Intent intent = new Intent(Setting.this, Setting.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ec1562")));
            }
        });
        themeLayout3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("Color", "#9e1cb4");
                edit.commit();


                Intent intent = new Intent(Setting.this, Setting.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#9e1cb4")));
            }
        });
        themeLayout4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("Color", "#6733bb");
                edit.commit();


                Intent intent = new Intent(Setting.this, Setting.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#6733bb")));
            }
        });
        themeLayout5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("Color", "#3d4eb8");
                edit.commit();


                Intent intent = new Intent(Setting.this, Setting.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3d4eb8")));


            }
        });
        themeLayout6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("Color", "#1294f6");
                edit.commit();


                Intent intent = new Intent(Setting.this, Setting.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1294f6")));
            }
        });
        themeLayout7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("Color", "#00bcd7");
                edit.commit();


                Intent intent = new Intent(Setting.this, Setting.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00bcd7")));


            }
        });
        themeLayout8.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("Color", "#009788");
                edit.commit();


                Intent intent = new Intent(Setting.this, Setting.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#009788")));


            }
        });
        themeLayout9.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("Color", "#48b14c");
                edit.commit();


                Intent intent = new Intent(Setting.this, Setting.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#48b14c")));
            }
        });
        themeLayout10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("Color", "#89c541");
                edit.commit();


                Intent intent = new Intent(Setting.this, Setting.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#89c541")));


            }
        });
        themeLayout11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("Color", "#fec200");
                edit.commit();


                Intent intent = new Intent(Setting.this, Setting.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#fec200")));


            }
        });
        themeLayout12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("Color", "#ff9900");
                edit.commit();


                Intent intent = new Intent(Setting.this, Setting.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff9900")));


            }
        });
        themeLayout13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("Color", "#ff5608");
                edit.commit();


                Intent intent = new Intent(Setting.this, Setting.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff5608")));


            }
        });
        themeLayout14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("Color", "#7b5548");
                edit.commit();


                Intent intent = new Intent(Setting.this, Setting.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7b5548")));


            }
        });
        themeLayout15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("Color", "#607d8d");
                edit.commit();


                Intent intent = new Intent(Setting.this, Setting.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#607d8d")));


            }
        });
        themeLayout16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("Color", "#383737");
                edit.commit();


                Intent intent = new Intent(Setting.this, Setting.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#383737")));


            }
        });
        themeLayout17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Pure black; the custom label is white, so it stays readable on this swatch and
                // on the dark swatch 16.
                edit.putString("Color", "#000000");
                edit.commit();


                Intent intent = new Intent(Setting.this, Setting.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));


            }
        });


    }

    /**
     * Runs after onCreate and any state restore, so syncState can match the drawer indicator to
     * whether the drawer is open.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles a tap on the home button by opening or closing the drawer and returns
        // true; other items fall through to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the drawer from MENU_TITLES and MENU_ICONS and routes row taps by position. Rows 0 to
     * 6 set intent and reach the shared block at the bottom, which starts it and finishes this
     * screen. Rows 7 to 10 act on their own and leave intent null, so this screen stays open.
     */
    private void setupDrawerList() {
        DrawerAdapter drawerAdapter = new DrawerAdapter(this, MENU_TITLES, MENU_ICONS);
        navList.setAdapter(drawerAdapter);
        navList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=null;
                // Logs every tapped position under the "position" tag.
                Log.d("position", "" + position);
                if (position == 0) {
                    intent = new Intent(Setting.this, MainActivity.class);
                 } else if (position == 1) {
                    intent = new Intent(Setting.this, Categories.class);
                }  else if (position == 2) {
                    // Three rows share MostLike and differ only in the "Type" extra: position 2
                    // sends "View", 3 sends "Like" and 4 sends "Share".
                    intent = new Intent(Setting.this, MostLike.class);
                    intent.putExtra("Type","View");
                } else if (position == 3)
                {
                    intent = new Intent(Setting.this, MostLike.class);
                    intent.putExtra("Type","Like");
                } else if (position == 4) {
                    intent = new Intent(Setting.this, MostLike.class);
                    intent.putExtra("Type","Share");
                } else if (position == 5) {
                    intent = new Intent(Setting.this, Offline.class);
                }
                else if (position == 6) {
                    intent = new Intent(Setting.this, UploadImage.class);
                } else   if (position == 7) {

                    // Row 7 is this screen, so it only closes the drawer.
                    drawerLayout.closeDrawers();

                } else   if (position == 8) {

                    drawerLayout.closeDrawers();

                    // Sends plain text with the app title as subject and a store link built from
                    // this package name, shown through a chooser titled "Share Link!".
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    // Marks the chosen share target to be cleared from the task when the task is
                    // reset.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

                    i.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.APPLICATION_TITLE));
                    String storeLink = "https://play.google.com/store/apps/details?id="+ getPackageName();
                    i.putExtra(Intent.EXTRA_TEXT, storeLink);
                    startActivity(Intent.createChooser(i, "Share Link!"));

                } else   if (position == 9) {
                    // Tries the store app's market scheme first. If no activity handles it, the
                    // ActivityNotFoundException branch opens the web developer page with the same
                    // MORE_APP_LINK value.
                    try
                    {

                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://search?q=pub:"+getString(R.string.MORE_APP_LINK))));
                    }
                    catch (ActivityNotFoundException e)
                    {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/developer?id="+getString(R.string.MORE_APP_LINK))));
                    }
                }
                else   if (position == 10) {
                    // Opens this app's store page, found by package name, over https.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="+ getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                }
                // Only rows 0 to 6 reach this block. finish removes this screen so going back does
                // not return to it, and the zero transition matches the swatch restart.
                if (intent != null) {
                    startActivity(intent);
                    overridePendingTransition(0,0);
                    finish();
                }

            }
        });
    }

    /**
     * Ties the drawer to the action bar's home button. Opening or closing the drawer invalidates
     * the options menu so it is rebuilt, and closing it also sets screenTitle again.
     */
    private void setupDrawerToggle() {
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }

            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                getSupportActionBar().setTitle(screenTitle);
                invalidateOptionsMenu();
            }
        };
        // Shows the drawer indicator on the home button that onCreate enabled.
        drawerToggle.setDrawerIndicatorEnabled(true);
        // Registers the toggle as the drawer's listener so the overrides above receive open and
        // close events.
        drawerLayout.setDrawerListener(drawerToggle);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the toggle can refresh its indicator after rotation or any other
        // configuration change delivered here.
        drawerToggle.onConfigurationChanged(newConfig);
    }


    /**
     * Non-static inner class, so getView reads the activity's typeface and themeColor directly. It
     * keeps references to the arrays it is given and uses each row position as the index into
     * both.
     */
    public class DrawerAdapter extends BaseAdapter {
        private Activity activity;
        private String[] titles;
        private int[] icons;
        private LayoutInflater inflater = null;

        public DrawerAdapter(Activity activity, String[] titles, int[] icons) {
            this.activity = activity;
            this.titles = titles;
            this.icons = icons;
            // The inflater is obtained once here and reused for every new row.
            inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            // The row count comes from titles only, so icons must have at least as many entries.
            return titles.length;
        }

        @Override
        public Object getItem(int position) {
            // The item and its id are the position itself; the click handler in setupDrawerList
            // relies only on the position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the list offers one and inflates drawercell only
            // otherwise. Text, typeface, icon, tint and divider color are all set on each call, so
            // nothing carries over from the row's previous position.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.drawercell, null);

            RelativeLayout relMidleLine=(RelativeLayout)convertView.findViewById(R.id.relMidleLine);
            TextView titleTextView = (TextView) convertView.findViewById(R.id.txtDrawer);
            titleTextView.setText(titles[position]);
            titleTextView.setTypeface(typeface);

            ImageView iconImageView = (ImageView) convertView.findViewById(R.id.imageView);
            iconImageView.setImageResource(icons[position]);
            if (themeColor != null) {
                // SRC_IN keeps the icon's shape and fills its pixels with the accent color, so
                // each icon draws as a solid silhouette; the divider line gets the same color.
                iconImageView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN));
                relMidleLine.setBackgroundColor(Color.parseColor(themeColor));
            } else {
                // Same default "#ec1562" as the action bar uses when no theme is stored.
                iconImageView.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#ec1562"), PorterDuff.Mode.SRC_IN));
                relMidleLine.setBackgroundColor(Color.parseColor("#ec1562"));
            }
            return convertView;
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces normal back navigation with a confirmation dialog. setCancelable(false) stops
        // the back key and outside taps from dismissing it, so the user must choose Yes or No.
        AlertDialog.Builder builder = new AlertDialog.Builder(Setting.this);
        builder.setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // finishAffinity finishes this activity and those beneath it in the task
                        // with the same affinity, including earlier Setting instances left by
                        // swatch taps.
                        finishAffinity();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Closes the dialog and leaves the screen as it was.
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }


}
