package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that only hands the component, root and id to the superclass and exposes no view
 * fields.
 */
public abstract class StatusBarBinding extends ViewDataBinding {

    public StatusBarBinding(Object bindingComponent, View root, int intId, TextView btnErase,
                            TextView btnBackward, TextView btnForward, TextView tvTips, TextView tvTitle,
                            AppCompatImageView ivHint) {
        super(bindingComponent, root, intId);
    }

}
