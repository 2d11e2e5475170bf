/*
 * Maps six views of a payment dialog and turns one callback object into click listeners on four of
 * them. setListener stores the callback and schedules a rebind; executeBindings then reads it and
 * attaches a lambda to each view, or clears all four when it is null. A dirty flag, guarded by the
 * instance lock, tells the library whether a rebind is still due.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.dialog2.PopupCallback;
import com.obrodex.audiototext.R;

/**
 * Binding of layout/dialog_pay_way_retention. RetainTryOutDialog: price, the two pay-way rows, pay and close; the listener takes the clicks (WeChat onConfirm, Alipay onDismiss2, pay onCancel, close).
 */
public class PayWayBinding extends ViewDataBinding {
    /**
     * The array order fixes each view's slot: the ID at position i gets slot i + 1, which keeps
     * slot 0 for the root.
     */
    private static final int[] IDS = {R.id.price_text, R.id.lifetime_text, R.id.layout_wechat, R.id.layout_ali, R.id.btn_pay, R.id.close_button};
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        for (int i = 0; i < IDS.length; i++) {
            sViewsWithIds.put(IDS[i], i + 1);
        }
    }

    @NonNull public final TextView priceText;
    @NonNull public final TextView lifetimeText;
    @NonNull public final LinearLayout layoutWechat;
    @NonNull public final LinearLayout layoutAli;
    @NonNull public final LinearLayout btnPay;
    @NonNull public final ImageView closeButton;

    /**
     * Non-zero means a rebind is due. It starts at all ones, the constructor's invalidateAll sets
     * it to 1, and the first executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PayWayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // IDS.length + 1 is 7: six views plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length + 1, null, sViewsWithIds));
    }

    private PayWayBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        priceText = (TextView) b[1];
        lifetimeText = (TextView) b[2];
        layoutWechat = (LinearLayout) b[3];
        layoutAli = (LinearLayout) b[4];
        btnPay = (LinearLayout) b[5];
        closeButton = (ImageView) b[6];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the click wiring runs even if setListener is never
        // called; with no listener, that pass sets null on all four views.
        invalidateAll();
    }

    @Nullable protected PopupCallback mListener;

    @Nullable
    public PopupCallback getListener() {
        return mListener;
    }

    public void setListener(@Nullable PopupCallback listener) {
        this.mListener = listener;
        // The views are not changed here; they change only when executeBindings runs. Until then,
        // a click still reaches the lambdas built from the previous listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding dirty; a single bit is enough because there is
            // only one thing to bind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the listener is read, so a setListener call made during the rest of
            // this pass marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once into a local, so each lambda keeps the listener that was in effect at this
        // pass even if the field changes later.
        PopupCallback l = mListener;
        layoutWechat.setOnClickListener(l == null ? null : v -> l.onConfirm());
        layoutAli.setOnClickListener(l == null ? null : v -> l.onDismiss2());
        btnPay.setOnClickListener(l == null ? null : v -> l.onCancel());
        closeButton.setOnClickListener(l == null ? null : v -> l.close());
    }
}
