/*
 * Base binding for the add-image page: it stores the camera container, the shutter, the album and
 * next keys, the cover image and the count label. It holds a nullable click listener that the
 * getter exposes. A subclass decides how setClick attaches that listener to the views and whether
 * it updates the field.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The add-image page's binding (fragment_add_image): the camera's place, the shutter, the album key,
 * and the next key with the last photo's cover and the photo count.
 */
public abstract class ButtonCardBindingBase extends ViewDataBinding {
    public final Button btnAlbum;
    public final AppCompatImageButton btnCamera;
    public final ConstraintLayout btnNext;
    public final FrameLayout cameraLayout;
    public final ShapeableImageView imageCover;
    public final TextView tvCount;
    /**
     * Public and nullable, so it can be written without going through setClick; getClick returns
     * whatever it holds.
     */
    @Nullable
    public View.OnClickListener clickListener;

    public ButtonCardBindingBase(Object bindingComponent, View root, int localFieldCount, Button btnAlbum,
                                 AppCompatImageButton btnCamera, ConstraintLayout btnNext, FrameLayout cameraLayout,
                                 ShapeableImageView imageCover, TextView tvCount) {
        // The observed-field count and root go to ViewDataBinding; the views are kept as final
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.btnAlbum = btnAlbum;
        this.btnCamera = btnCamera;
        this.btnNext = btnNext;
        this.cameraLayout = cameraLayout;
        this.imageCover = imageCover;
        this.tvCount = tvCount;
    }

    @Nullable
    public View.OnClickListener getClick() {
        return clickListener;
    }

    /**
     * Implemented by the concrete binding, which decides when the listener reaches the views and
     * whether clickListener is updated.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
}
