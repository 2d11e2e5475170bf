package app.login.callback3;

import com.bravotra.loginandpaylib.config.PayWay;

public interface PayCallback {
    /**
     * @param payWay 支付方式。
     * @param orderNo 订单号。
     * @param success 是否成功。
     */
    void onPayComplete(PayWay payWay, String orderNo, boolean success);

    /**
     * @param orderNo 订单号。
     * @param success 是否成功。
     */
    void onPayPending(String orderNo, boolean success);

    /**
     * @param payWay 支付方式。
     * @param message 错误信息。
     */
    void onPayError(PayWay payWay, String message);
}
