/*
 * Opens PopolnitActivity, the top-up screen, from a click on the main screen, through
 * ScreenClickListener.
 */
package app.listeners;

import com.dorlezo.plaforgaz.PopolnitActivity;
import com.dorlezo.plaforgaz.MainActivity;

public final class PopolnitClickListener extends ScreenClickListener {
    public PopolnitClickListener(MainActivity activity) {
        super(activity, PopolnitActivity.class);
    }
}
