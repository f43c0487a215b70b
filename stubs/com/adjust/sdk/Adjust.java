// Stand-in for the Adjust SDK's entry point (an ad-attribution service, not rebuilt here). Whoever plays
// its server (the start command, a test) sets serverAttribution; the session that onCreate starts gets it
// and hands it to the attribution listener, and with none set the session fails.
package com.adjust.sdk;

public final class Adjust {
    public static AdjustAttribution serverAttribution;

    public static void onCreate(AdjustConfig config) {
        if (serverAttribution == null) {
            if (config.sessionFailedListener != null) {
                config.sessionFailedListener.onFinishedSessionTrackingFailed(new AdjustSessionFailure("no answer from the attribution server"));
            }
        } else if (config.attributionListener != null) {
            config.attributionListener.onAttributionChanged(serverAttribution);
        }
    }

    /**
     * Empty in this stub, whereas the Adjust SDK uses onResume and onPause to track sessions.
     */
    public static void onResume() {
    }

    public static void onPause() {
    }
}
