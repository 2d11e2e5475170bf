/*
 * Removes the container's foreground drawable, ending the white overlay that
 * ShowCaptureOverlayTask draws before it posts this task.
 */
package app.camera.action;

import android.view.ViewGroup;

import com.garsalix.album.camerax.CameraFragment;

public final class ClearOverlayTask implements Runnable {
    public final CameraFragment fragment;

    public ClearOverlayTask(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final void run() {
        ViewGroup container = fragment.container;
        container.setForeground(null);
    }
}
