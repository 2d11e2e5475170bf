/*
 * Binds a two-text layout, an AppCompatTextView label and an AppCompatTextView value, each fixed
 * in a final field after ViewDataBinding receives the binding arguments.
 */
package binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatTextView tvLabel;
  public final androidx.appcompat.widget.AppCompatTextView tvValue;

  public LabelValueBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvLabel, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

}
