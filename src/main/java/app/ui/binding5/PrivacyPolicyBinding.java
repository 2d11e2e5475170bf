/*
 * Binds the privacy policy layout and its one variable, an OnActionCallback handler, to the
 * disagree button's click. setHandler and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock and, if either bit is
 * set, installs a shared listener that forwards taps to the handler. Passing a null handler
 * removes the listener.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog2.OnActionCallback;

import com.obrodex.audiototext.R;

/**
 * Views of the privacy policy text and its two buttons (layout/vm_privacy_policy, and the base of
 * layout/dialog_protocol's binding). Slot 0 is the root; slots 1 and 2 are the views with ids and
 * slot 3 the disagree button, which calls the handler's onAction.
 */
public class PrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAgree;

    @NonNull
    public final TextView btnDisagree;

    @NonNull
    public final TextView tvContent;

    @Nullable
    protected OnActionCallback mHandler;

    /**
     * Lets a subclass hand over views it has already found, with its own count of observed fields.
     */
    protected PrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnAgree, TextView btnDisagree, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.tvContent = tvContent;
    }

    @Nullable
    public OnActionCallback getHandler() {
        return mHandler;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only two views are mapped by id; the disagree button has no entry, so mapBindings fills
        // slot 3 from the button's binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.btn_agree, 2);
    }

    @NonNull
    private LinearLayout mboundView0;

    private OnClickListenerImpl mHandlerOnActionAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a handler change and bit 0x2 a full invalidation; the all-ones start is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrivacyPolicyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PrivacyPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]);
        // Clearing the binding tags once the views are mapped leaves the tags free for other use.
        this.btnDisagree.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind so the listener reflects the handler as soon as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs, so any pending handler bit is dropped;
            // executeBindings still rebinds the listener, because it checks both bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    public void setHandler(@Nullable OnActionCallback handler) {
        this.mHandler = handler;
        synchronized(this) {
            // The OR keeps any other pending bit, and requestRebind defers the work to
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed inside one lock, so a setHandler call arriving during the
        // bind marks new work instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnActionCallback handler = mHandler;
        View.OnClickListener handlerOnAction = null;
        // 0x3 covers both bits; for example, after invalidateAll the flags are 0x2, 0x2 & 0x3 is
        // non-zero, and the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // One listener object is created on the first bind and reused afterwards; setValue
                // only points it at the current handler.
                handlerOnAction = (mHandlerOnActionAndroidViewViewOnClickListener == null
                        ? mHandlerOnActionAndroidViewViewOnClickListener = new OnClickListenerImpl()
                        : mHandlerOnActionAndroidViewViewOnClickListener).setValue(handler);
            }
            // handlerOnAction stays null when there is no handler, which removes any earlier
            // listener from the button.
            this.btnDisagree.setOnClickListener(handlerOnAction);
        }
    }

    // @{() -> handler.onAction()} on the disagree button.
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OnActionCallback value;

        public OnClickListenerImpl setValue(OnActionCallback value) {
            this.value = value;
            // Returning null for a null callback lets the caller pass the result directly to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is set by setValue before the listener is installed, and executeBindings
            // installs it only when the handler is non-null.
            this.value.onAction();
        }
    }
}
