/*
 * Builds its view in code: a white 36 sp text centred in a black scroll view that fills the
 * screen, fixed to landscape either way round by the sensor.
 */
package com.hd.trans.ui.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a translation full screen in large type, landscape, for showing it to someone; a tap
 * closes it. The text comes in the "content" extra.
 */
public class FullScreenActivity extends AppCompatActivity {
    public static final String EXTRA_CONTENT = "content";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(EXTRA_CONTENT));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        // 24 dp in pixels, e.g. 72 px at density 3.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        ScrollView scroll = new ScrollView(this);
        // Filling the viewport centres short text on the whole screen and makes the whole screen a
        // tap target that closes it; longer text scrolls.
        scroll.setFillViewport(true);
        scroll.setBackgroundColor(Color.BLACK);
        scroll.addView(text);
        text.setOnClickListener(v -> finish());
        setContentView(scroll);
    }
}
