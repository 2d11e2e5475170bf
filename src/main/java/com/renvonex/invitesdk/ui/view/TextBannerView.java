/*
 * Shows a list of strings one at a time by holding one TextView per string in a ViewFlipper and
 * advancing it on a timer. The constructor turns styled attributes into the interval, text style,
 * gravity, animation pair, paint flags and typeface, creates the flipper and schedules the first
 * flip; setDatas then builds the TextViews through bindItemView. FlipRunnable applies the in and
 * out animations, calls showNext and reposts itself, guarded by the running flag that
 * startFlipping and stopFlipping set. Window attach and detach toggle detached and restart or stop
 * the timer, and clicks on the flipper go to a TextBannerClickListener built with this view.
 */
package com.renvonex.invitesdk.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.renvonex.invitesdk.R;

import app.sdk.invite.OnBannerItemClickListener;
import app.invite.dialog.banner.TextBannerClickListener;

import java.util.List;

/**
 * 文字跑马灯
 */
public class TextBannerView extends RelativeLayout {
    // 滚动间隔时间
    public int interval = 3000;
    // 单行显示
    public boolean singleLine = false;
    // 文字颜色
    public int textColor = Color.BLACK;
    // 文字大小
    public int textSize = 11;
    // 文字位置
    public int gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
    // 内容显示位置
    public int gravityAttr = 0;
    //是否指定了进出动画方向
    public boolean hasDirection = false;
    // 进出动画方向
    public int direction = 0;
    // 进入场景动画
    public int inAnimRes = R.anim.anim_right_in;
    // 离开场景动画
    public int outAnimRes = R.anim.anim_left_out;
    // 动画持续时间
    public int animDuration = 1500;
    // 画笔flag
    public int paintFlags = -1;
    // 字体样式
    public int typeface = 0;
    // 滚动任务
    public FlipRunnable flipTask = new FlipRunnable();
    // 是否正在滚动
    public boolean running;
    // 是否已经分离
    public boolean detached;
    /**
     * Holds the strings passed to setDatas; bindItemView reads entry i, so the list must be
     * non-null with more than i entries when it is called.
     */
    public List<String> datas;
    // 单击事件
    public OnBannerItemClickListener itemClickListener;

