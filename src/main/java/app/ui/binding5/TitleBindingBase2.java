package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * The two texts of a progress panel (dialog_image_count_loading): the line under the title
 * (ic_next) and the title (tv_title), in that order as TitleBinding2 passes them.
 */
public abstract class TitleBindingBase2 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;

    public TitleBindingBase2(Object bindingComponent, View root, int localFieldCount, AppCompatTextView subtitleView, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
