/*
 * Abstract data-binding base for a search bar. It keeps an EditText, a start ImageView and two
 * TextViews as final fields and declares no variables.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView coroutineDispatcher;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final TextView layoutAnimResId;

  @NonNull
  public final ImageView searchStartButton;

  /**
   * A compile-time constant, so its value is inlined into any class that reads it.
   */
  public static final int NO_VALUE = 0;

  /**
   * The two TextViews are the first two arguments, so swapping them compiles but exchanges
   * coroutineDispatcher and layoutAnimResId.
   */
  public SearchBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coroutineDispatcher, TextView layoutAnimResId, EditText inputBox, ImageView searchStartButton,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coroutineDispatcher = coroutineDispatcher;
    this.layoutAnimResId = layoutAnimResId;
    this.inputBox = inputBox;
    this.searchStartButton = searchStartButton;
  }
}
