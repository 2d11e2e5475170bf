/*
 * Keeps typed, final references to an icon and two switches of a settings layout, fixed at
 * construction.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Switch switchCmb;

  @NonNull
  public final Switch vCloud;

  /**
   * switchCmb and vCloud are both Switch and passed by position, so swapping them compiles but
   * exchanges the switch each field refers to.
   */
  public SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayout itemFour, LinearLayout itemThree, Switch switchCmb,
      Switch vCloud, TextView tvSmart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.switchCmb = switchCmb;
    this.vCloud = vCloud;
  }
}
