/*
 * Exposes typed, final references to the views of a conversation-translate layout: icons, text
 * labels, two frame panels, a content layout, a divider and two voice player views. It also holds
 * a slot for the owning activity. The constructor takes the binding component, root and views by
 * position and stores them as fields that stay fixed afterwards. How the activity is stored is
 * left to an implementing class through setActivity.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;

public abstract class ConverTranslateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final FrameLayout leftPanel;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final FrameLayout rightPanel;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView speakerIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final VoicePlayView voicePlayer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final VoicePlayView voicePlayerAlt;

  /**
   * Activity reference for setActivity. It starts null and is public, so it may also be read or
   * replaced directly.
   */
  public ConverTranslateActivity mActivity;

  /**
   * The parameter order differs from the field order, so follow this list and not the fields. The
   * seven icons from backIcon to shareIcon form one run of ImageView, and durationText through
   * timeText form a run of five TextView. A swap inside either run compiles but points a field at
   * the wrong view.
   */
  public ConverTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VoicePlayView voicePlayer, RelativeLayout topPanel, ImageView backIcon, ImageView closeIcon,
      ImageView micIcon, ImageView favoriteIcon, ImageView speakerIcon, ImageView copyIcon,
      ImageView shareIcon, LinearLayout contentLayout, ImageView sendIcon, FrameLayout leftPanel,
      FrameLayout rightPanel, RelativeLayout panelA, RelativeLayout panelB, RelativeLayout panelC,
      RelativeLayout panelD, TextView durationText, TextView statusText, TextView subtitleText,
      TextView titleText, TextView timeText, VoicePlayView voicePlayerAlt, View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voicePlayer = voicePlayer;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.micIcon = micIcon;
    this.favoriteIcon = favoriteIcon;
    this.speakerIcon = speakerIcon;
    this.copyIcon = copyIcon;
    this.shareIcon = shareIcon;
    this.contentLayout = contentLayout;
    this.sendIcon = sendIcon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.durationText = durationText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.timeText = timeText;
    this.voicePlayerAlt = voicePlayerAlt;
    this.dividerLine = dividerLine;
  }

  public abstract void setActivity(@Nullable ConverTranslateActivity activity);
}
