/*
 * Routes each launch using the "User_Data" preferences. A saved URL opens PlatformActivity, a set
 * "first" flag opens MainActivity, and otherwise the flag is written and an AttributionHandler is
 * attached. Before routing, onCreate sets up t3 and its n_2 handler and builds one Adjust
 * configuration, which every branch shares and which is handed to Adjust.onCreate at the end.
 * onResume and onPause forward to Adjust for session tracking.
 */
package com.dorlezo.plaforgaz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AttributionHandler;
import app.listeners.FailureLogger;
import app.listeners.NotificationOpenedHandler;
import app.listeners.RouteConfig;

import b.a.t3;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;

import kotlin.jvm.internal.Intrinsics;

public final class DrewfActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drewf);
        SharedPreferences sharedPrefs = getSharedPreferences("User_Data", MODE_PRIVATE);
        t3.C(this);
        t3.U("YOUR_APP_ID");
        t3.n_2 = new NotificationOpenedHandler(sharedPrefs, this);
        if (t3.o) {
            t3.i();
        }
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setLogLevel(LogLevel.DEBUG);
        config.setOnSessionTrackingFailedListener(FailureLogger.instance);
        // A saved URL means the platform page was opened before
        if (!Intrinsics.areEqual(sharedPrefs.getString("url", "a"), "a")) {
            String savedUrl = sharedPrefs.getString("url", "a");
            Intrinsics.checkNotNull(savedUrl);
            RouteConfig.url = savedUrl;
            startActivity(new Intent(this, PlatformActivity.class));
            Log.e("!!НеПервыйЗапуск/Ссылка", savedUrl);
        } else if (!Intrinsics.areEqual(sharedPrefs.getString("first", "a"), "a")) {
            startActivity(new Intent(this, MainActivity.class));
            Log.e("!!НеПервыйЗапуск/Ссылка", "пустая, откроем заглушку");
        } else {
            // First launch: "first" is set to "b" so later launches take one of the branches
            // above, and no activity is started from this branch.
            Intrinsics.checkNotNullParameter(sharedPrefs, "<this>");
            SharedPreferences.Editor editor = sharedPrefs.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putString("first", "b");
            editor.apply();
            config.setOnAttributionChangedListener(new AttributionHandler(this));
        }
        Adjust.onCreate(config);
    }

    @Override
    public void onResume() {
        super.onResume();
        Adjust.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Adjust.onPause();
    }
}
