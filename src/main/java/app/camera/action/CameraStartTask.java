/*
 * Runnable that takes the camera provider from the future and stores it on the fragment. When
 * asked, it picks the back camera, or else the front one. It then binds the fragment's use cases.
 */
package app.camera.action;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.garsalix.album.camerax.CameraFragment;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraStartTask implements Runnable {
    public final CameraFragment fragment;
    public final ListenableFuture cameraProviderFuture;
    public final boolean chooseDefault;

    public CameraStartTask(CameraFragment cameraFragment, ListenableFuture listenableFuture, boolean z) {
        this.fragment = cameraFragment;
        this.cameraProviderFuture = listenableFuture;
        this.chooseDefault = z;
    }

    @Override
    public final void run() {
        try {
            CameraFragment fragment = this.fragment;
            // get() blocks until the provider is ready; its checked exceptions reach the outer
            // catch.
            fragment.setCameraProvider((ProcessCameraProvider) cameraProviderFuture.get());
            if (chooseDefault) {
                // 1 selects the back camera, 0 the front camera
                int lensFacing;
                if (fragment.hasBackCamera()) {
                    lensFacing = 1;
                } else {
                    if (!fragment.hasFrontCamera()) {
                        // With neither lens present the task fails here, and nothing is bound.
                        throw new IllegalStateException("Back and front camera are unavailable");
                    }
                    lensFacing = 0;
                }
                fragment.setLensFacing(lensFacing);
            }
            try {
                fragment.bindCameraUseCases();
            } catch (Exception e) {
                // Binding failures are only printed, so the provider and lens choice stay set.
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            // Every failure from the future or the lens choice is rethrown unchanged, checked ones
            // included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the future without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
