/*
 * Hides the focus indicator with GONE, so it also stops taking layout space until it is made
 * visible again.
 */
package app.camera.action;

import android.view.View;

import com.garsalix.album.camerax.FocusImageView;

public final class HideFocusImageTask implements Runnable {
    public final FocusImageView focusView;

    public HideFocusImageTask(FocusImageView focusImageView) {
        this.focusView = focusImageView;
    }

    @Override
    public final void run() {
        focusView.setVisibility(View.GONE);
    }
}
