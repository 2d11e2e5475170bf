/*
 * Posted as a Runnable, it starts the SignView's data-setting coroutine in the lifecycle scope of
 * the view tree's owner, so the work is cancelled when that lifecycle is destroyed. If no
 * lifecycle owner is found, for example before the view is attached, nothing runs and the bean is
 * dropped.
 */
package app.widget.sign;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewKt;

import com.obrodex.audiototext.model.bean.RCSignBean;
import com.obrodex.audiototext.ui.view.sign.SignView;
import com.obrodex.audiototext.ui.view.sign.SignView$setData$1$1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SignDataLoader implements Runnable {
    public final SignView view;
    public final RCSignBean signBean;

    public SignDataLoader(SignView view, RCSignBean signBean) {
        this.view = view;
        this.signBean = signBean;
    }

    @Override
    public final void run() {
        LifecycleOwner owner = ViewKt.findViewTreeLifecycleOwner(view);
        if (owner != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
            if (lifecycleScope != null) {
                // The empty context adds nothing, so the coroutine keeps the scope's own
                // main-thread dispatcher.
                BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SignView$setData$1$1(view, signBean, null));
            }
        }
    }
}
