/*
 * Gives typed access to the pay dialog's views and wires four of them to a PopupActionListener2.
 * mapBindings gathers the views into slots numbered from IDS, and the constructor casts them into
 * fields in that order. setItem stores the listener and marks the binding dirty. The data-binding
 * runtime then runs executeBindings, which clears the flag and sets or removes the four click
 * listeners, so clicks reach a new item only after that rebind.
 */
package app.audio.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.dialog2.PopupActionListener2;
import com.gongwen.marqueen.MarqueeView;
import com.obrodex.audiototext.R;

/**
 * Binding of layout/dialog_marquee_pay. RetainDialog: the three-minute countdown, the order marquee, the two pay-way marks (arrowImage WeChat, closeButton Alipay), pay and close; the item takes the clicks (WeChat onConfirm, Alipay onShare, pay onDelete, close).
 */
public class DialogMarqueePayBinding extends ViewDataBinding {
    /**
     * The order here sets each view's slot: the id at index i goes to slot i + 1. For example
     * R.id.marquee, at index 4, lands in slot 5 and is read into marquee.
     */
    private static final int[] IDS = {R.id.title_text, R.id.time_text, R.id.subtitle_text, R.id.linear_layout, R.id.marquee, R.id.arrow_image, R.id.close_button, R.id.btn_pay, R.id.action_text, R.id.iv_close};
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        for (int i = 0; i < IDS.length; i++) {
            sViewsWithIds.put(IDS[i], i + 1);
        }
    }

    @NonNull public final TextView titleText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView subtitleText;
    @NonNull public final LinearLayout linearLayout;
    @NonNull public final MarqueeView marquee;
    @NonNull public final ImageView arrowImage;
    @NonNull public final ImageView closeButton;
    @NonNull public final LinearLayout btnPay;
    @NonNull public final TextView actionText;
    @NonNull public final ImageView ivClose;

    /**
     * Starts with every bit set, so a fresh binding counts as pending; after that only bit 0x1 is
     * ever set again.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogMarqueePayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // IDS.length + 1 gives 11 slots: slot 0 and the ten listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length + 1, null, sViewsWithIds));
    }

    private DialogMarqueePayBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        titleText = (TextView) b[1];
        timeText = (TextView) b[2];
        subtitleText = (TextView) b[3];
        linearLayout = (LinearLayout) b[4];
        marquee = (MarqueeView) b[5];
        arrowImage = (ImageView) b[6];
        closeButton = (ImageView) b[7];
        btnPay = (LinearLayout) b[8];
        actionText = (TextView) b[9];
        ivClose = (ImageView) b[10];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable protected PopupActionListener2 mItem;

    @Nullable
    public PopupActionListener2 getItem() {
        return mItem;
    }

    public void setItem(@Nullable PopupActionListener2 item) {
        this.mItem = item;
        // The listeners keep calling the previous item until the rebind this asks for has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under this binding's lock in all three places that touch
        // them.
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
        // The item is set only through setItem; no variable id is accepted here.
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
        // Reading mItem once means all four listeners call the same item; with none set, each
        // listener is removed.
        PopupActionListener2 l = mItem;
        arrowImage.setOnClickListener(l == null ? null : v -> l.onConfirm());
        closeButton.setOnClickListener(l == null ? null : v -> l.onShare());
        btnPay.setOnClickListener(l == null ? null : v -> l.onDelete());
        ivClose.setOnClickListener(l == null ? null : v -> l.close());
    }
}
