/*
 * Runnable that marks speech tips as shown on the home fragment, then slides the first row right
 * while fading it to 0.2 alpha, both over 300 ms.
 */
package app.ui.listener;

import android.animation.ObjectAnimator;
import android.widget.LinearLayout;

import com.obrodex.audiototext.ui.activity.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSlideAnimTask implements Runnable {

    public final HomeFragment fragment;

    public HomeSlideAnimTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.setShowSpeechTips(true);

        LinearLayout llRow1 = fragment.binding.llRow1;
        // The offset is two-thirds of the measured width, rounded down: 300 px gives 200 px, and
        // an unmeasured row (width 0) does not move.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(llRow1, "translationX", 0, (llRow1.getWidth() * 2) / 3);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(fragment.binding.llRow1, "alpha", 1, 0.2f);

        animatorX.setDuration(300L);
        animatorY.setDuration(300L);

        animatorX.start();
        animatorY.start();
    }
}
