/*
 * Sets the focus indicator to GONE when run, removing it from view and from layout until it is
 * shown again.
 */
package app.camera.action;

import android.view.View;

import com.garsalix.album.camerax.FocusImageView;

public final class HideFocusViewTask implements Runnable {
    public final FocusImageView focusView;

    public HideFocusViewTask(FocusImageView focusImageView) {
        this.focusView = focusImageView;
    }

    @Override
    public final void run() {
        focusView.setVisibility(View.GONE);
    }
}
