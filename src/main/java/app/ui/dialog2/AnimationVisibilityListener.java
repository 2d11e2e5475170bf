/*
 * Makes the translate fragment's target-language layout visible when an animation starts and
 * cancels the animation once it ends. Repeats are ignored.
 */
package app.ui.dialog2;

import android.view.View;
import android.view.animation.Animation;

public class AnimationVisibilityListener implements Animation.AnimationListener {
    public final TranslateDialogFragment fragment;

    public AnimationVisibilityListener(TranslateDialogFragment translateDialogFragment) {
        this.fragment = translateDialogFragment;
    }

    public void onAnimationEnd(Animation animation) {
        animation.cancel();
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        // Showing the layout at start rather than end keeps it on screen while the animation
        // plays.
        this.fragment.targetLanguageLayout.setVisibility(View.VISIBLE);
    }
}
