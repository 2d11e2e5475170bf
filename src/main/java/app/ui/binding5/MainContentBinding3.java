/*
 * Exposes typed, final references to the views of a content screen: back and close buttons, title,
 * hint and status texts, header, footer and bottom bar views, action and toolbar layouts, menu and
 * zoom images, and a recycler list with an empty-state layout and text. It also has a click
 * listener slot. The constructor receives the binding component, root and every view by position
 * and stores them for the binding's life. setClick is left to an implementing class.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainContentBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final AppCompatImageView articleMenu;

  @NonNull
  public final ConstraintLayout articleToolbarLayout;

  @NonNull
  public final AppCompatImageView articleZoom;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View footerView;

  @NonNull
  public final View headerView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final View separator;

  /**
   * Typed only as View, so any view class may fill it and callers get only View methods without a
   * cast.
   */
  @NonNull
  public final View shareButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  /**
   * Listener slot for setClick. It is public and non-final, and it starts null.
   */
  public View.OnClickListener mClick;

  /**
   * The parameter order differs from the field order, and long runs share a type, such as the six
   * ConstraintLayouts and the seven AppCompatImageViews. Match this list exactly, because a swap
   * within a run compiles but binds the wrong view.
   */
  public MainContentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, View divider, AppCompatImageButton backButton, TextView titleText,
      TextView hintText, View separator, AppCompatImageButton closeButton, View headerView,
      View footerView, View bottomBar, View shareButton, ConstraintLayout actionsLayout,
      ConstraintLayout panelTwo, ConstraintLayout panelThree, ConstraintLayout panelFour,
      ConstraintLayout articleToolbarLayout, ConstraintLayout panelSix, AppCompatImageView imageOne,
      AppCompatImageView imageTwo, AppCompatImageView articleMenu, AppCompatImageView imageFour,
      AppCompatImageView imageFive, AppCompatImageView imageSix, AppCompatImageView articleZoom,
      RecyclerView recyclerList, RelativeLayout emptyLayout, TextView emptyText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.backButton = backButton;
    this.titleText = titleText;
    this.hintText = hintText;
    this.separator = separator;
    this.closeButton = closeButton;
    this.headerView = headerView;
    this.footerView = footerView;
    this.bottomBar = bottomBar;
    this.shareButton = shareButton;
    this.actionsLayout = actionsLayout;
    this.articleToolbarLayout = articleToolbarLayout;
    this.articleMenu = articleMenu;
    this.articleZoom = articleZoom;
    this.recyclerList = recyclerList;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.statusText = statusText;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);
}
