/*
 * Connects a recording page layout to a TranslateViewController view model. The constructor finds
 * thirty-one views, hands twenty-nine of them to RecordBinding and keeps two itself. setViewModel
 * or invalidateAll sets a dirty bit and requests a rebind. executeBindings then wraps the view
 * model in seven Function0 action objects and attaches them to nine views through
 * ViewBinder.bindAction. Each action forwards invoke() to one view model method; the actions are
 * created on the first bind that has a view model and reused afterwards, with only their target
 * updated.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding4.ViewBinder;
import app.ui.listener2.TranslateViewController;
import kotlin.jvm.functions.Function0;

public class RecordPageBinding extends RecordBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 10 to 30 of the thirty-one-slot array that mapBindings fills;
        // slots 0 to 9 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296947, 10);
        sViewsWithIds.put(2131297437, 11);
        sViewsWithIds.put(2131298174, 12);
        sViewsWithIds.put(2131298039, 13);
        sViewsWithIds.put(2131298244, 14);
        sViewsWithIds.put(2131298856, 15);
        sViewsWithIds.put(2131297757, 16);
        sViewsWithIds.put(2131297759, 17);
        sViewsWithIds.put(2131298805, 18);
        sViewsWithIds.put(2131296362, 19);
        sViewsWithIds.put(2131297263, 20);
        sViewsWithIds.put(2131298269, 21);
        sViewsWithIds.put(2131298601, 22);
        sViewsWithIds.put(2131299097, 23);
        sViewsWithIds.put(2131296822, 24);
        sViewsWithIds.put(2131298498, 25);
        sViewsWithIds.put(2131298684, 26);
        sViewsWithIds.put(2131298185, 27);
        sViewsWithIds.put(2131297409, 28);
        sViewsWithIds.put(2131297407, 29);
        sViewsWithIds.put(2131298877, 30);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0 (slot 0, the root RelativeLayout) and mboundView4 (slot 4) are the only two
     * slots the base constructor does not receive, so this class keeps them itself.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * These fields cache the action objects. Each one is created on the first bind that has a view
     * model and reused on later binds, where only its value field is pointed at the current view
     * model. They keep the last view model even after the view model is set to null.
     */
    public app.ui.binding5.RecordPageBinding.SaveAction mViewModelPauseAndroidxDatabindingViewDataBindingKotlinUnit;
    public app.ui.binding5.RecordPageBinding.StopAction mViewModelStopAndroidxDatabindingViewDataBindingKotlinUnit;
    public app.ui.binding5.RecordPageBinding.StartAction mViewModelStart2AndroidxDatabindingViewDataBindingKotlinUnit;
    public app.ui.binding5.RecordPageBinding.ResumeAction mViewModelReleaseAndroidxDatabindingViewDataBindingKotlinUnit;
    public app.ui.binding5.RecordPageBinding.PauseAction mViewModelResumeAndroidxDatabindingViewDataBindingKotlinUnit;
    public app.ui.binding5.RecordPageBinding.RefreshAction mViewModelResetAndroidxDatabindingViewDataBindingKotlinUnit;
    public app.ui.binding5.RecordPageBinding.CloseAction mViewModelCloseAndroidxDatabindingViewDataBindingKotlinUnit;

    /**
     * mapBindings walks the root's view tree once into a thirty-one-slot array using
     * sViewsWithIds, and the private constructor casts each slot to its view type.
     */
    public RecordPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private RecordPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.Chronometer) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (com.hd.trans.widgets.VoiceLineView) bindings[23]
            );
        // Clears the tags on the views passed to the base class; mboundView0 and mboundView4 have
        // their tags cleared below, once they are assigned.
        this.contentFrame.setTag(null);
        this.durationText.setTag(null);
        this.hintText.setTag(null);
        this.headerPanel.setTag(null);
        this.micIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.saveIcon.setTag(null);
        this.mainContainer.setTag(null);
        this.waveFrame.setTag(null);
        // setRootTag ties the root to this binding, and invalidateAll then schedules the first
        // bind; it comes last because that bind reads every view field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the full-rebind bit, and replaces any pending bits;
                // executeBindings treats it like a view model change because both bits fall inside
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, for example 0x2 right after construction, until
        // executeBindings clears the flags.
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
        // Only variable id 2, the view model, is accepted. The cast throws ClassCastException for
        // a value that is not a TranslateViewController, and any other id returns false.
        if (2 == variableId) {
            setViewModel((TranslateViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TranslateViewController ViewModel) {
        // Null is allowed. The next bind then passes null callbacks to ViewBinder.bindAction.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the same lock executeBindings uses; OR is used so that a pending
            // 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2, the same id that setVariable accepts, are notified before the
        // rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes: it takes the dirty bits, recomputes the seven callbacks from the
     * current view model and binds them to the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setViewModel that runs after the
        // snapshot sets its bit again and requests another bind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.binding5.RecordPageBinding.SaveAction viewModelPauseAndroidxDatabindingViewDataBindingKotlinUnit = null;
        app.ui.binding5.RecordPageBinding.StopAction viewModelStopAndroidxDatabindingViewDataBindingKotlinUnit = null;
        app.ui.binding5.RecordPageBinding.StartAction viewModelStart2AndroidxDatabindingViewDataBindingKotlinUnit = null;
        app.ui.binding5.RecordPageBinding.ResumeAction viewModelReleaseAndroidxDatabindingViewDataBindingKotlinUnit = null;
        app.ui.binding5.RecordPageBinding.PauseAction viewModelResumeAndroidxDatabindingViewDataBindingKotlinUnit = null;
        app.ui.binding5.RecordPageBinding.RefreshAction viewModelResetAndroidxDatabindingViewDataBindingKotlinUnit = null;
        // Read once, so every action in this pass targets the same view model even if mViewModel
        // changes in the meantime.
        TranslateViewController viewModel = mViewModel;
        app.ui.binding5.RecordPageBinding.CloseAction viewModelCloseAndroidxDatabindingViewDataBindingKotlinUnit = null;

        // Flags 0x1 (view model changed) and 0x2 (full rebind) both pass the 0x3 mask; nothing is
        // recomputed when neither bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each action below is created once into its cache field and then reused; only its
                // value is pointed at the current view model.
                if (viewModel != null) {
                    // read viewModel::pause
                    viewModelPauseAndroidxDatabindingViewDataBindingKotlinUnit = ((mViewModelPauseAndroidxDatabindingViewDataBindingKotlinUnit == null) ? (mViewModelPauseAndroidxDatabindingViewDataBindingKotlinUnit = new app.ui.binding5.RecordPageBinding.SaveAction()) : mViewModelPauseAndroidxDatabindingViewDataBindingKotlinUnit);
                    viewModelPauseAndroidxDatabindingViewDataBindingKotlinUnit.value = viewModel;
                    // read viewModel::stop
                    viewModelStopAndroidxDatabindingViewDataBindingKotlinUnit = ((mViewModelStopAndroidxDatabindingViewDataBindingKotlinUnit == null) ? (mViewModelStopAndroidxDatabindingViewDataBindingKotlinUnit = new app.ui.binding5.RecordPageBinding.StopAction()) : mViewModelStopAndroidxDatabindingViewDataBindingKotlinUnit);
                    viewModelStopAndroidxDatabindingViewDataBindingKotlinUnit.value = viewModel;
                    // read viewModel::start
                    viewModelStart2AndroidxDatabindingViewDataBindingKotlinUnit = ((mViewModelStart2AndroidxDatabindingViewDataBindingKotlinUnit == null) ? (mViewModelStart2AndroidxDatabindingViewDataBindingKotlinUnit = new app.ui.binding5.RecordPageBinding.StartAction()) : mViewModelStart2AndroidxDatabindingViewDataBindingKotlinUnit);
                    viewModelStart2AndroidxDatabindingViewDataBindingKotlinUnit.value = viewModel;
                    // read viewModel::release
                    viewModelReleaseAndroidxDatabindingViewDataBindingKotlinUnit = ((mViewModelReleaseAndroidxDatabindingViewDataBindingKotlinUnit == null) ? (mViewModelReleaseAndroidxDatabindingViewDataBindingKotlinUnit = new app.ui.binding5.RecordPageBinding.ResumeAction()) : mViewModelReleaseAndroidxDatabindingViewDataBindingKotlinUnit);
                    viewModelReleaseAndroidxDatabindingViewDataBindingKotlinUnit.value = viewModel;
                    // read viewModel::resume
                    viewModelResumeAndroidxDatabindingViewDataBindingKotlinUnit = ((mViewModelResumeAndroidxDatabindingViewDataBindingKotlinUnit == null) ? (mViewModelResumeAndroidxDatabindingViewDataBindingKotlinUnit = new app.ui.binding5.RecordPageBinding.PauseAction()) : mViewModelResumeAndroidxDatabindingViewDataBindingKotlinUnit);
                    viewModelResumeAndroidxDatabindingViewDataBindingKotlinUnit.value = viewModel;
                    // read viewModel::reset
                    viewModelResetAndroidxDatabindingViewDataBindingKotlinUnit = ((mViewModelResetAndroidxDatabindingViewDataBindingKotlinUnit == null) ? (mViewModelResetAndroidxDatabindingViewDataBindingKotlinUnit = new app.ui.binding5.RecordPageBinding.RefreshAction()) : mViewModelResetAndroidxDatabindingViewDataBindingKotlinUnit);
                    viewModelResetAndroidxDatabindingViewDataBindingKotlinUnit.value = viewModel;
                    // read viewModel::close
                    viewModelCloseAndroidxDatabindingViewDataBindingKotlinUnit = ((mViewModelCloseAndroidxDatabindingViewDataBindingKotlinUnit == null) ? (mViewModelCloseAndroidxDatabindingViewDataBindingKotlinUnit = new app.ui.binding5.RecordPageBinding.CloseAction()) : mViewModelCloseAndroidxDatabindingViewDataBindingKotlinUnit);
                    viewModelCloseAndroidxDatabindingViewDataBindingKotlinUnit.value = viewModel;
                }
        }
        // Click mapping: contentFrame and durationText go to close, hintText to release,
        // headerPanel and mboundView4 to start, micIcon to stop, saveIcon to reset, mainContainer
        // to pause and waveFrame to resume.
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the same condition as the block above, so the views receive the callbacks
            // computed in this same pass.
            ViewBinder.bindAction(this.contentFrame, viewModelCloseAndroidxDatabindingViewDataBindingKotlinUnit);
            ViewBinder.bindAction(this.durationText, viewModelCloseAndroidxDatabindingViewDataBindingKotlinUnit);
            ViewBinder.bindAction(this.hintText, viewModelReleaseAndroidxDatabindingViewDataBindingKotlinUnit);
            ViewBinder.bindAction(this.headerPanel, viewModelStart2AndroidxDatabindingViewDataBindingKotlinUnit);
            ViewBinder.bindAction(this.micIcon, viewModelStopAndroidxDatabindingViewDataBindingKotlinUnit);
            ViewBinder.bindAction(this.saveIcon, viewModelResetAndroidxDatabindingViewDataBindingKotlinUnit);
            ViewBinder.bindAction(this.mboundView4, viewModelStart2AndroidxDatabindingViewDataBindingKotlinUnit);
            ViewBinder.bindAction(this.mainContainer, viewModelPauseAndroidxDatabindingViewDataBindingKotlinUnit);
            ViewBinder.bindAction(this.waveFrame, viewModelResumeAndroidxDatabindingViewDataBindingKotlinUnit);
        }
    }
    // Listener Stub Implementations
    public static class StartAction implements Function0 {
        public TranslateViewController value;
        @Override
        public Object invoke() {
            this.value.start();
            return null;
        }
    }
    /**
     * Attached to micIcon.
     */
    public static class StopAction implements Function0 {
        public TranslateViewController value;
        @Override
        public Object invoke() {
            this.value.stop();
            return null;
        }
    }
    /**
     * Attached to hintText.
     */
    public static class ResumeAction implements Function0 {
        public TranslateViewController value;
        @Override
        public Object invoke() {
            this.value.release();
            return null;
        }
    }
    /**
     * Attached to waveFrame.
     */
    public static class PauseAction implements Function0 {
        public TranslateViewController value;
        @Override
        public Object invoke() {
            this.value.resume();
            return null;
        }
    }
    /**
     * Attached to saveIcon.
     */
    public static class RefreshAction implements Function0 {
        public TranslateViewController value;
        @Override
        public Object invoke() {
            this.value.reset();
            return null;
        }
    }
    /**
     * Attached to both contentFrame and durationText.
     */
    public static class CloseAction implements Function0 {
        public TranslateViewController value;
        @Override
        public Object invoke() {
            this.value.close();
            return null;
        }
    }
    /**
     * Attached to mainContainer.
     */
    public static class SaveAction implements Function0 {
        public TranslateViewController value;
        @Override
        public Object invoke() {
            this.value.pause();
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
