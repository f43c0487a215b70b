/*
 * It is registered on the page view's tree observer and is called on every scroll change.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import com.dorlezo.plaforgaz.PlatformActivity;

// A pull to refresh may start only when the page is scrolled to its top
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    private final PlatformActivity activity;

    public ScrollListener(PlatformActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        // The refresh layout follows the latest scroll position: at getScrollY 100 it is turned
        // off, and back at 0 it is turned on.
        activity.binding.refreshLayout.setEnabled(activity.webView.getScrollY() == 0);
    }
}
