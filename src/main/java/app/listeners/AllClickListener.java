/*
 * Opens AllActivity from a click on the main screen, through ScreenClickListener.
 */
package app.listeners;

import com.dorlezo.plaforgaz.AllActivity;
import com.dorlezo.plaforgaz.MainActivity;

public final class AllClickListener extends ScreenClickListener {
    public AllClickListener(MainActivity activity) {
        super(activity, AllActivity.class);
    }
}
