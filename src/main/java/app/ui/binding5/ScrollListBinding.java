/*
 * Ties a ResultCallback page handler to two clickable views of a scrolling list page. setPageData
 * or setVariable stores the handler, sets a dirty bit and asks for a rebind. executeBindings then
 * wraps the handler in two reusable Function0 adapters and passes them to ViewBinder.bindAction.
 * Each adapter is created once per binding and afterwards only its value is refreshed, so an
 * adapter already handed out follows the newest non-null handler.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding4.ViewBinder;
import app.ui.listener.ResultCallback;

import com.obrodex.audiototext.ui.view.CommonScrollView;

import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a ResultCallback so that clicks on imageView call onSuccess and clicks on textView call
 * onFailure.
 */
public class ScrollListBinding extends ListPageBinding {
  public static final SparseIntArray sViewsWithIds;

  public ScrollListBinding.SecondaryActionCallback mPageDataHandleOnFailureActionCallback;

  public ScrollListBinding.PrimaryActionCallback mPageDataHandleOnSuccessActionCallback;

  // Bit 0: page data changed; bit 1: full rebind requested.
  public long mDirtyFlags;

  public ScrollListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ScrollListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the CommonScrollView root itself, and slots 1 and 2 are the views that get
    // actions. Slots 3 and 4 come from the id map below, and the tags of slots 0 to 2 are cleared
    // after mapping.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (ImageView) bindings[1], (CommonScrollView) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[2]);
    this.mDirtyFlags = -1L;
    this.imageView.setTag((Object) null);
    this.scrollView.setTag((Object) null);
    this.textView.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    ResultCallback pageData;
    PrimaryActionCallback primaryCallback;
    SecondaryActionCallback secondaryCallback;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    pageData = this.pageData;
    secondaryCallback = null;
    primaryCallback = null;
    // Both bits reach this branch: setPageData leaves 1 and invalidateAll leaves 2, and either one
    // masked with 0x3 is non-zero. With a null pageData, the adapters are left untouched and null
    // is bound to both views.
    if (((dirtyFlags & 0x3L) != 0L) && (pageData != null)) {
      // Reused across rebinds rather than rebuilt, so each view keeps the same adapter object
      // while its value is updated in place.
      SecondaryActionCallback secondary = this.mPageDataHandleOnFailureActionCallback;
      if (secondary == null)
      {
        secondary = new SecondaryActionCallback();
        this.mPageDataHandleOnFailureActionCallback = secondary;
      }
      secondary.value = pageData;
      PrimaryActionCallback primary = this.mPageDataHandleOnSuccessActionCallback;
      if (primary == null)
      {
        primary = new PrimaryActionCallback();
        this.mPageDataHandleOnSuccessActionCallback = primary;
      }
      primary.value = pageData;
      primaryCallback = primary;
      secondaryCallback = secondary;
    }
    if ((dirtyFlags & 0x3L) != 0L)
    {
      ViewBinder.bindAction(this.imageView, primaryCallback);
      ViewBinder.bindAction(this.textView, secondaryCallback);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending bit 0 with bit 1, which changes nothing because executeBindings
      // handles both bits the same way.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean handled = true;
    // Variable id 2 is the one setPageData also reports through notifyPropertyChanged. Other ids
    // return false, and a value that is not a ResultCallback fails the cast.
    if (2 == variableId) {
      setPageData(((ResultCallback) variable));
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPageData(ResultCallback pageData) {
    this.pageData = pageData;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  static {
    (sViewsWithIds = new SparseIntArray()).put(2131296947, 3);
    sViewsWithIds.put(2131298484, 4);
  }

  public static class SecondaryActionCallback implements Function0 {
    public ResultCallback value;

    @Override
    public Object invoke() {
      // value is only set from a non-null pageData, in the same branch that creates the adapter;
      // the call returns null as its Function0 result.
      value.onFailure();
      return null;
    }
  }

  public static class PrimaryActionCallback implements Function0 {
    public ResultCallback value;

    @Override
    public Object invoke() {
      value.onSuccess();
      return null;
    }
  }
}
