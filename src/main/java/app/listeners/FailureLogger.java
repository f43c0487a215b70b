/*
 * Writes the message of a failed Adjust session to the log under the Adjust tag. It keeps no
 * state, so the one shared instance serves every session.
 */
package app.listeners;

import android.util.Log;

import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.OnSessionTrackingFailedListener;

public final class FailureLogger implements OnSessionTrackingFailedListener {
    public static final FailureLogger instance = new FailureLogger();

    @Override
    public void onFinishedSessionTrackingFailed(AdjustSessionFailure failure) {
        Log.e("Adjust", "session failed: " + failure.message);
    }
}
