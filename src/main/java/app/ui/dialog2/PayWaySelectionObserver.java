/*
 * LiveData observer that marks which payment layout is selected in the pay-way binding each time
 * the chosen RCPayWay changes.
 */
package app.ui.dialog2;

import androidx.lifecycle.Observer;

import com.obrodex.audiototext.model.bean.RCPayWay;

import app.ui.binding5.PayWayBinding;

public final class PayWaySelectionObserver implements Observer {
    public final PayWayBinding binding;

    public PayWaySelectionObserver(PayWayBinding payWayBinding) {
        this.binding = payWayBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        PayWayBinding payWayBinding = this.binding;
        RCPayWay way = (RCPayWay) obj;
        // Each layout is set from its own comparison. WECHAT selects only layoutWechat, ALI
        // selects only layoutAli, and null or any other value deselects both.
        payWayBinding.layoutWechat.setSelected(way == RCPayWay.WECHAT);
        payWayBinding.layoutAli.setSelected(way == RCPayWay.ALI);
    }
}
