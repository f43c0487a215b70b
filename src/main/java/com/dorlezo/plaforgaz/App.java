/*
 * Runs once per process, before any activity starts. This way every Parse query, such as the
 * Config fetch at startup, finds Parse already initialized.
 */
package com.dorlezo.plaforgaz;

import android.app.Application;

import com.parse.Parse;

// Connects Parse to the server named in the string resources
public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_app_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(getString(R.string.parse_server))
                .build());
    }
}
