/*
 * Abstract ViewDataBinding base holding two AppCompat image views that a subclass supplies after
 * mapping its layout.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView empathyIcon;
    public final androidx.appcompat.widget.AppCompatImageView empathyImageview;

    public ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView clarityIcon
        , androidx.appcompat.widget.AppCompatImageView clarityImageview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // empathyIcon takes the clarityIcon argument, and empathyImageview takes the
        // clarityImageview argument, matched by position.
        this.empathyIcon = clarityIcon;
        this.empathyImageview = clarityImageview;
    }

}
