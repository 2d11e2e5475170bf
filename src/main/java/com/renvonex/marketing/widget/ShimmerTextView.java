/*
 * Draws text with a shimmer image sweeping across the glyphs and can pulse the text's scale around
 * the view center. startAnimations runs an infinite 1-to-0.8-to-1 animator and an infinite 0-to-1
 * animator, each with a listener that receives this view. onDraw reads the public scale and
 * progress fields on every draw. Attributes are read only in the constructor; the animations begin
 * on attach or when visibility turns VISIBLE and stop on detach, and needsStart tracks a pending
 * start.
 */
package com.renvonex.marketing.widget;

import app.invite.shimmer.ShimmerTextAlphaListener;
import app.invite.shimmer.ShimmerTextUpdateListener;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvonex.marketing.R;

/**
 * ShimmerTextView
 *
 * <p>为文本绘制反光闪动特效，并可附带脉冲缩放动画。</p>
 *
 * <p>属性配置：</p>
 * <pre>
 *     app:marketing_duration="1000" // 脉冲+闪动时长
 *     app:marketing_heartBeatAnim="true" // 是否启用脉冲
 * </pre>
 */
public class ShimmerTextView extends WeightTextView {

    /** 遮罩 Bitmap */
    @Nullable
    public Bitmap shimmerBitmap = null;
    /** 画笔 */
    public Paint paint;
    /** 动画进度 */
    public float progress = 0f;
    /** 内容缩放（脉冲动画） */
    public float scale = 1f;
    /** 是否开启脉动 */
    public boolean heartBeatEnabled = true;
    /** 标记是否需要重新启动动画 */
    public boolean needsStart = true;
    /** 动画时长 */
    public long duration = 1000L;
    /** 心跳动画 */
    public ValueAnimator heartBeatAnimator = null;
    /** 反光动画 */
    public ValueAnimator shimmerAnimator = null;

    public ShimmerTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ShimmerTextView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyle
    ) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * 读取属性
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // A missing or non-positive duration keeps 1000 ms. Nothing is started here; needsStart
        // starts true, so onAttachedToWindow starts the animations.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShimmerTextView);
            int dura = ta.getInteger(R.styleable.ShimmerTextView_marketing_duration, -1);
            if (dura > 0) {
                duration = dura;
            }
            heartBeatEnabled = ta.getBoolean(R.styleable.ShimmerTextView_marketing_heartBeatAnim, true);
            ta.recycle();
        }
    }

    /**
     * 懒加载 Bitmap
     */
    private @Nullable
    Bitmap getShimmerBitmap() {
        // Decodes again if recycled; a null result makes onDraw draw only the scaled text.
        if (shimmerBitmap == null || shimmerBitmap.isRecycled()) {
            shimmerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_marketing_shimmer);
        }
        return shimmerBitmap;
    }

    /**
     * 启动或重启动画
     */
    public final void startAnimations() {
        // Cancels any running animators so a restart from setDuration or attach does not stack
        // loops.
        if (heartBeatAnimator != null) {
            heartBeatAnimator.cancel();
            heartBeatAnimator = null;
        }
        if (shimmerAnimator != null) {
            shimmerAnimator.cancel();
            shimmerAnimator = null;
        }
        // 只有真实可见才启动循环
        if (!isShown()) {
            needsStart = true;
            return;
        }
        if (heartBeatEnabled) {
            // ---------- 心跳脉冲 ----------
            heartBeatAnimator = ValueAnimator.ofFloat(1f, 0.8f, 1f);
            // Replaced by setDuration(duration) below, so one pulse lasts duration.
            heartBeatAnimator.setDuration(1000L);
            heartBeatAnimator.setRepeatCount(ValueAnimator.INFINITE);
            // DecelerateInterpolator：先快后慢。
            heartBeatAnimator.setInterpolator(new DecelerateInterpolator());
            // The 100 ms delay is applied only before the first cycle, not before each repeat.
            heartBeatAnimator.setStartDelay(100L);
            heartBeatAnimator.setDuration(duration);
            // The listener receives this view; scale is read from the field in onDraw.
            heartBeatAnimator.addUpdateListener(new ShimmerTextUpdateListener(this));
            heartBeatAnimator.start();
        }
        // ---------- 闪光动画 ----------
        shimmerAnimator = ValueAnimator.ofFloat(0f, 1f);
        shimmerAnimator.setDuration(duration);
        shimmerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // The listener receives this view; progress is read from the field in onDraw.
        shimmerAnimator.addUpdateListener(new ShimmerTextAlphaListener(this));
        shimmerAnimator.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (needsStart) {
            needsStart = false;
            // startAnimations sets needsStart back to true if the view is not yet shown.
            startAnimations();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 解绑时取消
        if (heartBeatAnimator != null) {
            heartBeatAnimator.cancel();
            heartBeatAnimator = null;
        }
        if (shimmerAnimator != null) {
            shimmerAnimator.cancel();
            shimmerAnimator = null;
        }
        // Lets the next attach or visibility change restart both animations.
        needsStart = true;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(@NonNull Canvas canvas) {
        int vw = getWidth();
        int vh = getHeight();
        Bitmap bitmap = getShimmerBitmap();
        // Without a bitmap, only the scaled text is drawn, with no offscreen layer.
        if (bitmap == null || bitmap.isRecycled()) {
            canvas.save();
            // Scales around the view center, e.g. scale 0.8 in a 200x50 view pivots at (100, 25),
            // so the text shrinks evenly toward the middle.
            canvas.scale(scale, scale, vw / 2f, vh / 2f);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        // ---------- 内容 → 离屏 ----------
        int sc = canvas.saveLayer(0f, 0f, vw, vh, null);
        // The text goes into an offscreen layer so the SRC_ATOP shimmer lands only on glyph pixels
        // and keeps their alpha.
        canvas.save();
        canvas.scale(scale, scale, vw / 2f, vh / 2f);
        super.onDraw(canvas);
        canvas.restore();
        // ---------- 遮罩 ----------
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        }
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        // Same sweep as in ShimmerFrameLayout, e.g. vw 200, vh 50 and a 40x100 bitmap give shaW
        // 20; progress 0.5 spans 90 to 110.
        float shaW = (float) vh / bh * bw;
        float left = progress * (vw + shaW) - shaW;
        float right = left + shaW;
        Rect src = new Rect(0, 0, bw, bh);
        RectF dst = new RectF(left, 0f, right, vh);
        canvas.drawBitmap(bitmap, src, dst, paint);
        // ---------- 合成 ----------
        canvas.restoreToCount(sc);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // startAnimations checks isShown again, because VISIBLE on changedView does not guarantee
        // the whole chain is shown.
        if (needsStart && visibility == View.VISIBLE) {
            needsStart = false;
            startAnimations();
        }
    }

    /**
     * 设置时长并重启动画
     */
    public void setDuration(long duration) {
        // The value is not checked; the animations restart at once, or needsStart is set if the
        // view is not shown.
        this.duration = duration;
        startAnimations();
    }

}
