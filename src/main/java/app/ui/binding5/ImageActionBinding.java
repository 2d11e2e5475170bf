package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageActionBinding extends ViewDataBinding {

    @Nullable
    public final AppCompatImageView firstIcon;
    @Nullable
    public final AppCompatImageView secondIcon;
    @Nullable
    public final AppCompatImageView thirdIcon;

    public View.OnClickListener clickListener;

    public ImageActionBinding(Object bindingComponent, View root, int localFieldCount,
                              AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon) {
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }

    public abstract void setClick(@Nullable View.OnClickListener clickListener);
}