    /**
     * Single child of this layout, sized to fill it; it holds one TextView per string, and its
     * displayed child index is what getPosition reports.
     */
    public ViewFlipper flipper;


    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextBannerViewStyle, 0,
                0);
        // 获取自定义属性和默认值
        interval = ta.getInteger(R.styleable.TextBannerViewStyle_setInterval, interval);
        singleLine = ta.getBoolean(R.styleable.TextBannerViewStyle_setSingleLine, singleLine);
        textColor = ta.getColor(R.styleable.TextBannerViewStyle_setTextColor, textColor);
        if (ta.hasValue(R.styleable.TextBannerViewStyle_setTextSize)) {
            // Stored in sp: the pixel dimension is divided by scaledDensity and rounded, e.g. 33px
            // at scaledDensity 3.0 gives 11, which bindItemView applies as COMPLEX_UNIT_SP.
            // Without the attribute the default 11 stays.
            textSize = Math.round(ta.getDimension(R.styleable.TextBannerViewStyle_setTextSize, textSize)
                    / context.getResources().getDisplayMetrics().scaledDensity);
        }
        gravityAttr = ta.getInt(R.styleable.TextBannerViewStyle_setGravity, gravityAttr);
        // Values 0, 1 and 2 select left, centred and right text; any other value keeps the left
        // default set on the field.
        switch (gravityAttr) {
            case 0:
                gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
        }
        if (ta.hasValue(R.styleable.TextBannerViewStyle_setAnimDuration)) {
            animDuration = ta.getInt(R.styleable.TextBannerViewStyle_setAnimDuration, animDuration);
        }

        // Presence is checked separately because getInt falls back to 0 when the attribute is
        // absent, and 0 would otherwise select bottom-in/top-out instead of the right-in/left-out
        // default.
        hasDirection = ta.hasValue(R.styleable.TextBannerViewStyle_setDirection);
        direction = ta.getInt(R.styleable.TextBannerViewStyle_setDirection, direction);
        //优先级：手动指定
        if (hasDirection) {
            // A direction outside 0 to 3 keeps the field defaults, right-in and left-out.
            switch (direction) {
                case 0:// 下边进，上边出
                    inAnimRes = R.anim.anim_bottom_in;
                    outAnimRes = R.anim.anim_top_out;
                    break;
                case 1:// 上进下出
                    inAnimRes = R.anim.anim_top_in;
                    outAnimRes = R.anim.anim_bottom_out;
                    break;
                case 2:// 右进左出
                    inAnimRes = R.anim.anim_right_in;
                    outAnimRes = R.anim.anim_left_out;
                    break;
                case 3:// 左进右出
                    inAnimRes = R.anim.anim_left_in;
                    outAnimRes = R.anim.anim_right_out;
                    break;
            }
        } else {
            inAnimRes = R.anim.anim_right_in;
            outAnimRes = R.anim.anim_left_out;
        }

        paintFlags = ta.getInt(R.styleable.TextBannerViewStyle_setFlags, paintFlags);
        // The default -1 and any value other than 0 or 1 reach the default branch, so the text is
        // anti-aliased with no strike-through or underline.
        switch (paintFlags) {
            case 0:
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            case 1:
                paintFlags = Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            default:
                paintFlags = Paint.ANTI_ALIAS_FLAG;
        }

        typeface = ta.getInt(R.styleable.TextBannerViewStyle_setTypeface, typeface);
        // Values 1 to 3 map to bold, italic and bold-italic; any other value, including the
        // default 0 (Typeface.NORMAL), is passed to setTypeface unchanged.
        switch (typeface) {
            case 1:
                typeface = Typeface.BOLD;
                break;
            case 2:
                typeface = Typeface.ITALIC;
                break;
            case 3:
                typeface = Typeface.BOLD_ITALIC;
                break;
        }
        flipper = new ViewFlipper(getContext());
        LayoutParams flipperParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        flipper.setLayoutParams(flipperParams);
        addView(flipper);
        // Runs while detached is still false, so running becomes true and the first flip is posted
        // interval ms later.
        startFlipping();
        flipper.setOnClickListener(new TextBannerClickListener(this));
    }

    public final void bindItemView(TextView tv, int i) {
        tv.setText(datas.get(i));
        tv.setSingleLine(singleLine);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextColor(textColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setGravity(gravity);

        // setFlags replaces the whole flag set, so the text ends up with exactly paintFlags, e.g.
        // underline plus anti-alias for attribute value 1.
        tv.getPaint().setFlags(paintFlags);
        tv.setTypeface(null, typeface);
    }

    /**
     * 开始滚动
     */
    public void startFlipping() {
        // The running check keeps flipTask from being posted twice, which would start two chains
        // of flips; detached blocks starting while off the window.
        if (!running && !detached) {
            running = true;
            postDelayed(flipTask, interval);
        }
    }

    /**
     * 获取当前位置
     */
    public int getPosition() {
        return flipper.getDisplayedChild();
    }

    /**
     * 恢复滚动
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // detached must be cleared before startFlipping, whose guard would otherwise refuse to
        // post.
        detached = false;
        startFlipping();
    }

    /**
     * 停止滚动
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Setting detached first turns later startFlipping calls into no-ops until the view is
        // attached again.
        detached = true;
        stopFlipping();
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        // A null or empty list is stored but leaves the current TextViews in place; otherwise all
        // children are rebuilt, one per string, so repeated calls replace rather than append.
        if (!(datas == null || datas.size() == 0)) {
            flipper.removeAllViews();
            for (int i = 0; i < this.datas.size(); i++) {
                TextView tv = new TextView(getContext());
                bindItemView(tv, i);
                flipper.addView(tv, i);
            }
        }
    }

    public void setItemOnClickListener(OnBannerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 停止滚动
     */
    public void stopFlipping() {
        // When running is false nothing has been posted, so there is nothing to remove.
        if (running) {
            removeCallbacks(flipTask);
            running = false;
        }
    }

    public class FlipRunnable implements Runnable {
        @Override
        public void run() {
            if (running) {
                // Animations are loaded fresh on every tick from the current resource ids and
                // animDuration, so changing those fields takes effect on the next flip.
                int inAnimResId = inAnimRes;
                int outAnimResId = outAnimRes;
                Animation animIn = AnimationUtils.loadAnimation(getContext(), inAnimResId);
                animIn.setDuration(animDuration);
                flipper.setInAnimation(animIn);

                Animation animOut = AnimationUtils.loadAnimation(getContext(), outAnimResId);
                animOut.setDuration(animDuration);
                flipper.setOutAnimation(animOut);

                flipper.showNext();
                // Later flips wait interval plus animDuration, so each text rests for interval ms
                // after its entry animation; with the defaults that is 3000 + 1500 = 4500 ms,
                // while the first flip waits only 3000.
                postDelayed(this, interval + animDuration);
            } else {
                // A tick that finds running false does not repost, which ends the chain.
                stopFlipping();
            }
        }
    }

}
