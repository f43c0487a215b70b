/*
 * Base class for the main screen's click listeners. Each subclass fixes the screen class, and
 * every click starts a new instance of that screen from the stored activity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

// Opens a screen from the activity that holds the clicked view
class ScreenClickListener implements View.OnClickListener {
    private final Activity activity;
    private final Class<? extends Activity> screen;

    ScreenClickListener(Activity activity, Class<? extends Activity> screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, screen));
    }
}
