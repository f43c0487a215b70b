/*
 * Finishing PopolnitActivity removes it from the back stack. No new screen is started; the user
 * comes back to the screen beneath it.
 */
package app.listeners;

import android.view.View;

import com.dorlezo.plaforgaz.PopolnitActivity;

// The top-up card closes the screen, back to the main screen
public final class PopolnitBackListener implements View.OnClickListener {
    private final PopolnitActivity activity;

    public PopolnitBackListener(PopolnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
