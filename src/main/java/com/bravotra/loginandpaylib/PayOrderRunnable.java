/*
 * Starts an in-app payment for one order and hands the outcome back through a message. The order's
 * gateway string is unescaped and passed to PayTask.payV2 along with the current activity. The
 * result is then posted to the outer object's payResultHandler, tagged with the order number.
 */
package com.bravotra.loginandpaylib;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.bravotra.loginandpaylib.entity.response.PayOrderBean;
import com.bravotra.loginandpaylib.utils.AppContextHolder;

import kotlin.text.Regex;

public class PayOrderRunnable implements Runnable {

    public final PayVipEntry$PayVipEntryHandler handler;
    public final PayOrderBean orderBean;

    public PayOrderRunnable(PayVipEntry$PayVipEntryHandler handler, PayOrderBean orderBean) {
        this.handler = handler;
        this.orderBean = orderBean;
    }

    @Override
    public void run() {
        Log.e("pay","开始调起支付宝");
        // The gateway string arrives with escaped ampersands, so each "&amp;" becomes "&"; for
        // example "a=1&amp;b=2" turns into "a=1&b=2" before it reaches payV2.
        String info = new Regex("&amp;").replace(this.orderBean.getPaygateway(),"&");
        PayTask payTask = new PayTask(AppContextHolder.getInstance().getActivity());
        Message msg = new Message();
        msg.what = 0x1;
        msg.obj = payTask.payV2(info,true);
        Bundle data = new Bundle();
        data.putString("orderno",this.orderBean.getOrderno());
        msg.setData(data);
        // The receiver can tell this result apart by what = 1 and can match it to its order
        // through the "orderno" bundle entry.
        this.handler.this$0.payResultHandler.sendMessage(msg);
    }
}
