package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.TextTransDownProgress;

/**
 * Base binding of the offline language download dialog (layout/dialog_texttrans_down_lang): its
 * title, the progress ring and the failed and block texts (R.id.text_title, text_complete,
 * text_failed, text_block). It has no variables.
 */
public abstract class ContainedBindingBase extends ViewDataBinding {
    public final TextView textTitle;
    public final TextTransDownProgress textComplete;
    public final TextView textFailed;
    public final TextView textBlock;

    protected ContainedBindingBase(Object bindingComponent, View root, int localFieldCount, TextView textTitle,
            TextTransDownProgress textComplete, TextView textFailed, TextView textBlock) {
        super(bindingComponent, root, localFieldCount);
        this.textTitle = textTitle;
        this.textComplete = textComplete;
        this.textFailed = textFailed;
        this.textBlock = textBlock;
    }
}
