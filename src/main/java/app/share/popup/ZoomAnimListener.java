/*
 * Animator listener that sets the zoom view's animating flag when the animation starts and clears
 * it when the animation stops.
 */
package app.share.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obrodex.audiototext.ui.view.ZoomRecyclerView;

/**
 * 动画监听类
 */
public class ZoomAnimListener extends AnimatorListenerAdapter {

    public final ZoomRecyclerView view;

    public ZoomAnimListener(ZoomRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        view.animating = true;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Cleared on cancel as well as on end, so a cancelled zoom does not leave the flag stuck
        // at true.
        view.animating = false;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        view.animating = false;
    }

}
