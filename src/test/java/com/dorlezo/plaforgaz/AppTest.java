package com.dorlezo.plaforgaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.RouteConfig;

import b.a.t3;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String SAVED = "https://example.org/saved";

    // As the Parse admin (master key): every Config object is removed, then one made with a url that isn't null
    private static void config(String url) throws Exception {
        // A null url makes one pass, which only purges. Any other url makes two passes: pass 0
        // sends DELETE to the purge path and pass 1 POSTs the new object.
        for (int i = 0; i < (url == null ? 1 : 2); i++) {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:1337/parse/" + (i == 0 ? "purge" : "classes") + "/Config").openConnection();
            connection.setRequestMethod(i == 0 ? "DELETE" : "POST");
            connection.setRequestProperty("X-Parse-Application-Id", "plaforgaz");
            connection.setRequestProperty("X-Parse-Master-Key", "plaforgaz-master");
            connection.setRequestProperty("Content-Type", "application/json");
            if (i == 1) {
                connection.setDoOutput(true);
                // The url goes into the JSON as it is, with no escaping, so it must hold no quote
                // or backslash.
                connection.getOutputStream().write(("{\"url\":\"" + url + "\"}").getBytes("UTF-8"));
            }
            // Reading the response code sends the request and waits for its answer. The next pass
            // and the launch therefore see the server's new state. The code itself is not checked.
            connection.getResponseCode();
        }
    }

    // Opens the launcher; the Adjust server answers with this campaign and ad group (none, as for an organic install,
    // when empty), or fails when it is null
    private static void launch(String campaign) throws Exception {
        // A null attribution stays null, so the stub's session fails and only the failure listener
        // runs.
        AdjustAttribution attribution = null;
        if (campaign != null) {
            attribution = new AdjustAttribution();
            // Every public field is first set to its own name. For example, trackerToken becomes
            // "trackerToken", which is where k=trackerToken in the expected address comes from.
            for (Field field : AdjustAttribution.class.getFields()) {
                field.set(attribution, field.getName());
            }
            // An empty campaign sets all three to null, and the expected address then shows empty
            // s=, t= and g=.
            attribution.campaign = attribution.adgroup = attribution.creative = campaign.isEmpty() ? null : campaign;
        }
        Adjust.serverAttribution = attribution;
        // setup takes the launcher through create, start and resume. The screens it starts
        // afterwards are collected with Start.next.
        Robolectric.buildActivity(DrewfActivity.class).setup();
    }

    private static SharedPreferences prefs() {
        // This is the preference file the app writes. The tests read and reset its "url" and
        // "first" keys.
        return RuntimeEnvironment.getApplication().getSharedPreferences("User_Data", 0);
    }

    private static String loaded(Activity page) {
        // This throws if the screen is null or not a PlatformActivity, for example when Start.next
        // timed out.
        return shadowOf(((PlatformActivity) page).webView).getLastLoadedUrl();
    }

    private static PlatformActivity page() {
        // PlatformActivity loads the address held in RouteConfig.url, so the field is set before
        // the screen is built.
        RouteConfig.url = SAVED;
        return Robolectric.buildActivity(PlatformActivity.class).setup().get();
    }

    @Test
    public void firstLaunchOpensTheConfiguredPageFilledIn() throws Exception {
        // The app fills the placeholders: {sub1} to {sub6} from the campaign, {adgroup}, {app_id}
        // and {dev_key}.
        config("https://example.org/p?s={sub1}&t={sub6}&g={adgroup}&a={app_id}&k={dev_key}");
        launch("");
        // With an empty campaign, the subs and the ad group come out empty, app_id is the package
        // name and dev_key is the trackerToken field. The 9000 ms leave time for the Parse round
        // trip.
        assertEquals("https://example.org/p?s=&t=&g=&a=com.dorlezo.plaforgaz&k=trackerToken", loaded(Start.next(9000)));
        // Clearing both keys makes the second launch route as a first launch again.
        prefs().edit().clear().commit();
        launch("c1_c2_c3_c4_c5_c6");
        // A first launch leaves "b" under "first", the same mark that laterLaunches sets by hand.
        assertEquals("b", prefs().getString("first", null));
        // Worked example: "c1_c2_c3_c4_c5_c6" is split at underscores, so sub1 is c1 and sub6 is
        // c6, while {adgroup} takes the whole unsplit value.
        assertEquals("https://example.org/p?s=c1&t=c6&g=c1_c2_c3_c4_c5_c6&a=com.dorlezo.plaforgaz&k=trackerToken", loaded(Start.next(9000)));
    }

    @Test
    public void firstLaunchOpensTheMainScreenWithoutAnAddress() throws Exception {
        // An empty url and a missing Config object (null purges without creating one) must both
        // end on MainActivity.
        for (String url : new String[] {"", null}) {
            prefs().edit().clear().commit();
            config(url);
            launch("c1");
            assertTrue(Start.next(9000) instanceof MainActivity);
        }
    }

    @Test
    public void laterLaunchesOpenTheSavedPageOrTheMainScreen() throws Exception {
        // With launch(null) the session fails, so no attribution arrives and no Parse query is
        // made. The route comes from the preferences alone, hence the shorter 1000 ms wait.
        prefs().edit().putString("url", SAVED).commit();
        launch(null);
        assertEquals(SAVED, loaded(Start.next(1000)));
        // With no saved url but "first" set to "b", the launch counts as a later one.
        prefs().edit().remove("url").putString("first", "b").commit();
        launch(null);
        assertTrue(Start.next(1000) instanceof MainActivity);
    }

    @Test
    public void aFailedSessionIsLogged() throws Exception {
        launch(null);
        // The stub reports one failure, so exactly one line is expected under the Adjust tag.
        assertEquals(1, ShadowLog.getLogsForTag("Adjust").size());
    }

    @Test
    public void anOpenedNotificationReopensTheSavedPageOrTheMainScreen() throws Exception {
        // This clears t3's statics left by earlier tests: not started and no handler, so the next
        // opened notification is kept rather than delivered.
        t3.o = false;
        t3.n_2 = null;
        // The notification is opened before the launch, so t3 keeps it. With nothing saved under
        // "url", the launch is expected to end on MainActivity.
        t3.opened("news");
        launch(null);
        assertTrue(Start.next(1000) instanceof MainActivity);
        prefs().edit().putString("url", SAVED).commit();
        // Emptying the static shows that the page address now comes from the preferences and not
        // from a leftover value.
        RouteConfig.url = "";
        // A handler has been set by now, so this notification is delivered at once.
        t3.opened("news");
        assertEquals(SAVED, loaded(Start.next(1000)));
    }

    @Test
    public void theMainScreenOpensItsScreens() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays run in parallel: each view id is paired with the screen its click must
        // start.
        int[] texts = {R.id.txt_history, R.id.txt_popolnit, R.id.txt_all};
        Class<?>[] screens = {HistoryActivity.class, PopolnitActivity.class, AllActivity.class};
        for (int i = 0; i < 3; i++) {
            main.findViewById(texts[i]).performClick();
            Activity screen = Start.next(1000);
            assertEquals(screens[i], screen.getClass());
            // Exactly one child in the content frame shows that the screen set its layout.
            assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
        }
    }

    @Test
    public void theTopUpCardClosesItsScreen() {
        Activity screen = Robolectric.buildActivity(PopolnitActivity.class).setup().get();
        // A click on crd_sent must finish the screen.
        screen.findViewById(R.id.crd_sent).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void thePageLoadsSavesAndShowsItsProgress() {
        PlatformActivity page = page();
        WebSettings settings = page.webView.getSettings();
        assertEquals(SAVED, loaded(page));
        assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled() && !settings.supportZoom());
        // Loading the page also stores its address under "url", which later launches and
        // notifications reopen.
        assertEquals(SAVED, prefs().getString("url", null));
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // -2 is WebViewClient.ERROR_HOST_LOOKUP. After this error, the page view is hidden and
        // pulls are turned off.
        client.onReceivedError(page.webView, -2, "offline", SAVED);
        assertEquals(View.GONE, page.webView.getVisibility());
        assertFalse(page.binding.refreshLayout.isEnabled());
        client.onPageStarted(page.webView, SAVED, null);
        assertEquals(View.VISIBLE, page.webView.getVisibility());
        assertEquals(View.VISIBLE, page.binding.progressIndicator.getVisibility());
        // Refreshing is switched on by hand so that the page finish can be seen to switch it off.
        page.binding.refreshLayout.setRefreshing(true);
        client.onPageFinished(page.webView, SAVED);
        assertEquals(View.INVISIBLE, page.binding.progressIndicator.getVisibility());
        assertFalse(page.binding.refreshLayout.isRefreshing());
    }

    @Test
    public void aPullStartsOnlyAtTheTopAndReloads() {
        PlatformActivity page = page();
        SwipeRefreshLayout layout = page.binding.refreshLayout;
        // At scroll 100 the layout must be off, and at 0 it must be on.
        for (int scrollY : new int[] {100, 0}) {
            page.webView.setScrollY(scrollY);
            // The observer's dispatch is called through reflection so that the registered
            // ScrollListener runs with the new position.
            ReflectionHelpers.callInstanceMethod(page.webView.getViewTreeObserver(), "dispatchOnScrollChanged");
            assertEquals(scrollY == 0, layout.isEnabled());
        }
        // mListener is SwipeRefreshLayout's private refresh listener. Calling it plays a completed
        // pull, which must reload the page exactly once.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
        assertEquals(1, shadowOf(page.webView).getReloadInvocations());
    }

    @Test
    public void backGoesBackInThePageOrClosesIt() {
        PlatformActivity page = page();
        // On the first pass the page can go back, so back navigates within it. canGoBack is then
        // turned off, so the second back closes the screen.
        shadowOf(page.webView).setCanGoBack(true);
        for (int i = 0; i < 2; i++) {
            // Both down and up are sent, as a real key press does.
            page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertEquals(i == 1, page.isFinishing());
            shadowOf(page.webView).setCanGoBack(false);
        }
        // Only the first press went back within the page.
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
    }
}
