/*
 * SwipeRefreshLayout calls this when the user pulls. It reloads the current page in the shared
 * webView, and the page's finish handler later stops the spinner.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlezo.plaforgaz.PlatformActivity;

// Pull to refresh reloads the page
public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    private final PlatformActivity activity;

    public SwipeRefreshHandler(PlatformActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.webView.reload();
    }
}
