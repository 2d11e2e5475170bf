/*
 * Binds a two-button panel to a PopupActionListener. The constructor finds the views and forces a
 * first bind, and setVariable stores the listener. executeBindings then wraps the listener in two
 * reusable click actions, which ViewBinder.bindAction attaches to the positive and negative
 * buttons. mDirtyFlags drives the work: bit 1 marks a new listener and bit 2 marks a full
 * invalidation. Every write to it, and the read-and-clear, happens under the instance lock.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding4.ViewBinder;
import app.ui.dialog2.PopupActionListener;
import com.obrodex.audiototext.R;
import kotlin.jvm.functions.Function0;

public class ButtonPanelBinding extends BaseButtonBinding {

    // Click-bound methods backed by a reused listener object (no new
    // instance per click attach).
    public static class StartAction implements Function0 {
        public PopupActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.onAgree();
            return null;
        }
    }

    /**
     * Same pattern as StartAction, but forwards to onRefuse instead.
     */
    public static class StopAction implements Function0 {
        public PopupActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.onRefuse();
            return null;
        }
    }
    /**
     * Lets mapBindings put the views with these ids into slots 3 and 4. The root at slot 0 and the
     * buttons at slots 1 and 2 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    /**
     * Each is created on the first bind that has a listener, then reused with only its viewModel
     * replaced.
     */
    public StartAction mViewModelOnAgreeCallKotlinJvmFunctionsFunction0;
    public StopAction mViewModelOnRefuseCallKotlinJvmFunctionsFunction0;

    static {
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public ButtonPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 to 4, cover every index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ButtonPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4]);
        // invalidateAll at the end of the constructor overwrites this with 2, which schedules the
        // first full bind.
        this.mDirtyFlags = -1;
        this.positiveButton.setTag((Object) null);
        this.negativeButton.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // Only id 2 is handled, and any other id returns false. OR-ing in bit 1 keeps a pending
        // full invalidation, so the first bind after construction still sees bit 2.
        if (2 == variableId) {
            this.viewModel = (PopupActionListener) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, no change is ever reported.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        StartAction viewModelOnAgreeCallKotlinJvmFunctionsFunction0;
        StopAction viewModelOnRefuseCallKotlinJvmFunctionsFunction0;
        long dirtyFlags;
        // Read and clear in one locked step, so a setVariable that arrives during binding sets its
        // bit again for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PopupActionListener activityActionListener = this.viewModel;
        // Mask 3 tests both bits. Example: construction leaves 2 and setVariable adds 1, giving 3,
        // so with a non-null listener both actions are built. With a null listener both stay null.
        if ((dirtyFlags & 3) == 0 || activityActionListener == null) {
            viewModelOnRefuseCallKotlinJvmFunctionsFunction0 = null;
            viewModelOnAgreeCallKotlinJvmFunctionsFunction0 = null;
        } else {
            // Reuse the cached action if one exists, and only retarget it to the current listener.
            if (this.mViewModelOnAgreeCallKotlinJvmFunctionsFunction0 == null) {
                viewModelOnAgreeCallKotlinJvmFunctionsFunction0 = new StartAction();
                this.mViewModelOnAgreeCallKotlinJvmFunctionsFunction0 = viewModelOnAgreeCallKotlinJvmFunctionsFunction0;
            } else {
                viewModelOnAgreeCallKotlinJvmFunctionsFunction0 = this.mViewModelOnAgreeCallKotlinJvmFunctionsFunction0;
            }
            viewModelOnAgreeCallKotlinJvmFunctionsFunction0.viewModel = activityActionListener;
            if (this.mViewModelOnRefuseCallKotlinJvmFunctionsFunction0 == null) {
                viewModelOnRefuseCallKotlinJvmFunctionsFunction0 = new StopAction();
                this.mViewModelOnRefuseCallKotlinJvmFunctionsFunction0 = viewModelOnRefuseCallKotlinJvmFunctionsFunction0;
            } else {
                viewModelOnRefuseCallKotlinJvmFunctionsFunction0 = this.mViewModelOnRefuseCallKotlinJvmFunctionsFunction0;
            }
            viewModelOnRefuseCallKotlinJvmFunctionsFunction0.viewModel = activityActionListener;
        }
        // This also runs when no listener is set, in which case bindAction is passed null for both
        // buttons.
        if ((dirtyFlags & 3) != 0) {
            ViewBinder.bindAction(this.positiveButton, viewModelOnAgreeCallKotlinJvmFunctionsFunction0);
            ViewBinder.bindAction(this.negativeButton, viewModelOnRefuseCallKotlinJvmFunctionsFunction0);
        }
    }
}
