/*
 * Shows the activity_popolnit layout and attaches a PopolnitBackListener, built with this
 * activity, to the crd_sent view. The view is found with the same id-cache lookup MainActivity
 * uses.
 */
package com.dorlezo.plaforgaz;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.PopolnitBackListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PopolnitActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popolnit);
        // Look the card up once through the delegate and cache it by id
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(R.id.crd_sent);
        if (view == null) {
            view = getDelegate().findViewById(R.id.crd_sent);
            if (view != null) {
                cache.put(R.id.crd_sent, view);
            }
        }
        // view stays null if crd_sent is missing from the layout, and this call then throws
        // NullPointerException.
        view.setOnClickListener(new PopolnitBackListener(this));
    }
}
