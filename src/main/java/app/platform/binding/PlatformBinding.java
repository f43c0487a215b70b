/*
 * Holds the three views of activity_platform that PlatformActivity works with: the progress bar,
 * the pull-to-refresh root and the WebView. The constructor's rootView argument is not stored in
 * any field.
 */
package app.platform.binding;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class PlatformBinding {
    public final LinearProgressIndicator progressIndicator;
    public final SwipeRefreshLayout refreshLayout;
    public final WebView webView;

    public PlatformBinding(SwipeRefreshLayout rootView, LinearProgressIndicator progressIndicator, SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
        this.progressIndicator = progressIndicator;
        this.refreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }
}
