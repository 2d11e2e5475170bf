/*
 * Holds the two views of a dialog, a confirm button and a close image, for a subclass that
 * supplies them through the constructor.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonBinding extends ViewDataBinding {

    /**
     * 确定按钮
     */
    public final Button confirmButton;
    /**
     * 关闭
     */
    public final AppCompatImageView closeImage;
/**
 * Both views are stored as given, and the first three arguments go straight to ViewDataBinding.
 */
public DialogButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, AppCompatImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);

    this.confirmButton = confirmButton;
    this.closeImage = closeImage;
}



}
