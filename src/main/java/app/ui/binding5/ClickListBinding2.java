/*
 * Gives typed, final references to a title, an icon, two detail texts, a container and two
 * recycler lists of one layout. It also has a listener slot that an implementing class fills
 * through setClick.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClickListBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvSubName;

  @NonNull
  public final RecyclerView vpOne;

  @NonNull
  public final RecyclerView vpTwo;

  /**
   * Starts null. It is public and non-final, so setClick or any caller may replace it.
   */
  public View.OnClickListener mClick;

  /**
   * Arguments bind by position. Swapping the three text views, or vpOne and vpTwo, still compiles
   * but points fields at the wrong views.
   */
  public ClickListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, ImageView icon, AppCompatTextView tvDetail,
      AppCompatTextView tvSubName, LinearLayout container, RecyclerView vpOne,
      RecyclerView vpTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.tvDetail = tvDetail;
    this.tvSubName = tvSubName;
    this.container = container;
    this.vpOne = vpOne;
    this.vpTwo = vpTwo;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);
}
