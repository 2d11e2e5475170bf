package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** Base binding of the two images of layout/view_scan (a layout with several roots); no variables. */
public abstract class ImageBaseBinding extends ViewDataBinding {
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;

    protected ImageBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView firstImage,
            AppCompatImageView secondImage) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
