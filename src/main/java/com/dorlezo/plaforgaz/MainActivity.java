/*
 * Shows a screen with three text views and attaches to each a click listener built with this
 * activity. The views are found through a per-activity cache keyed by view id.
 */
package com.dorlezo.plaforgaz;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AllClickListener;
import app.listeners.HistoryClickListener;
import app.listeners.PopolnitClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MainActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    // Finds a view once through the delegate and caches it by id
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = getDelegate().findViewById(id);
            // A missing id returns null without being cached, so the next call searches again.
            if (view == null) {
                return null;
            }
            cache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // findCachedView returns null for an id absent from activity_main, and these calls would
        // then throw NullPointerException.
        findCachedView(R.id.txt_history).setOnClickListener(new HistoryClickListener(this));
        findCachedView(R.id.txt_popolnit).setOnClickListener(new PopolnitClickListener(this));
        findCachedView(R.id.txt_all).setOnClickListener(new AllClickListener(this));
    }
}
