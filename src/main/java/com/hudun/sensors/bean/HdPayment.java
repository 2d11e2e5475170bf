/*
 * Payment event properties. Each setter puts one hd_ key, and tracking logs them as hd_payment
 * with kind Payment.
 */
package com.hudun.sensors.bean;

public class HdPayment extends HdBean {
    public void setHd_order_id(String value) { put("hd_order_id", value); }
    public void setHd_sku(String value) { put("hd_sku", value); }
    public void setHd_suit_id(String value) { put("hd_suit_id", value); }
    public void setHd_currency(HdCurrency value) { put("hd_currency", value); }
    public void setHd_paid_platform(HdPaidPlatform value) { put("hd_paid_platform", value); }
    public void setHd_original_amount(float value) { put("hd_original_amount", value); }
    public void setHd_paid_amount(float value) { put("hd_paid_amount", value); }
    /**
     * hd_result holds an HdPaymentResult here. The login and task events use the same key for
     * their own result enums.
     */
    public void setHd_result(HdPaymentResult value) { put("hd_result", value); }
    public void setHd_cashier_name(String value) { put("hd_cashier_name", value); }
    public void setHd_cashier_title(String value) { put("hd_cashier_title", value); }
    public void setHd_subitem(String value) { put("hd_subitem", value); }
}
