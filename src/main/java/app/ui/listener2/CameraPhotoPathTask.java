/*
 * Runnable that delivers a stored photo path back to a camera fragment, so the delivery can be
 * posted to a thread or queue.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCReMakeCameraFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPhotoPathTask implements Runnable {
    public final RCReMakeCameraFragment fragment;
    public final String photoPath;

    public CameraPhotoPathTask(RCReMakeCameraFragment fragment, String photoPath) {
        this.fragment = fragment;
        this.photoPath = photoPath;
    }

    public final void run() {
        RCReMakeCameraFragment fragment = this.fragment;
        String photoPath = this.photoPath;
        // Either null check throws before the fragment is called, so returnRemakePhoto never
        // receives a null path.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(photoPath, "$photoPath");
        fragment.returnRemakePhoto(photoPath);
    }
}
