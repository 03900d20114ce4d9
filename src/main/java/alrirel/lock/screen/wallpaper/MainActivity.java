/*
 * An empty activity that SettingTest expects the first drawer entry to start.
 */
package alrirel.lock.screen.wallpaper;

import android.app.Activity;

public class MainActivity extends Activity {
}
