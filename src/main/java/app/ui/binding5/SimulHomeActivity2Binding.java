/*
 * Connects an inflated screen layout to a SimulHomeActivity2 and routes taps on eight of its views
 * to that activity. The constructor resolves the layout's views into a 47-slot array, using
 * viewIdIndex for slots 9 to 46, and hands them to the superclass in a fixed order. setActivity
 * sets a dirty bit and requests a rebind. executeBindings then clears the flags, points each
 * cached action object at the activity and attaches it to its view through ViewBinder.bindAction.
 * Seven of the eight nested actions first hide the tips text, then read or change activity state:
 * usage checks, permissions, clipboard copies, the recording choice, flip state and a panel-swap
 * animation.
 */
package app.ui.binding5;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.obrodex.audiototext.utils.CommonUtils;
import app.analytics.EventTracker;
import com.hudun.sensors.bean.HdClickType;
import app.ui.binding4.ViewBinder;
import app.ui.listener.ClearAnimationListener;
import app.ui.listener.SimulHomeAnimationListener;
import app.ui.listener.SimulHomePermissionCallback;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.model.SimultaneousModel;
import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;
import com.obrodex.audiototext.ui.activity.StartOrStopCallback;
import com.obrodex.audiototext.utils.PermissionHelper;

import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

/**
 * Extends the layout's base binding, which holds the view fields and the activity field that this
 * class writes. This subclass adds the dirty-flag bookkeeping and the click wiring.
 */
