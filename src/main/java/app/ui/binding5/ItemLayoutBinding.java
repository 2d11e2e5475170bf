/*
 * Declares the abstract binding for an item layout with a title bar, a header, three icons and two
 * text views. The constructor stores the located views in final fields. The title string and click
 * listener are variables whose setters are left to subclasses, and getTitle only reads the stored
 * title.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ItemLayoutBinding extends ViewDataBinding {

  /**
   * Returned by getTitle; it stays null until something assigns it, since nothing in this class
   * does.
   */
  public String mTitle;

  public View.OnClickListener mClickListener;

  public final AppCompatImageView closeIcon;

  public final RelativeLayout headerLayout;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final AppCompatTextView subtitleText;

  public final TitleBarView titleBar;

  public final AppCompatTextView titleText;

  // The RoundRectView is handed in by the generated code but not kept as a field.
  public ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, RoundRectView showAnswerBtn, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, AppCompatImageView closeIcon, RelativeLayout headerLayout,
      TitleBarView titleBar, AppCompatTextView subtitleText) {
    // The local field count is passed straight to ViewDataBinding, which uses it to size its
    // observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.closeIcon = closeIcon;
    this.headerLayout = headerLayout;
    this.titleBar = titleBar;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the last stored title, or null if none was ever assigned.
   */
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(String title);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
