/*
 * Covers the camera container with a solid white foreground and posts ClearOverlayTask to remove
 * it 50 ms later, giving a short capture flash.
 */
package app.camera.action;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.garsalix.album.camerax.CameraFragment;

public final class ShowCaptureOverlayTask implements Runnable {
    public final CameraFragment fragment;

    public ShowCaptureOverlayTask(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final void run() {
        ViewGroup container = fragment.container;
        // -1 as an ARGB color is 0xFFFFFFFF, opaque white.
        container.setForeground(new ColorDrawable(-1));
        fragment.container.postDelayed(new ClearOverlayTask(fragment), 50L);
    }
}
