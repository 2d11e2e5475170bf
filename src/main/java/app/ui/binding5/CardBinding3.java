/*
 * Abstract card binding that keeps nine of the twelve views its constructor receives, under fields
 * named after layout ids, plus a boxed badge count. The two LinearLayouts and the shimmer layout
 * are passed in but not stored.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvonex.marketing.widget.CornerLabelBubbleLayout;
import com.renvonex.marketing.widget.PriceGranularityAnimationView;
import com.renvonex.marketing.widget.RollerTextView;

/**
 * Base of layout/vm_package's binding (PriceBinding), one VIP package of the cashier. The fields
 * carry the names of the layout's view ids, which the cashier screens read.
 */
public abstract class CardBinding3 extends ViewDataBinding {
  public final AppCompatImageView ivMark;

  public final RelativeLayout container;

  public final PriceGranularityAnimationView tvNameAni;

  public final AppCompatTextView tvNew;

  public final AppCompatTextView tvOld;

  public final AppCompatTextView priceText;

  public final CornerLabelBubbleLayout tvRecommendLabe;

  public final RollerTextView rollerText;

  public final AppCompatTextView tvTitle;

  /**
   * A boxed Integer, so it is null until assigned, and getBadgeCount returns it unchanged.
   * Unboxing it into an int without a null check throws NullPointerException.
   */
  public Integer mBadgeCount;

  public Integer getBadgeCount() {
    return mBadgeCount;
  }

  public CardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, LinearLayout topContainer, LinearLayout leftColumn,
      RelativeLayout container, ShimmerFrameLayout shimmerContainer,
      PriceGranularityAnimationView priceView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView tagText,
      CornerLabelBubbleLayout cornerLabel, RollerTextView rollerText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names differ from field names: iconView goes to ivMark, priceView to tvNameAni,
    // titleText to tvNew, subtitleText to tvOld, tagText to priceText and footerText to tvTitle.
    // Callers must pass views in parameter order, not field order.
    this.ivMark = iconView;
    this.container = container;
    this.tvNameAni = priceView;
    this.tvNew = titleText;
    this.tvOld = subtitleText;
    this.priceText = tagText;
    this.tvRecommendLabe = cornerLabel;
    this.rollerText = rollerText;
    this.tvTitle = footerText;
  }
}
