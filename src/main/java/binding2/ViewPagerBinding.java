/*
 * Keeps final references to a layout's two image buttons, two AppCompatTextViews, a title
 * TextView, a ViewPager and a content LinearLayout. It also has a mutable slot for the
 * PageViewModel nested in RCCheckTextFragment, whose setter a subclass implements.
 */
package binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obrodex.audiototext.ui.fragment.RCCheckTextFragment;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ViewPagerBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageButton btnLeft;
  public final androidx.appcompat.widget.AppCompatImageButton btnRight;
  public final android.widget.LinearLayout llContent;
  public final androidx.appcompat.widget.AppCompatTextView tvLeft;
  public final androidx.appcompat.widget.AppCompatTextView tvRight;
  public final android.widget.TextView tvTitle;
  public final androidx.viewpager.widget.ViewPager viewPager;

  public com.obrodex.audiototext.ui.fragment.RCCheckTextFragment.PageViewModel viewModel;

  /**
   * Views are matched to parameters by position, and the three leading binding arguments go
   * straight to ViewDataBinding.
   */
  public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRoot, AppCompatImageButton btnLeft, AppCompatImageButton btnRight, LinearLayout llMenu, RelativeLayout rlTitle, RoundRectView vpIndicator, RoundRectView vpUnderline, AppCompatTextView tvLeft, AppCompatTextView tvRight, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field named llContent takes the argument named llRoot, so that LinearLayout must be
    // passed first after the binding arguments.
    this.llContent = llRoot;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Sets view model.
   */
  public abstract void setViewModel(RCCheckTextFragment.PageViewModel viewModel);


}
