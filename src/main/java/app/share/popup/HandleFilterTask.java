/*
 * Runnable that starts filter-and-points processing on a SmartCropImageView. It shares the view's
 * rotateJob, cropJob and filterJob with RotateBitmapTask and SetCropModeTask. Each of these tasks
 * cancels the other two jobs before launching and then stores its own, so starting one kind of
 * image operation stops the other two kinds still in progress.
 */
package app.share.popup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewKt;

import com.obrodex.audiototext.model.bean.RCOcrResultBean;
import com.obrodex.audiototext.ui.view.SmartCropImageView;
import com.obrodex.audiototext.ui.view.SmartCropImageView$handlerFilterAndPoints$1$1;

import kotlinx.coroutines.Job;

/**
 * 取消旋转与裁剪任务后，在视图的生命周期作用域中启动滤镜与顶点处理
 */
public final class HandleFilterTask implements Runnable {

    public final SmartCropImageView view;
    public final RCOcrResultBean data;
    public final boolean flag;

    public HandleFilterTask(SmartCropImageView smartCropImageView, RCOcrResultBean rCOcrResultBean, boolean z) {
        this.view = smartCropImageView;
        this.data = rCOcrResultBean;
        this.flag = z;
    }

    @Override
    public final void run() {
        SmartCropImageView emptyView = SmartCropImageView.EMPTY_VIEW;
        view.cancelTask(view.rotateJob);
        view.cancelTask(view.cropJob);
        LifecycleOwner findViewTreeLifecycleOwner = ViewKt.findViewTreeLifecycleOwner(view);
        Job job = null;
        if (findViewTreeLifecycleOwner != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(findViewTreeLifecycleOwner);
            if (lifecycleScope != null) {
                // Launched in the view tree owner's lifecycleScope, so the work also ends when
                // that owner is destroyed.
                job = kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new SmartCropImageView$handlerFilterAndPoints$1$1(data, view, flag, null));
            }
        }
        // Becomes null when no lifecycle owner was found, so a later rotate or crop task has
        // nothing from this call to cancel.
        view.filterJob = job;
    }

}
