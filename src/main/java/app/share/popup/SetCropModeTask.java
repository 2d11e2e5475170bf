/*
 * Runnable that switches a SmartCropImageView to the given crop mode in a coroutine, after
 * cancelling its rotate and filter jobs so that those do not run alongside the mode change.
 */
package app.share.popup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewKt;

import com.obrodex.audiototext.ui.view.CropMode;
import com.obrodex.audiototext.ui.view.SmartCropImageView;
import com.obrodex.audiototext.ui.view.SmartCropImageView$setCropMode$1$1;

import kotlinx.coroutines.Job;

/**
 * 取消旋转与滤镜任务后，在视图的生命周期作用域中切换裁剪模式
 */
public final class SetCropModeTask implements Runnable {

    public final SmartCropImageView view;
    public final CropMode mode;

    public SetCropModeTask(SmartCropImageView view, CropMode mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void run() {
        SmartCropImageView emptyView = SmartCropImageView.EMPTY_VIEW;
        view.cancelTask(view.rotateJob);
        view.cancelTask(view.filterJob);
        LifecycleOwner findViewTreeLifecycleOwner = ViewKt.findViewTreeLifecycleOwner(view);
        Job job = null;
        if (findViewTreeLifecycleOwner != null) {
            // The coroutine is scoped to the view tree owner's lifecycle. With no owner, as before
            // attach, nothing is launched.
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(findViewTreeLifecycleOwner);
            if (lifecycleScope != null) {
                job = kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new SmartCropImageView$setCropMode$1$1(view, mode, null));
            }
        }
        // Kept in cropJob so that RotateBitmapTask and HandleFilterTask can cancel it. The value
        // is null when the view had no lifecycle owner.
        view.cropJob = job;
    }

}
