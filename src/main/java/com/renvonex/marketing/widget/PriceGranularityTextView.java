/*
 * Styles price text: each match of ShimmerPatterns.LOGIC_DECIMAL gets the highlight color and
 * bold, and the text between and after matches is shrunk by a RelativeSizeSpan of scale. setText
 * sends text through highlight, but the TextView super constructor already calls setText before
 * this class has read its attributes. Such calls are parked in the static pendingActions map under
 * the view's id. applyAttributes then reads the styled attributes, marks them applied and runs the
 * parked action for that id, so the first text is styled with the final color and scale.
 */
package com.renvonex.marketing.widget;

import app.invite.shimmer.ShimmerPatterns;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.renvonex.marketing.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * PriceGranularityTextView
 * 自动读取自定义属性，对匹配到的价格部分高亮、加粗，其余部分按比例缩小。
 */
public class PriceGranularityTextView extends AppCompatTextView {

    /** 待执行的任务队列，key 为 view id，value 为待运行的 runnable */
    public static final Map<Integer, Runnable> pendingActions = new HashMap<>();

    /** 高亮颜色 */
    public Integer highlightColor = null;
    /** 非匹配文本缩放比例 */
    public float scale = 0.55f;
    /** 是否启用高亮 */
    public boolean highlightEnabled = true;
    /** 是否启用加粗 */
    public boolean boldEnabled = true;
    /** 属性是否已读取 */
    private boolean attributesApplied;

    public PriceGranularityTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public PriceGranularityTextView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    /**
     * 对输入文本应用高亮、加粗和缩放
     */
    public final CharSequence highlight(CharSequence text) {
        // Null or empty input returns "" rather than a spannable, so callers never get null back.
        if (text == null || text.length() == 0) {
            return "";
        }
        // highlightColor stays null only when the view was built without an AttributeSet, because
        // with attributes getColor falls back to Color.BLUE; in that case the text passes through
        // unstyled.
        if (highlightColor == null) {
            return text;
        }

        SpannableString ss = new SpannableString(text);
        Matcher mat = ShimmerPatterns.LOGIC_DECIMAL.matcher(text);
        // lastEnd is the end of the previous match, so each gap before a match and the tail after
        // the last match get scaled. For example, in a 15-char text with one match at [4, 8), the
        // ranges [0, 4) and [8, 15) shrink while [4, 8) keeps full size.
        int lastEnd = 0;

        while (mat.find()) {

            if (highlightEnabled) {
                ss.setSpan(
                        new ForegroundColorSpan(highlightColor),
                        mat.start(),
                        mat.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            if (boldEnabled) {
                ss.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        mat.start(),
                        mat.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            // Skipped when a match starts at index 0 or right where the previous match ended, so
            // no zero-length size span is set.
            if (mat.start() > lastEnd) {
                ss.setSpan(
                        new RelativeSizeSpan(scale),
                        lastEnd,
                        mat.start(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            lastEnd = mat.end();
        }

        if (lastEnd < text.length()) {
            ss.setSpan(
                    new RelativeSizeSpan(scale),
                    lastEnd,
                    text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        return ss;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // 属性尚未读取（父类构造中调用）时，先按 view id 暂存，读取属性后再设置
        if (!attributesApplied) {
            // A parked action needs a key that applyAttributes can look up with getId, so a view
            // without an id gets one: the top byte fixed to 0x7f and the lower 24 bits random.
            int id = getId();
            if (id == NO_ID) {
                id = 0x7f000000 | (int) (Math.random() * 0x00ffffff);
                setId(id);
            }
            final int finalId = id;
            // Only the latest text per id is kept. The lambda captures text and type and calls
            // highlight only when it runs, so styling uses the attributes read by then.
            pendingActions.put(finalId, () -> super.setText(highlight(text), type));
            return;
        }
        super.setText(highlight(text), type);
    }

    /**
     * Runs after the super constructor has returned, so the field initializers have run and their
     * values (0.55, true, true) serve as defaults for absent attributes.
     */
    public final void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PriceGranularityTextView);
            int highlightColor = ta.getColor(R.styleable.PriceGranularityTextView_marketing_highlight, Color.BLUE);
            float scaleRatio = ta.getFloat(R.styleable.PriceGranularityTextView_marketing_scale, scale);
            boolean highlightEnable = ta.getBoolean(R.styleable.PriceGranularityTextView_marketing_highlightEnable, highlightEnabled);
            boolean boldEnable = ta.getBoolean(R.styleable.PriceGranularityTextView_marketing_bold, boldEnabled);
            ta.recycle();

            this.highlightColor = highlightColor;
            this.scale = scaleRatio;
            this.highlightEnabled = highlightEnable;
            this.boldEnabled = boldEnable;
        }

        // Set before the parked action runs, so later setText calls style text directly instead of
        // being parked again.
        attributesApplied = true;
        // remove both fetches and clears the entry, so a parked action runs at most once.
        Runnable action = pendingActions.remove(getId());
        if (action != null) {
            action.run();
        }
    }
}
