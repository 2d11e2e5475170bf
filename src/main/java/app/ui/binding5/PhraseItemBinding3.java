/*
 * Binds a RelativeLayout root holding two TextViews and a VoicePlayView, and passes all four views
 * to the VoicePlayBinding2 constructor in slot order. setVariable accepts variable id 3 and
 * rejects every other id, but it stores nothing. As a result, executeBindings has no view to
 * update and only clears the dirty flags. invalidateAll marks the binding dirty with bit 0x2.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PhraseItemBinding3 extends VoicePlayBinding2 {

  /**
   * Slots 1 to 3 hold the two text views and the play view; slot 0 is the root, so four slots in
   * total.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298745, 1);
    sViewsWithIds.put(2131298880, 2);
    sViewsWithIds.put(2131299100, 3);
  }

  public long mDirtyFlags = -1L;
  public PhraseItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PhraseItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.hd.trans.widgets.VoicePlayView) bindings[3]
            );
    // rootLayout is inherited from VoicePlayBinding2; its tag is cleared before setRootTag links
    // root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // For id 3, a non-null object that is not a PhraseItem makes the cast throw
      // ClassCastException; null passes the cast and true is returned.
      if (3 == variableId) {
        // the item is accepted but not bound to any view
        com.obrodex.audiototext.model.bean.PhraseItem data = (com.obrodex.audiototext.model.bean.PhraseItem) variable;
      }
      else {
        // Any other id, such as 1, is reported as not handled.
        variableSet = false;
      }
          return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
