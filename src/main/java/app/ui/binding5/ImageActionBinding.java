/*
 * Base binding that exposes three non-null AppCompatImageView icons and one click listener. A
 * subclass stores and applies that listener through setClick.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageActionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;

    /**
     * It is named click here, while the setter's parameter is clickListener. Only a subclass's
     * setClick fills it.
     */
    public View.OnClickListener click;

    public ImageActionBinding(Object bindingComponent, View root, int localFieldCount,
                              AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon) {
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }

    public abstract void setClick(@Nullable View.OnClickListener clickListener);
}
