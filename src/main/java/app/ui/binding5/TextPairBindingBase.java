/*
 * Abstract binding holder exposing three text views: a status text, a subtitle and tvManage, which
 * the subclass passes in after mapping the layout. The constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView statusText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView tvManage;

    public TextPairBindingBase(Object bindingComponent, View root, int localFieldCount, TextView statusText, AppCompatTextView subtitleText, TextView tvManage) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.tvManage = tvManage;
    }
}
