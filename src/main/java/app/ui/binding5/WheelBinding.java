/*
 * Keeps typed, final references to a container, left and right text views and a wheel view of one
 * layout. All four are fixed once the constructor has run.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.ImageTypeWheelView;

public abstract class WheelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView leftTxt;

  @NonNull
  public final AppCompatTextView rightTxt;

  @NonNull
  public final ImageTypeWheelView wheelView;

  /**
   * leftTxt and rightTxt share a type and are positional, so swapping them compiles but reverses
   * the two labels.
   */
  public WheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatTextView leftTxt, AppCompatTextView rightTxt,
      ImageTypeWheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.leftTxt = leftTxt;
    this.rightTxt = rightTxt;
    this.wheelView = wheelView;
  }
}
