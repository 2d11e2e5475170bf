/*
 * Wraps a single child and draws a shimmer bitmap sweeping across it, optionally pulsing the
 * child's scale. startAnimations runs an infinite ObjectAnimator that scales child 0, plus an
 * infinite 0-to-1 ValueAnimator whose update listener receives this layout. dispatchDraw reads the
 * public progress field to place the shimmer. Both start only while the layout is shown and has a
 * child; otherwise needsStart is set, onAttachedToWindow or onVisibilityChanged start them later,
 * and onDetachedFromWindow cancels them.
 */
package com.renvonex.marketing.widget;

import app.invite.animation.AnimationCleanupListener;
import app.invite.shimmer.ShimmerFrameUpdateListener;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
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
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvonex.marketing.R;

import java.lang.ref.WeakReference;

/**
 * ShimmerFrameLayout
 * <p>
 * 在 FrameLayout 内绘制反光（shimmer）特效
 * </p>
 * <p>
 * 属性配置：
 * <pre>
 *     app:marketing_duration="1000" - 毫秒
 *     app:marketing_heartBeatAnim="true"
 * </pre>
 * </p>
 */
public class ShimmerFrameLayout extends FrameLayout {

    /**
     * 特效素材图
     */
    public Bitmap shimmerBitmap = null;
    /**
     * Created on first draw with SRC_ATOP and reused on later frames.
     */
    public Paint paint = null;
    /**
     * Held so that a restart or a detach can cancel the running animators.
     */
    public ValueAnimator childAnimator = null;
    public ValueAnimator shimmerAnimator = null;
    /**
     * 子视图脉动开关
     */
    public boolean heartBeatEnabled = true;
    /**
     * 标记是否需要重新启动动画
     */
    public boolean needsStart = true;
    /**
     * 进度
     */
    public float progress = 0f;
    /** 动画时长 */
    public long duration = 1000L;

    public ShimmerFrameLayout(
            @NonNull Context context,
            @Nullable AttributeSet attrs
    ) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ShimmerFrameLayout(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * 懒加载 Bitmap
     */
    private @Nullable
    Bitmap getShimmerBitmap() {
        // Decodes again if the cached bitmap was recycled; the result may be null, which
        // dispatchDraw checks.
        if (shimmerBitmap == null || shimmerBitmap.isRecycled()) {
            shimmerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_marketing_shimmer);
        }
        return shimmerBitmap;
    }

