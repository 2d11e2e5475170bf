package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Abstract base with a click listener and an input string as variables.
 */
public abstract class InputBinding extends ViewDataBinding {

  @Bindable
  public View.OnClickListener mClick;

  @Bindable
  public String mInputText;

  @NonNull
  public final AppCompatTextView editText;

  @NonNull
  public final AppCompatTextView startTimeText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final LinearLayout iconLoading;

  @NonNull
  public final TitleBarView timeSignText;

  @NonNull
  public final ConstraintLayout buttonBar;

  @NonNull
  public final AppCompatEditText background;

  @NonNull
  public final AppCompatImageView durationText;

  /**
   * Fields are filled by position, not by name: clickText goes to startTimeText, cancelText2 to
   * contentText, editText2 to background, clipOfTextlayout to durationText, saveText to
   * iconLoading and titleText to timeSignText. mainContainer is not kept.
   */
  public InputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      AppCompatTextView editText, AppCompatTextView clickText, AppCompatTextView cancelText,
                      AppCompatTextView cancelText2, ConstraintLayout buttonBar, AppCompatEditText editText2,
                      AppCompatImageView clipOfTextlayout, LinearLayout saveText, TitleBarView titleText, RoundRectView mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.startTimeText = clickText;
    this.cancelText = cancelText;
    this.contentText = cancelText2;
    this.buttonBar = buttonBar;
    this.background = editText2;
    this.durationText = clipOfTextlayout;
    this.iconLoading = saveText;

    this.timeSignText = titleText;
  }

  /**
   * May be given null, as the annotation allows.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  public abstract void setInputText(@Nullable String inputText);
}
