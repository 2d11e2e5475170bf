/*
 * Binds a card layout with an edit field and confirm and cancel buttons to an InputDialog view
 * model. Setting the model marks bit 0 and requests a rebind. executeBindings then points two
 * reusable callbacks at the model and hands them to ViewBinder.bindAction for the two buttons. The
 * dirty-flag word is only touched under the binding's own monitor, so a setter on another thread
 * cannot lose a bit while a rebind copies and clears it.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding4.ViewBinder;
import app.ui.dialog2.InputDialog;
import com.garsalix.frame.views.ClearEditTextView;
import kotlin.jvm.functions.Function0;

public class CardEditBinding extends AbstractCardEditBinding {

  @Nullable
  public static final SparseIntArray idViewMap = new SparseIntArray();

  static {
    // Slots 3 and 4 are assigned by view id; the root (slot 0) and the two buttons (slots 1 and 2)
    // come from the layout's binding tags.
    idViewMap.put(2131296817, 3);
    idViewMap.put(2131299053, 4);
  }

  @NonNull
  public final CardView cardView;

  @Nullable
  public ConfirmCallback mConfirmCallback;
  @Nullable
  public CancelCallback mCancelCallback;

  public CardEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a five-slot array, and the private constructor casts each slot to the
    // view type the superclass expects.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idViewMap));
  }

  private CardEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ClearEditTextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[4]
        );
    this.confirmButton.setTag(null);
    this.cancelButton.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    // Leaves only bit 1 (invalidate all) set, so the first rebind reaches bindAction even before a
    // view model exists, passing null callbacks then.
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
    // Only id 1, the view model, is accepted; any other id returns false and changes nothing.
    if (1 == variableId) {
      setViewModel((InputDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable InputDialog viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    InputDialog viewModel = mViewModel;
    ConfirmCallback viewModelConfirm = null;
    CancelCallback viewModelCancel = null;

    // 0x3 covers the model bit (0x1) and invalidate-all (0x2). Example: setViewModel after the
    // first rebind leaves 0x1, and 0x1 & 0x3 is nonzero, so the existing callbacks are re-pointed
    // at the new model.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
        viewModelConfirm = (mConfirmCallback == null) ? (mConfirmCallback = new ConfirmCallback()) : mConfirmCallback;
        viewModelConfirm.value = viewModel;
        viewModelCancel = (mCancelCallback == null) ? (mCancelCallback = new CancelCallback()) : mCancelCallback;
        viewModelCancel.value = viewModel;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBinder.bindAction(this.cancelButton, viewModelCancel);
        ViewBinder.bindAction(this.confirmButton, viewModelConfirm);
    }
  }

  /**
   * Adapts InputDialog.onConfirm to a Kotlin no-argument function; invoke throws
   * NullPointerException if value was never set.
   */
  public static class ConfirmCallback implements Function0 {
        public InputDialog value;
        @Override
        public Object invoke() {
            this.value.onConfirm();
            return null;
        }
    }
  public static class CancelCallback implements Function0 {
        public InputDialog value;
        @Override
        public Object invoke() {
            this.value.onCancel();
            return null;
        }
    }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
