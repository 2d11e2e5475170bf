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

public abstract class CardBinding3 extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final RelativeLayout container;

  public final PriceGranularityAnimationView priceView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView priceText;

  public final CornerLabelBubbleLayout cornerLabel;

  public final RollerTextView rollerText;

  public final AppCompatTextView footerText;

  /**
   * Boxed and nullable. Unboxing it while null throws NullPointerException.
   */
  public Integer mBadgeCount;

  /**
   * Twelve views arrive by position. Several share AppCompatTextView, so a reordered caller
   * compiles yet fills the wrong fields.
   */
  public CardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, LinearLayout topContainer, LinearLayout leftColumn,
      RelativeLayout container, ShimmerFrameLayout shimmerContainer,
      PriceGranularityAnimationView priceView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView tagText,
      CornerLabelBubbleLayout cornerLabel, RollerTextView rollerText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.priceView = priceView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // priceText holds the tagText argument, the ninth view, not the one passed as priceView.
    this.priceText = tagText;
    this.cornerLabel = cornerLabel;
    this.rollerText = rollerText;
    this.footerText = footerText;
  }
}
