/*
 * Alternates between a title and a price line made of a monetary unit, a number and a granularity
 * unit, swapping them with horizontal scale animations. init inflates the layout and applies text,
 * sizes, colour, duration and up to two delays from attributes. startAnimation posts a runnable
 * that flips showingTitle on each tick and reposts itself, waiting delays[0] or delays[1] between
 * swaps. The pendingStart flag ties this to the window: detaching or hiding stops the chain and
 * marks it pending, and the next attach or change to VISIBLE starts it again.
 */
package com.renvonex.marketing.widget;

import app.invite.shimmer.ScaleInRunnable;
import app.invite.shimmer.ScaleInSwapRunnable;
import app.invite.shimmer.ShimmerPatterns;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renvonex.marketing.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * 动态显示颗粒度的标题动画
 *
 * @see com.renvonex.marketing.R.styleable#PriceGranularityAnimationView
 *
 */
public class PriceGranularityAnimationView extends FrameLayout {
    public View priceLayout;
    public TextView titleView;
    public TextView granularityView;
    public TextView monetaryUnitView;
    public TextView granularityUnitView;
    public Runnable animRunnable = null;
    /**
     * True whenever the animation should start at the next attach or visibility change;
     * startAnimation, detaching and a tick that finds the view hidden all set it.
     */
    public boolean pendingStart = true;
    /**
     * Selects the branch of the next tick and the delay before it: true waits delays[0], false
     * waits delays[1].
     */
    public boolean showingTitle = true;
    /**
     * Full length of one swap in ms; the shrink and the end action that follows each get duration
     * / 2.
     */
    public long duration = 600;
    /**
     * Empty until parsed from marketing_delays; startAnimation replaces it with 3000 and 1000
     * unless it holds exactly two values.
     */
    public final List<Long> delays = new ArrayList<>();

