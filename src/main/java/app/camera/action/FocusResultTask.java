package app.camera.action;

import com.garsalix.album.camerax.CameraFragment;
import com.garsalix.album.camerax.FocusImageView;
import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.core.FocusMeteringResult;

/**
 * Runs when a tap-to-focus has finished: the focus mark shows success or failure (a failed or
 * cancelled focus counts as failure) and is hidden a second later.
 */
public final class FocusResultTask implements Runnable {
    public final ListenableFuture<FocusMeteringResult> result;
    public final CameraFragment fragment;

    public FocusResultTask(ListenableFuture<FocusMeteringResult> result, CameraFragment fragment) {
        this.result = result;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FocusImageView focusView = fragment.focusView;
        boolean focused;
        try {
            focused = result.get().isFocusSuccessful();
        } catch (Exception e) {
            focused = false;
        }
        focusView.setImageResource(focused ? focusView.getFocusSuccessImageRes() : focusView.getFocusFailImageRes());
        focusView.postDelayed(new HideFocusImageTask(focusView), 1000L);
    }
}
