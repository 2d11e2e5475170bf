/*
 * Holds the six views of a rounded image card in public final fields, so subclasses and callers
 * reach them without lookups. The constructor passes the component, root and local field count to
 * ViewDataBinding and then stores each view as given.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a rounded image card (layout/vm_image_compress): an image frame, three images and
 * two text views. It has no variables.
 */
public abstract class RoundCardBindingBase extends ViewDataBinding {
    public final FrameLayout imageFrame;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    /**
     * Views are stored in parameter order with no null check. The three images share one type and
     * both texts another, so a subclass that swaps two arguments still compiles but fills the
     * wrong fields.
     */
    protected RoundCardBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout imageFrame,
            AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage,
            AppCompatTextView firstText, AppCompatTextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.imageFrame = imageFrame;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
