/*
 * An empty activity that drawer entries 2 to 4 start, differing only in their Type extra.
 */
package alrirel.lock.screen.wallpaper;

import android.app.Activity;

public class MostLike extends Activity {
}
