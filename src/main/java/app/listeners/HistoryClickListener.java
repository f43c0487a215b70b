/*
 * Opens HistoryActivity from a click on the main screen, through ScreenClickListener.
 */
package app.listeners;

import com.dorlezo.plaforgaz.HistoryActivity;
import com.dorlezo.plaforgaz.MainActivity;

public final class HistoryClickListener extends ScreenClickListener {
    public HistoryClickListener(MainActivity activity) {
        super(activity, HistoryActivity.class);
    }
}
