/*
 * Shows one string at a time from a pool and slides the next one in, vertically or horizontally,
 * using one TextView child per string inside this FrameLayout. readAttributes parses text size,
 * color, style, the text pool and optional per-text delays, then setTexts builds the children.
 * startRolling posts a self-reposting Runnable that animates the child at currentIndex out and the
 * next child in, wrapping to 0 at the end. The loop runs only while the view is shown; needsStart
 * records that it must restart, which onAttachedToWindow and onVisibilityChanged do once the view
 * becomes visible.
 */
package com.renvonex.marketing.widget;

import app.invite.shimmer.ShimmerPatterns;
import app.ocr.viewmodel.MediaUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.renvonex.marketing.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * RollerTextView
 *
 * <p>滚动文本显示组件，支持自定义文本池、延迟和滚动方向。</p>
 *
 * <p>属性配置中的 {@code marketing_texts} 支持使用 {@code |} 或 {@code ,} 进行分割。</p>
 */
public class RollerTextView extends FrameLayout {

    /**
     * Set in readAttributes and used to create children in setTexts and for the conversion in
     * setTextSizeDp.
     */
    @NonNull
    public Context context;

    /** 滚动动画时长 */
    public long duration = 300L;
    /** 默认延迟间隔 */
    public long defaultDelay = 1500L;
    /** 文本池 */
    public final List<String> texts = new ArrayList<>();
    /** 每条文本滚动间隔 */
    public final List<Long> delays = new ArrayList<>();
    /** 当前显示的文本索引 */
    public int currentIndex = 0;
    /** 复用的循环任务 */
    public Runnable rollRunnable = null;
    /** 方向：true 为垂直，false 为水平 */
    public boolean vertical = false;
    /** 标记是否需要重新启动动画 */
    public boolean needsStart = true;

