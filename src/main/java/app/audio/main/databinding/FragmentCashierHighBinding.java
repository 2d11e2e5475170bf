/*
 * Holds the cashier page's views, each looked up by id under root when the binding is built, and
 * turns a CashierActions into click listeners. setClick attaches the listeners at once rather than
 * waiting for a deferred rebind, so clicks reach the new actions as soon as it returns. The text
 * and countdown views only get fields here.
 */
package app.audio.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.cashier.ui.base.CashierActions;
import app.ui.binding5.UnboundLayoutBinding;
import com.obrodex.audiototext.R;
import com.wenld.wenldbanner.WenldBanner;

/**
 * Binding of layout/fragment_cashier_high (CashierHighFragment). Its variable click takes the page's
 * actions: the coupon mark onPrepare, the WeChat row onRefresh, the Alipay row onReset, pay onLoad,
 * the close key exit.
 */
public class FragmentCashierHighBinding extends UnboundLayoutBinding {
    @NonNull public final WenldBanner banner;
    @NonNull public final RecyclerView rvContent;
    @NonNull public final View llCouponContent;
    @NonNull public final ImageView ivCouponSelect;
    @NonNull public final View llCountDown;
    @NonNull public final TextView tvHour;
    @NonNull public final TextView tvMinute;
    @NonNull public final TextView tvSecond;
    @NonNull public final TextView tvMillisecond;
    @NonNull public final TextView tvTips;
    @NonNull public final TextView tvLabelPrice;
    @NonNull public final View rlWechat;
    @NonNull public final ImageView ivWechat;
    @NonNull public final View rlAli;
    @NonNull public final ImageView ivAli;
    @NonNull public final View payLinearlayout;
    @NonNull public final TextView secondTextview;
    @NonNull public final ImageView ivX;

    /**
     * Writing this field directly leaves the click listeners as they were; only setClick attaches
     * them.
     */
    @Nullable
    public CashierActions mClick;

    public FragmentCashierHighBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Views are not gathered through a binding array here; each field below comes from
        // findViewById on root.
        super(bindingComponent, root);
        // findViewById searches root and its descendants and returns the first view with that id,
        // or null when no view has it.
        banner = root.findViewById(R.id.banner);
        rvContent = root.findViewById(R.id.rv_content);
        llCouponContent = root.findViewById(R.id.ll_coupon_content);
        ivCouponSelect = root.findViewById(R.id.iv_coupon_select);
        llCountDown = root.findViewById(R.id.ll_count_down);
        tvHour = root.findViewById(R.id.tv_hour);
        tvMinute = root.findViewById(R.id.tv_minute);
        tvSecond = root.findViewById(R.id.tv_second);
        tvMillisecond = root.findViewById(R.id.tv_millisecond);
        tvTips = root.findViewById(R.id.tv_tips);
        tvLabelPrice = root.findViewById(R.id.tv_label_price);
        rlWechat = root.findViewById(R.id.rl_wechat);
        ivWechat = root.findViewById(R.id.iv_wechat);
        rlAli = root.findViewById(R.id.rl_ali);
        ivAli = root.findViewById(R.id.iv_ali);
        payLinearlayout = root.findViewById(R.id.pay_linearlayout);
        secondTextview = root.findViewById(R.id.second_textview);
        ivX = root.findViewById(R.id.iv_x);
    }

    /**
     * Returns the actions last passed to setClick or assigned to mClick.
     */
    @Nullable
    public CashierActions getClick() {
        return mClick;
    }

    public void setClick(@Nullable CashierActions click) {
        // Each listener captures this click, so a later setClick replaces all five, and passing
        // null removes all five.
        mClick = click;
        ivCouponSelect.setOnClickListener(click == null ? null : v -> click.onPrepare());
        rlWechat.setOnClickListener(click == null ? null : v -> click.onRefresh());
        rlAli.setOnClickListener(click == null ? null : v -> click.onReset());
        payLinearlayout.setOnClickListener(click == null ? null : v -> click.onLoad());
        ivX.setOnClickListener(click == null ? null : v -> click.exit());
    }
}
