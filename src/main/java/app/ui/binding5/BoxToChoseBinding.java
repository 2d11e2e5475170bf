package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.BoxToChoseImageView;

/** Base of the box-select page's binding (fragment_box_to_chose): the picture with its word boxes. */
public abstract class BoxToChoseBinding extends ViewDataBinding {
    @NonNull
    public final BoxToChoseImageView boxImageView;

    public BoxToChoseBinding(Object bindingComponent, View root, int localFieldCount, BoxToChoseImageView boxImageView) {
        super(bindingComponent, root, localFieldCount);
        this.boxImageView = boxImageView;
    }
}
