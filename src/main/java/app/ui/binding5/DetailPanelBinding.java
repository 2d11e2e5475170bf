/*
 * Binds a detail panel layout to an OcrMenuActions view model. The constructor locates the views
 * once and hands them to MainPageBinding. Setting the view model or invalidating sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits under the lock,
 * attaches one cached Function0 callback to each clickable view through ViewBinder.bindAction, and
 * sets the reload row's visibility from a boolean resource. Each nested callback class holds the
 * current view model and calls one of its methods when invoked.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding4.ViewBinder;
import app.ui.handlers.OcrMenuActions;
import kotlin.jvm.functions.Function0;

import com.obrodex.audiototext.ui.view.CommonScrollView;

public class DetailPanelBinding extends MainPageBinding {

  /**
   * Maps layout view ids to slots in the array built by mapBindings, one entry per slot from 9 to
   * 39.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 means the view model changed and bit 0x2 means a full invalidate. Starting at -1 marks
   * every bit dirty until the constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296911, 9);
    sViewsWithIds.put(2131297251, 10);
    sViewsWithIds.put(2131296883, 11);
    sViewsWithIds.put(2131297250, 12);
    sViewsWithIds.put(2131297483, 13);
    sViewsWithIds.put(2131298730, 14);
    sViewsWithIds.put(2131297642, 15);
    sViewsWithIds.put(2131298676, 16);
    sViewsWithIds.put(2131298907, 17);
    sViewsWithIds.put(2131297639, 18);
    sViewsWithIds.put(2131298677, 19);
    sViewsWithIds.put(2131298576, 20);
    sViewsWithIds.put(2131296897, 21);
    sViewsWithIds.put(2131298572, 22);
    sViewsWithIds.put(2131298773, 23);
    sViewsWithIds.put(2131298573, 24);
    sViewsWithIds.put(2131297599, 25);
    sViewsWithIds.put(2131298669, 26);
    sViewsWithIds.put(2131298705, 27);
    sViewsWithIds.put(2131298801, 28);
    sViewsWithIds.put(2131298714, 29);
    sViewsWithIds.put(com.hd.trans.R.id.line, 30);
    sViewsWithIds.put(2131297195, 31);
    sViewsWithIds.put(2131297137, 32);
    sViewsWithIds.put(2131297395, 33);
    sViewsWithIds.put(2131298674, 34);
    sViewsWithIds.put(2131298908, 35);
    sViewsWithIds.put(2131298630, 36);
    sViewsWithIds.put(2131297618, 37);
    sViewsWithIds.put(2131297918, 38);
    sViewsWithIds.put(2131298680, 39);
  }

  /**
   * Each callback instance is created on the first bind that has a view model and is reused
   * afterwards; only its value field is replaced on later binds.
   */
  public RetryCallback mRetryCallback;

  public ReloadCallback mReloadCallback;

  public ShareCallback mShareCallback;

  public CopyCallback mCopyCallback;

  public ResetCallback mResetCallback;

  public CloseCallback mCloseCallback;

  public PlayCallback mPlayCallback;

  public RefreshCallback mRefreshCallback;

  public DetailPanelBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 40-slot array. Views whose ids are in sViewsWithIds go to slots 9 to 39,
    // and slots 0 to 8 come from views that carry data-binding tags in the layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
  }

  private DetailPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[11]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[21]
        , (RelativeLayout) bindings[9]
        , (AppCompatImageView) bindings[32]
        , (AppCompatImageView) bindings[31]
        , (AppCompatImageView) bindings[12]
        , (ImageView) bindings[10]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (ImageView) bindings[33]
        , (AppCompatImageView) bindings[13]
        , (View) bindings[30]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[37]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[38]
        , (RelativeLayout) bindings[1]
        , (CommonScrollView) bindings[0]
        , (TextView) bindings[22]
        , (TextView) bindings[24]
        , (TextView) bindings[20]
        , (TextView) bindings[36]
        , (AppCompatTextView) bindings[26]
        , (TextView) bindings[34]
        , (TextView) bindings[16]
        , (TextView) bindings[19]
        , (TextView) bindings[39]
        , (AppCompatTextView) bindings[27]
        , (AppCompatTextView) bindings[29]
        , (AppCompatTextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[23]
        , (AppCompatTextView) bindings[28]
        , (TextView) bindings[17]
        , (TextView) bindings[35]
        );
    // The nine views cleared here are the ones from the tagged slots 0 to 8. After their tags are
    // cleared, the root is tagged with this binding and a first full bind is scheduled.
    this.strikePriceText.setTag(null);
    this.tagLayout.setTag(null);
    this.titleText.setTag(null);
    this.headerLayout.setTag(null);
    this.listLayout.setTag(null);
    this.emptyLayout.setTag(null);
    this.avatarImage.setTag(null);
    this.scrollView.setTag(null);
    this.topBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so a pending 0x1 bit is dropped. The callbacks are still
      // rebound, because executeBindings tests them against 0x3 and 0x2 alone satisfies that test.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that guards every write, so a flag set on another thread is seen
    // here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted, and its value is cast to OcrMenuActions, so an object of
    // another type for that id throws ClassCastException. Any other id returns false.
    if (2 == variableId) {
      setViewModel((OcrMenuActions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(OcrMenuActions viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // The OR keeps any pending 0x2 bit, so the next executeBindings sees both bits together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 local fields, so no observable fields are tracked. Only
    // setViewModel and invalidateAll cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change made while binding sets fresh bits
    // and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OcrMenuActions viewModel = this.viewModel;
    long resourceDirtyFlags = dirtyFlags & 0x2L;
    if (resourceDirtyFlags != 0) {
      boolean showReload = this.emptyLayout.getResources().getBoolean(2131034115);
      if (resourceDirtyFlags != 0) {
        dirtyFlags |= showReload ? 0x8L : 0x4L;
      }
    }
    // Example: after setViewModel alone dirtyFlags is 0x1, and after invalidateAll it is 0x2. Both
    // give a nonzero result under the 0x3 mask, so the callbacks are rebound in either case.
    long viewModelDirtyFlags = dirtyFlags & 0x3L;
    ShareCallback shareCallback = null;
    PlayCallback playCallback;
    ResetCallback resetCallback;
    CopyCallback copyCallback;
    CloseCallback closeCallback;
    ReloadCallback reloadCallback;
    RetryCallback retryCallback;
    RefreshCallback refreshCallback;
    // With a null view model all callbacks here stay null and the views are bound with null. The
    // cached instances keep whatever value they held before.
    if (viewModelDirtyFlags != 0 && viewModel != null) {
      refreshCallback = mRefreshCallback;
      if (refreshCallback == null) {
        refreshCallback = new RefreshCallback();
        mRefreshCallback = refreshCallback;
      }
      refreshCallback.value = viewModel;
      playCallback = mPlayCallback;
      if (playCallback == null) {
        playCallback = new PlayCallback();
        mPlayCallback = playCallback;
      }
      playCallback.value = viewModel;
      resetCallback = mResetCallback;
      if (resetCallback == null) {
        resetCallback = new ResetCallback();
        mResetCallback = resetCallback;
      }
      resetCallback.value = viewModel;
      copyCallback = mCopyCallback;
      if (copyCallback == null) {
        copyCallback = new CopyCallback();
        mCopyCallback = copyCallback;
      }
      copyCallback.value = viewModel;
      shareCallback = mShareCallback;
      if (shareCallback == null) {
        shareCallback = new ShareCallback();
        mShareCallback = shareCallback;
      }
      shareCallback.value = viewModel;
      closeCallback = mCloseCallback;
      if (closeCallback == null) {
        closeCallback = new CloseCallback();
        mCloseCallback = closeCallback;
      }
      closeCallback.value = viewModel;
      reloadCallback = mReloadCallback;
      if (reloadCallback == null) {
        reloadCallback = new ReloadCallback();
        mReloadCallback = reloadCallback;
      }
      reloadCallback.value = viewModel;
      retryCallback = mRetryCallback;
      if (retryCallback == null) {
        retryCallback = new RetryCallback();
        mRetryCallback = retryCallback;
      }
      retryCallback.value = viewModel;
    } else {
      refreshCallback = null;
      retryCallback = null;
      reloadCallback = null;
      playCallback = null;
      resetCallback = null;
      copyCallback = null;
      closeCallback = null;
    }
    // When neither bit 0x1 nor bit 0x2 is pending, the click actions on the views are left as they
    // were.
    if (viewModelDirtyFlags != 0) {
      // Callback names do not match the actions: share runs onLoad, retry runs onResume3, play runs
      // onRefresh, refresh runs onStart, reload runs onReset and reset runs onPause3.
      ViewBinder.bindAction(this.strikePriceText, shareCallback);
      ViewBinder.bindAction(this.tagLayout, retryCallback);
      ViewBinder.bindAction(this.titleText, copyCallback);
      ViewBinder.bindAction(this.headerLayout, playCallback);
      ViewBinder.bindAction(this.listLayout, refreshCallback);
      ViewBinder.bindAction(this.emptyLayout, reloadCallback);
      ViewBinder.bindAction(this.avatarImage, closeCallback);
      ViewBinder.bindAction(this.topBar, resetCallback);
    }
    // The reload row is shown or hidden by a boolean resource.
    if ((dirtyFlags & 0x2L) != 0) {
      // This runs only on a full invalidate, so a view model change alone does not refresh the
      // visibility.
      this.emptyLayout.setVisibility(this.emptyLayout.getResources().getBoolean(2131034115) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }

  /**
   * Each callback needs value set before invoke runs, and executeBindings sets it before passing
   * the instance on. invoke returns null in place of a result.
   */
  public static class RetryCallback implements Function0 {
    public OcrMenuActions value;
    @Override
    public java.lang.Object invoke() {
      value.onResume3();
      return null;
    }
  }
  public static class ReloadCallback implements Function0 {
    public OcrMenuActions value;
    @Override
    public java.lang.Object invoke() {
      value.onReset();
      return null;
    }
  }
  /**
   * Calls close on the view model; executeBindings attaches it to avatarImage.
   */
  public static class CloseCallback implements Function0 {
    public OcrMenuActions value;
    @Override
    public java.lang.Object invoke() {
      value.close();
      return null;
    }
  }
  public static class ShareCallback implements Function0 {
    public OcrMenuActions value;
    @Override
    public java.lang.Object invoke() {
      value.onLoad();
      return null;
    }
  }
  /**
   * Calls copy on the view model; executeBindings attaches it to titleText.
   */
  public static class CopyCallback implements Function0 {
    public OcrMenuActions value;
    @Override
    public java.lang.Object invoke() {
      value.copy();
      return null;
    }
  }
  public static class ResetCallback implements Function0 {
    public OcrMenuActions value;
    @Override
    public java.lang.Object invoke() {
      value.onPause3();
      return null;
    }
  }
  public static class PlayCallback implements Function0 {
    public OcrMenuActions value;
    @Override
    public java.lang.Object invoke() {
      value.onRefresh();
      return null;
    }
  }
  public static class RefreshCallback implements Function0 {
    public OcrMenuActions value;
    @Override
    public java.lang.Object invoke() {
      value.onStart();
      return null;
    }
  }

}
