/*
 * Abstract data-binding base that exposes panels, layouts, three switches, a status text, an
 * ImageTextView, a spacer view and a VoicePlayView as final public fields, plus a bindable
 * activity reference. A subclass passes the full view list by position and implements setActivity.
 * The constructor copies sixteen of the arguments into fields.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.ImageTextView;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.activity.VoicePlaySetActivity;

public abstract class VoicePlaySetBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  /**
   * Assigned through setActivity in a subclass and null until then.
   */
  @Bindable
  public VoicePlaySetActivity mActivity;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Switch switchAutoPlay;

  @NonNull
  public final Switch switchTimestamp;

  @NonNull
  public final Switch switchPunctuation;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageTextView editorText;

  @NonNull
  public final View spacer;

  @NonNull
  public final VoicePlayView voicePlayView;

  /**
   * The parameters are positional and heavy with repeated types, twenty TextViews and seven
   * LinearLayouts, so an argument out of order compiles but wires the wrong view. The second icon,
   * the second left and right panels, the toolbar binding, the plain layout and every TextView
   * except statusText are not kept.
   */
  public VoicePlaySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView icon2, LinearLayout leftPanel, LinearLayout leftPanel2,
      LinearLayout rightPanel, LinearLayout rightPanel2, LinearLayout topPanel,
      LinearLayout bottomPanel, ToolbarBinding toolbar,LinearLayout footerPanel,
      RelativeLayout contentLayout,RelativeLayout headerLayout,RelativeLayout layout,
      View divider, Switch switchAutoPlay, Switch switchTimestamp, Switch switchPunctuation,
      TextView switchText3, TextView switchText4,TextView switchText5,TextView switchText6,
      TextView statusText, TextView text, TextView space3, TextView space4, TextView space5, TextView spacer6,
      TextView spacer7, TextView spacer8, TextView spacer1, TextView spacer2, TextView spacer3,
      TextView spacer4, TextView spacer5, TextView spacer9, TextView spacer10,TextView point,
      ImageTextView editorText, View spacer, VoicePlayView voicePlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.footerPanel = footerPanel;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.switchAutoPlay = switchAutoPlay;
    this.switchTimestamp = switchTimestamp;
    this.switchPunctuation = switchPunctuation;
    this.statusText = statusText;
    this.editorText = editorText;
    this.spacer = spacer;
    this.voicePlayView = voicePlayView;
  }

  /**
   * The activity argument may be null; storing it and rebinding are left to the subclass.
   */
  public abstract void setActivity(@Nullable VoicePlaySetActivity activity);
}
