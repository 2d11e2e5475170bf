/*
 * Runnable that subscribes the toggle button to its tabLiveData, using the view tree's lifecycle
 * owner.
 */
package app.share.popup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewKt;

import com.obrodex.audiototext.ui.view.OcrToggleButton;

public final class ObserveButtonTask implements Runnable {

    public final OcrToggleButton button;

    public ObserveButtonTask(OcrToggleButton button) {
        this.button = button;
    }

    @Override
    public final void run() {
        OcrToggleButton button = this.button;
        int i = OcrToggleButton.DEFAULT_FLAG;
        LifecycleOwner findViewTreeLifecycleOwner = ViewKt.findViewTreeLifecycleOwner(button);
        if (findViewTreeLifecycleOwner != null) {
            // LiveData removes this observer when the owner is destroyed. If there is no owner
            // yet, as before attach, no observer is added.
            button.tabLiveData.observe(findViewTreeLifecycleOwner, new ButtonStateObserver<>(button));
        }
    }

}
