/*
 * Maps the forty slots of the voice playback settings layout onto its superclass fields and binds
 * click actions from a VoicePlaySetActivity. Setting the activity marks bit 0 and requests a
 * rebind. executeBindings then points reusable callback objects at the activity and passes two of
 * them to ViewBinder.bindAction. The speech test callback reports the click to the tracker. It
 * then either sends a permission request through the static Limit4UseListenner on the activity
 * class or, when none is set, runs VoicePlayPermissionGrantCallback directly.
 */
package app.ui.binding5;

import android.Manifest;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding4.ViewBinder;
import app.ui.listener.VoicePlayPermissionCallback;
import app.ui.listener.VoicePlayPermissionGrantCallback;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.widgets.ImageTextView;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.activity.VoicePlaySetActivity;
import kotlin.jvm.functions.Function0;

/**
 * Binds the voice playback settings screen to VoicePlaySetActivity. spacer navigates back (the header back button is set by the activity),
 * and footerPanel starts the speech test.
 */
public class VoicePlaySettingsBinding extends VoicePlaySetBinding {

  @Nullable
  public static final SparseIntArray idViewMap = new SparseIntArray();

  static {
    // Slots 4 to 39 are assigned by view id, several using ids from library R classes; slots 0 to
    // 3 are not in this map.
    idViewMap.put(2131297707, 4);
    idViewMap.put(com.hd.trans.R.id.status_bar, 5);
    idViewMap.put(2131298178, 6);
    idViewMap.put(com.hd.rectificationlib.R.id.tv_title, 7);
    idViewMap.put(2131297695, 8);
    idViewMap.put(2131298824, 9);
    idViewMap.put(2131298825, 10);
    idViewMap.put(2131298826, 11);
    idViewMap.put(2131298827, 12);
    idViewMap.put(2131298828, 13);
    idViewMap.put(2131297702, 14);
    idViewMap.put(2131298851, 15);
    idViewMap.put(2131298852, 16);
    idViewMap.put(2131298853, 17);
    idViewMap.put(2131298854, 18);
    idViewMap.put(2131297616, 19);
    idViewMap.put(2131298656, 20);
    idViewMap.put(2131298657, 21);
    idViewMap.put(2131297589, 22);
    idViewMap.put(2131298590, 23);
    idViewMap.put(2131298591, 24);
    idViewMap.put(2131298592, 25);
    idViewMap.put(com.hd.trans.R.id.tv_auto_play, 26);
    idViewMap.put(2131298856, 27);
    idViewMap.put(2131298431, 28);
    idViewMap.put(2131297609, 29);
    idViewMap.put(2131298422, 30);
    idViewMap.put(2131298599, 31);
    idViewMap.put(2131299100, 32);
    idViewMap.put(2131298133, 33);
    idViewMap.put(2131297683, 34);
    idViewMap.put(2131297441, 35);
    idViewMap.put(2131298812, 36);
    idViewMap.put(2131298857, 37);
    idViewMap.put(2131298858, 38);
    idViewMap.put(2131298421, 39);
  }

