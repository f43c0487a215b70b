/*
 * It also supplies next, which AppTest uses to catch each screen the app starts after asynchronous
 * work such as the Parse query. Both runners drive the main looper by hand, because nothing else
 * runs the tasks posted to it.
 */
package com.dorlezo.plaforgaz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app under Robolectric as a user opens it, with the attribution given as -Dcampaign, -Dadgroup,
// -Dcreative, -DtrackerName, -Dadid and -DtrackerToken; follows each screen it opens and prints the last.
@RunWith(RobolectricTestRunner.class)
public class Start {
    // Opens the next screen that the app starts, waiting for it; null when none comes in time
    static Activity next(long millis) throws Exception {
        // Polls every 20 ms until the deadline, so 9000 ms allow about 450 rounds. Each round runs
        // the main looper's pending tasks, which may start a screen, and then checks for a started
        // intent.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // handed out once, in the order it was started.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                // The screen is built with the started intent, so its extras reach it. Its setup
                // may in turn start the next screen.
                return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            }
        }
        return null;
    }

    @Test
    public void start() throws Exception {
        AdjustAttribution attribution = new AdjustAttribution();
        for (Field field : AdjustAttribution.class.getFields()) {
            // An unset property gives "", not null, so every field holds a string.
            field.set(attribution, System.getProperty(field.getName(), ""));
        }
        Adjust.serverAttribution = attribution;
        Activity screen = Robolectric.buildActivity(DrewfActivity.class).setup().get();
        // The first screen gets 5000 ms and later ones 3000 ms. The loop ends at the first wait
        // that finds nothing, keeping the last screen opened, or the launcher if none was.
        for (Activity opened = next(5000); opened != null; opened = next(3000)) {
            screen = opened;
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        if (screen instanceof PlatformActivity) {
            System.out.println("Page: " + shadowOf(((PlatformActivity) screen).webView).getLastLoadedUrl());
        }
    }
}