    public RollerTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public RollerTextView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        int textSize = MediaUtils.dpToPx(context, 14.0f);
        int textColor = Color.BLACK;
        int textStyle = Typeface.NORMAL;
        List<String> texts = new ArrayList<>();

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RollerTextView);
            textSize = ta.getDimensionPixelSize(R.styleable.RollerTextView_android_textSize, textSize);
            textColor = ta.getColor(R.styleable.RollerTextView_android_textColor, Color.BLACK);
            textStyle = ta.getInt(R.styleable.RollerTextView_android_textStyle, Typeface.NORMAL);
            // Only LinearLayout.VERTICAL turns on vertical sliding; an absent or horizontal value
            // slides horizontally.
            vertical = ta.getInt(R.styleable.RollerTextView_android_orientation, LinearLayout.HORIZONTAL) == LinearLayout.VERTICAL;
            String textValue = ta.getString(R.styleable.RollerTextView_marketing_texts);
            if (textValue != null && !textValue.isEmpty()) {
                // Commas and pipes both split, and empty fragments are dropped, e.g. "a,,b|c"
                // gives [a, b, c].
                String[] fragments = textValue.split("[,|]");
                for (String fragment : fragments) {
                    if (!fragment.isEmpty()) {
                        texts.add(fragment);
                    }
                }
            }

            // 0 means the attribute is absent and keeps 300 ms; any other value is raised to at
            // least 200, e.g. 120 becomes 200.
            int dur = ta.getInt(R.styleable.RollerTextView_marketing_duration, 0);
            if (dur != 0) {
                duration = Math.max(dur, 200);
            }

            // Same rule with a 500 ms floor. It is read before the delays list so that zero
            // entries there fall back to this value.
            int del = ta.getInt(R.styleable.RollerTextView_marketing_delay, 0);
            if (del != 0) {
                defaultDelay = Math.max(del, 500);
            }

            String delaysValue = ta.getString(R.styleable.RollerTextView_marketing_delays);

            ta.recycle();

            // Each digit run found by LOGIC_DIGITS becomes one delay: positive values are raised
            // to at least 500 (e.g. "300" gives 500), and 0 gives defaultDelay. The list is used
            // only when its size equals the number of texts.
            if (delaysValue != null && !delaysValue.isEmpty()) {
                delays.clear();
                Matcher matcher = ShimmerPatterns.LOGIC_DIGITS.matcher(delaysValue);
                while (matcher.find()) {
                    long v = Long.parseLong(matcher.group());
                    if (v > 0) {
                        delays.add(Math.max(500, v));
                    } else {
                        delays.add(defaultDelay);
                    }
                }
            }
        }

        // setTexts must come first: it creates one TextView per text, and the three setters below
        // only style children that already exist.
        setTexts(texts);
        setTextSizePx(textSize);
        setTextColor(textColor);
        setTextStyle(textStyle);
    }

    public final void startRolling() {
        if (rollRunnable != null) {
            // Any queued loop is removed first, so at most one Runnable is ever pending.
            removeCallbacks(rollRunnable);
            rollRunnable = null;
        }
        // 只有真实可见才启动循环
        if (!isShown()) {
            needsStart = true;
            return;
        }
        // The first wait is the delay of the text now shown; it falls back to defaultDelay when
        // the pool is empty or the counts differ.
        long nextDelay = defaultDelay;
        if (!texts.isEmpty() && texts.size() == delays.size()) {
            nextDelay = delays.get(currentIndex);
        }
        // 循环任务，每次执行后重新投递自身
        rollRunnable = new Runnable() {
            @Override
            public void run() {
                // 再次判断是否可见
                if (!isShown() || getChildCount() <= 1) {
                    // loop stop
                    needsStart = true;
                    // Clearing the field while needsStart is true lets the next attach or
                    // visibility change start a fresh loop. A pool with one text never rolls,
                    // since it has only one child.
                    rollRunnable = null;
                    return;
                }
                int fromIndex = currentIndex;
                // Wraps around, e.g. with 3 texts at index 2 the next index is 0.
                int toIndex = currentIndex + 1;
                if (toIndex >= texts.size()) {
                    toIndex = 0;
                }
                long del = defaultDelay;
                // The next wait comes from the incoming text, so each text stays on screen for its
                // own delay.
                if (texts.size() == delays.size()) {
                    del = delays.get(toIndex);
                }
                // 滚动动画
                if (vertical) {
                    // 垂直滚动
                    int offset = getHeight() - getPaddingTop() - getPaddingBottom();
                    View outView = getChildAt(fromIndex);
                    View inView = getChildAt(toIndex);
                    // The offset is the content height without padding: the incoming view starts
                    // one content height below and slides to 0 while the outgoing view slides up
                    // by the same amount.
                    inView.setTranslationY(offset);
                    // Needed because setTexts leaves every child except the first INVISIBLE.
                    inView.setVisibility(View.VISIBLE);
                    outView.animate()
                            .translationY(-offset)
                            .setDuration(duration)
                            .start();
                    inView.animate()
                            .translationY(0f)
                            .setDuration(duration)
                            .start();
                } else {
                    // 水平滚动
                    int offset = getWidth() - getPaddingLeft() - getPaddingRight();
                    View outView = getChildAt(fromIndex);
                    View inView = getChildAt(toIndex);
                    // Horizontal variant: the incoming view starts one content width to the right
                    // and the outgoing view moves left by that width.
                    inView.setTranslationX(offset);
                    inView.setVisibility(View.VISIBLE);
                    outView.animate()
                            .translationX(-offset)
                            .setDuration(duration)
                            .start();
                    inView.animate()
                            .translationX(0f)
                            .setDuration(duration)
                            .start();
                }
                // 更新索引
                currentIndex = toIndex;
                // 在 Runnable 复用下做延迟，再次 postDelayed 自身
                postDelayed(this, del);
            }
        };
        postDelayed(rollRunnable, nextDelay);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared before starting; startRolling sets it back to true if the view is still not
        // shown.
        if (needsStart) {
            needsStart = false;
            startRolling();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // needsStart is only reset here when a loop was queued; a loop that stopped on its own has
        // already set it.
        if (rollRunnable != null) {
            removeCallbacks(rollRunnable);
            rollRunnable = null;
            needsStart = true;
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This fires for changes on this view or any ancestor, and VISIBLE here does not mean the
        // whole chain is shown, so startRolling checks isShown again.
        if (needsStart && visibility == View.VISIBLE) {
            needsStart = false;
            startRolling();
        }
    }

    public void setTextColor(@ColorInt int color) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // Every child must be a TextView or the cast throws ClassCastException; children made
            // by setTexts satisfy this.
            TextView textView = (TextView) getChildAt(i);
            textView.setTextColor(color);
        }
    }

    public void setTextSizeDp(int size) {
        // Relies on the context field, which readAttributes sets during construction.
        setTextSizePx(MediaUtils.dpToPx(context, size));
    }

    public void setTextSizePx(int px) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        }
    }

    public void setTextStyle(int style) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            TextView textView = (TextView) getChildAt(i);
            // Passing the current typeface keeps its family and only applies the new style.
            textView.setTypeface(textView.getTypeface(), style);
        }
    }

    /** 动态设置文本池 */
    public void setTexts(List<String> list) {
        texts.clear();
        // The index goes back to 0 so a new pool starts rolling from its first text.
        currentIndex = 0;
        if (list != null) {
            texts.addAll(list);
        }
        int size = texts.size();
        int childCount = getChildCount();
        // Extra children are removed from the end, or centered WRAP_CONTENT TextViews are
        // appended, so the child count matches the text count; existing children are reused.
        if (childCount > size) {
            for (int i = childCount - 1; i >= size; i--) {
                removeViewAt(i);
            }
        } else {
            for (int i = childCount; i < size; i++) {
                AppCompatTextView textView = new AppCompatTextView(context);
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                textView.setLayoutParams(params);
                addView(textView);
            }
        }
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setText(texts.get(i));
            if (i == 0) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.INVISIBLE);
            }
        }
        // Restarts rolling for the new pool; if the view is not shown, this only marks needsStart.
        startRolling();
    }
}