public class SimulHomeActivity2Binding extends SimulHomeActivityBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Each action object is created lazily on the first rebind that has a non-null activity, then
     * reused. Later rebinds only repoint its value field, so the listener instance handed to
     * ViewBinder stays the same.
     */
    public StartTranslateAction startTranslateAction;
    public SwapPanelsClick swapPanelsAction;
    public FlipCardClick flipCardAction;
    public RecordButtonClick recordButtonAction;
    public CopyTranslationClick copyTranslationAction;
    public StartRecordAction startRecordAction;
    public CopyMergedClick copyMergedAction;
    public StopTranslateAction stopTranslateAction;

    static {
        // Slots 9 through 46 get exactly one entry each, 38 in total. Slots 0 to 8 have no entry
        // in this table.
        viewIdIndex.put(2131297707, 9);
        viewIdIndex.put(2131296714, 10);
        viewIdIndex.put(2131298364, 11);
        viewIdIndex.put(2131298121, 12);
        viewIdIndex.put(2131298659, 13);
        viewIdIndex.put(2131297306, 14);
        viewIdIndex.put(2131298870, 15);
        viewIdIndex.put(2131297307, 16);
        viewIdIndex.put(2131297116, 17);
        viewIdIndex.put(2131297461, 18);
        viewIdIndex.put(2131298527, 19);
        viewIdIndex.put(2131298202, 20);
        viewIdIndex.put(2131297933, 21);
        viewIdIndex.put(2131297737, 22);
        viewIdIndex.put(2131297543, 23);
        viewIdIndex.put(2131297532, 24);
        viewIdIndex.put(2131298536, 25);
        viewIdIndex.put(2131298546, 26);
        viewIdIndex.put(2131296743, 27);
        viewIdIndex.put(2131296432, 28);
        viewIdIndex.put(2131298201, 29);
        viewIdIndex.put(2131297934, 30);
        viewIdIndex.put(2131297739, 31);
        viewIdIndex.put(2131299098, 32);
        viewIdIndex.put(2131296414, 33);
        viewIdIndex.put(2131297915, 34);
        viewIdIndex.put(2131297916, 35);
        viewIdIndex.put(2131298877, 36);
        viewIdIndex.put(2131298856, 37);
        viewIdIndex.put(2131298187, 38);
        viewIdIndex.put(2131298599, 39);
        viewIdIndex.put(2131298602, 40);
        viewIdIndex.put(2131298579, 41);
        viewIdIndex.put(2131298333, 42);
        // This is the only key given as a named constant rather than a literal. It maps to slot
        // 43, which the constructor casts to a LinearLayout.
        viewIdIndex.put(com.hd.trans.R.id.tools, 43);
        viewIdIndex.put(2131297456, 44);
        viewIdIndex.put(2131298498, 45);
        viewIdIndex.put(2131299126, 46);
    }

    public SimulHomeActivity2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the slot count, covering indices 0 to 46. The null argument means no included
        // layouts are passed to mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, viewIdIndex));
    }

    private SimulHomeActivity2Binding(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Each argument is cast from a bindings slot in the order the superclass constructor
        // declares its view parameters. Swapping two casts would give a field the wrong view or
        // throw ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (com.obrodex.audiototext.ui.view.ImageTextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[20]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[5]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[4]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[42]
            , (android.widget.Space) bindings[11]
            , (android.widget.Chronometer) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (com.hd.trans.widgets.EllipsizeEndTextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[46]
            );
        // Clears the tag on nine views. Eight of them receive click actions in executeBindings;
        // neon2 is only reset here.
        this.logoImage.setTag(null);
        this.toptransition.setTag(null);
        this.imageTextView.setTag(null);
        this.linLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.neon2.setTag(null);
        this.simulcurveView.setTag(null);
        this.traslucentView.setTag(null);
        this.overlayView.setTag(null);
        // Registers this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Sets bit 0x2 and schedules the first executeBindings. The views therefore get their
        // actions, which are null until an activity is set, even if setActivity is never called.
        invalidateAll();
    }

    @Override
    public void setActivity(SimulHomeActivity2 Activity) {
        // The activity is stored before the dirty bit is set, so any rebind this call schedules
        // reads the new value.
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 records an activity change. executeBindings reacts to it through the 0x3
            // mask.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same variable id that setVariable accepts for the activity.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setActivity that arrives during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimulHomeActivity2 activity = this.activity;
        CopyMergedClick copyMergedActionValue5CastleContent4r2 = null;
        CopyTranslationClick copyTranslationActionValue5CastleContent4r2 = null;
        StopTranslateAction stopTranslateActionValue5CastleContent4r2 = null;
        RecordButtonClick recordButtonActionValue5CastleContent4r2 = null;
        StartTranslateAction startTranslateActionValue5CastleContent4r2 = null;
        StartRecordAction startRecordActionValue5CastleContent4r2 = null;
        SwapPanelsClick swapPanelsActionValue5CastleContent4r2 = null;
        FlipCardClick flipCardActionValue5CastleContent4r2 = null;

        // The 0x3 mask covers both the activity bit and the invalidateAll bit. With a null
        // activity every local stays null, and those nulls are passed to each bindAction below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // Each action is taken from its field or created once, then given the current
                    // activity. Because value is reassigned on an already installed object, an
                    // existing listener switches to the new activity without being rebound.
                    swapPanelsActionValue5CastleContent4r2 = ((swapPanelsAction == null) ? (swapPanelsAction = new SwapPanelsClick()) : swapPanelsAction);
                    swapPanelsActionValue5CastleContent4r2.value = activity;
                    flipCardActionValue5CastleContent4r2 = ((flipCardAction == null) ? (flipCardAction = new FlipCardClick()) : flipCardAction);
                    flipCardActionValue5CastleContent4r2.value = activity;
                    copyMergedActionValue5CastleContent4r2 = ((copyMergedAction == null) ? (copyMergedAction = new CopyMergedClick()) : copyMergedAction);
                    copyMergedActionValue5CastleContent4r2.value = activity;
                    copyTranslationActionValue5CastleContent4r2 = ((copyTranslationAction == null) ? (copyTranslationAction = new CopyTranslationClick()) : copyTranslationAction);
                    copyTranslationActionValue5CastleContent4r2.value = activity;
                    stopTranslateActionValue5CastleContent4r2 = ((stopTranslateAction == null) ? (stopTranslateAction = new StopTranslateAction()) : stopTranslateAction);
                    stopTranslateActionValue5CastleContent4r2.value = activity;
                    recordButtonActionValue5CastleContent4r2 = ((recordButtonAction == null) ? (recordButtonAction = new RecordButtonClick()) : recordButtonAction);
                    recordButtonActionValue5CastleContent4r2.value = activity;
                    startTranslateActionValue5CastleContent4r2 = ((startTranslateAction == null) ? (startTranslateAction = new StartTranslateAction()) : startTranslateAction);
                    startTranslateActionValue5CastleContent4r2.value = activity;
                    startRecordActionValue5CastleContent4r2 = ((startRecordAction == null) ? (startRecordAction = new StartRecordAction()) : startRecordAction);
                    startRecordActionValue5CastleContent4r2.value = activity;
                }
        }

        // Pairs each view with one action. For example, toptransition triggers the panel swap,
        // imageTextView toggles the save-recording choice and overlayView runs the record flow.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBinder.bindAction(this.logoImage, copyMergedActionValue5CastleContent4r2);
            ViewBinder.bindAction(this.toptransition, swapPanelsActionValue5CastleContent4r2);
            ViewBinder.bindAction(this.imageTextView, recordButtonActionValue5CastleContent4r2);
            ViewBinder.bindAction(this.linLayout, startTranslateActionValue5CastleContent4r2);
            ViewBinder.bindAction(this.rootLayout, stopTranslateActionValue5CastleContent4r2);
            ViewBinder.bindAction(this.simulcurveView, copyTranslationActionValue5CastleContent4r2);
            ViewBinder.bindAction(this.traslucentView, flipCardActionValue5CastleContent4r2);
            ViewBinder.bindAction(this.overlayView, startRecordActionValue5CastleContent4r2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, such as between setActivity and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. The 0x3 mask still rebinds
                // everything, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 2 is recognised. Any other id returns false and changes nothing. A non-null
            // argument that is not a SimulHomeActivity2 throws ClassCastException at the cast.
            if (2 == variableId) {
                setActivity((SimulHomeActivity2) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the activity never mark this binding
        // dirty. Only setActivity and invalidateAll do.
        return false;
    }

    /**
     * Runs the record flow. value must be non-null; this holds because executeBindings assigns it
     * right after creating the object, and only for a non-null activity.
     */
    public static class StartRecordAction implements Function0 {
        public SimulHomeActivity2 value;

        @Override
        public Object invoke() {
            SimulHomeActivity2 activity = value;
            TextView tvTips = activity.getDataBinding().tvTips;
            CommonUtils.setVisible(tvTips, false);
            // The second tracking label depends on whether a recording is in progress when the tap
            // happens.
            TransInit.getTrackerListener()
                    .click("\u540c\u58f0\u4f20\u8bd1", activity.isRecording ? "\u6682\u505c" : "\u5f55\u5236",
                    "\u5f55\u5236");
            // A non-null static listener takes over the permission step entirely. The
            // PermissionHelper branch runs only when the listener is null.
            Limit4UseListenner limitListener = SimulHomeActivity2.limit4UseListener;
            if (limitListener != null) {
                // On API 33 and above the three media read permissions are passed; below that, the
                // two external storage permissions. 1033 is the same code the other branch gives
                // to checkUsage.
                limitListener.interceptPermission(activity, 1033,
                        Build.VERSION.SDK_INT >= 33
                        ? new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO"}
                        : new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"},
                        new SimulHomePermissionCallback(activity));
            } else {
                PermissionHelper helper = PermissionHelper.INSTANCE;
                if (helper.hasPermission(activity)) {
                    // isUnlimited short-circuits, so checkUsage(1033) is called only for limited
                    // users. Recording toggles only when one of the two returns true.
                    if (activity.isUnlimited() || activity.checkUsage(1033)) {
                        activity.toggleRecording();
                    }
                } else {
                    // Without permission, the storage set plus RECORD_AUDIO is requested and
                    // StartOrStopCallback receives the result. Nothing is toggled in this pass.
                    PermissionHelper.requestPermissions(activity, ArraysKt.plus(PermissionHelper.getStoragePermissions(),
                            "android.permission.RECORD_AUDIO"), new StartOrStopCallback(activity));
                }
            }
            return null;
        }
    }

    /**
     * StartTranslateAction and StopTranslateAction differ only in the boolean given to
     * selectLanguage: true here, false in StopTranslateAction.
     */
    public static class StartTranslateAction implements Function0 {
        public SimulHomeActivity2 value;

        @Override
        public Object invoke() {
            SimulHomeActivity2 activity = value;
            TextView tvTips = activity.getDataBinding().tvTips;
            CommonUtils.setVisible(tvTips, false);
            activity.selectLanguage(true);
            return null;
        }
    }

    public static class RecordButtonClick implements Function0 {
        public SimulHomeActivity2 value;

        @Override
        public Object invoke() {
            SimulHomeActivity2 activity = value;
            // The click is tracked before the usage check, so taps that checkUsage rejects are
            // still counted.
            EventTracker.INSTANCE.trackClick("\u540c\u58f0\u4f20\u8bd1",
                    "", "", "\u5f55\u97f3", 0, "\u5f55\u97f3", HdClickType.Button);
            if (activity.checkUsage(1052)) {
                TextView tvTips = activity.getDataBinding().tvTips;
                CommonUtils.setVisible(tvTips, false);
                // ignore clicks that come within 500 ms of the previous one
                if (System.currentTimeMillis() - activity.lastClickTime >= 500L) {
                    // Example: if the last accepted tap was at 10000 ms, a tap at 10300 ms is
                    // ignored. A tap at 10600 ms passes and becomes the new reference time.
                    activity.lastClickTime = System.currentTimeMillis();
                    // While recording, the selected state still flips, but saveRecording, the icon
                    // and the stored preference are left untouched, and a fixed message is shown.
                    if (activity.isRecording) {
                        activity.getDataBinding().imageTextView.setSelected(!activity.getDataBinding().imageTextView.isSelected());
                        Toast.makeText(activity, "\u5f55\u97f3\u4e2d,\u8bf7\u7ed3\u675f\u540e\u518d\u8bd5", 0).show();
                    } else {
                        activity.getDataBinding().imageTextView.setSelected(!activity.getDataBinding().imageTextView.isSelected());
                        // The newly toggled selected state drives saveRecording, the icon choice,
                        // the message and the stored preference, so all four stay in step.
                        activity.saveRecording = activity.getDataBinding().imageTextView.isSelected();
                        int iconRes;
                        if (activity.getDataBinding().imageTextView.isSelected()) {
                            iconRes = 2131231590;
                            Toast.makeText(activity, activity.getResources().getString(2131821724), 0).show();
                        } else {
                            iconRes = 2131231462;
                            Toast.makeText(activity, activity.getResources().getString(2131821723), 0).show();
                        }
                        boolean selected = activity.getDataBinding().imageTextView.isSelected();
                        // Persisting the state lets the save-recording choice outlast this screen
                        // instance.
                        Preferences.INSTANCE.setSimulRecordSelect(selected);
                        activity.getDataBinding().recordIcon.setImageResource(iconRes);
                    }
                }
            }
            return null;
        }
    }

    public static class StopTranslateAction implements Function0 {
        public SimulHomeActivity2 value;

        @Override
        public Object invoke() {
            SimulHomeActivity2 activity = value;
            TextView tvTips = activity.getDataBinding().tvTips;
            CommonUtils.setVisible(tvTips, false);
            activity.selectLanguage(false);
            return null;
        }
    }

    public static class CopyTranslationClick implements Function0 {
        public SimulHomeActivity2 value;

        @Override
        public Object invoke() {
            SimulHomeActivity2 activity = value;
            TextView tvTips = activity.getDataBinding().tvTips;
            CommonUtils.setVisible(tvTips, false);
            // checkUsage(1034) runs first, so it is called even when the translated text is empty.
            // The copy happens only if both conditions pass.
            if (activity.checkUsage(1034) && !TextUtils.isEmpty(activity.getDataBinding().translatedText.getText())) {
                TransInit.getTrackerListener().click("\u540c\u58f0\u4f20\u8bd1", "\u7ffb\u8bd1\u590d\u5236");
                // The clip label is fixed. clipboardManager is read from the activity and
                // dereferenced without a null check, so it must be set before this runs.
                ClipData data = ClipData.newPlainText("Label", activity.getDataBinding().translatedText.getText());
                ClipboardManager clipboard = activity.clipboardManager;
                clipboard.setPrimaryClip(data);
                Toast.makeText(activity, "\u6587\u5b57\u5df2\u590d\u5236", 0).show();
                // An open panel is closed after a successful copy, so the copied text is not left
                // behind the panel.
                if (activity.isPanelOpen) {
                    activity.closePanel();
                }
            }
            return null;
        }
    }

    public static class CopyMergedClick implements Function0 {
        public SimulHomeActivity2 value;

        @Override
        public Object invoke() {
            SimulHomeActivity2 activity = value;
            TextView tvTips = activity.getDataBinding().tvTips;
            CommonUtils.setVisible(tvTips, false);
            if (activity.checkUsage(1035) && !TextUtils.isEmpty(activity.getDataBinding().originalText.getText())) {
                // The tracking label depends on whether originalModeView is selected.
                TransInit.getTrackerListener()
                        .click("\u540c\u58f0\u4f20\u8bd1",
                        activity.getDataBinding().originalModeView.isSelected() ? "\u539f\u6587\u590d\u5236" : "\u5408\u5e76\u590d\u5236");
                // originalText is copied whichever mode is selected. The mode changes only the
                // tracking label.
                ClipData data = ClipData.newPlainText("Label", activity.getDataBinding().originalText.getText());
                ClipboardManager clipboard = activity.clipboardManager;
                clipboard.setPrimaryClip(data);
                Toast.makeText(activity, "\u6587\u5b57\u5df2\u590d\u5236", 0).show();
                if (activity.isPanelOpen) {
                    activity.closePanel();
                }
            }
            return null;
        }
    }

    public static class FlipCardClick implements Function0 {
        public SimulHomeActivity2 value;

        @Override
        public Object invoke() {
            SimulHomeActivity2 activity = value;
            TextView tvTips = activity.getDataBinding().tvTips;
            CommonUtils.setVisible(tvTips, false);
            if (activity.checkUsage(1036)) {
                // Rotating 180 degrees about both X and Y turns the views upside down. The return
                // path sets 360, a full turn that displays the same as 0. flipPanel and
                // traslucentView are always set together so they stay aligned.
                if (!activity.isFlipped) {
                    activity.getDataBinding().flipPanel.setRotationX(180.0F);
                    activity.getDataBinding().flipPanel.setRotationY(180.0F);
                    activity.getDataBinding().traslucentView.setRotationX(180.0F);
                    activity.getDataBinding().traslucentView.setRotationY(180.0F);
                } else {
                    activity.getDataBinding().flipPanel.setRotationX(360.0F);
                    activity.getDataBinding().flipPanel.setRotationY(360.0F);
                    activity.getDataBinding().traslucentView.setRotationX(360.0F);
                    activity.getDataBinding().traslucentView.setRotationY(360.0F);
                }
                // XOR with true toggles the flag, so the next tap takes the other branch.
                activity.isFlipped ^= true;
                if (activity.isPanelOpen) {
                    activity.closePanel();
                }
            }
            return null;
        }
    }

    public static class SwapPanelsClick implements Function0 {
        public SimulHomeActivity2 value;

        @Override
        public Object invoke() {
            SimulHomeActivity2 activity = value;
            TextView tvTips = activity.getDataBinding().tvTips;
            CommonUtils.setVisible(tvTips, false);
            SimultaneousModel model = activity.simultaneousModel;
            LiveData languageData;
            HuDunLanguage language;
            String name;
            // A null-safe chain: a missing model, LiveData or language value all leave name as
            // null.
            if (model != null && (languageData = model.getFromLanguage()) != null && (language = (HuDunLanguage) languageData.getValue()) != null) {
                name = language.getName();
            } else {
                name = null;
            }
            // Objects.equals accepts a null name, which falls through to the animation branch. The
            // swap is refused only when the source language has this exact name.
            if (Objects.equals("\u81ea\u52a8\u68c0\u6d4b", name)) {
                ToastUtils.showNormal(activity.getResources().getString(2131822067));
            } else {
                // Example: with linLayout 400 px wide and toptransition 80 px, linLayout slides
                // right by 480 px. A 400 px rootLayout slides left by the same 480 px, so the two
                // panels trade places.
                int width = activity.getDataBinding().linLayout.getWidth();
                float offset = activity.getDataBinding().toptransition.getWidth() + width;
                TranslateAnimation animation = new TranslateAnimation(0.0F, offset, 0.0F, 0.0F);
                animation.setDuration(600L);
                // fillAfter keeps each panel drawn at its end position once the 600 ms animation
                // finishes.
                animation.setFillAfter(true);
                activity.getDataBinding().linLayout.startAnimation(animation);
                activity.getDataBinding().linLayout.bringToFront();
                float backOffset = -activity.getDataBinding().rootLayout.getWidth() - activity.getDataBinding().toptransition.getWidth();
                TranslateAnimation animation1 = new TranslateAnimation(0.0F, backOffset, 0.0F, 0.0F);
                animation1.setDuration(600L);
                animation1.setFillAfter(true);
                activity.getDataBinding().rootLayout.startAnimation(animation1);
                // rootLayout is brought to the front last, so it ends up drawn above linLayout.
                activity.getDataBinding().rootLayout.bringToFront();
                // Only the linLayout animation gets SimulHomeAnimationListener. The rootLayout
                // animation gets ClearAnimationListener. Both run for 600 ms.
                animation.setAnimationListener(new SimulHomeAnimationListener(activity));
                animation1.setAnimationListener(new ClearAnimationListener());
            }
            return null;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
