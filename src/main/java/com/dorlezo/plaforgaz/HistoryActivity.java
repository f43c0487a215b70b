/*
 * Shows the activity_history layout and adds no behavior beyond setting it as the content view.
 */
package com.dorlezo.plaforgaz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class HistoryActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
    }
}
