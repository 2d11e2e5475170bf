/*
 * Abstract data-binding base for a screen with a menu, a source panel, a loading animation, an
 * error area, a scroll view and many text labels. It exposes 29 of these as final typed fields,
 * plus a click-listener variable. The constructor forwards setup to ViewDataBinding and assigns
 * each field from a positional argument, several of them from parameters with another name. The
 * listener is kept in a public field and written through the abstract setClickListener.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrodex.audiototext.ui.view.CommonScrollView;

public abstract class MainScreenBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView batchThrottleSize;

  @NonNull
  public final TextView batchThrottleTimeout;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final RelativeLayout btnSourceClose;

  @NonNull
  public final RelativeLayout btnState;

  @NonNull
  public final CardView cardView;

  /**
   * Typed LinearLayout, and holds the linImg argument.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final TextView coroutineDispatcher;

  /**
   * Holds the setFragmentMaxLifecycle argument.
   */
  @NonNull
  public final TextView coroutineExceptionHandler;

  /**
   * Holds the progressLayout argument.
   */
  @NonNull
  public final LinearLayout draggableListItem;

  @NonNull
  public final RelativeLayout headerImageLayoutIsScrollable;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout imgError;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView layoutAnimResId;

  @NonNull
  public final TextView layoutDecryptResId;

  @NonNull
  public final TextView layoutScaleResId;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linMenu;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView playbackThrottle;

  /**
   * Holds the packageName argument, not the final qpiRespFMin parameter.
   */
  @NonNull
  public final TextView qpiRespFMinSdk21;

  /**
   * Holds the lowTextSize argument.
   */
  @NonNull
  public final TextView softwareColorBrightness;

  /**
   * Holds the defaultSpaceBetweenItemsDimen argument.
   */
  @NonNull
  public final TextView softwareColorContrast;

  @NonNull
  public final RelativeLayout sourceLayout;

  @NonNull
  public final RelativeLayout sourceSelectedMainMine;

  @NonNull
  public final RelativeLayout srxrtDecoderConfig;

  @NonNull
  public final CommonScrollView tvShowClose;

  /**
   * Listener variable, null until assigned. Being public, it can also be read or written without
   * going through setClickListener.
   */
  public View.OnClickListener clickListener;

  /**
   * Arguments follow layout order, not field order. Many neighbours share a type, such as runs of
   * TextViews and RelativeLayouts, so swapping two compiles but wires the wrong view to a field.
   */
  public MainScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brightnessProgressbarLevelZero, RelativeLayout headerImageLayoutIsScrollable,
      ImageView logoImage, CardView cardView, RelativeLayout imgEmpty,
      LinearLayout linContent, TextView coroutineDispatcher, TextView playbackThrottle,
      TextView batchThrottleTimeout, TextView layoutAnimResId, LinearLayout linImg,
      TextView layoutDecryptResId, TextView lowTextSize, TextView defaultSpaceBetweenItemsDimen,
      LinearLayout progressLayout, TextView packageName, RelativeLayout imgError,
      TextView labelText, ImageView iconImage, LottieAnimationView loadingAnimation, LinearLayout topPanel,
      LinearLayout linMenu, LinearLayout vertical, LinearLayout topLayout,
      TextView setFragmentMaxLifecycle, TextView batchThrottleSize,
      ImageView btnMenu, RelativeLayout srxrtDecoderConfig, RelativeLayout sourceSelectedMainMine,
      RelativeLayout sourceLayout, RelativeLayout btnState, RelativeLayout imgUser,
      RelativeLayout btnSourceClose, CommonScrollView tvShowClose, TextView layoutScaleResId,
      TextView qpiRespFMin) {
    // Must run before any field is set. The count sizes the superclass's tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImageLayoutIsScrollable = headerImageLayoutIsScrollable;
    this.logoImage = logoImage;
    this.cardView = cardView;
    this.linContent = linContent;
    this.coroutineDispatcher = coroutineDispatcher;
    this.playbackThrottle = playbackThrottle;
    this.batchThrottleTimeout = batchThrottleTimeout;
    this.layoutAnimResId = layoutAnimResId;
    this.constraintLayout = linImg;
    this.layoutDecryptResId = layoutDecryptResId;
    this.softwareColorBrightness = lowTextSize;
    this.softwareColorContrast = defaultSpaceBetweenItemsDimen;
    this.draggableListItem = progressLayout;
    this.qpiRespFMinSdk21 = packageName;
    this.imgError = imgError;
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.loadingAnimation = loadingAnimation;
    this.linMenu = linMenu;
    this.coroutineExceptionHandler = setFragmentMaxLifecycle;
    this.batchThrottleSize = batchThrottleSize;
    this.btnMenu = btnMenu;
    this.srxrtDecoderConfig = srxrtDecoderConfig;
    this.sourceSelectedMainMine = sourceSelectedMainMine;
    this.sourceLayout = sourceLayout;
    this.btnState = btnState;
    this.btnSourceClose = btnSourceClose;
    this.tvShowClose = tvShowClose;
    this.layoutScaleResId = layoutScaleResId;
  }

  /**
   * A subclass decides how to store the listener and attach it to clickable views. Null is
   * allowed.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
