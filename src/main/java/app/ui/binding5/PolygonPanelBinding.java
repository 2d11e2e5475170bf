/*
 * Abstract data-binding base for a polygon panel. It keeps a PolygonView and four LinearLayout
 * buttons as final fields and declares no variables, so it offers view access only.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bravotra.mesurecore.view.PolygonView;

public abstract class PolygonPanelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnClear;

  @NonNull
  public final LinearLayout btnMeasure;

  @NonNull
  public final LinearLayout btnRedo;

  @NonNull
  public final LinearLayout btnUndo;

  @NonNull
  public final PolygonView polygonView;

  /**
   * Arguments match by position.
   */
  public PolygonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnClear, LinearLayout btnMeasure, LinearLayout btnRedo,
      LinearLayout btnUndo, PolygonView polygonView, TextView tvTip,
      LinearLayout llTools) {
    // The four buttons come first, in clear, measure, redo, undo order. Being the same type, a
    // swap compiles but rewires the wrong button.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnMeasure = btnMeasure;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.polygonView = polygonView;
  }
}