  public VoicePlaySettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 40 is the slot count: slots 0 to 3 plus the 36 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, idViewMap));
  }

  /**
   * The 0 passed up means no observed fields, matching the empty onFieldChange; the activity is
   * the only variable.
   */
  private VoicePlaySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the superclass constructor exactly. The header (bindings[4])
    // has no binding of its own: the activity looks up its views by id.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[35]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[29]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[34]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[14]
        , (ToolbarBinding) null
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[33]
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[6]
        , (View) bindings[5]
        , (Switch) bindings[39]
        , (Switch) bindings[30]
        , (Switch) bindings[28]
        , (TextView) bindings[26]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[31]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[36]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[27]
        , (TextView) bindings[37]
        , (TextView) bindings[38]
        , (ImageTextView) bindings[7]
        , (View) bindings[1]
        , (VoicePlayView) bindings[32]
        );
    // Clears the tags that mapBindings read, leaving footerPanel, headerLayout and spacer
    // untagged.
    this.footerPanel.setTag(null);
    this.headerLayout.setTag(null);
    this.spacer.setTag(null);
    setRootTag(root);
    // Only bit 1 (invalidate all) is set, so the first rebind reaches bindAction even before an
    // activity is set, passing null callbacks then.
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
    // Id 2 is the activity, the only variable; any other id returns false.
    if (2 == variableId) {
      setActivity((VoicePlaySetActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable VoicePlaySetActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
    VoicePlaySetActivity activity = mActivity;
    NavBackCallback activityNavBack = null;
    SpeechTestCallback activitySpeechTest = null;
    ToolbarBackCallback activityToolbarBack = null;

    // 0x3 covers the activity bit (0x1) and invalidate-all (0x2). Example: setActivity after the
    // first rebind leaves 0x1, and 0x1 & 0x3 is nonzero, so all three callbacks are created once
    // and then re-pointed at the new activity.
    if ((dirtyFlags & 0x3L) != 0 && activity != null) {
        activitySpeechTest = (mSpeechTestCallback == null) ? (mSpeechTestCallback = new SpeechTestCallback()) : mSpeechTestCallback;
        activitySpeechTest.value = activity;
        activityToolbarBack = (mToolbarBackCallback == null) ? (mToolbarBackCallback = new ToolbarBackCallback()) : mToolbarBackCallback;
        activityToolbarBack.value = activity;
        activityNavBack = (mNavBackCallback == null) ? (mNavBackCallback = new NavBackCallback()) : mNavBackCallback;
        activityNavBack.value = activity;
    }
    // Runs on either bit even with a null activity, in which case both views receive null
    // callbacks.
    if ((dirtyFlags & 0x3L) != 0) {
        // spacer closes the screen; footerPanel starts the speech test.
        ViewBinder.bindAction(this.footerPanel, activitySpeechTest);
        ViewBinder.bindAction(this.spacer, activityToolbarBack);
    }
  }

  /**
   * Stops all playback before calling onBackPressed on the activity; invoke throws
   * NullPointerException if value was never set.
   */
  public static class NavBackCallback implements Function0 {
        public VoicePlaySetActivity value;
        @Override
        public Object invoke() {
            this.value.stopAllPlayback();
            this.value.onBackPressed();
            return null;
        }
    }
  /**
   * Same steps as NavBackCallback; this is the instance executeBindings hands to spacer.
   */
  public static class ToolbarBackCallback implements Function0 {
        public VoicePlaySetActivity value;
        @Override
        public Object invoke() {
            this.value.stopAllPlayback();
            this.value.onBackPressed();
            return null;
        }
    }
  /**
   * value is passed as the activity argument to interceptPermission and to both permission
   * callbacks.
   */
  public static class SpeechTestCallback implements Function0 {
        public VoicePlaySetActivity value;
        @Override
        public Object invoke() {
            // Reports the click to the tracker listener from TransInit before any permission
            // check.
            TransInit.getTrackerListener().click("发音设置", "语速试听");
            // Read from a static field on the activity class, so every instance shares it and it
            // may be null.
            Limit4UseListenner listener = VoicePlaySetActivity.listener;
            // storage/media permissions differ from Android 13 (API 33) on
            if (listener != null) {
                // The request code and the SDK-dependent permission array go to
                // interceptPermission together with a VoicePlayPermissionCallback for the
                // activity; this branch starts no playback itself.
                listener.interceptPermission(this.value, 1041, (Build.VERSION.SDK_INT >= 33) ? (new String[] { Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}) : new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new VoicePlayPermissionCallback(this.value));
                return null;
            }
            // Otherwise there is no one to ask for the permission: play directly.
            new VoicePlayPermissionGrantCallback(this.value).doNext();
            return null;
        }
    }
  /**
   * Created lazily in executeBindings and reused across rebinds; only their value field changes.
   */
  public NavBackCallback mNavBackCallback;
  public SpeechTestCallback mSpeechTestCallback;
  public ToolbarBackCallback mToolbarBackCallback;
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
