/*
 * Binds a layout's views to a CashierEvents view model. The public constructor has
 * ViewDataBinding.mapBindings fill a 54-slot array, using the viewIdIndices ID map, and the
 * private constructor hands the typed views to MainLayoutBinding2. Changes are kept as bits in
 * mDirtyFlags: 0x1 means a new view model and 0x2 means a full invalidation. Both setViewModel and
 * invalidateAll call requestRebind, so executeBindings runs later. That pass points six cached
 * action objects at the current view model and attaches them to six views. On a full invalidation
 * it also sets resetView's visibility from a boolean resource.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cashier.ui.base.CashierEvents;
import app.ui.binding.adapters.ViewBindingAdapter;

import com.gongwen.marqueen.MarqueeView;
import com.obrodex.audiototext.R;
import com.wenld.wenldbanner.WenldBanner;

import kotlin.jvm.functions.Function0;

public class BottomDialog extends MainLayoutBinding2 {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills. The IDs listed here take
     * slots 7 to 53, and slots 0 to 6 are not in the map.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    // listeners
    public StopAction stopAction;
    /**
     * Each action is created on the first executeBindings pass that sees a non-null view model and
     * is kept for later passes, which only repoint its value field.
     */
    public RefreshAction refreshAction;
    public StartAction startAction;
    public ResumeAction resumeAction;
    public PauseAction pauseAction;
    public ExitAction exitAction;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Indices run from 7 to 53 without gaps, so the size 54 passed to mapBindings is one more
        // than the highest index. A new entry needs the next free index and a larger size there.
        viewIdIndices.put(R.id.banner_line, 7);
        viewIdIndices.put(R.id.banner, 8);
        viewIdIndices.put(R.id.banner_cover, 9);
        viewIdIndices.put(R.id.banner_scroll, 10);
        viewIdIndices.put(R.id.banner_scroll_bkg, 11);
        viewIdIndices.put(R.id.banner_description, 12);
        viewIdIndices.put(R.id.right_text_cn, 13);
        viewIdIndices.put(R.id.right_text_jp, 14);
        viewIdIndices.put(R.id.right_text_en, 15);
        viewIdIndices.put(R.id.meitq_cn_wraper, 16);
        viewIdIndices.put(R.id.meitq_en_text, 17);
        viewIdIndices.put(R.id.meitq_jp_text, 18);
        viewIdIndices.put(R.id.mfhc_duration_text, 19);
        viewIdIndices.put(R.id.iCloseSD, 20);
        viewIdIndices.put(R.id.bottom_text_cn, 21);
        viewIdIndices.put(R.id.bottom_text_jp, 22);
        viewIdIndices.put(R.id.bottom_text_en, 23);
        viewIdIndices.put(R.id.mfzliw_cn_wraper, 24);
        viewIdIndices.put(R.id.mfzliw_en_text, 25);
        viewIdIndices.put(R.id.mfzliw_jp_text, 26);
        viewIdIndices.put(R.id.mfzliw_duration_text, 27);
        viewIdIndices.put(R.id.carouselListBox, 28);
        viewIdIndices.put(R.id.textTaikTitle, 29);
        viewIdIndices.put(R.id.action_watermark_start, 30);
        viewIdIndices.put(R.id.watermark_editor_close, 31);
        viewIdIndices.put(R.id.variably_upload_confirm, 32);
        viewIdIndices.put(R.id.watermark_qr, 33);
        viewIdIndices.put(R.id.multi_number_line_input, 34);
        viewIdIndices.put(R.id.watermark_QR_Callback, 35);
        viewIdIndices.put(R.id.editor_layout, 36);
        viewIdIndices.put(R.id.cashier_amount_text, 37);
        viewIdIndices.put(R.id.cashier_code_text, 38);
        viewIdIndices.put(R.id.watermark_result_text, 39);
        viewIdIndices.put(R.id.symbol_switch_prefix, 40);
        viewIdIndices.put(R.id.refresh_layout, 41);
        viewIdIndices.put(R.id.content_refresh_viewpager, 42);
        viewIdIndices.put(R.id.refresh_footer_text, 43);
        viewIdIndices.put(R.id.volume_diy_frame, 44);
        viewIdIndices.put(R.id.display_volume_decrease, 45);
        viewIdIndices.put(R.id.volume_diy_value, 46);
        viewIdIndices.put(R.id.display_volume_increase, 47);
        viewIdIndices.put(R.id.display_volume_margin, 48);
        viewIdIndices.put(R.id.display_volume_empty, 49);
        viewIdIndices.put(R.id.display_volume_full, 50);
        viewIdIndices.put(R.id.seek_console_base, 51);
        viewIdIndices.put(R.id.display_volume_bar, 52);
        viewIdIndices.put(R.id.display_volume_drop, 53);
    }

    public BottomDialog(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed on is the count of observable fields this binding tracks, which is why
        // onFieldChange has nothing to handle.
        this(bindingComponent, root, 0, ViewDataBinding.mapBindings(bindingComponent, root, 54, null, viewIdIndices));
    }
    private BottomDialog(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        // Each slot is cast to the view type expected there and passed in the order
        // MainLayoutBinding2's constructor takes them. If the layout puts another kind of view at
        // a slot, the cast throws ClassCastException here.
        super(bindingComponent, root, localFieldCount, (AppCompatImageView) bindings[33], (AppCompatImageView) bindings[31], (AppCompatImageView) bindings[30], (WenldBanner) bindings[8], (MarqueeView) bindings[10], (MarqueeView) bindings[40], (LinearLayout) bindings[35], (AppCompatImageView) bindings[34], (AppCompatImageView) bindings[32], (ImageView) bindings[45], (ImageView) bindings[47], (ImageView) bindings[49], (ImageView) bindings[52], (ImageView) bindings[50], (ImageView) bindings[53], (ImageView) bindings[44], (ImageView) bindings[6], (RelativeLayout) bindings[4], (RelativeLayout) bindings[43], (RelativeLayout) bindings[46], (LinearLayout) bindings[11], (LinearLayout) bindings[24], (LinearLayout) bindings[16], (LinearLayout) bindings[2], (ConstraintLayout) bindings[1], (LinearLayout) bindings[51], (RelativeLayout) bindings[3], (NestedScrollView) bindings[7], (RelativeLayout) bindings[5], (RelativeLayout) bindings[42], (RelativeLayout) bindings[0], (RecyclerView) bindings[9], (RecyclerView) bindings[12], (TextView) bindings[41], (Space) bindings[48], (RelativeLayout) bindings[39], (TextView) bindings[23], (TextView) bindings[29], (TextView) bindings[25], (TextView) bindings[17], (TextView) bindings[37], (TextView) bindings[26], (TextView) bindings[18], (TextView) bindings[28], (TextView) bindings[20], (TextView) bindings[36], (TextView) bindings[27], (TextView) bindings[19], (TextView) bindings[38], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[13]
        );
        // The tags that mapBindings read are no longer needed once these views are held in fields,
        // so they are cleared.
        this.exitView.setTag(null);
        this.prepareView.setTag(null);
        this.refreshView.setTag(null);
        this.loadView.setTag(null);
        this.resetView.setTag(null);
        this.menuView.setTag(null);
        this.rootLayout.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view.
        setRootTag(root);
        // The field initializer has already run by this point, so this replaces the all-ones value
        // with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost:
                // executeBindings tests 0x3 for the actions, so 0x2 alone rebinds them as well as
                // the visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any set bit means executeBindings still has
        // work.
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
        if (2 == variableId) {
            setViewModel((CashierEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CashierEvents ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setViewModel call made during this
        // pass sets its bit afresh and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashierEvents viewModel = this.viewModel;
        long resourceDirty = dirtyFlags & 0x2L;
        if (resourceDirty != 0) {
            boolean resetVisible = this.resetView.getResources().getBoolean(2131034115);
            if (resourceDirty != 0) {
                dirtyFlags |= resetVisible ? 0x8L : 0x4L;
            }
        }
        // 0x3 covers both bits, so the actions are rebound after setViewModel and after
        // invalidateAll. For example, flags of 0x2 give 0x2 & 0x3 = 0x2, which is not zero.
        long viewModelDirty = dirtyFlags & 0x3L;
        ExitAction exitAction = null;
        StartAction startAction;
        StopAction stopAction;
        PauseAction pauseAction;
        RefreshAction refreshAction;
        ResumeAction resumeAction;
        // A null view model, or a pass with neither bit set, leaves every action null.
        if (viewModelDirty != 0 && viewModel != null) {
            // reuse the cached click actions, pointing them at the current view model
            resumeAction = this.resumeAction;
            if (resumeAction == null) {
                resumeAction = new ResumeAction();
                this.resumeAction = resumeAction;
            }
            resumeAction.value = viewModel;
            exitAction = this.exitAction;
            if (exitAction == null) {
                exitAction = new ExitAction();
                this.exitAction = exitAction;
            }
            exitAction.value = viewModel;
            startAction = this.startAction;
            if (startAction == null) {
                startAction = new StartAction();
                this.startAction = startAction;
            }
            startAction.value = viewModel;
            stopAction = this.stopAction;
            if (stopAction == null) {
                stopAction = new StopAction();
                this.stopAction = stopAction;
            }
            stopAction.value = viewModel;
            pauseAction = this.pauseAction;
            if (pauseAction == null) {
                pauseAction = new PauseAction();
                this.pauseAction = pauseAction;
            }
            pauseAction.value = viewModel;
            refreshAction = this.refreshAction;
            if (refreshAction == null) {
                refreshAction = new RefreshAction();
                this.refreshAction = refreshAction;
            }
            refreshAction.value = viewModel;
        } else {
            resumeAction = null;
            startAction = null;
            stopAction = null;
            pauseAction = null;
            refreshAction = null;
        }
        if (viewModelDirty != 0) {
            // Pairs each view with the view model method its action calls: exitView runs exit,
            // prepareView runs onPrepare, refreshView runs onRefresh, loadView runs onLoad,
            // resetView runs onReset and menuView runs onShowMenu.
            ViewBindingAdapter.setOnAction(this.exitView, exitAction);
            ViewBindingAdapter.setOnAction(this.prepareView, resumeAction);
            ViewBindingAdapter.setOnAction(this.refreshView, startAction);
            ViewBindingAdapter.setOnAction(this.loadView, stopAction);
            ViewBindingAdapter.setOnAction(this.resetView, refreshAction);
            ViewBindingAdapter.setOnAction(this.menuView, pauseAction);
        }
        // Runs only after invalidateAll, not after setViewModel. A true resource shows resetView,
        // and a false one hides it with GONE so it takes no space.
        if ((dirtyFlags & 0x2L) != 0) {
            // visibility follows a boolean resource
            RelativeLayout resetView = this.resetView;
            resetView.setVisibility(resetView.getResources().getBoolean(2131034115) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each of these Function0 actions forwards invoke to one view model method and returns null;
     * this one calls onReset. executeBindings sets value, and only ever to a non-null view model,
     * before the action is attached.
     */
    public static class RefreshAction implements Function0 {
        public CashierEvents value;

        @Override
        public Object invoke() {
            this.value.onReset();
            return null;
        }
    }

    /**
     * Calls onShowMenu; attached to menuView.
     */
    public static class PauseAction implements Function0 {
        public CashierEvents value;

        @Override
        public Object invoke() {
            this.value.onShowMenu();
            return null;
        }
    }

    /**
     * Calls onLoad; attached to loadView.
     */
    public static class StopAction implements Function0 {
        public CashierEvents value;

        @Override
        public Object invoke() {
            this.value.onLoad();
            return null;
        }
    }

    /**
     * Calls onRefresh; attached to refreshView.
     */
    public static class StartAction implements Function0 {
        public CashierEvents value;

        @Override
        public Object invoke() {
            this.value.onRefresh();
            return null;
        }
    }

    /**
     * Calls exit; attached to exitView.
     */
    public static class ExitAction implements Function0 {
        public CashierEvents value;

        @Override
        public Object invoke() {
            this.value.exit();
            return null;
        }
    }

    /**
     * Calls onPrepare; attached to prepareView.
     */
    public static class ResumeAction implements Function0 {
        public CashierEvents value;

        @Override
        public Object invoke() {
            this.value.onPrepare();
            return null;
        }
    }
}
