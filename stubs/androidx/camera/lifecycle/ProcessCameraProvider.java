/*
 * STAND-IN for CameraX (androidx.camera, not served here): a device-free camera with one back lens
 * and no front lens. Written from the app's callers (CameraFragment and its tasks), not from
 * CameraX. Binding gives a camera whose torch and zoom only keep their state, whose focus always
 * succeeds at once, and whose ImageCapture writes the frame standin.CameraScene holds.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {}

    /** Ready at once. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        // Resolved at once in this stub; CameraX resolves the future only after it has
        // initialized.
        future.set(INSTANCE);
        return future;
    }

    /** Only the back lens exists. */
    public boolean hasCamera(CameraSelector selector) {
        return selector.getLensFacing() == CameraSelector.LENS_FACING_BACK;
    }

    public void unbindAll() {
        bound.clear();
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (!hasCamera(selector)) throw new IllegalArgumentException("No available camera can be found");
        // The owner is ignored here, unlike CameraX, which ties the use cases to the owner's
        // lifecycle.
        bound.addAll(Arrays.asList(useCases));
        return new StandInCamera();
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCaseGroup group) {
        return bindToLifecycle(owner, selector, group.getUseCases().toArray(new UseCase[0]));
    }

    public boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    private static <T> ListenableFuture<T> done(T value) {
        ResolvableFuture<T> future = ResolvableFuture.create();
        future.set(value);
        return future;
    }

    /** Zoom 1x..4x; the torch is a flag. */
    private static final class StandInCamera implements Camera, CameraControl, CameraInfo {
        private final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(state(1f));
        boolean torch;

        private static ZoomState state(float ratio) {
            return new ZoomState() {
                public float getZoomRatio() { return ratio; }
                public float getMinZoomRatio() { return 1f; }
                public float getMaxZoomRatio() { return 4f; }
                public float getLinearZoom() { return (ratio - 1f) / 3f; }
            };
        }

        public CameraControl getCameraControl() { return this; }

        public CameraInfo getCameraInfo() { return this; }

        public LiveData<ZoomState> getZoomState() { return zoom; }

        public ListenableFuture<Void> enableTorch(boolean torch) {
            this.torch = torch;
            return done(null);
        }

        public ListenableFuture<Void> setZoomRatio(float ratio) {
            // Out-of-range ratios are clamped to 1..4 here, while CameraX fails the future with
            // IllegalArgumentException.
            zoom.postValue(state(Math.max(1f, Math.min(4f, ratio))));
            return done(null);
        }

        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            return setZoomRatio(1f + 3f * Math.max(0f, Math.min(1f, linearZoom)));
        }

        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            // The action is ignored and focus succeeds at once here; CameraX completes the future
            // when focusing ends.
            return done(new FocusMeteringResult(true));
        }
    }
}
