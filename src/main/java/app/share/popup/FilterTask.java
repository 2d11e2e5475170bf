/*
 * Runnable that starts the filter coroutine for a FilterView, handing it the flag and the OCR
 * result data given at construction.
 */
package app.share.popup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewKt;

import com.obrodex.audiototext.model.bean.RCOcrResultBean;
import com.obrodex.audiototext.ui.view.FilterView;
import com.obrodex.audiototext.ui.view.FilterView$handlerFilter$1$1;

/**
 * 在视图的生命周期作用域中启动滤镜处理
 */
public final class FilterTask implements Runnable {

    public final FilterView view;
    public final boolean flag;
    public final RCOcrResultBean data;

    public FilterTask(FilterView view, boolean flag, RCOcrResultBean data) {
        this.view = view;
        this.flag = flag;
        this.data = data;
    }

    @Override
    public final void run() {
        FilterView this$0 = view;
        boolean z = flag;
        RCOcrResultBean data = this.data;
        int i = FilterView.originalIndex;
        LifecycleOwner findViewTreeLifecycleOwner = ViewKt.findViewTreeLifecycleOwner(this$0);
        // With no lifecycle owner in the view tree, as when the view is not attached, nothing is
        // launched and the filter is skipped without notice.
        if (findViewTreeLifecycleOwner != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(findViewTreeLifecycleOwner);
            if (lifecycleScope != null) {
                // Launching in the owner's lifecycleScope ties the work to that lifecycle, so it
                // is cancelled when the owner is destroyed. The returned Job is not kept, so
                // nothing here can cancel it earlier.
                kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new FilterView$handlerFilter$1$1(z, data, this$0, null));
            }
        }
    }

}
