/*
 * Connects the views of the VoiceTranslateActivity screen to actions on the activity through data
 * binding. The constructor fills a 29-slot view array with mapBindings, hands the views to the
 * superclass and queues a first pass. setActivity, or setVariable with id 2, stores the activity,
 * raises a pending bit and requests a rebind. executeBindings then takes and clears the pending
 * bits, points seven cached Function0 actions at the activity and attaches them to nine views
 * through ViewBinder.bindAction. When invoked, each action works on the activity it holds: it
 * shows a dialog, starts a recording, launches the settings screen or slides the two hint views.
 */
package app.ui.binding5;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.model.HomeVoiceModel;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.widgets.VoiceLineView;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.activity.VoicePlaySetActivity;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;
import com.obrodex.audiototext.ui.dialog.RetainTryOutDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.binding4.ViewBinder;
import app.ui.listener.AnimationEndCancelListener;
import app.ui.listener.VoiceTranslateActivityCloser;
import app.ui.listener.VoiceTranslateAnimationListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public class VoiceTranslateBinding extends ActivityVoiceTranslateBinding {

    /**
     * Gives mapBindings the bindings-array slot, from 10 to 28, for each view looked up by id;
     * slots 0 to 9 are the views the constructor clears tags on or passes by position.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131296947, 10);
        viewIdMap.put(2131298174, 11);
        viewIdMap.put(2131298039, 12);
        viewIdMap.put(2131298244, 13);
        viewIdMap.put(2131298856, 14);
        viewIdMap.put(2131297757, 15);
        viewIdMap.put(2131297759, 16);
        viewIdMap.put(2131298805, 17);
        viewIdMap.put(2131296362, 18);
        viewIdMap.put(2131298269, 19);
        viewIdMap.put(2131298601, 20);
        viewIdMap.put(2131299097, 21);
        viewIdMap.put(2131296822, 22);
        viewIdMap.put(2131298498, 23);
        viewIdMap.put(2131298684, 24);
        viewIdMap.put(2131298185, 25);
        viewIdMap.put(2131297409, 26);
        viewIdMap.put(2131297407, 27);
        viewIdMap.put(2131298877, 28);
    }

    /**
     * Views in slots 0 and 4, which the superclass has no fields for; mboundView4 gets the same
     * slide action as btnRightLayout.
     */
    public final LinearLayout mboundView0;
    public final ImageView mboundView4;
    /**
     * Cached action objects, created on the first pass that has an activity and afterwards only
     * given the current activity.
     */
    public LeftRecordKeyAction leftRecordListener;
    public SlideLayoutsAction slideLayoutsAction;
    public DisableRecordAction disableRecordAction;
    public OpenVoiceSettingsAction settingsListener;
    public RightRecordKeyAction rightRecordListener;
    public ShowTryOutDialogAction tryOutListener;
    public EnableRecordAction enableRecordListener;
    /**
     * Bit 0x1 marks a changed activity and bit 0x2 a full invalidation. The starting value -1 has
     * every bit set, but the constructor's invalidateAll replaces it with 0x2. Reads and writes
     * hold the binding's own monitor.
     */
    public long pendingFlags = -1L;

    public VoiceTranslateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 29 must match the highest slot used (28) plus one; a smaller count would
        // leave later slots unfilled.
        this(bindingComponent, root, VoiceTranslateBinding.mapBindings(bindingComponent, root, 29, null, viewIdMap));
    }

    private VoiceTranslateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, so a layout whose view at a slot
        // has another type fails here with ClassCastException.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[18], (LinearLayout) bindings[8],
                (RelativeLayout) bindings[22], (RelativeLayout) bindings[10], (ImageView) bindings[1],
                (ImageView) bindings[27], (ImageView) bindings[26], (ImageView) bindings[2],
                (LinearLayout) bindings[3], (FrameLayout) bindings[7], (FrameLayout) bindings[9],
                (LinearLayout) bindings[15], (LinearLayout) bindings[16], (SmartRefreshLayout) bindings[12],
                (RelativeLayout) bindings[11], (RelativeLayout) bindings[25], (RecyclerView) bindings[13],
                (NestedScrollView) bindings[19], (Chronometer) bindings[23], (TextView) bindings[20],
                (TextView) bindings[24], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[17],
                (RelativeLayout) bindings[14], (TextView) bindings[28], (VoiceLineView) bindings[21]);
        // Clears the layout tags on the bound views once mapBindings has used them to fill their
        // slots.
        this.bottomLayout.setTag(null);
        this.btnLeftLayout.setTag(null);
        this.btnMore.setTag(null);
        this.btnRightLayout.setTag(null);
        this.btnTenText.setTag(null);
        this.btnWave.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.meHint.setTag(null);
        this.teHint.setTag(null);
        // setRootTag links the binding to its root view, and invalidateAll queues the first
        // executeBindings pass, which binds the listeners, or null when no activity is set yet.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return true if the variable id belongs to this binding, false otherwise.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Id 2 is the only variable this binding accepts; any other id leaves the binding
        // unchanged and returns false.
        if (2 == variableId) {
            setActivity((VoiceTranslateActivity) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable VoiceTranslateActivity Activity) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new activity.
        this.activity = Activity;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        // Notifies observers of variable id 2, the same id setVariable accepts, and then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeFlags) {
        // No observable fields are tracked, so every change report is answered with false and
        // causes no rebind.
        switch (fieldId) {
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, but executeBindings tests both bits together, so
            // both bits lead to the same work and nothing is lost.
            pendingFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass has consumed the flags, and again after each
            // setActivity or invalidateAll.
            return (pendingFlags != 0);
        }
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        // The flags are copied and cleared under the lock, so a setActivity that runs during the
        // pass raises a new bit for a later pass instead of being wiped.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Reading the field once keeps every action in this pass tied to the same activity.
        VoiceTranslateActivity activity = this.activity;
        SlideLayoutsAction slideLayoutsTypeAction = null;
        LeftRecordKeyAction leftRecordListenerGetClickAndroidViewViewOnClickListener = null;
        DisableRecordAction disableRecordActionActivity = null;
        OpenVoiceSettingsAction activityBtnMoreListenerEnough = null;
        RightRecordKeyAction activityRecordRightAreaEnough = null;
        ShowTryOutDialogAction tryOutDialogAction = null;
        EnableRecordAction enableRecordAction = null;
        // listeners are only created while an activity is bound
        if ((pendingFlags & 0x3L) != 0 && activity != null) {
            // listener update.
            if (this.leftRecordListener == null) {
                // Reusing the instance and changing only its activity leaves each view with the
                // same listener object across passes.
                this.leftRecordListener = new LeftRecordKeyAction();
            }
            this.leftRecordListener.activity = activity;
            leftRecordListenerGetClickAndroidViewViewOnClickListener = this.leftRecordListener;
            // listener update.
            if (this.slideLayoutsAction == null) {
                this.slideLayoutsAction = new SlideLayoutsAction();
            }
            this.slideLayoutsAction.activity = activity;
            slideLayoutsTypeAction = this.slideLayoutsAction;
            // listener update.
            if (this.disableRecordAction == null) {
                this.disableRecordAction = new DisableRecordAction();
            }
            this.disableRecordAction.activity = activity;
            disableRecordActionActivity = this.disableRecordAction;
            // listener update.
            if (this.settingsListener == null) {
                this.settingsListener = new OpenVoiceSettingsAction();
            }
            this.settingsListener.activity = activity;
            activityBtnMoreListenerEnough = this.settingsListener;
            // listener update.
            if (this.rightRecordListener == null) {
                this.rightRecordListener = new RightRecordKeyAction();
            }
            this.rightRecordListener.activity = activity;
            activityRecordRightAreaEnough = this.rightRecordListener;
            // listener update.
            if (this.tryOutListener == null) {
                this.tryOutListener = new ShowTryOutDialogAction();
            }
            this.tryOutListener.activity = activity;
            tryOutDialogAction = this.tryOutListener;
            // listener update.
            if (this.enableRecordListener == null) {
                this.enableRecordListener = new EnableRecordAction();
            }
            this.enableRecordListener.activity = activity;
            enableRecordAction = this.enableRecordListener;
        }
        // Runs whenever a flag is set, even with no activity; in that case every local is still
        // null and each of the nine views is bound to null.
        if ((pendingFlags & 0x3L) != 0) {
            // The try-out dialog action is bound to both bottomLayout and btnLeftLayout, and the
            // slide action to both btnRightLayout and mboundView4.
            ViewBinder.bindAction(this.bottomLayout, tryOutDialogAction);
            ViewBinder.bindAction(this.btnLeftLayout, tryOutDialogAction);
            ViewBinder.bindAction(this.btnMore, activityBtnMoreListenerEnough);
            ViewBinder.bindAction(this.btnRightLayout, slideLayoutsTypeAction);
            ViewBinder.bindAction(this.btnTenText, leftRecordListenerGetClickAndroidViewViewOnClickListener);
            ViewBinder.bindAction(this.btnWave, activityRecordRightAreaEnough);
            ViewBinder.bindAction(this.mboundView4, slideLayoutsTypeAction);
            // meHint opens the translation dialog with false and teHint with true.
            ViewBinder.bindAction(this.meHint, disableRecordActionActivity);
            ViewBinder.bindAction(this.teHint, enableRecordAction);
        }
    }

    /**
     * Calls showTransDialog(false) on the held activity. It is bound to meHint.
     */
    public static class DisableRecordAction implements Function0 {
        public VoiceTranslateActivity activity;

        @Override
        public Object invoke() {
            activity.showTransDialog(false);
            return null;
        }
    }

    /**
     * Calls showTransDialog(true) on the held activity. It is bound to teHint.
     */
    public static class EnableRecordAction implements Function0 {
        public VoiceTranslateActivity activity;

        @Override
        public Object invoke() {
            activity.showTransDialog(true);
            return null;
        }
    }

    /**
     * Bound to btnMore: logs a tracker click, hands the activity's usage-limit listener to
     * VoicePlaySetActivity and starts that screen.
     */
    public static class OpenVoiceSettingsAction implements Function0 {
        public VoiceTranslateActivity activity;

        @Override
        public Object invoke() {
            VoiceTranslateActivity activity = this.activity;
            TransInit.getTrackerListener().click("\u8bed\u97f3\u7ffb\u8bd1", "\u53d1\u97f3\u8bbe\u7f6e");
            Limit4UseListenner listener = activity.limit4UseListener;
            // If the activity has no limit listener, this throws NullPointerException after the
            // click is logged, so neither the static field nor the new screen is touched.
            Objects.requireNonNull(listener);
            // Stored in a static field of the target class before startActivity, so the listener
            // is in place before the settings screen is launched.
            VoicePlaySetActivity.limit4UseListener = listener;
            Intent intent = new Intent(activity, VoicePlaySetActivity.class);
            // Both extras are false: the launched screen is told to hide its title and its extra
            // settings.
            intent.putExtra("isTitleVisible", false);
            intent.putExtra("isShowMoreSet", false);
            activity.startActivity(intent);
            return null;
        }
    }

    /**
     * Bound to btnWave. Every tap logs a tracker click, but a recording starts only while the
     * activity's recordEnabled is true.
     */
    public static class RightRecordKeyAction implements Function0 {
        public VoiceTranslateActivity activity;

        @Override
        public Object invoke() {
            VoiceTranslateActivity activity = this.activity;
            TransInit.getTrackerListener().click("\u8bed\u97f3\u7ffb\u8bd1", "\u53f3\u5f55\u97f3\u952e");
            // isRightRecord is set first, so it already holds true when startRecord(true) runs.
            if (activity.recordEnabled) {
                activity.isRightRecord = true;
                activity.startRecord(true);
            }
            return null;
        }
    }

    /**
     * Bound to both bottomLayout and btnLeftLayout. Each tap builds a new dialog from the stored
     * try-out info.
     */
    public static class ShowTryOutDialogAction implements Function0 {
        public VoiceTranslateActivity activity;

        @Override
        public Object invoke() {
            VoiceTranslateActivity activity = this.activity;
            RetainTryOutDialog dialog = new RetainTryOutDialog(Preferences.Companion.getTryOutInfo());
            // The dialog's listener wraps the activity, so the dialog can act on this same screen.
            dialog.listener = new VoiceTranslateActivityCloser(activity);
            dialog.showDialog(activity);
            return null;
        }
    }

    /**
     * Bound to btnRightLayout and mboundView4. Unless the current source language matches a fixed
     * string resource, it slides teHint right and meHint left across btnRightLayout.
     */
    public static class SlideLayoutsAction implements Function0 {
        public VoiceTranslateActivity activity;

        @Override
        public Object invoke() {
            VoiceTranslateActivity activity = this.activity;
            // The resource is read by numeric id; its text is compared with the name of the
            // language held in the model's fromLanguage.
            String languageName = activity.getResources().getString(2131820832);
            HomeVoiceModel model = activity.homeVoiceModel;
            LiveData fromLanguage;
            HuDunLanguage value;
            String currentName;
            // If the model, its LiveData or the current value is null, currentName becomes null;
            // the resource string is then unequal, so the swap goes ahead.
            if (model != null && (fromLanguage = model.fromLanguage) != null
                    && (value = (HuDunLanguage) fromLanguage.getValue()) != null) {
                currentName = value.getName();
            } else {
                currentName = null;
            }
            if (Objects.equals(languageName, currentName)) {
                // this source language cannot be swapped: a notice is shown and nothing moves
                ToastUtils.showNormal(R.string.auto_not_allowed_switch);
                return null;
            }
            // Example: teHint 200 px, btnRightLayout 80 px and meHint 180 px wide give toRight =
            // 280 and toLeft = -260, so each hint moves past the button by its own width, along X
            // only.
            int width = activity.getBinding().teHint.getWidth();
            float toRight = activity.getBinding().btnRightLayout.getWidth() + width;
            TranslateAnimation animation = new TranslateAnimation(0.0F, toRight, 0.0F, 0.0F);
            animation.setDuration(600L);
            // Fill-after keeps each view at its end offset when the 600 ms run ends instead of
            // snapping back.
            animation.setFillAfter(true);
            activity.getBinding().teHint.startAnimation(animation);
            activity.getBinding().teHint.bringToFront();
            float toLeft = -activity.getBinding().meHint.getWidth() - activity.getBinding().btnRightLayout.getWidth();
            TranslateAnimation animation1 = new TranslateAnimation(0.0F, toLeft, 0.0F, 0.0F);
            animation1.setDuration(600L);
            animation1.setFillAfter(true);
            activity.getBinding().meHint.startAnimation(animation1);
            // meHint is raised after teHint, so it ends on top where the two overlap.
            activity.getBinding().meHint.bringToFront();
            // Both animations last 600 ms and end together; only teHint's animation gets a
            // listener that holds the activity.
            animation.setAnimationListener(new VoiceTranslateAnimationListener(activity));
            animation1.setAnimationListener(new AnimationEndCancelListener());
            return null;
        }
    }

    /**
     * Bound to btnTenText, it mirrors the right key: it logs a click, then, only while
     * recordEnabled is true, sets isRightRecord to false and calls startRecord(false).
     */
    public static class LeftRecordKeyAction implements Function0 {
        public VoiceTranslateActivity activity;

        @Override
        public Object invoke() {
            VoiceTranslateActivity activity = this.activity;
            TransInit.getTrackerListener().click("\u8bed\u97f3\u7ffb\u8bd1", "\u5de6\u5f55\u97f3\u952e");
            if (activity.recordEnabled) {
                activity.isRightRecord = false;
                activity.startRecord(false);
            }
            return null;
        }
    }

}
