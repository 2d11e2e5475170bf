/*
 * Binds a header layout containing a marquee view to a PopupActionListener2 item. setVariable with
 * id 2 routes to setItem, which stores the item, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2 instead. executeBindings reads and clears the flags under the lock.
 * When either bit is set, it wraps the item in four cached click actions and hands them to
 * ViewBinder.bindAction. Only on a full invalidation does it set speedSelectedKaLa's visibility
 * from a boolean resource. The cached actions and the flags persist across binds.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gongwen.marqueen.MarqueeView;
import com.obrodex.audiototext.R;

import app.ui.binding4.ViewBinder;
import app.ui.dialog2.PopupActionListener2;
import kotlin.jvm.functions.Function0;

public class MarqueeHeaderBinding extends BaseMarqueeBinding {

    // Click-bound methods backed by a reused listener object (no new
    // instance per click attach).
    public static class ShowAction implements Function0 {
        public PopupActionListener2 viewModel;

        @Override
        public Object invoke() {
            viewModel.onDelete();
            return null;
        }
    }

    /**
     * Same pattern, calling onShare.
     */
    public static class PauseAction implements Function0 {
        public PopupActionListener2 viewModel;

        @Override
        public Object invoke() {
            viewModel.onShare();
            return null;
        }
    }

    /**
     * Same pattern, calling close.
     */
    public static class CloseAction implements Function0 {
        public PopupActionListener2 viewModel;

        @Override
        public Object invoke() {
            viewModel.close();
            return null;
        }
    }

    /**
     * Same pattern, calling onConfirm.
     */
    public static class ResumeAction implements Function0 {
        public PopupActionListener2 viewModel;

        @Override
        public Object invoke() {
            viewModel.onConfirm();
            return null;
        }
    }
    /**
     * Maps twelve view ids to slots 5 to 16 so mapBindings can place them. Slots 0 to 4 are not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached action objects, like the three below. Each is created on the first bind with a
     * non-null item, then reused with only its viewModel replaced.
     */
    public CloseAction mItemOnCloseCallKotlinJvmFunctionsFunction0;
    public long mDirtyFlags;
    public PauseAction mItemOnShareCallKotlinJvmFunctionsFunction0;
    public ResumeAction mItemOnConfirmCallKotlinJvmFunctionsFunction0;
    public ShowAction mItemOnDeleteCallKotlinJvmFunctionsFunction0;
    public final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.fl_menu_setting, 5);
        sViewsWithIds.put(R.id.cv_container, 6);
        sViewsWithIds.put(R.id.marqueen_view, 7);
        sViewsWithIds.put(R.id.ll_button, 8);
        sViewsWithIds.put(R.id.ll_header, 9);
        sViewsWithIds.put(R.id.ll_top, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.linearLayout3, 12);
        sViewsWithIds.put(R.id.view_bottom, 13);
        sViewsWithIds.put(R.id.rl_footer, 14);
        sViewsWithIds.put(R.id.ll_location, 15);
        sViewsWithIds.put(R.id.tv_reload, 16);
    }

    public MarqueeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots, indices 0 to 16, cover every index the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private MarqueeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[13], (MarqueeView) bindings[6], (ImageView) bindings[1], (LinearLayoutCompat) bindings[4], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[5], (LinearLayout) bindings[7], (RelativeLayout) bindings[3], (LinearLayout) bindings[11], (RelativeLayout) bindings[2], (TextView) bindings[8], (TextView) bindings[10], (AppCompatTextView) bindings[16], (TextView) bindings[9]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 2 set.
        this.mDirtyFlags = -1;
        // Clear the tags of the four views that executeBindings writes to, before the first bind
        // runs.
        this.imgPay.setTag((Object) null);
        this.panelBackup.setTag((Object) null);
        this.rlBtnBattery.setTag((Object) null);
        this.speedSelectedKaLa.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is handled, by delegating to setItem. Any other id returns false.
        if (2 == variableId) {
            setItem((PopupActionListener2) variable);
            return true;
        }
        return false;
    }

    @Override // app.ui.binding5.BaseMarqueeBinding
    public void setItem(PopupActionListener2 item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        ShowAction itemOnDeleteCallKotlinJvmFunctionsFunction0;
        PauseAction itemOnShareCallKotlinJvmFunctionsFunction0;
        CloseAction itemOnCloseCallKotlinJvmFunctionsFunction0;
        ResumeAction itemOnConfirmCallKotlinJvmFunctionsFunction0;
        int rlBottomAndroidViewViewVISIBLEViewGONE;
        long j;
        // Snapshot and clear under the lock. An item set during binding raises its bit again for
        // the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PopupActionListener2 adapter = this.mItem;
        // Mask 3 covers both bits. Example: setItem alone gives 1, so the actions are rebuilt for
        // the item but the visibility block below is skipped. With a null item, all four actions
        // stay null.
        if ((j & 3) == 0 || adapter == null) {
            itemOnDeleteCallKotlinJvmFunctionsFunction0 = null;
            itemOnShareCallKotlinJvmFunctionsFunction0 = null;
            itemOnCloseCallKotlinJvmFunctionsFunction0 = null;
            itemOnConfirmCallKotlinJvmFunctionsFunction0 = null;
        } else {
            // Reuse each cached action, creating it only when first needed.
            if (this.mItemOnDeleteCallKotlinJvmFunctionsFunction0 == null) {
                itemOnDeleteCallKotlinJvmFunctionsFunction0 = new ShowAction();
                this.mItemOnDeleteCallKotlinJvmFunctionsFunction0 = itemOnDeleteCallKotlinJvmFunctionsFunction0;
            } else {
                itemOnDeleteCallKotlinJvmFunctionsFunction0 = this.mItemOnDeleteCallKotlinJvmFunctionsFunction0;
            }
            itemOnDeleteCallKotlinJvmFunctionsFunction0.viewModel = adapter;
            if (this.mItemOnShareCallKotlinJvmFunctionsFunction0 == null) {
                itemOnShareCallKotlinJvmFunctionsFunction0 = new PauseAction();
                this.mItemOnShareCallKotlinJvmFunctionsFunction0 = itemOnShareCallKotlinJvmFunctionsFunction0;
            } else {
                itemOnShareCallKotlinJvmFunctionsFunction0 = this.mItemOnShareCallKotlinJvmFunctionsFunction0;
            }
            itemOnShareCallKotlinJvmFunctionsFunction0.viewModel = adapter;
            if (this.mItemOnCloseCallKotlinJvmFunctionsFunction0 == null) {
                itemOnCloseCallKotlinJvmFunctionsFunction0 = new CloseAction();
                this.mItemOnCloseCallKotlinJvmFunctionsFunction0 = itemOnCloseCallKotlinJvmFunctionsFunction0;
            } else {
                itemOnCloseCallKotlinJvmFunctionsFunction0 = this.mItemOnCloseCallKotlinJvmFunctionsFunction0;
            }
            itemOnCloseCallKotlinJvmFunctionsFunction0.viewModel = adapter;
            if (this.mItemOnConfirmCallKotlinJvmFunctionsFunction0 == null) {
                itemOnConfirmCallKotlinJvmFunctionsFunction0 = new ResumeAction();
                this.mItemOnConfirmCallKotlinJvmFunctionsFunction0 = itemOnConfirmCallKotlinJvmFunctionsFunction0;
            } else {
                itemOnConfirmCallKotlinJvmFunctionsFunction0 = this.mItemOnConfirmCallKotlinJvmFunctionsFunction0;
            }
            itemOnConfirmCallKotlinJvmFunctionsFunction0.viewModel = adapter;
        }
        // Visibility depends only on a resource, so it is recomputed only on a full invalidation
        // (bit 2). A true resource gives 0, View.VISIBLE; false gives 8, View.GONE.
        if ((j & 2) != 0) {
            boolean bOOLEANFALSE = this.speedSelectedKaLa.getResources().getBoolean(2131034115);
            if ((j & 2) != 0) {
                if (bOOLEANFALSE) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            if (bOOLEANFALSE) {
                rlBottomAndroidViewViewVISIBLEViewGONE = 0;
            } else {
                rlBottomAndroidViewViewVISIBLEViewGONE = 8;
            }
        } else {
            // Reached only when bit 2 is clear, and in that case the setVisibility call below does
            // not run.
            rlBottomAndroidViewViewVISIBLEViewGONE = 0;
        }
        // imgPay gets the close action, panelBackup delete, rlBtnBattery share and
        // speedSelectedKaLa confirm. With a null item, each of them receives null.
        if ((j & 3) != 0) {
            ViewBinder.bindAction(this.imgPay, itemOnCloseCallKotlinJvmFunctionsFunction0);
            ViewBinder.bindAction(this.panelBackup, itemOnDeleteCallKotlinJvmFunctionsFunction0);
            ViewBinder.bindAction(this.rlBtnBattery, itemOnShareCallKotlinJvmFunctionsFunction0);
            ViewBinder.bindAction(this.speedSelectedKaLa, itemOnConfirmCallKotlinJvmFunctionsFunction0);
        }
        if ((j & 2) != 0) {
            this.speedSelectedKaLa.setVisibility(rlBottomAndroidViewViewVISIBLEViewGONE);
        }
    }
}
