/*
 * Abstract data-binding base for an item view with play controls, an image switcher, several
 * images, text labels and layout containers. It exposes 22 views as final fields and a click
 * listener as a public field. The constructor forwards setup to ViewDataBinding and assigns each
 * field from its positional argument, three of them from parameters with another name. The
 * abstract setClick leaves storing and attaching the listener to a subclass.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OrderItemView extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final FrameLayout centerView;

  @NonNull
  public final ImageSwitcher container3;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final RelativeLayout draggableListItem;

  /**
   * Holds the topTabBar argument.
   */
  @NonNull
  public final LinearLayout flNavigationBarGestureAndTitles;

  @NonNull
  public final FrameLayout infoIsZh;

  @NonNull
  public final FrameLayout infoText;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView leaderboardRankingList;

  @NonNull
  public final TextView menuPlay;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Holds the rlEntry argument.
   */
  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView test;

  /**
   * Holds the tvTitle argument, the last constructor parameter.
   */
  @NonNull
  public final TextView tokenSettingInput;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView windowMediaSessionToken;

  /**
   * Arguments are positional. Five FrameLayouts lead, with infoText before infoIsZh, then a run of
   * ImageViews, so a swap among same-typed neighbours compiles but binds the wrong view.
   */
  public OrderItemView(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomLayout, FrameLayout btnPlay, FrameLayout infoText, FrameLayout infoIsZh,
      FrameLayout centerView, ImageView ivPlay, ImageView ivShow, ImageView ivTop,
      Space leaderboardNameParent, ImageView leaderboardProfilePic, ImageSwitcher container3,
      ImageView leaderboardRankingList, ImageView leaderboardProfilePicTextView, ImageView ivBadge,
      LinearLayout contentPanel, LinearLayout menuLayout, LinearLayout progressLayout,
      LinearLayout rlEntry, RelativeLayout contentRoot, TextView menuShare, ProgressBar saveLayout,
      LinearLayout barLayout, LinearLayout topTabBar, LinearLayout nameLayout,
      RelativeLayout overlayScrollbar, RelativeLayout draggableListItem, RelativeLayout rootLayout,
      TextView test, TextView menuPlay, TextView tvExpired, TextView windowMediaSessionToken,
      TextView tvTitle) {
    // ViewDataBinding is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnPlay = btnPlay;
    this.infoText = infoText;
    this.infoIsZh = infoIsZh;
    this.centerView = centerView;
    this.ivPlay = ivPlay;
    this.ivShow = ivShow;
    this.ivTop = ivTop;
    this.container3 = container3;
    this.leaderboardRankingList = leaderboardRankingList;
    this.contentPanel = contentPanel;
    this.progressLayout = progressLayout;
    this.statusLayout = rlEntry;
    this.contentRoot = contentRoot;
    this.flNavigationBarGestureAndTitles = topTabBar;
    this.nameLayout = nameLayout;
    this.draggableListItem = draggableListItem;
    this.test = test;
    this.menuPlay = menuPlay;
    this.tvExpired = tvExpired;
    this.windowMediaSessionToken = windowMediaSessionToken;
    this.tokenSettingInput = tvTitle;
  }

  /**
   * Listener variable, null until assigned. Being public, it can be read or replaced without going
   * through setClick.
   */
  public View.OnClickListener onClickListener;

  /**
   * Abstract, so each subclass decides how the listener reaches the views. Null is allowed.
   */
  public abstract void setClick(@Nullable View.OnClickListener onClickListener);
}
