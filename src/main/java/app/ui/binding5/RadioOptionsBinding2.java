/*
 * Abstract dialog binding with a title, a subtitle and a radio group of three options. The option
 * fields are final, while btnLeft and btnRight are mutable and start as null.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final RadioButton firstOption;

  public final RadioButton secondOption;

  public final RadioButton thirdOption;

  public final RadioGroup optionGroup;

  /** The dialog's cancel and confirm buttons (set by the layout's binding). */
  public TextView btnLeft;

  /**
   * Like btnLeft, this constructor does not set it, so it stays null until something assigns it.
   */
  public TextView btnRight;

  /**
   * The three radio buttons are kept alongside optionGroup, so a selection can be read from the
   * group or from each button.
   */
  public RadioOptionsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, AppCompatImageView leadingIcon,
      RadioButton firstOption, RadioButton secondOption, RadioButton thirdOption,
      RadioGroup optionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.optionGroup = optionGroup;
  }
}
