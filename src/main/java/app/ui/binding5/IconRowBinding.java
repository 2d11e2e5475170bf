/*
 * Abstract data binding for a row made of a divider, an icon, a title label and a subtitle. The
 * constructor stores each passed view in its matching final field after ViewDataBinding is set up.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView; // 分隔线
    @NonNull
    public final AppCompatImageView iconView;  // 操作图标
    @NonNull
    public final AppCompatTextView labelView; // 标题标签
    @NonNull
    public final AppCompatTextView subtitleView;  // 副标题

    /**
     * The arguments map one to one, in order: viewDivider, ivOption, tvLabel and tvContent fill
     * dividerView, iconView, labelView and subtitleView.
     */
    public IconRowBinding(Object bindingComponent, View root, int intId, View viewDivider,
                          AppCompatImageView ivOption, AppCompatTextView tvLabel, AppCompatTextView tvContent) {
        super(bindingComponent, root, intId);
        this.dividerView = viewDivider;
        this.iconView = ivOption;
        this.labelView = tvLabel;
        this.subtitleView = tvContent;
    }

}
