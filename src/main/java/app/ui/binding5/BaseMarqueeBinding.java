/*
 * Abstract data-binding base for a layout with a MarqueeView, image and text views and several
 * containers, plus a PopupActionListener2 item variable. The constructor hands the binding
 * component, root view and observed-field count to ViewDataBinding, then stores twelve views as
 * final fields. A concrete subclass implements setItem.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog2.PopupActionListener2;

import com.gongwen.marqueen.MarqueeView;

public abstract class BaseMarqueeBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeView debugLog;

  @NonNull
  public final ImageView imgPay;

  @NonNull
  public final LinearLayoutCompat panelBackup;

  @NonNull
  public final AppCompatImageView playVideo2;

  @NonNull
  public final AppCompatImageView playerControllerCutout;

  @NonNull
  public final LinearLayout playerControllerShape;

  @NonNull
  public final RelativeLayout rlBtnBattery;

  @NonNull
  public final RelativeLayout speedSelectedKaLa;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView typeNameTv;

  @NonNull
  public final AppCompatTextView videoTime;

  @NonNull
  public final TextView wallPaper;

  /**
   * Item variable. The constructor leaves it untouched, so it is null until setItem or a direct
   * assignment fills it.
   */
  public PopupActionListener2 mItem;

  /**
   * Views arrive by position, so callers must pass them in exactly this order. Several neighbours
   * share a type, such as the AppCompatImageViews, so a swap still compiles but binds the wrong
   * view to a field.
   */
  public BaseMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coordinateSizeLabel, AppCompatImageView draggableListItem, MarqueeView debugLog,
      ImageView imgPay, LinearLayoutCompat panelBackup, AppCompatImageView playVideo2,
      AppCompatImageView playerControllerCutout, AppCompatImageView cutoutRefreshBtn,
      LinearLayout playerControllerShape, RelativeLayout rlBtnBattery, LinearLayout speedSelectControlle,
      RelativeLayout speedSelectedKaLa, TextView tvPay, TextView typeNameTv, AppCompatTextView videoTime,
      TextView wallPaper) {
    // ViewDataBinding must be set up before any field is assigned. _localFieldCount tells it how
    // many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.debugLog = debugLog;
    this.imgPay = imgPay;
    this.panelBackup = panelBackup;
    this.playVideo2 = playVideo2;
    this.playerControllerCutout = playerControllerCutout;
    this.playerControllerShape = playerControllerShape;
    this.rlBtnBattery = rlBtnBattery;
    this.speedSelectedKaLa = speedSelectedKaLa;
    this.tvPay = tvPay;
    this.typeNameTv = typeNameTv;
    this.videoTime = videoTime;
    this.wallPaper = wallPaper;
  }

  /**
   * Abstract, so each subclass decides how the item is stored and applied to the views. The
   * argument may be null.
   */
  public abstract void setItem(@Nullable PopupActionListener2 item);
}
