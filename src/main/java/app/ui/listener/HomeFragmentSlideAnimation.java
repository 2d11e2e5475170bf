/*
 * Runnable that turns off the speech tips of a HomeFragment. It then slides the fragment's first
 * row in from the right while fading it from 0.2 to full opacity, with both animations lasting 300
 * ms.
 */
package app.ui.listener;

import android.animation.ObjectAnimator;
import android.widget.LinearLayout;

import com.obrodex.audiototext.ui.activity.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentSlideAnimation implements Runnable {
    public final HomeFragment fragment;

    public HomeFragmentSlideAnimation(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.setShowSpeechTips(false);
        LinearLayout linearLayout = homeFragment.binding.llRow1;
        // The slide starts two thirds of the row's current width to the right, using integer
        // division. For example, a 900 px row starts at 600 and ends at 0.
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(linearLayout, "translationX", linearLayout.getWidth() * 2 / 3, 0.0f);
        ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(homeFragment.binding.llRow1, "alpha", 0.2f, 1.0f);
        objectAnimatorOfFloat.setDuration(300L);
        objectAnimatorOfFloat2.setDuration(300L);
        // The two animators start separately but share one duration, so the slide and the fade
        // finish together.
        objectAnimatorOfFloat.start();
        objectAnimatorOfFloat2.start();
    }
}
