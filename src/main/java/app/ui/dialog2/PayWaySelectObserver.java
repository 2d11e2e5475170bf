/*
 * Observer that mirrors the selected RCPayWay onto a binding's two buttons: the WeChat button is
 * selected for WECHAT and the Ali button for ALI.
 */
package app.ui.dialog2;

import androidx.lifecycle.Observer;

import app.main.core.databinding.RetainHighBinding;

import com.obrodex.audiototext.model.bean.RCPayWay;
import com.obrodex.audiototext.ui.dialog.RetainHighDialog;

public final class PayWaySelectObserver implements Observer {

    public final RetainHighBinding binding;

    public PayWaySelectObserver(RetainHighBinding payWayBinding) {
        this.binding = payWayBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        RetainHighBinding payWayBinding = this.binding;
        RCPayWay payWay = (RCPayWay) obj;
        int i = RetainHighDialog.DEFAULT_VALUE;
        // Any other value, including null, leaves both buttons deselected.
        payWayBinding.wechatButton.setSelected(payWay == RCPayWay.WECHAT);
        payWayBinding.aliButton.setSelected(payWay == RCPayWay.ALI);
    }
}
