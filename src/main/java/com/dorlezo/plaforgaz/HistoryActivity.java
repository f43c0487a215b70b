package com.dorlezo.plaforgaz;

import android.os.Bundle;
import android.view.View;

import e.b.c.j_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HistoryActivity extends j_2 {
    private final Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
    }
}
