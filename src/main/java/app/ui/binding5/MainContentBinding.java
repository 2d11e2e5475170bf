/*
 * IDS lists the layout's view ids in slot order, and the static block turns it into an id-to-slot
 * map. mapBindings fills an array of IDS.length + 1 slots. The constructor spreads that array over
 * MainLayoutBinding2's super call, with null for views this layout lacks, and keeps thirteen more
 * views in its own fields. The setters for viewModel and payWay each call invalidateAll, which
 * sets mDirtyFlags to 1 and requests a rebind. executeBindings then clears the flag, recreates six
 * click listeners against the current viewModel and sets the selected state of the two pay-way
 * texts.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.cashier.ui.base.CashierEvents;

import com.gongwen.marqueen.MarqueeView;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.model.bean.RCPayWay;
import com.wenld.wenldbanner.WenldBanner;

/**
 * Binding of layout/fragment_2_cashier (Cashier2Fragment, /app/vipNew). Slot 0 is the root; the
 * slots follow IDS. Its two variables: viewModel takes the screen's clicks (close, pay, the coupon
 * of either price block, the two pay ways), payWay marks the chosen pay way's row selected.
 */
public class MainContentBinding extends MainLayoutBinding2 {
    /**
     * Position i becomes slot i + 1. For example, icon_image at position 0 maps to slot 1, iv_x at
     * position 23 to slot 24 and tv_pay_ali at position 35 to slot 36. Reordering or inserting ids
     * shifts every later slot and breaks the casts in the constructor.
     */
    private static final int[] IDS = {
            R.id.icon_image, R.id.banner, R.id.marquee_top, R.id.marquee_bottom, R.id.logo_image,
            R.id.arrow_image, R.id.cover_image, R.id.share_image, R.id.play_image, R.id.content_layout,
            R.id.footer_layout, R.id.scroll_container, R.id.top_list, R.id.time_layout, R.id.price_text,
            R.id.count_text, R.id.desc_text, R.id.status_text, R.id.time_text, R.id.author_text,
            R.id.link_text, R.id.tip_text, R.id.note_text, R.id.iv_x, R.id.second_textview,
            R.id.rv_package, R.id.tv_vip_agreement, R.id.pay_linearlayout, R.id.ll_coupon_content_high,
            R.id.rl_animation, R.id.tv_label_price, R.id.price_diff_text, R.id.ll_count_down,
            R.id.tv_coupon_high, R.id.tv_pay_wechat, R.id.tv_pay_ali};

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The loop starts slots at 1 because slot 0 is taken by the root.
        for (int i = 0; i < IDS.length; i++) {
            sViewsWithIds.put(IDS[i], i + 1);
        }
    }

    @NonNull public final ImageView ivX;
    @NonNull public final TextView secondTextview;
    @NonNull public final RecyclerView rvPackage;
    @NonNull public final TextView tvVipAgreement;
    @NonNull public final LinearLayout payLinearlayout;
    @NonNull public final LinearLayout llCouponContentHigh;
    @NonNull public final RelativeLayout rlAnimation;
    @NonNull public final TextView tvLabelPrice;
    @NonNull public final TextView priceDiffText;
    @NonNull public final LinearLayout llCountDown;
    @NonNull public final TextView tvCouponHigh;
    @NonNull public final TextView tvPayWechat;
    @NonNull public final TextView tvPayAli;

    @Nullable private RCPayWay payWay;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // IDS has 36 entries, so the array holds 37 slots, indices 0 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length + 1, null, sViewsWithIds));
    }

    private MainContentBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Arguments are positional. Each null stands for a view this layout does not have, and
        // b[0], the root, is passed as the ConstraintLayout. A slot whose view is of another type
        // than its cast throws ClassCastException.
        super(bindingComponent, root, 0, null, null, (AppCompatImageView) b[1], (WenldBanner) b[2],
                (MarqueeView) b[3], (MarqueeView) b[4], null, null, null, (ImageView) b[5],
                (ImageView) b[6], (ImageView) b[7], (ImageView) b[8], null, null, (ImageView) b[9], null,
                null, (RelativeLayout) b[10], (RelativeLayout) b[11], null, null, null, null,
                (ConstraintLayout) b[0], null, null, (NestedScrollView) b[12], null, null, null,
                (RecyclerView) b[13], null, null, null, (RelativeLayout) b[14], null, null,
                (TextView) b[15], (TextView) b[16], null, (TextView) b[17], (TextView) b[18],
                (TextView) b[19], (TextView) b[20], (TextView) b[21], (TextView) b[22], (TextView) b[23],
                null, null, null, null, null, null);
        ivX = (ImageView) b[24];
        secondTextview = (TextView) b[25];
        rvPackage = (RecyclerView) b[26];
        tvVipAgreement = (TextView) b[27];
        payLinearlayout = (LinearLayout) b[28];
        llCouponContentHigh = (LinearLayout) b[29];
        rlAnimation = (RelativeLayout) b[30];
        tvLabelPrice = (TextView) b[31];
        priceDiffText = (TextView) b[32];
        llCountDown = (LinearLayout) b[33];
        tvCouponHigh = (TextView) b[34];
        tvPayWechat = (TextView) b[35];
        tvPayAli = (TextView) b[36];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        // Ensures the first bind runs even if neither setter is ever called; listeners are then
        // null and both pay texts are unselected.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable CashierEvents viewModel) {
        // Writes the inherited viewModel field. The listeners still point at the old object until
        // the rebind requested next runs.
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public RCPayWay getPayWay() {
        return payWay;
    }

    /**
     * Any value other than WECHAT or ALI, including null, leaves both pay texts unselected after
     * the next bind.
     */
    public void setPayWay(@Nullable RCPayWay payWay) {
        this.payWay = payWay;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set to 1 rather than combined with other bits, because executeBindings
            // rebinds every view whatever the flags say.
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
        // The variables can only be set through setViewModel and setPayWay. A generic set by
        // variable id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the views are written, so a setter called during or after this
        // point requests another rebind instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The lambdas capture this local, so they keep calling the object present at this bind
        // even if viewModel changes before the next rebind.
        CashierEvents events = viewModel;
        // With no viewModel every listener below is set to null, which removes any listener left
        // from a previous bind.
        ivX.setOnClickListener(events == null ? null : v -> events.exit());
        payLinearlayout.setOnClickListener(events == null ? null : v -> events.onLoad());
        // iconImage is the inherited field filled from slot 1.
        iconImage.setOnClickListener(events == null ? null : v -> events.onPrepare());
        tvCouponHigh.setOnClickListener(events == null ? null : v -> events.onShowMenu());
        tvPayWechat.setOnClickListener(events == null ? null : v -> events.onRefresh());
        tvPayAli.setOnClickListener(events == null ? null : v -> events.onReset());
        // Enum constants are compared by reference, so at most one of the two texts is selected.
        tvPayWechat.setSelected(payWay == RCPayWay.WECHAT);
        tvPayAli.setSelected(payWay == RCPayWay.ALI);
    }
}
