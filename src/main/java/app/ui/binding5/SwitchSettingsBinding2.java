/*
 * Abstract data-binding base for a settings panel with two Switch controls, an image, containers
 * and text labels. It forwards setup to ViewDataBinding, keeps eight views as final fields and
 * declares no variables.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingsBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cutoutRefreshBtn;

  @NonNull
  public final LinearLayout layoutChecked;

  /**
   * Holds the tvLoadConfigComment argument, the third view parameter.
   */
  @NonNull
  public final LinearLayout loadConfigContent;

  @NonNull
  public final Switch switchChecked;

  @NonNull
  public final Switch switchMusic;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPay2;

  @NonNull
  public final TextView tvPay3;

  /**
   * Positional, with long same-typed runs of LinearLayouts and TextViews. A swap within a run
   * compiles but binds the wrong view, for example tvPay2 receiving the tvPay3 view.
   */
  public SwitchSettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cutoutRefreshBtn, LinearLayout devenVideoIos,
      LinearLayout tvLoadConfigComment, LinearLayout switchLayout, LinearLayout layoutChecked,
      Switch switchChecked, Switch switchMusic, TextView tvPay, TextView tvPay2, TextView tvPay3,
      TextView splitContentView, TextView tvPay5, TextView tvPay6, TextView tvPay7,
      TextView tvPay8, TextView refreshView2) {
    // ViewDataBinding is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cutoutRefreshBtn = cutoutRefreshBtn;
    this.loadConfigContent = tvLoadConfigComment;
    this.layoutChecked = layoutChecked;
    this.switchChecked = switchChecked;
    this.switchMusic = switchMusic;
    this.tvPay = tvPay;
    this.tvPay2 = tvPay2;
    this.tvPay3 = tvPay3;
  }
}
