/*
 * A speaker button built in code from an icon and a small spinner stacked in one frame. loading()
 * hides the icon and shows the spinner. startPlay() shows the icon again and pulses its alpha
 * between 1 and 0.3. stopPlay() and loadingFailed() bring back the still icon. The loading and
 * playing flags mirror these states for callers, and detaching from the window cancels any running
 * pulse.
 */
package com.hd.trans.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * The speaker button of a translation: idle, loading (the speech file is being made), playing
 * (the speaker pulses). loadingFailed() and stopPlay() go back to idle.
 */
public class VoicePlayView extends FrameLayout {
    private final ImageView icon;
    private final ProgressBar progress;
    private ObjectAnimator pulse;
    private boolean loading;
    private boolean playing;

    public VoicePlayView(Context context) {
        this(context, null);
    }

    public VoicePlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoicePlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
        addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void loading() {
        stopPulse();
        loading = true;
        playing = false;
        // INVISIBLE instead of GONE keeps the icon's space in the frame while the spinner shows.
        icon.setVisibility(INVISIBLE);
        progress.setVisibility(VISIBLE);
    }

    public void loadingComplete() {
        loading = false;
        progress.setVisibility(GONE);
        icon.setVisibility(VISIBLE);
    }

    public void loadingFailed() {
        loadingComplete();
        playing = false;
    }

    public void startPlay() {
        loadingComplete();
        playing = true;
        // Cancels any earlier pulse first, so two animators never drive the icon's alpha at the
        // same time.
        stopPulse();
        pulse = ObjectAnimator.ofFloat(icon, ALPHA, 1f, 0.3f);
        pulse.setDuration(500);
        // Repeats forever in reverse mode: the alpha fades from 1 to 0.3 over 500 ms and returns
        // over the next 500 ms, until stopPulse cancels it.
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.start();
    }

    public void stopPlay() {
        loadingComplete();
        playing = false;
        stopPulse();
    }

    private void stopPulse() {
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
        // Cancelling leaves the alpha wherever the animation stopped, so it is reset to fully
        // opaque here.
        icon.setAlpha(1f);
    }

    /**
     * Picks the speaker's look: the plain icon when normal, otherwise the chat-bubble look, drawn
     * light on the right-hand (reverse) bubble and dark on the left one.
     */
    public void setIsNormal(boolean normal, boolean right) {
        // Only the right-hand bubble look tints the icon white; the normal look and the left
        // bubble clear the filter so the icon's own colours show.
        if (normal || !right) {
            icon.clearColorFilter();
        } else {
            icon.setColorFilter(Color.WHITE);
        }
    }

        public boolean isPlaying() {
        return playing;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats forever, so it is cancelled before the view leaves its window.
        stopPulse();
        super.onDetachedFromWindow();
    }
}