    /**
     * 读取属性
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShimmerFrameLayout);
            // A missing or non-positive value keeps 1000 ms.
            int dura = ta.getInteger(R.styleable.ShimmerFrameLayout_marketing_duration, -1);
            if (dura > 0) {
                duration = dura;
            }
            heartBeatEnabled = ta.getBoolean(R.styleable.ShimmerFrameLayout_marketing_heartBeatAnim, true);
            ta.recycle();
        }
        // Called from the constructor while the view has no parent, so isShown is false and this
        // only sets needsStart.
        startAnimations();
    }

    /**
     * 启动动画
     */
    public final void startAnimations() {
        // Cancelling the old animators first keeps restarts from stacking loops.
        if (childAnimator != null) {
            childAnimator.cancel();
            childAnimator = null;
        }
        if (shimmerAnimator != null) {
            shimmerAnimator.cancel();
            shimmerAnimator = null;
        }
        // 只有真实可见才启动循环
        if (!isShown() || getChildCount() == 0) {
            needsStart = true;
            return;
        }
        if (heartBeatEnabled) {
            // ---------- 子视图脉动动画 ----------
            View view = getChildAt(0);
            // 以固定 key 保存在子视图上，重启时先取消旧的脉动动画
            Object tag = view.getTag(-33488897);
            // The tag key is fixed, so a restart cancels a pulse already left on the same child
            // even after the field was cleared; instanceof also rejects null.
            if (tag != null && tag instanceof ObjectAnimator) {
                ObjectAnimator animator = (ObjectAnimator) tag;
                animator.cancel();
                animator.removeAllListeners();
            }
            // Each cycle scales the child from 1 to 0.8 and back to 1 on both axes.
            ObjectAnimator heartBeatAnim = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f)
            );
            // Replaced by the setDuration(duration) call below, so the cycle length is duration.
            heartBeatAnim.setDuration(1000L);
            heartBeatAnim.setRepeatCount(ValueAnimator.INFINITE);
            // DecelerateInterpolator：先快后慢。
            heartBeatAnim.setInterpolator(new DecelerateInterpolator());
            heartBeatAnim.setStartDelay(100L);
            view.setTag(-33488897, heartBeatAnim);
            // The listener receives the child only through a weak reference, together with the
            // animator.
            WeakReference<View> weakRef = new WeakReference<>(view);
            AnimationCleanupListener heartBeatUpdateListener = new AnimationCleanupListener(weakRef, heartBeatAnim);
            heartBeatAnim.addUpdateListener(heartBeatUpdateListener);
            childAnimator = heartBeatAnim;
            heartBeatAnim.setDuration(duration);
            childAnimator.start();
        }
        // ---------- 反光动画 ----------
        shimmerAnimator = ValueAnimator.ofFloat(0f, 1f);
        // One sweep from progress 0 to 1 per duration, repeated without end.
        shimmerAnimator.setDuration(duration);
        shimmerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // The listener gets this layout; dispatchDraw reads progress on each frame.
        ShimmerFrameUpdateListener updateListener = new ShimmerFrameUpdateListener(this);
        shimmerAnimator.addUpdateListener(updateListener);
        shimmerAnimator.start();
    }

    @Override
    public void dispatchDraw(@NonNull Canvas canvas) {
        // These checks return before super.dispatchDraw, so nothing is drawn without a child,
        // without a bitmap, with a hidden child or at zero size.
        if (getChildCount() == 0) {
            return;
        }
        Bitmap bitmap = getShimmerBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        View view = getChildAt(0);
        if (view == null || !view.isShown()) {
            return;
        }
        int vw = getWidth();
        int vh = getHeight();
        if (vw <= 0 || vh <= 0) {
            return;
        }
        // ---------- 内容 → 离屏 ----------
        int sc = canvas.saveLayer(0f, 0f, vw, vh, null);
        // The child is drawn into the offscreen layer from saveLayer, so the SRC_ATOP mask below
        // composites only against child pixels and not against what is already on the canvas.
        canvas.save();
        super.dispatchDraw(canvas);
        canvas.restore();
        // ---------- 遮罩 ----------
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // SRC_ATOP keeps the destination alpha, so the shimmer shows only where the child drew
            // something.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        }
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        // The bitmap is scaled to the full height with its aspect ratio kept, then swept from
        // fully off the left edge to fully off the right edge. Example: vw 300, vh 100 and a
        // 50x100 bitmap give shaW 50; progress 0 puts left at -50, 0.5 spans 125 to 175, and 1
        // puts left at 300.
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
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (needsStart) {
            needsStart = false;
            startAnimations();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Set whether or not animators were running, so the next attach restarts them.
        needsStart = true;
        // 释放动画
        if (childAnimator != null) {
            childAnimator.cancel();
            childAnimator = null;
        }
        if (shimmerAnimator != null) {
            shimmerAnimator.cancel();
            shimmerAnimator = null;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int childCount = getChildCount();
        // A second child is rejected only at layout time, not when it is added.
        if (childCount > 1) {
            throw new RuntimeException("ShimmerFrameLayout can only have one child view.");
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // isShown inside startAnimations still decides, because changedView may be an ancestor
        // while another view in the chain stays hidden.
        if (needsStart && visibility == View.VISIBLE) {
            needsStart = false;
            startAnimations();
        }
    }
}
