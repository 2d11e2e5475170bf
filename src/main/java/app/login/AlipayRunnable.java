/*
 * Runs one Alipay payment for an order on the calling thread and passes the SDK's result map to
 * the owning pay manager's main-thread handler as a message with what = 1. The order number
 * travels in the message's data bundle under "orderno".
 */
package app.login;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.bravotra.loginandpaylib.entity.response.PayOrderBean;

import app.login.ui.ActivityStack;

import java.util.Map;

import kotlin.text.Regex;

public class AlipayRunnable implements Runnable {

    public final PayManager.PayManagerRef owner;
    public final PayOrderBean orderBean;


    public AlipayRunnable(PayManager.PayManagerRef payManagerRef, PayOrderBean orderBean) {
        this.owner = payManagerRef;
        this.orderBean = orderBean;
    }

    @Override
    public void run() {
        Log.e("jz", "开始调起支付宝");
        PayManager manager = owner.payManager;
        // The gateway string may contain HTML-escaped ampersands, which are turned back into plain
        // ones before reaching the SDK, e.g. "a=1&amp;b=2" becomes "a=1&b=2".
        String newString =
                new Regex("&amp;").replace(orderBean.getPaygateway(), "&");
        PayTask alipay =
                new PayTask(ActivityStack.getInstance().getTopActivity());
        // payV2 blocks until the payment flow ends, which is why PayManager starts this runnable
        // on its own thread; the true argument asks the SDK to show its loading indicator.
        Map<String, String> result = alipay.payV2(newString, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        Bundle bundle = new Bundle();
        bundle.putString("orderno", orderBean.getOrderno());
        msg.setData(bundle);
        manager.handler.sendMessage(msg);
    }
}
