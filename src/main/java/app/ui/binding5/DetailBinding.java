/*
 * Abstract binding for a search detail page: an input with clear, search and back icons, a title,
 * a scrolling body, a footer text and a divider, plus a click listener handed over through
 * setClick.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
  /**
   * Public and not final, so it is null until assigned, and it can be replaced at any time.
   */
  public View.OnClickListener mClick;

  public final EditText inputField;

  public final ImageView clearIcon;

  public final ImageView searchIcon;

  public final ImageView backIcon;

  public final TextView titleText;

  public final NestedScrollView scrollView;

  public final TextView footerText;

  public final View dividerView;

  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, ImageView clearIcon, ImageView searchIcon, ImageView backIcon,
      LinearLayout bodyLayout, TextView titleText, NestedScrollView scrollView,
      TextView footerText, RelativeLayout footerLayout, Space spacer, View dividerView) {
    // Keeps eight of the twelve views passed in. The body layout, footer layout and spacer are not
    // kept as fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.footerText = footerText;
    this.dividerView = dividerView;
  }

  /**
   * Abstract, so the concrete binding decides which views receive the listener and when.
   */
  public abstract void setClick(View.OnClickListener click);
}
