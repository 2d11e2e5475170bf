package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Abstract binding for a screen with a title bar over a fragment container. Only five of the views
 * it receives are kept as fields.
 */
public abstract class FragmentHostBinding extends ViewDataBinding {

    /**
     * 标题
     */
    public final TextView title;
    /**
     * 返回
     */
    public final AppCompatImageView back;
    /**
     * 设置
     */
    public final AppCompatImageView settings;
    /**
     * 标题栏
     */
    public final ConstraintLayout toolLayout;
    /**
     * 卡片视图
     */
    public final RoundRectView cardView;

/**
 * Positional parameters with repeated types, such as the two AppCompatImageView and several
 * TextView. A swapped argument compiles but binds the wrong view.
 */
public FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, AppCompatImageView back, AppCompatImageView settings, ImageView leftIcon, ImageView rightIcon, ConstraintLayout toolLayout, FragmentContainerView fragmentContainer, RoundRectView cardView, TextView tabText, TextView subtitleText, TextView tipText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.title = title;
    this.back = back;
    this.settings = settings;
    this.toolLayout = toolLayout;
    this.cardView = cardView;
}



}
