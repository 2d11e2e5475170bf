/*
 * Abstract data-binding base for a phrase row. It keeps a RelativeLayout, a plain View and an
 * ImageView as final fields, plus a nullable PhraseItem variable that the abstract setPhrase
 * writes.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.model.bean.PhraseItem;

public abstract class PhraseItemBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnPre;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivPlay;

  @NonNull
  public final ImageView llCycleText;

  /**
   * Null until setPhrase or a direct assignment stores an item.
   */
  @Nullable
  public PhraseItem mPhrase;

  /**
   * llCycleText is the first argument and ivPlay the last, so argument order is not field order.
   */
  public PhraseItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView llCycleText, ImageView btnColor, RelativeLayout btnPre,
      RelativeLayout llFrameTimer, View ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCycleText = llCycleText;
    this.btnPre = btnPre;
    this.ivPlay = ivPlay;
  }

  public abstract void setPhrase(@Nullable PhraseItem phrase);
}
