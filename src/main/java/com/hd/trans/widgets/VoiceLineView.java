/*
 * Draws the recording level as a sine line. setVolume stores a target height, and each onDraw
 * eases the drawn amplitude 30% toward that target before rebuilding the path. While the wave
 * runs, each frame shifts the phase and schedules the next frame 30 ms later. stopWave zeroes both
 * the target and the amplitude, so the next draw is flat at once.
 */
package com.hd.trans.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The input level while recording: a sine line whose height follows setVolume (0–100) and that
 * moves while the wave runs (startWave / stopWave); stopped, it is a flat line.
 */
public class VoiceLineView extends View {
    private static final int FRAME_MS = 30;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float amplitude;
    private float target;
    private float phase;
    private boolean waving;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(lineColor());
    }

    /**
     * Read once, by the constructor, to set the paint colour; subclasses override it to recolour.
     * It runs before any subclass fields are initialised, so an override can only return a value
     * that needs none of its own fields.
     */
    protected int lineColor() {
        return 0xFF1663FF;
    }

    /** Input level 0–100 (values outside are clamped). */
    public void setVolume(int volume) {
        // Clamped and scaled to 0..1: 150 gives 1.0, -5 gives 0, and 40 gives 0.4.
        target = Math.max(0, Math.min(100, volume)) / 100f;
        invalidate();
    }

    public void startWave() {
        waving = true;
        invalidate();
    }

    public void stopWave() {
        waving = false;
        target = 0;
        amplitude = 0;
        invalidate();
    }

    public boolean isWaving() {
        return waving;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        float mid = getHeight() / 2f;
        // Moves 30% of the remaining gap per frame: from 0 toward 1 it goes 0.3, 0.51, 0.657. When
        // the wave is not running, each setVolume triggers only one draw, so the line moves a
        // single step per call.
        amplitude += (target - amplitude) * 0.3f;
        path.reset();
        path.moveTo(0, mid);
        for (int x = 0; x <= w; x += 4) {
            double t = (double) x / Math.max(1, w);
            // y = mid + sin(4πt + phase) · amplitude · 0.9·mid · sin(πt). This draws two full
            // waves across the width, tapered by sin(πt) to zero at both ends, so the line starts
            // and ends at mid and swings at most 90% of half the height.
            float y = (float) (mid + Math.sin(t * 4 * Math.PI + phase) * amplitude * mid * 0.9 * Math.sin(t * Math.PI));
            path.lineTo(x, y);
        }
        canvas.drawPath(path, paint);
        // The redraw loop continues only while waving, so stopWave ends it after the current
        // frame.
        if (waving) {
            phase += 0.35f;
            postInvalidateDelayed(FRAME_MS);
        }
    }
}
