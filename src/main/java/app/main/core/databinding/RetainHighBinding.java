/*
 * Binds the retention dialog's ten views and attaches their click handlers through the data
 * binding rebind cycle rather than at once. setListener stores the listener and marks the binding
 * dirty. requestRebind schedules executeBindings, which clears the dirty flag and wraps the
 * current listener in one lambda per button. hasPendingBindings reports true until that pass has
 * run.
 */
package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.dialog2.ActionListener;
import com.gongwen.marqueen.MarqueeView;
import com.obrodex.audiototext.R;

/**
 * Binding of layout/dialog_retain_high. RetainHighDialog: the three-minute countdown, the order marquee, the two pay-way rows, pay and close; the listener takes the clicks (WeChat onConfirm, Alipay onShow, pay onRetry, close).
 */
public class RetainHighBinding extends ViewDataBinding {
    private static final int[] IDS = {R.id.hour_text, R.id.minute_text, R.id.second_text, R.id.linear_layout, R.id.flipper, R.id.wechat_button, R.id.ali_button, R.id.btn_pay, R.id.lifetime_text, R.id.close_button};
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        for (int i = 0; i < IDS.length; i++) {
            sViewsWithIds.put(IDS[i], i + 1);
        }
    }

    @NonNull public final TextView hourText;
    @NonNull public final TextView minuteText;
    @NonNull public final TextView secondText;
    @NonNull public final LinearLayout linearLayout;
    @NonNull public final MarqueeView flipper;
    @NonNull public final LinearLayout wechatButton;
    @NonNull public final LinearLayout aliButton;
    @NonNull public final LinearLayout btnPay;
    @NonNull public final TextView lifetimeText;
    @NonNull public final ImageView closeButton;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 1. Any
     * nonzero value means executeBindings still has to run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RetainHighBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count follows IDS.length, so adding an id to IDS keeps the array large enough.
        // Slot 0 sits before the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length + 1, null, sViewsWithIds));
    }

    private RetainHighBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        hourText = (TextView) b[1];
        minuteText = (TextView) b[2];
        secondText = (TextView) b[3];
        linearLayout = (LinearLayout) b[4];
        flipper = (MarqueeView) b[5];
        wechatButton = (LinearLayout) b[6];
        aliButton = (LinearLayout) b[7];
        btnPay = (LinearLayout) b[8];
        lifetimeText = (TextView) b[9];
        closeButton = (ImageView) b[10];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        // Queues the first binding pass; until it runs, this class has given no button a click
        // listener.
        invalidateAll();
    }

    @Nullable protected ActionListener mListener;

    @Nullable
    public ActionListener getListener() {
        return mListener;
    }

    public void setListener(@Nullable ActionListener listener) {
        this.mListener = listener;
        // The new listener reaches the buttons only on the next executeBindings, so taps before
        // that pass still go to the previous listener's lambdas.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the binding's own lock, so a write on one thread is
        // seen by hasPendingBindings and executeBindings on another.
        synchronized (this) {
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
            // The flag is cleared before the listeners are set, so an invalidateAll that arrives
            // during this pass leaves it set and schedules another pass.
            mDirtyFlags = 0;
        }
        // Reads the field once, so every lambda calls the listener present at this pass even if
        // setListener changes it later. A null listener removes all four click handlers.
        ActionListener l = mListener;
        wechatButton.setOnClickListener(l == null ? null : v -> l.onConfirm());
        aliButton.setOnClickListener(l == null ? null : v -> l.onShow());
        btnPay.setOnClickListener(l == null ? null : v -> l.onRetry());
        closeButton.setOnClickListener(l == null ? null : v -> l.close());
    }
}
