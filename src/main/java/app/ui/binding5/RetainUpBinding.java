/*
 * Binds the retention dialog: it finds thirteen views through mapBindings and places ten of them
 * in ToolbarBinding's fields, then keeps the pay row and two price texts itself. setViewModel
 * stores a PlaybackListener and requests a rebind. executeBindings then points taps on the close
 * icon, logo, pay row and back button to four of the listener's methods, or removes those
 * listeners when the listener is null.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.dialog2.PlaybackListener;
import com.obrodex.audiototext.R;

/**
 * Binding of layout/dialog_retain_close. RetainUpDialog: the countdown, the two upgrade prices (titleText lifetime, errorText/tvYearVip year), the pay-way marks (closeIcon WeChat, logoView Alipay), pay and close; viewModel takes the clicks (WeChat onStart2, Alipay onShow, pay onStop, close).
 */
public class RetainUpBinding extends ToolbarBinding {
    /**
     * The position in this array sets the slot: index i fills slot i + 1. For example, btn_pay
     * sits at index 10 and lands in b[11].
     */
    private static final int[] IDS = {R.id.back_button, R.id.logo_view, R.id.close_icon, R.id.title_text, R.id.subtitle_text, R.id.summary_text, R.id.action_text, R.id.hint_text, R.id.counter_text, R.id.error_text, R.id.btn_pay, R.id.tv_vip_up_price, R.id.tv_year_vip};
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        for (int i = 0; i < IDS.length; i++) {
            sViewsWithIds.put(IDS[i], i + 1);
        }
    }

    @NonNull public final LinearLayout btnPay;
    @NonNull public final TextView tvVipUpPrice;
    @NonNull public final TextView tvYearVip;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public RetainUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // IDS.length + 1 is 14: slot 0 is the root and slots 1 to 13 are the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length + 1, null, sViewsWithIds));
    }

    private RetainUpBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Each non-null argument sits at the position where ToolbarBinding expects that view; the
        // null positions are views this layout does not map.
        super(bindingComponent, root, 0,
                null, null, (AppCompatImageButton) b[1], null,
                (AppCompatImageView) b[2], (AppCompatImageView) b[3], null, null,
                null, null, null, null,
                null, null, (TextView) b[4], (TextView) b[5],
                (TextView) b[6], (AppCompatTextView) b[7], (TextView) b[8], (TextView) b[9],
                (TextView) b[10], null, null, null);
        // Slots 11 to 13 are the last three ids in IDS.
        btnPay = (LinearLayout) b[11];
        tvVipUpPrice = (TextView) b[12];
        tvYearVip = (TextView) b[13];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable PlaybackListener viewModel) {
        // The new listener is applied only by the rebind that invalidateAll requests.
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit covers both a new listener and a full invalidation.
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
            mDirtyFlags = 0;
        }
        // The listener is read once, so all four lambdas use the same one until the next rebind.
        PlaybackListener l = viewModel;
        // The close icon calls onStart2 and the logo calls onShow; the pay row calls onStop and
        // the back button calls close.
        closeIcon.setOnClickListener(l == null ? null : v -> l.onStart2());
        logoView.setOnClickListener(l == null ? null : v -> l.onShow());
        btnPay.setOnClickListener(l == null ? null : v -> l.onStop());
        backButton.setOnClickListener(l == null ? null : v -> l.close());
    }
}
