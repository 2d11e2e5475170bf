/*
 * Base binding for the download dialog: it stores the close, download and message views for
 * subclasses and callers, and passes the component, root and observed-field count to
 * ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** dialog_download_ar's views: the close icon, the download button and the message. */
public abstract class ButtonBindingBase extends ViewDataBinding {
    public final ImageButton btnClose;

    public final TextView btnDownload;

    public final TextView messageView;

    public ButtonBindingBase(Object bindingComponent, View root, int localFieldCount, ImageButton btnClose,
            TextView btnDownload, TextView messageView) {
        // localFieldCount is forwarded unchanged; this class observes no fields itself.
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnDownload = btnDownload;
        this.messageView = messageView;
    }
}
