/*
 * The push library calls this when the user opens a notification. The notification text is
 * ignored. Only the address stored under "url" in the given preferences decides which screen
 * opens, and that screen is started from the given activity.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;

import b.a.t3;

import com.dorlezo.plaforgaz.DrewfActivity;
import com.dorlezo.plaforgaz.MainActivity;
import com.dorlezo.plaforgaz.PlatformActivity;

// An opened push notification reopens the saved page, or the main screen when none is saved
public final class NotificationOpenedHandler implements t3.OpenedHandler {
    private final SharedPreferences sharedPrefs;
    private final DrewfActivity activity;

    public NotificationOpenedHandler(SharedPreferences sharedPrefs, DrewfActivity activity) {
        this.sharedPrefs = sharedPrefs;
        this.activity = activity;
    }

    @Override
    public void notificationOpened(String notification) {
        // The "a" default marks a missing key, so a stored value of exactly "a" would also open
        // the main screen.
        String url = sharedPrefs.getString("url", "a");
        if (url.equals("a")) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            // PlatformActivity loads the address held in this static field, so it is set before
            // the start.
            RouteConfig.url = url;
            activity.startActivity(new Intent(activity, PlatformActivity.class));
        }
    }
}
