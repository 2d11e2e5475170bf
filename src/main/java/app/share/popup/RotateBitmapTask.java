/*
 * Runnable that rotates the SmartCropImageView bitmap by the given degrees in a coroutine, after
 * cancelling the view's crop and filter jobs so that the rotation does not run alongside them.
 */
package app.share.popup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewKt;

import com.obrodex.audiototext.ui.view.SmartCropImageView;
import com.obrodex.audiototext.ui.view.SmartCropImageView$rotateBitmapByDegree$1$1;

import kotlinx.coroutines.Job;

/**
 * 取消裁剪与滤镜任务后，在视图的生命周期作用域中按角度旋转图片
 */
public final class RotateBitmapTask implements Runnable {

    public final SmartCropImageView view;

    public final int degrees;

    public RotateBitmapTask(SmartCropImageView view, int degrees) {
        this.view = view;
        this.degrees = degrees;
    }

    @Override
    public final void run() {
        SmartCropImageView emptyView = SmartCropImageView.EMPTY_VIEW;
        view.cancelTask(view.cropJob);
        view.cancelTask(view.filterJob);
        LifecycleOwner findViewTreeLifecycleOwner = ViewKt.findViewTreeLifecycleOwner(view);
        Job job = null;
        // The coroutine runs in the view tree owner's lifecycleScope, so it is cancelled with that
        // lifecycle. With no owner, nothing is launched.
        if (findViewTreeLifecycleOwner != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(findViewTreeLifecycleOwner);
            if (lifecycleScope != null) {
                job = kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new SmartCropImageView$rotateBitmapByDegree$1$1(view, degrees, null));
            }
        }
        // Stored so that a later crop-mode or filter task can cancel it. The value is null when
        // nothing was launched.
        view.rotateJob = job;
    }

}
