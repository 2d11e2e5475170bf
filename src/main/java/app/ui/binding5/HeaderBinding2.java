/*
 * Abstract header binding that keeps only its ConstraintLayout root as a field. The two icons and
 * the text passed to the constructor are not stored, so they are reached through rootLayout.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public HeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
      AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
