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
 * Abstract binding of the count mask over the camera (fragment_host): the first-use guide with its
 * start button, the model's example card with its image and close button, over the menu container. Only five of the views
 * it receives are kept as fields.
 */
public abstract class FragmentHostBinding extends ViewDataBinding {

    /**
     * 开始 (引导)
     */
    public final TextView btnStart;
    /**
     * 关闭示例
     */
    public final AppCompatImageView ivDelete;
    /**
     * 示例图
     */
    public final AppCompatImageView ivExam;
    /**
     * 首次使用引导
     */
    public final ConstraintLayout layoutFirst;
    /**
     * 示例卡片
     */
    public final RoundRectView rrExam;

/**
 * Positional parameters with repeated types, such as the two AppCompatImageView and several
 * TextView. A swapped argument compiles but binds the wrong view.
 */
public FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, AppCompatImageView back, AppCompatImageView settings, ImageView leftIcon, ImageView rightIcon, ConstraintLayout toolLayout, FragmentContainerView fragmentContainer, RoundRectView cardView, TextView tabText, TextView subtitleText, TextView tipText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.btnStart = title;
    this.ivDelete = back;
    this.ivExam = settings;
    this.layoutFirst = toolLayout;
    this.rrExam = cardView;
}



}
