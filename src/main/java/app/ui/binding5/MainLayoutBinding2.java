/*
 * Abstract holder for the views of a screen with a banner, two marquees, many image views, several
 * layouts, two lists and many text views. It also keeps a CashierEvents view model, which a
 * concrete subclass takes through setViewModel. The constructor receives every view by position,
 * forwards the component, root and local field count to ViewDataBinding, and copies views into
 * final fields, some under names that differ from their parameters. Nothing here reads the view
 * model or the views; all behaviour sits in the subclass and in whatever code uses the public
 * fields.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cashier.ui.base.CashierEvents;

import com.gongwen.marqueen.MarqueeView;
import com.wenld.wenldbanner.WenldBanner;

public abstract class MainLayoutBinding2 extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final AppCompatImageView avatarImage;

  public final AppCompatImageView closeImage;

  /**
   * The banner and the marquees come from their own libraries; this class only keeps references to
   * them and calls nothing on them.
   */
  public final WenldBanner banner;

  public final ImageView logoImage;

  public final ImageView arrowImage;

  public final ImageView coverImage;

  public final ImageView shareImage;

  public final ImageView playImage;

  public final ImageView menuImage;

  public final RelativeLayout headerLayout;

  public final RelativeLayout contentLayout;

  public final RelativeLayout footerLayout;

  public final LinearLayout buttonRow;

  public final LinearLayout infoRow;

  public final ConstraintLayout rootLayout;

  public final RelativeLayout searchLayout;

  public final NestedScrollView scrollContainer;

  public final RelativeLayout listLayout;

  public final RelativeLayout bottomBar;

  public final RelativeLayout emptyLayout;

  public final RecyclerView topList;

  public final RecyclerView bottomList;

  public final TextView titleText;

  public final TextView timeText;

  public final TextView authorText;

  public final TextView linkText;

  public final TextView tipText;

  public final TextView noteText;

  public final TextView extraText;

  /**
   * Public and mutable, unlike the view fields; it is null until assigned.
   */
  public CashierEvents viewModel;

  /**
   * Parameters are matched by position, not by name, so their order is the contract with every
   * subclass call. Swapping two views of the same type would still compile but bind the wrong view
   * to a field.
   */
  public MainLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView busLabel, AppCompatImageView cornTile, AppCompatImageView iconImage,
      WenldBanner banner, MarqueeView ideaBox, MarqueeView statusBox, LinearLayout musicPanel,
      AppCompatImageView avatarImage, AppCompatImageView closeImage, ImageView logoImage,
      ImageView arrowImage, ImageView coverImage, ImageView shareImage, ImageView extraImage,
      ImageView tagImage, ImageView playImage, ImageView menuImage, RelativeLayout headerLayout,
      RelativeLayout contentLayout, RelativeLayout footerLayout, LinearLayout leftRow,
      LinearLayout buttonRow, LinearLayout bottomRow, LinearLayout infoRow,
      ConstraintLayout rootLayout, LinearLayout footerRow, RelativeLayout searchLayout,
      NestedScrollView scrollContainer, RelativeLayout listLayout,
      RelativeLayout bottomBar, RelativeLayout emptyLayout, RecyclerView topList,
      RecyclerView bottomList, TextView titleText, Space compactFiller,
      RelativeLayout timeLayout, TextView dateText,
      TextView subtitleText, TextView priceText, TextView countText, TextView nameText,
      TextView descText, TextView statusText, TextView timeText, TextView authorText,
      TextView linkText, TextView tipText, TextView noteText, TextView extraText,
      ConstraintLayout panelOne, ConstraintLayout panelTwo, ConstraintLayout panelThree,
      ConstraintLayout panelFour, ConstraintLayout panelFive) {
    // super must run first. Each final field, including those declared after this constructor,
    // then has to be assigned exactly once here, so a new view field needs a line in this block.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.banner = banner;
    // The two marquees are kept as marqueeTop and marqueeBottom, taken from the ideaBox and
    // statusBox arguments in that order.
    this.marqueeTop = ideaBox;
    this.marqueeBottom = statusBox;
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.logoImage = logoImage;
    this.arrowImage = arrowImage;
    this.coverImage = coverImage;
    this.shareImage = shareImage;
    this.playImage = playImage;
    this.menuImage = menuImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.buttonRow = buttonRow;
    this.infoRow = infoRow;
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
    this.scrollContainer = scrollContainer;
    this.listLayout = listLayout;
    this.bottomBar = bottomBar;
    this.emptyLayout = emptyLayout;
    this.topList = topList;
    this.bottomList = bottomList;
    this.titleText = titleText;
    // timeLayout and the text fields from dateText to statusText are declared below the
    // constructor but are set here like the rest.
    this.timeLayout = timeLayout;
    this.dateText = dateText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.nameText = nameText;
    this.descText = descText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.authorText = authorText;
    this.linkText = linkText;
    this.tipText = tipText;
    this.noteText = noteText;
    this.extraText = extraText;
  }

  public final RelativeLayout timeLayout;

  public final TextView dateText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView countText;

  public final TextView nameText;

  public final TextView descText;

  public final TextView statusText;

  public final MarqueeView marqueeTop;

  public final MarqueeView marqueeBottom;

  /**
   * Abstract, so how a view model reaches the views is defined only in a concrete subclass;
   * viewModel is the field this class offers to hold it.
   */
  public abstract void setViewModel(CashierEvents viewModel);
}
