/*
 * Hides the record tips on HomeFragment, then animates tvCaption into place. Over 300 ms it slides
 * from two thirds of its width to the right back to rest, while fading from 20% to full opacity.
 */
package app.ui.listener;

import android.animation.ObjectAnimator;
import android.widget.TextView;

import com.obrodex.audiototext.ui.activity.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TransAnimationRunnable implements Runnable {
    public final /* synthetic */ HomeFragment fragment;

    public TransAnimationRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.setShowRecordTips(false);
        TextView textView = homeFragment.binding.tvCaption;
        // Integer division: a 301-pixel-wide caption starts at an offset of 200.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(textView, "translationX", (textView.getWidth() * 2) / 3, 0.0f);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(homeFragment.binding.tvCaption, "alpha", 0.2f, 1.0f);
        ofFloat.setDuration(300L);
        ofFloat2.setDuration(300L);
        ofFloat.start();
        ofFloat2.start();
    }
}