    public PriceGranularityAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PriceGranularityAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Inflated into this view; every lookup below expects the layout to define these ids.
        View root = LayoutInflater.from(context).inflate(R.layout.view_layout_price_granularity, this, true);
        priceLayout = root.findViewById(R.id.ll_price);
        monetaryUnitView = root.findViewById(R.id.tv_monetary_unit);
        granularityView = root.findViewById(R.id.tv_granularity);
        granularityUnitView = root.findViewById(R.id.tv_granularity_unit);
        titleView = root.findViewById(R.id.tv_title);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PriceGranularityAnimationView);
            String title = a.getString(R.styleable.PriceGranularityAnimationView_marketing_title);
            String granularity = a.getString(R.styleable.PriceGranularityAnimationView_marketing_granularity);
            int textSize = a.getDimensionPixelSize(R.styleable.PriceGranularityAnimationView_android_textSize, 0);
            int textColor = a.getColor(R.styleable.PriceGranularityAnimationView_android_textColor, Color.BLACK);
            int duration = a.getInt(R.styleable.PriceGranularityAnimationView_marketing_duration, 0);
            // 0 or absent keeps 600 ms; other values are raised to at least 400, e.g. 250 becomes
            // 400 and each half then lasts 200 ms.
            if (duration != 0) {
                this.duration = Math.max(400, duration);
            }
            String delaysString = a.getString(R.styleable.PriceGranularityAnimationView_marketing_delays);
            a.recycle();

            setTitle(title);
            setGranularity(granularity);
            // Each match of ShimmerPatterns.LOGIC_DIGITS is parsed; non-positive values are
            // skipped, others are raised to at least 500, and parsing stops after two kept values.
            // If the matches are 200 and 800 the list is [500, 800]; if they are 0 and 1500 only
            // [1500] is kept, which startAnimation later replaces with the defaults.
            if (delaysString != null && !delaysString.isEmpty()) {
                this.delays.clear();
                Matcher matcher = ShimmerPatterns.LOGIC_DIGITS.matcher(delaysString);
                while (matcher.find()) {
                    long delay = Long.parseLong(matcher.group());
                    if (delay > 0) {
                        this.delays.add(Math.max(500, delay));
                    }
                    if (this.delays.size() == 2) {
                        break;
                    }
                }
            }
            // The title uses textSize, the two unit views 7/9 of it and the number 13/9, e.g. 27px
            // gives 21px and 39px. A size of 0 keeps the sizes from the layout.
            if (textSize > 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                monetaryUnitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 7f / 9f);
                granularityView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 13f / 9f);
                granularityUnitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 7f / 9f);
            }
            setTextColor(textColor);
        }
    }

    public final void startAnimation() {
        // Cancels any chain already posted so only one runnable drives the views.
        if (animRunnable != null) {
            removeCallbacks(animRunnable);
            animRunnable = null;
        }
        // If the view is not shown nothing is posted, and pendingStart lets onAttachedToWindow or
        // onVisibilityChanged retry.
        if (isShown()) {
            if (this.delays.size() != 2) {
                this.delays.clear();
                this.delays.add(3000L);
                this.delays.add(1000L);
            }
            long delay = showingTitle ? this.delays.get(0) : this.delays.get(1);
            animRunnable = new Runnable() {
                @Override
                public void run() {
                    // Once the view is hidden the runnable stops reposting and marks pendingStart,
                    // so the cycle restarts later from the current showingTitle.
                    if (isShown()) {
                        final long time = duration / 2;
                        // This branch shrinks priceLayout to scaleX 0 over half the duration while
                        // titleView waits visible at scaleX 0, hands the second half to
                        // ScaleInSwapRunnable, then waits delays[1].
                        if (showingTitle) {
                            titleView.setScaleX(0);
                            titleView.setVisibility(VISIBLE);
                            priceLayout.setVisibility(VISIBLE);
                            priceLayout.setScaleX(1);
                            priceLayout.animate().scaleX(0).setDuration(time).withEndAction(new ScaleInSwapRunnable(PriceGranularityAnimationView.this, time)).start();
                            showingTitle = false;
                            postDelayed(this, delays.get(1));
                        } else {
                            // Mirror of the branch above: titleView shrinks while priceLayout
                            // waits at scaleX 0, ScaleInRunnable takes the second half, and the
                            // next tick comes after delays[0].
                            priceLayout.setScaleX(0);
                            priceLayout.setVisibility(VISIBLE);
                            titleView.setVisibility(VISIBLE);
                            titleView.setScaleX(1);
                            titleView.animate().scaleX(0).setDuration(time).withEndAction(new ScaleInRunnable(PriceGranularityAnimationView.this, time)).start();
                            showingTitle = true;
                            postDelayed(this, delays.get(0));
                        }
                    } else {
                        pendingStart = true;
                        animRunnable = null;
                    }
                }
            };
            postDelayed(animRunnable, delay);
        } else {
            pendingStart = true;
        }
    }

    public TextView getGranularityTextView() {
        return granularityView;
    }

    public TextView getGranularityUnitTextView() {
        return granularityUnitView;
    }

    public TextView getMonetaryUnitTextView() {
        return monetaryUnitView;
    }

    public TextView getTitileTextView() {
        return titleView;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts only when a start is pending, so reattaching does not post a second chain.
        if (pendingStart) {
            pendingStart = false;
            startAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the callback stops the chain; pendingStart makes the next attach start it
        // again.
        if (animRunnable != null) {
            removeCallbacks(animRunnable);
            animRunnable = null;
        }
        pendingStart = true;
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only a pending start is retried when visibility becomes VISIBLE; a chain that is already
        // running is left alone.
        if (pendingStart && visibility == VISIBLE) {
            pendingStart = false;
            startAnimation();
        }
    }

    public void setGranularity(String granularity) {
        // Null or empty clears all three parts of the price.
        if (granularity == null || granularity.isEmpty()) {
            monetaryUnitView.setText("");
            granularityView.setText("");
            granularityUnitView.setText("");
            return;
        }
        // The first match of ShimmerPatterns.LOGIC_DECIMAL is the number, the text before it the
        // monetary unit and the text after it the granularity unit; if it matches 0.5 in
        // "$0.5/day", the views show "$", "0.5" and "/day". With no match the number shows 0.01
        // and both units are empty.
        Matcher matcher = ShimmerPatterns.LOGIC_DECIMAL.matcher(granularity);
        String value;
        String monetary;
        String unit;
        //提取颗粒度的数字部分
        if (matcher.find()) {
            value = matcher.group();
            monetary = granularity.substring(0, matcher.start());
            unit = granularity.substring(matcher.end());
        } else {
            value = "0.01";
            monetary = "";
            unit = "";
        }
        monetaryUnitView.setText(monetary == null ? "" : monetary);
        granularityView.setText(value == null ? "" : value);
        granularityUnitView.setText(unit == null ? "" : unit);
    }

    public void setTextColor(int textColor) {
        titleView.setTextColor(textColor);
        monetaryUnitView.setTextColor(textColor);
        granularityView.setTextColor(textColor);
        granularityUnitView.setTextColor(textColor);
    }

    public void setTitle(String title) {
        titleView.setText(title == null ? "" : title);
    }
}
