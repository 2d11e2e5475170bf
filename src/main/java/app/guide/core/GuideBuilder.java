/*
 * Builds and shows a step-by-step guide overlay. Callers fill pages, key and showOnce, then call
 * build, which adds one full-screen Layer to the activity's decor view and shows page 0. The Layer
 * inflates each page's layout, wires its clickIds to advance and lets the page's binder hook its
 * buttons. In onDraw it dims the window and hands the padded target bounds to the page's drawer.
 * Moving past the last page, or remove() through the Controller, detaches it.
 */
package app.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

import app.guide.model.GuidePage;

/**
 * Shows a guide over an activity, page by page: each page dims the screen, lets its drawer paint
 * over the highlighted view and shows its layout; a tap on one of its clickIds goes on, and the
 * last page or a binder's remove() closes it. With showOnce it is shown once per key.
 */
public class GuideBuilder {
    public final Activity activity;
    public String key;
    public int priority;
    public boolean showOnce;
    public final List<GuidePage> pages = new ArrayList<>();

    public GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    public void build() {
        SharedPreferences sp = activity.getSharedPreferences("guide", Context.MODE_PRIVATE);
        // With no pages nothing shows; with showOnce, a key already recorded in the "guide"
        // preferences stops it.
        if (pages.isEmpty() || (showOnce && sp.getBoolean(key, false))) {
            return;
        }
        // The key is recorded before the first page appears, whether or not showOnce is set.
        sp.edit().putBoolean(key, true).apply();
        new Layer().show(0);
    }

    private final class Layer extends FrameLayout implements Controller {
        private int index;

        Layer() {
            super(activity);
            // FrameLayout skips onDraw unless this is cleared; setClickable keeps taps from
            // reaching the views underneath.
            setWillNotDraw(false);
            setClickable(true);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        void show(int i) {
            if (i >= pages.size()) {
                remove();
                return;
            }
            index = i;
            removeAllViews();
            GuidePage page = pages.get(i);
            View layout = LayoutInflater.from(activity).inflate(page.layoutRes, this, false);
            addView(layout);
            for (int id : page.clickIds) {
                View v = layout.findViewById(id);
                if (v != null) {
                    // Reads index at tap time, so each tap moves one page on from whichever page
                    // is showing.
                    v.setOnClickListener(view -> show(index + 1));
                }
            }
            if (page.buttonBinder instanceof OnLayoutInflatedListener) {
                ((OnLayoutInflatedListener) page.buttonBinder).onLayoutInflated(layout, this);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.argb(0xB3, 0, 0, 0));
            GuidePage page = pages.get(index);
            if (page.target == null || page.options == null || page.options.drawer == null) {
                return;
            }
            int[] at = new int[2];
            int[] self = new int[2];
            page.target.getLocationInWindow(at);
            getLocationInWindow(self);
            // Target bounds in the layer's coordinates, grown by padding on every side: a target
            // at (100, 200), a layer at (0, 50), padding 8 and size 80x40 give left 92, top 142,
            // right 188, bottom 198.
            float left = at[0] - self[0] - page.padding;
            float top = at[1] - self[1] - page.padding;
            page.options.drawer.onHighlightDrew(canvas, new RectF(left, top,
                    left + page.target.getWidth() + 2 * page.padding, top + page.target.getHeight() + 2 * page.padding));
        }

        @Override
        public void remove() {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
        }
    }
}
