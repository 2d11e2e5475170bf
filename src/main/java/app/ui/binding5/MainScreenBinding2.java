/*
 * Binds a camera screen layout to a RecordActions view model. Eleven of its methods become
 * ActionCallback holders, which ViewBinder.bindAction attaches to eighteen views. setViewModel, or
 * setVariable with id 2, stores the model in mViewModel and sets bit 0 of dirtyFlags;
 * invalidateAll sets bit 1, and each call schedules executeBindings. That pass takes and clears
 * the flags under a lock, points every holder at the current model when it is non-null, and
 * rebinds all eighteen views whenever either bit was set. The holders are created lazily and kept
 * in the actionXCallback fields, so later passes reuse them.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.ui.binding4.ViewBinder;
import app.ui.listener.RecordActions;

import app.ui.listener2.ActionCallback;

import com.hd.trans.widgets.CustomCameraPreview;
import com.hd.trans.widgets.ImageTextView;
import com.hd.trans.widgets.views.SquareImageView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class MainScreenBinding2 extends CameraScreenBinding  {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Slots 19 to 56 are found by id; slots 0 to 18 have no entry here and are filled from
        // binding tags in the layout.
        viewIdToIndex.put(2131296643, 19);
        viewIdToIndex.put(2131297185, 20);
        viewIdToIndex.put(2131298856, 21);
        viewIdToIndex.put(2131298702, 22);
        viewIdToIndex.put(2131298103, 23);
        viewIdToIndex.put(2131298124, 24);
        viewIdToIndex.put(2131298659, 25);
        viewIdToIndex.put(2131297333, 26);
        viewIdToIndex.put(2131298870, 27);
        viewIdToIndex.put(2131297469, 28);
        viewIdToIndex.put(2131297620, 29);
        viewIdToIndex.put(2131298122, 30);
        viewIdToIndex.put(2131298660, 31);
        viewIdToIndex.put(2131297334, 32);
        viewIdToIndex.put(2131298872, 33);
        viewIdToIndex.put(2131297470, 34);
        viewIdToIndex.put(2131298861, 35);
        viewIdToIndex.put(2131297747, 36);
        viewIdToIndex.put(2131296891, 37);
        viewIdToIndex.put(2131296896, 38);
        viewIdToIndex.put(2131296892, 39);
        viewIdToIndex.put(2131297612, 40);
        viewIdToIndex.put(2131297324, 41);
        viewIdToIndex.put(2131297323, 42);
        viewIdToIndex.put(2131298101, 43);
        viewIdToIndex.put(2131297322, 44);
        viewIdToIndex.put(2131298646, 45);
        viewIdToIndex.put(2131298228, 46);
        viewIdToIndex.put(2131297120, 47);
        viewIdToIndex.put(2131297277, 48);
        viewIdToIndex.put(2131298102, 49);
        viewIdToIndex.put(2131297278, 50);
        viewIdToIndex.put(2131297548, 51);
        viewIdToIndex.put(2131298293, 52);
        viewIdToIndex.put(2131297549, 53);
        viewIdToIndex.put(com.hd.trans.R.id.photo_size_subtract, 54);
        viewIdToIndex.put(2131298294, 55);
        viewIdToIndex.put(com.hd.trans.R.id.photo_size_add, 56);
    }

    // callbacks reused across rebinds
    public ActionSixCallback actionSixCallback;
    public ActionTenCallback actionTenCallback;
    public ActionEightCallback actionEightCallback;
    public ActionNineCallback actionNineCallback;
    public ActionFourCallback actionFourCallback;
    public ActionElevenCallback actionElevenCallback;
    public ActionThreeCallback actionThreeCallback;
    public ActionSevenCallback actionSevenCallback;
    public ActionOneCallback actionOneCallback;
    public ActionTwoCallback actionTwoCallback;
    public ActionFiveCallback actionFiveCallback;

    /**
     * Slot 13 of the mapped array; it is the only slot this class keeps instead of passing it to
     * the parent.
     */
    public final RelativeLayout rootLayout;

    public MainScreenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 slots cover indexes 0 to 56, the largest index in viewIdToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, null, viewIdToIndex));
    }

    private MainScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives every slot except 13, in its own parameter order rather than slot
        // order, so each argument's position must match the parent's parameter list, not the slot
        // number.
        super(bindingComponent, root, 0, (ImageTextView) bindings[10], (ImageTextView) bindings[12], (AppCompatTextView) bindings[11],
                (CustomCameraPreview) bindings[19], (FrameLayout) bindings[37], (FrameLayout) bindings[39], (FrameLayout) bindings[38],
                (SquareImageView) bindings[47], (ImageView) bindings[20], (ImageView) bindings[6], (ImageView) bindings[48], (ImageView) bindings[50],
                (ImageView) bindings[44], (ImageView) bindings[42], (ImageView) bindings[41], (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[26], (ImageView) bindings[32], (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[28],
                (ImageView) bindings[34], (AppCompatImageView) bindings[51], (AppCompatImageView) bindings[53], (LinearLayout) bindings[40],
                (LinearLayout) bindings[29], (LinearLayout) bindings[36], (LinearLayout) bindings[3], (LinearLayout) bindings[7],
                (LinearLayout) bindings[5], (LinearLayout) bindings[9], (AppCompatImageView) bindings[56], (AppCompatImageView) bindings[54],
                (RelativeLayout) bindings[0], (RelativeLayout) bindings[43], (RelativeLayout) bindings[49], (RelativeLayout) bindings[23],
                (RelativeLayout) bindings[30], (RelativeLayout) bindings[24], (RoundRectView) bindings[15], (RoundRectView) bindings[18],
                (RoundRectView) bindings[46], (RoundRectView) bindings[16], (SeekBar) bindings[52], (SeekBar) bindings[55], (TextView) bindings[45],
                (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[25], (TextView) bindings[31], (TextView) bindings[22],
                (TextView) bindings[21], (TextView) bindings[35], (TextView) bindings[27], (TextView) bindings[33]);
        // Each view captured from a binding tag has that tag cleared; every one of them except
        // topPanel also receives a callback in executeBindings.
        this.leftLabel.setTag((Object)null);
        this.rightLabel.setTag((Object)null);
        this.statusText.setTag((Object)null);
        this.flashIcon.setTag((Object)null);
        this.galleryIcon.setTag((Object)null);
        this.settingsIcon.setTag((Object)null);
        this.zoomIcon.setTag((Object)null);
        this.timerIcon.setTag((Object)null);
        this.filterBar.setTag((Object)null);
        this.effectBar.setTag((Object)null);
        this.ratioBar.setTag((Object)null);
        this.exposureBar.setTag((Object)null);
        // The root layout is slot 13, not slot 0; slot 0 goes to the parent as a RelativeLayout
        // argument.
        this.rootLayout = (RelativeLayout) bindings[13];
        this.rootLayout.setTag((Object)null);
        this.topPanel.setTag((Object)null);
        this.shotButton.setTag((Object)null);
        this.videoButton.setTag((Object)null);
        this.actionFourView.setTag((Object)null);
        this.timerText.setTag((Object)null);
        this.ratioText.setTag((Object)null);
        setRootTag(root);
        // Sets bit 1 and schedules the first pass, which binds every view to null if no view model
        // has been set by the time it runs.
        invalidateAll();
    }
    @Override
    public void setViewModel(@Nullable RecordActions ViewModel) {
        // The model is stored before the flag is raised, so the pass that the flag triggers reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 records a view-model change; the 0x3 mask in executeBindings covers it
            // together with the invalidateAll bit.
            dirtyFlags |= 0x1L;
        }
        // 2 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * -1 holds only until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setViewModel during this pass
        // raises a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecordActions viewModel = mViewModel;
        // Example: after setViewModel the flags are 1 and 1 & 0x3 = 1; after invalidateAll they
        // are 2 and 2 & 0x3 = 2; both count as changed.
        long changed = dirtyFlags & 0x3L;
        // Only actionSix starts as null here; the other ten are assigned in both branches below.
        ActionSixCallback actionSix = null;
        ActionThreeCallback actionThree;
        ActionFiveCallback actionFive;
        ActionElevenCallback actionEleven;
        ActionTenCallback actionTen;
        ActionSevenCallback actionSeven;
        ActionNineCallback actionNine;
        ActionOneCallback actionOne;
        ActionFourCallback actionFour;
        ActionTwoCallback actionTwo;
        ActionEightCallback actionEight;

        // With a null view model every holder stays null, so the views are bound to null rather
        // than to holders whose value would be null.
        if (changed != 0 && viewModel != null) {
            // Each holder is created on first need and cached in its field. Its value is then
            // repointed to the current model, so every pass reuses one instance per action.
            actionEight = actionEightCallback;
            if (actionEight == null) {
                actionEight = new ActionEightCallback();
                actionEightCallback = actionEight;
            }
            actionEight.value = viewModel;
            actionTwo = actionTwoCallback;
            if (actionTwo == null) {
                actionTwo = new ActionTwoCallback();
                actionTwoCallback = actionTwo;
            }
            actionTwo.value = viewModel;
            actionThree = actionThreeCallback;
            if (actionThree == null) {
                actionThree = new ActionThreeCallback();
                actionThreeCallback = actionThree;
            }
            actionThree.value = viewModel;
            actionFive = actionFiveCallback;
            if (actionFive == null) {
                actionFive = new ActionFiveCallback();
                actionFiveCallback = actionFive;
            }
            actionFive.value = viewModel;
            actionEleven = actionElevenCallback;
            if (actionEleven == null) {
                actionEleven = new ActionElevenCallback();
                actionElevenCallback = actionEleven;
            }
            actionEleven.value = viewModel;
            actionTen = actionTenCallback;
            if (actionTen == null) {
                actionTen = new ActionTenCallback();
                actionTenCallback = actionTen;
            }
            actionTen.value = viewModel;
            actionSeven = actionSevenCallback;
            if (actionSeven == null) {
                actionSeven = new ActionSevenCallback();
                actionSevenCallback = actionSeven;
            }
            actionSeven.value = viewModel;
            actionNine = actionNineCallback;
            if (actionNine == null) {
                actionNine = new ActionNineCallback();
                actionNineCallback = actionNine;
            }
            actionNine.value = viewModel;
            actionOne = actionOneCallback;
            if (actionOne == null) {
                actionOne = new ActionOneCallback();
                actionOneCallback = actionOne;
            }
            actionOne.value = viewModel;
            actionSix = actionSixCallback;
            if (actionSix == null) {
                actionSix = new ActionSixCallback();
                actionSixCallback = actionSix;
            }
            actionSix.value = viewModel;
            actionFour = actionFourCallback;
            if (actionFour == null) {
                actionFour = new ActionFourCallback();
                actionFourCallback = actionFour;
            }
            actionFour.value = viewModel;
        } else {
            // actionSix needs no reset in this branch because it was declared null.
            actionEight = null;
            actionThree = null;
            actionTwo = null;
            actionFive = null;
            actionEleven = null;
            actionTen = null;
            actionSeven = null;
            actionNine = null;
            actionOne = null;
            actionFour = null;
        }
        // All eighteen views are rebound on any change. Several share a holder: galleryIcon and
        // settingsIcon use actionEleven, and rootLayout, actionFourView, timerText and ratioText
        // use actionThree.
        if (changed != 0) {
            ViewBinder.bindAction(this.leftLabel, actionSix);
            ViewBinder.bindAction(this.rightLabel, actionTen);
            ViewBinder.bindAction(this.statusText, actionFour);
            ViewBinder.bindAction(this.flashIcon, actionOne);
            ViewBinder.bindAction(this.galleryIcon, actionEleven);
            ViewBinder.bindAction(this.settingsIcon, actionEleven);
            ViewBinder.bindAction(this.zoomIcon, actionSeven);
            ViewBinder.bindAction(this.timerIcon, actionNine);
            ViewBinder.bindAction(this.filterBar, actionEight);
            ViewBinder.bindAction(this.effectBar, actionEight);
            ViewBinder.bindAction(this.ratioBar, actionFive);
            ViewBinder.bindAction(this.exposureBar, actionFive);
            ViewBinder.bindAction(this.rootLayout, actionThree);
            ViewBinder.bindAction(this.shotButton, actionTwo);
            ViewBinder.bindAction(this.videoButton, actionTwo);
            ViewBinder.bindAction(this.actionFourView, actionThree);
            ViewBinder.bindAction(this.timerText, actionThree);
            ViewBinder.bindAction(this.ratioText, actionThree);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 lies inside the 0x3 mask, so this forces a full rebind even when the view
                // model has not changed.
                dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the view model; any other id returns false, and a value that is not a
        // RecordActions throws ClassCastException.
        if (2 == variableId) {
            setViewModel((RecordActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so no field change ever triggers a rebind
        // through this method.
        return false;
    }
    /**
     * Every holder below follows this shape: invoke calls one RecordActions method on value and
     * returns null. executeBindings sets value before handing the holder to any view. This one is
     * bound to leftLabel.
     */
    public static class ActionSixCallback implements ActionCallback {
        public RecordActions value;
        @Override
        public Object invoke() { value.onActionSix(); return null;}
    }
    /**
     * Bound to rightLabel only.
     */
    public static class ActionTenCallback implements ActionCallback {
        public RecordActions value;
        @Override
        public Object invoke() { value.onActionTen(); return null;}
    }
    /**
     * Shared by galleryIcon and settingsIcon.
     */
    public static class ActionElevenCallback implements ActionCallback {
        public RecordActions value;
        @Override
        public Object invoke() { value.onActionEleven(); return null;}
    }
    /**
     * Shared by ratioBar and exposureBar.
     */
    public static class ActionFiveCallback implements ActionCallback {
        public RecordActions value;
        @Override
        public Object invoke() { value.onActionFive(); return null;}
    }
    /**
     * Shared by rootLayout, actionFourView, timerText and ratioText.
     */
    public static class ActionThreeCallback implements ActionCallback {
        public RecordActions value;
        @Override
        public Object invoke() { value.onActionThree(); return null;}
    }
    /**
     * Shared by filterBar and effectBar.
     */
    public static class ActionEightCallback implements ActionCallback {
        public RecordActions value;
        @Override
        public Object invoke() { value.onActionEight(); return null;}
    }
    /**
     * Shared by shotButton and videoButton.
     */
    public static class ActionTwoCallback implements ActionCallback {
        public RecordActions value;
        @Override
        public Object invoke() { value.onActionTwo(); return null;}
    }
    /**
     * Bound to zoomIcon only.
     */
    public static class ActionSevenCallback implements ActionCallback {
        public RecordActions value;
        @Override
        public Object invoke() { value.onActionSeven(); return null;}
    }
    /**
     * Bound to timerIcon only.
     */
    public static class ActionNineCallback implements ActionCallback {
        public RecordActions value;
        @Override
        public Object invoke() { value.onActionNine(); return null;}
    }
    /**
     * Bound to statusText only.
     */
    public static class ActionFourCallback implements ActionCallback {
        public RecordActions value;
        @Override
        public Object invoke() { value.onActionFour(); return null;}
    }
    /**
     * Bound to flashIcon only.
     */
    public static class ActionOneCallback implements ActionCallback {
        public RecordActions value;
        @Override
        public Object invoke() { value.onActionOne(); return null;}
    }
}
