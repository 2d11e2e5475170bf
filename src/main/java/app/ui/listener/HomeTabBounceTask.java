/*
 * Runnable that starts an endless vertical bob on the home fragment's floating tip image, moving
 * it up 20 pixels and back.
 */
package app.ui.listener;

import android.animation.ObjectAnimator;

import com.obrodex.audiototext.ui.activity.HomeFragment;

import app.ui.binding5.ItemDetailBinding;
import app.ui.fragment.BaseBindingFragment;

public final class HomeTabBounceTask implements Runnable {
    public final HomeFragment fragment;

    public HomeTabBounceTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The binding is read through the base class and cast to ItemDetailBinding, so the
        // fragment must have been inflated with that binding.
        BaseBindingFragment baseFragment = fragment;
        // 上下往复浮动，无限循环
        ObjectAnimator animator = ObjectAnimator.ofFloat(((ItemDetailBinding) baseFragment.binding).ivFloatTip,
                "translationY", new float[]{0.0F, -20.0F, 0.0F});
        animator.setDuration(1000L);
        animator.setRepeatCount(-1);
        // Mode 2 is reverse and -1 is infinite; the keyframes already return to 0, so each
        // one-second pass ends where the next begins.
        animator.setRepeatMode(2);
        animator.start();
    }
}
