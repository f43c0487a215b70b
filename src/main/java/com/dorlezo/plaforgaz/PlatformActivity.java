/*
 * Hosts a WebView that loads RouteConfig.url inside a pull-to-refresh layout with a progress bar.
 * onCreate inflates the layout and wraps its views in PlatformBinding. It then configures
 * JavaScript, DOM storage and dark mode, loads the URL and saves it to "User_Data". Last, it wires
 * the refresh, scroll and back handlers before showing the layout. PageClient and
 * BackPressCallback react to page events and back presses through the binding and webView fields
 * set in onCreate.
 */
package com.dorlezo.plaforgaz;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.internal.ConditionallySupportedFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

import app.listeners.RouteConfig;
import app.listeners.ScrollListener;
import app.listeners.SwipeRefreshHandler;
import app.platform.binding.PlatformBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashSet;

public final class PlatformActivity extends AppCompatActivity {
    public PlatformBinding binding;
    public WebView webView;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        // installSplashScreen goes before super.onCreate, as the AndroidX splash screen API
        // requires.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // The view is inflated with no parent, and its root is cast to SwipeRefreshLayout below,
        // so any other root type fails with ClassCastException.
        View rootView = layoutInflater.inflate(R.layout.activity_platform, null, false);
        LinearProgressIndicator progressIndicator = rootView.findViewById(R.id.progress_indicator);
        // Both child lookups fail at once with the resource name in the message, so a missing id
        // shows up at startup.
        if (progressIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_indicator)));
        }
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
        WebView bindingWebView = rootView.findViewById(R.id.webView);
        if (bindingWebView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.webView)));
        }
        // The root is passed twice: once as rootView and once as the layout whose refresh events
        // are handled. setContentView at the end shows this same view.
        this.binding = new PlatformBinding(swipeRefreshLayout, progressIndicator, swipeRefreshLayout, bindingWebView);
        SharedPreferences sharedPrefs = getSharedPreferences("User_Data", MODE_PRIVATE);
        PlatformBinding platformBinding = this.binding;
        // binding was assigned just above, so this guard and the matching ones on binding and
        // webView later in onCreate never fire here.
        if (platformBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView2 = platformBinding.webView;
        Intrinsics.checkNotNullExpressionValue(webView2, "binding.webView");
        this.webView = webView2;
        // PageClient reads binding, which is already set, so callbacks from the first load find
        // the views in place.
        webView2.setWebViewClient(new PageClient());
        WebView webView3 = this.webView;
        if (webView3 != null) {
            // The loaded page gets JavaScript and DOM storage, and zoom support is switched off.
            WebSettings webSettings = webView3.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setSupportZoom(false);
            // Force dark is only applied when the WebView supports the FORCE_DARK feature
            HashSet<ConditionallySupportedFeature> allFeatures = new HashSet<>();
            // Every entry of WebViewFeatureInternal is collected, then filtered down to those
            // whose public name is FORCE_DARK.
            WebViewFeatureInternal[] knownFeatures = WebViewFeatureInternal.values();
            for (int index = 0; index < knownFeatures.length; index++) {
                allFeatures.add(knownFeatures[index]);
            }
            HashSet<ConditionallySupportedFeature> forceDarkFeatures = new HashSet<>();
            for (ConditionallySupportedFeature feature : allFeatures) {
                if (feature.getPublicFeatureName().equals("FORCE_DARK")) {
                    forceDarkFeatures.add(feature);
                }
            }
            // If the library defines no FORCE_DARK entry at all, onCreate aborts with
            // RuntimeException instead of skipping dark mode.
            if (forceDarkFeatures.isEmpty()) {
                throw new RuntimeException("Unknown feature FORCE_DARK");
            }
            boolean forceDarkSupported = false;
            // One supported entry is enough. When none is supported, force dark keeps the WebView
            // default.
            for (ConditionallySupportedFeature feature : forceDarkFeatures) {
                if (feature.isSupported()) {
                    forceDarkSupported = true;
                    break;
                }
            }
            if (forceDarkSupported) {
                // Only the night bits of uiMode are kept. For example, under a system dark theme
                // the masked value equals UI_MODE_NIGHT_YES and the page is forced dark, while
                // UNDEFINED and NO both force it off.
                int uiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (uiMode == Configuration.UI_MODE_NIGHT_UNDEFINED) {
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_OFF);
                } else if (uiMode == Configuration.UI_MODE_NIGHT_NO) {
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_OFF);
                } else if (uiMode == Configuration.UI_MODE_NIGHT_YES) {
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON);
                }
            }
            // RouteConfig.url is a static field that must be filled before this activity starts;
            // DrewfActivity copies it from preferences before calling startActivity.
            Log.e("!!WebSite", RouteConfig.url);
            WebView webView4 = this.webView;
            if (webView4 != null) {
                webView4.loadUrl(RouteConfig.url);
                Intrinsics.checkNotNullParameter(sharedPrefs, "<this>");
                SharedPreferences.Editor editor = sharedPrefs.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "editor");
                // Saving the URL under "url" makes DrewfActivity's first check pass on later
                // launches, so those launches open this screen directly.
                editor.putString("url", RouteConfig.url);
                editor.apply();
                PlatformBinding platformBinding2 = this.binding;
                if (platformBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // SwipeRefreshHandler and ScrollListener receive this activity, which exposes
                // binding and webView as public fields.
                platformBinding2.refreshLayout.setOnRefreshListener(new SwipeRefreshHandler(this));
                WebView webView5 = this.webView;
                if (webView5 != null) {
                    webView5.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(this));
                    OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                    Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "onBackPressedDispatcher");
                    BackPressCallback backPressCallback = new BackPressCallback();
                    Intrinsics.checkNotNullParameter(onBackPressedDispatcher, "<this>");
                    Intrinsics.checkNotNullParameter(backPressCallback, "onBackPressed");
                    // Adapts BackPressCallback to the dispatcher's callback type. It is created
                    // enabled, so it takes over back presses.
                    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            backPressCallback.invoke(this);
                        }
                    };
                    // With this activity as LifecycleOwner, the callback is active only while the
                    // activity is started and is removed when it is destroyed.
                    onBackPressedDispatcher.addCallback(this, callback);
                    callback.setEnabled(true);
                    PlatformBinding platformBinding3 = this.binding;
                    if (platformBinding3 != null) {
                        // The content view is set last, after every listener is attached.
                        setContentView(platformBinding3.refreshLayout);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    @Override
    public void onBackPressed() {
        // Only calls super, which in ComponentActivity passes the press to the
        // OnBackPressedDispatcher and so to the callback registered in onCreate.
        super.onBackPressed();
    }

    // Goes back in the WebView history, or closes the screen when there is none
    private final class BackPressCallback extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
        /**
         * Arity 1 matches the single OnBackPressedCallback parameter of invoke.
         */
        BackPressCallback() {
            super(1);
        }

        @Override
        public Unit invoke(OnBackPressedCallback addCallback) {
            Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
            WebView webView = PlatformActivity.this.webView;
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            } else if (webView.canGoBack()) {
                WebView webView2 = PlatformActivity.this.webView;
                if (webView2 != null) {
                    webView2.goBack();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
            } else {
                PlatformActivity.this.finish();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Drives the visible state from load events. A page start shows the WebView and progress bar,
     * a page finish hides the bar and stops the refresh spinner, and an error hides the WebView.
     */
    public final class PageClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            PlatformBinding platformBinding = PlatformActivity.this.binding;
            if (platformBinding != null) {
                // On an error the WebView is hidden and pull-to-refresh is disabled. onPageStarted
                // later shows the WebView again but leaves refreshLayout disabled.
                platformBinding.webView.setVisibility(View.GONE);
                PlatformBinding platformBinding2 = PlatformActivity.this.binding;
                if (platformBinding2 != null) {
                    platformBinding2.refreshLayout.setEnabled(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            PlatformBinding platformBinding = PlatformActivity.this.binding;
            if (platformBinding != null) {
                // Undoes the GONE set by onReceivedError once a new load begins.
                platformBinding.webView.setVisibility(View.VISIBLE);
                PlatformBinding platformBinding2 = PlatformActivity.this.binding;
                if (platformBinding2 != null) {
                    platformBinding2.progressIndicator.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A null url makes checkNotNull throw before anything is logged.
            Intrinsics.checkNotNull(url);
            Log.e("weburl", url);
            PlatformBinding platformBinding = PlatformActivity.this.binding;
            if (platformBinding != null) {
                // Stops the spinner that a pull gesture started. INVISIBLE keeps the bar's space
                // in the layout.
                platformBinding.refreshLayout.setRefreshing(false);
                PlatformBinding platformBinding2 = PlatformActivity.this.binding;
                if (platformBinding2 != null) {
                    platformBinding2.progressIndicator.setVisibility(View.INVISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
