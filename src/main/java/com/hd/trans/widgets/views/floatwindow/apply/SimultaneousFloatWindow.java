/*
 * Builds the overlay window in code: a translucent black column holding a bar (the language text
 * and four glyph buttons) above two text lines, all placed with one set of layout params. The
 * constructor only builds the views. show() adds the root to the window manager the first time and
 * makes it visible; hidden() only hides it; remove() detaches it, so a later show() adds it again.
 * The type button cycles ShowType, applies it to the two lines and then tells the listener. The
 * other buttons pass their clicks straight to the listener, and dragging the root moves the window
 * vertically.
 */
package com.hd.trans.widgets.views.floatwindow.apply;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.trans.widgets.views.floatwindow.component.ShowType;

/**
 * The subtitle float window of simultaneous interpretation, over other apps (the caller holds the
 * overlay permission): a bar with the language pair and the buttons, the current sentence and
 * its translation below. It can be dragged; show()/hidden() toggle it, remove() takes it away.
 */
public class SimultaneousFloatWindow {
    private final Context context;
    private final String packageName;
    private final OnFloatClickListener listener;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private final LinearLayout root;
    private final TextView langText;
    private final TextView originalText;
    private final TextView translatedText;
    private ShowType showType = ShowType.NORMAL;
    private boolean added;

    public SimultaneousFloatWindow(Context context, String packageName, OnFloatClickListener listener) {
        // Uses the application context, so the window holds no reference to a screen's context.
        this.context = context.getApplicationContext();
        this.packageName = packageName;
        this.listener = listener;
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        // Full width and content height. From API 26, TYPE_APPLICATION_OVERLAY is required for
        // windows drawn over other apps; older versions use TYPE_PHONE. FLAG_NOT_FOCUSABLE leaves
        // key input with the app underneath.
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With top-start gravity, y is an offset from the top of the screen; the window starts 200
        // px down.
        params.gravity = Gravity.TOP | Gravity.START;
        params.y = 200;

        root = new LinearLayout(this.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xCC000000);
        LinearLayout bar = new LinearLayout(this.context);
        langText = text(14);
        bar.addView(langText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // Steps NORMAL → PHONE → NORMAL_PHONE → NORMAL, updating the lines before reporting the
        // new type.
        bar.addView(button("⇆", v -> {
            showType = showType.next();
            applyShowType();
            listener.showType(v, showType);
        }));
        bar.addView(button("⚙", listener::setting));
        bar.addView(button("⤢", listener::screenRecover));
        bar.addView(button("✕", listener::closeFloatWindow));
        root.addView(bar);
        originalText = text(15);
        translatedText = text(17);
        root.addView(originalText);
        root.addView(translatedText);
        enableDrag();
    }

    public String getPackageName() {
        return packageName;
    }

    private TextView text(int sp) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(sp);
        // 8 dp horizontal and 4 dp vertical padding, converted to pixels.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        return tv;
    }

    private TextView button(String label, View.OnClickListener click) {
        TextView tv = text(16);
        tv.setText(label);
        tv.setOnClickListener(click);
        return tv;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void enableDrag() {
        // Single-element arrays let the lambda keep the touch start between events, since it can
        // only capture effectively final locals.
        float[] start = new float[2];
        int[] startY = new int[1];
        root.setOnTouchListener((v, e) -> {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    start[1] = e.getRawY();
                    startY[0] = params.y;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Moves the window by the finger's total travel since DOWN, in raw screen
                    // coordinates, so the window's own movement does not feed back into the drag.
                    // Example: DOWN at raw 500 with y at 200, then a move to raw 560, gives y 260.
                    // Only the vertical position changes.
                    params.y = startY[0] + (int) (e.getRawY() - start[1]);
                    // Before show() adds the view there is no window to update; the new y still
                    // takes effect when the view is added.
                    if (added) windowManager.updateViewLayout(root, params);
                    return true;
                // Every other action returns false, and the window stays where the drag left it.
                default:
                    return false;
            }
        });
    }

    private void applyShowType() {
        // PHONE hides the original, NORMAL_PHONE hides the translation, and NORMAL shows both.
        originalText.setVisibility(showType == ShowType.PHONE ? View.GONE : View.VISIBLE);
        translatedText.setVisibility(showType == ShowType.NORMAL_PHONE ? View.GONE : View.VISIBLE);
    }

    public void changeLang(String from, String to) {
        langText.setText(from + " → " + to);
    }

    public void changeContent(String original, String translated) {
        originalText.setText(original);
        translatedText.setText(translated);
    }

    public void show() {
        // Repeated calls add the view only once; each call also makes it visible and reapplies the
        // show type after hidden().
        if (!added) {
            windowManager.addView(root, params);
            added = true;
        }
        root.setVisibility(View.VISIBLE);
        applyShowType();
    }

    /** Whether the window is on screen: added and not hidden. */
    public boolean isShowing() {
        // hidden() keeps the view added, so the window counts as showing only when it is both
        // added and visible.
        return added && root.getVisibility() == View.VISIBLE;
    }

    public void hidden() {
        root.setVisibility(View.GONE);
    }

    public void remove() {
        if (added) {
            // Clears added so a later show() can add the same root again.
            windowManager.removeView(root);
            added = false;
        }
    }
}
