/*
 * Holds typed, final references to four panel layouts and two text labels of one layout, all set
 * once at construction.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourPanelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout panelA;

  @NonNull
  public final LinearLayout panelB;

  @NonNull
  public final LinearLayout panelC;

  @NonNull
  public final LinearLayout panelD;

  @NonNull
  public final TextView tvCallB;

  @NonNull
  public final TextView tvTransferdB;

  /**
   * Arguments go by position and panelA through panelD share the LinearLayout type, so reordering
   * them compiles but swaps panels. The same holds for tvCallB and tvTransferdB.
   */
  public FourPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout panelA, TextView tvCallA, LinearLayout panelB, LinearLayout panelC,
      LinearLayout panelD, TextView tvCallB, TextView tvTransferdB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelA = panelA;
    this.panelB = panelB;
    this.panelC = panelC;
    this.panelD = panelD;
    this.tvCallB = tvCallB;
    this.tvTransferdB = tvTransferdB;
  }
}
