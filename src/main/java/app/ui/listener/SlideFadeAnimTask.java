/*
 * Runnable that marks the record tip as shown on the fragment, then plays two 300 ms animations on
 * tvCaption together: a slide to the right and a fade.
 */
package app.ui.listener;

import android.animation.ObjectAnimator;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.obrodex.audiototext.ui.activity.HomeFragment;

/**
 * 位移动画 + 渐变动画脚本
 */
public final class SlideFadeAnimTask implements Runnable {
    public final HomeFragment fragment;

    public SlideFadeAnimTask(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        final HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.setShowRecordTips(true);
        TextView textView = homeFragment.binding.tvCaption;
        // 第一起点位置  第二终点位置
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(
                textView,
                "translationX",
                0,
                textView.getWidth() * 2 / 3
        );
        // Alpha ends at 0.2, so the caption stays faintly visible instead of vanishing.
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(homeFragment.binding.tvCaption, "alpha", 1.0f, 0.2f);
        objectAnimator.setDuration(300L);
        objectAnimator2.setDuration(300L);
        // Both are started one after the other with equal durations, so they run in step.
        objectAnimator.start();
        objectAnimator2.start();
    }
}
