/*
 * Abstract data-binding base that exposes a layout's header, count area, timer, text views, icon
 * images, list, scroll and refresh containers and wave view as final public fields, plus a
 * bindable view model. A subclass passes every view to the constructor by position, and the
 * constructor copies most of them into fields. Subclasses must implement setViewModel.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener2.TranslateViewController;

import com.airbnb.lottie.LottieAnimationView;
import com.hd.trans.widgets.VoiceLineView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecordBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RelativeLayout countContainer;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout headerPanel;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView deleteIcon;
  @NonNull
  public final ImageView saveIcon;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final ImageView stopIcon;
  @NonNull
  public final ImageView pauseIcon;
  @NonNull
  public final ImageView playIcon;
  @NonNull
  public final ImageView micIcon;
  @NonNull
  public final FrameLayout waveFrame;
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final FrameLayout bottomFrame;
  @NonNull
  public final RelativeLayout controlsPanel;
  @NonNull
  public final TextView countText;
  @NonNull
  public final VoiceLineView waveView;

  @NonNull
  public final TextView statusText;

  @Bindable
  public TranslateViewController mViewModel;

  /**
   * Arguments are matched by position only, and many share a type: six ImageViews, six TextViews
   * and six RelativeLayouts. A subclass that passes them in another order still compiles but wires
   * the wrong views. The animation view, topLayout, middleLayout and recordPanel are accepted but
   * not stored.
   */
  public RecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout headerPanel,
      RelativeLayout countContainer, RelativeLayout topLayout,
      ImageView playIcon, ImageView micIcon, ImageView deleteIcon,
      ImageView saveIcon, ImageView stopIcon, ImageView pauseIcon,
      LinearLayout mainContainer, FrameLayout waveFrame, FrameLayout contentFrame,
      FrameLayout bottomFrame, RelativeLayout middleLayout, SmartRefreshLayout refreshLayout, RelativeLayout recordPanel,
      RelativeLayout emptyView, RecyclerView recyclerView, NestedScrollView scrollView, Chronometer timer, TextView statusText,
      TextView durationText, TextView timeText, TextView titleText, TextView hintText, RelativeLayout controlsPanel,
      TextView countText, VoiceLineView waveView) {
    // The library constructor runs first, so none of the fields below are set while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerPanel = headerPanel;
    this.countContainer = countContainer;
    this.playIcon = playIcon;
    this.micIcon = micIcon;
    this.deleteIcon = deleteIcon;
    this.saveIcon = saveIcon;
    this.stopIcon = stopIcon;
    this.pauseIcon = pauseIcon;
    this.mainContainer = mainContainer;
    this.waveFrame = waveFrame;
    this.contentFrame = contentFrame;
    this.bottomFrame = bottomFrame;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.timer = timer;
    this.statusText = statusText;
    this.durationText = durationText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.hintText = hintText;
    this.controlsPanel = controlsPanel;
    this.countText = countText;
    this.waveView = waveView;
  }

  /**
   * Subclasses decide how the controller is stored and when bindings rerun; the argument may be
   * null.
   */
  public abstract void setViewModel(@Nullable TranslateViewController viewModel);
}
