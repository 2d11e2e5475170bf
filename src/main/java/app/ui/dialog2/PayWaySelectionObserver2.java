/*
 * LiveData observer that mirrors the chosen RCPayWay onto two buttons of a ContentBaseBinding: the
 * WeChat button is selected only for WECHAT, and the Ali button only for ALI.
 */
package app.ui.dialog2;

import androidx.lifecycle.Observer;

import app.ui.binding5.ContentBaseBinding;
import com.obrodex.audiototext.model.bean.RCPayWay;
import com.obrodex.audiototext.ui.dialog.NoPaymentDialog;

public final class PayWaySelectionObserver2 implements Observer {
    public final ContentBaseBinding binding;

    public PayWaySelectionObserver2(ContentBaseBinding contentBaseBinding) {
        this.binding = contentBaseBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        ContentBaseBinding contentBaseBinding = this.binding;
        RCPayWay payWay = (RCPayWay) obj;
        NoPaymentDialog noPaymentDialog = NoPaymentDialog.INSTANCE;
        // Both buttons are set on every change, so any other value, including null, clears both
        // selections.
        contentBaseBinding.wechatButton.setSelected(payWay == RCPayWay.WECHAT);
        contentBaseBinding.aliButton.setSelected(payWay == RCPayWay.ALI);
    }
}
