/*
 * An empty activity that SettingTest expects the second drawer entry to start.
 */
package alrirel.lock.screen.wallpaper;

import android.app.Activity;

public class Categories extends Activity {
}
