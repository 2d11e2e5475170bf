/*
 * Declares an abstract ViewDataBinding base that holds final references to the views of a layout
 * mixing image buttons, seek bars, lists, a video player, a file view and a pager. A subclass
 * constructor passes every view to the single constructor, which stores all but three of them in
 * same-named fields. Click handling is split between the two: the listener has a public slot in
 * mClick, and setClick is left abstract for the subclass to implement. Beyond the constructor,
 * setClick is the only method.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrodex.audiototext.ui.view.ChildViewPager;
import com.obrodex.audiototext.ui.view.CircleDragSeekBar;
import com.obrodex.audiototext.ui.view.CustomToggleButton;
import com.obrodex.audiototext.ui.view.CustomVideoPlayer;
import com.obrodex.audiototext.ui.view.SuperFileView2;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class SpeckDialogListener extends ViewDataBinding {

  /**
   * Public and not final, so this constructor does not set it and its default is null.
   */
  public View.OnClickListener mClick;

  /**
   * Each final view field is set once in the constructor from the argument of the same name and
   * cannot be replaced; a null argument leaves the field null for the life of the binding.
   */
  public final LinearLayout bottomBar;

  public final LinearLayout toolbarLayout;

  public final AppCompatImageView backButton;

  public final AppCompatImageView playButton;

  public final LinearLayout controlLayout;

  public final LinearLayout menuLayout;

  public final CircleDragSeekBar circleSeekBar;

  public final TextView nameText;

  public final ImageView coverImage;

  public final AppCompatEditText inputEdit;

  public final FrameLayout leftContainer;

  public final FrameLayout rightContainer;

  public final AppCompatImageView shareButton;

  public final AppCompatImageView closeButton;

  public final AppCompatImageView moreButton;

  public final LinearLayout optionLayout;

  public final RoundRectView topRoundView;

  public final RoundRectView bottomRoundView;

  public final RecyclerView recyclerView;

  public final ScrollView scrollContainer;

  public final SeekBar seekBar;

  public final SuperFileView2 fileView;

  public final CustomToggleButton toggleButton;

  public final TextView infoText;

  public final AppCompatTextView durationText;

  public final AppCompatTextView speedText;

  public final TextView titleText;

  public final TextView contentText;

  public final CustomVideoPlayer videoPlayer;

  public final LinearLayout contentLayout;

  public final ChildViewPager viewPager;

  // rootLayout, loadingAnimation and timeText are passed in but not kept
  public SpeckDialogListener(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, LinearLayout toolbarLayout, AppCompatImageView backButton,
      AppCompatImageView playButton, LinearLayout controlLayout, LinearLayout menuLayout,
      CircleDragSeekBar circleSeekBar, ConstraintLayout rootLayout, TextView nameText,
      ImageView coverImage, AppCompatEditText inputEdit, FrameLayout leftContainer,
      FrameLayout rightContainer, AppCompatImageView shareButton, AppCompatImageView closeButton,
      AppCompatImageView moreButton, LinearLayout optionLayout,
      LottieAnimationView loadingAnimation, RoundRectView topRoundView,
      RoundRectView bottomRoundView, RecyclerView recyclerView, ScrollView scrollContainer,
      SeekBar seekBar, SuperFileView2 fileView, CustomToggleButton toggleButton,
      TextView infoText, AppCompatTextView durationText, AppCompatTextView speedText,
      TextView titleText, AppCompatTextView timeText, TextView contentText,
      CustomVideoPlayer videoPlayer, LinearLayout contentLayout, ChildViewPager viewPager) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
    // the component and root are handed over unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments do not depend on each other; a subclass must match the parameter order, not
    // the field order, when passing views.
    this.bottomBar = bottomBar;
    this.toolbarLayout = toolbarLayout;
    this.backButton = backButton;
    this.playButton = playButton;
    this.controlLayout = controlLayout;
    this.menuLayout = menuLayout;
    this.circleSeekBar = circleSeekBar;
    this.nameText = nameText;
    this.coverImage = coverImage;
    this.inputEdit = inputEdit;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
    this.moreButton = moreButton;
    this.optionLayout = optionLayout;
    this.topRoundView = topRoundView;
    this.bottomRoundView = bottomRoundView;
    this.recyclerView = recyclerView;
    this.scrollContainer = scrollContainer;
    this.seekBar = seekBar;
    this.fileView = fileView;
    this.toggleButton = toggleButton;
    this.infoText = infoText;
    this.durationText = durationText;
    this.speedText = speedText;
    this.titleText = titleText;
    this.contentText = contentText;
    this.videoPlayer = videoPlayer;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
  }

  /**
   * Left to the subclass, which decides how the listener reaches the views; the annotation allows
   * null.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener clickListener);

}
