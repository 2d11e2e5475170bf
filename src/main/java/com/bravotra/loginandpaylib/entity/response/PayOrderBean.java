/*
 * This is the reply to a payment-order request, and Gson fills it. It holds the order number, the
 * Alipay order string and the WeChat pay fields nested under payappurl. The fields have only
 * getters, so their values come from deserialization alone. Any field the server omits stays null,
 * or 0 for timestamp.
 */
package com.bravotra.loginandpaylib.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * A created payment order: WeChat pays with the fields of {@link #getPayappurl()}, Alipay with the
 * order string {@link #getPaygateway()}.
 */
public class PayOrderBean extends BaseResponse {
    private String orderno;
    private String paygateway;
    private PayAppUrl payappurl;

    public String getOrderno() {
        return orderno;
    }

    public String getPaygateway() {
        return paygateway;
    }

    public PayAppUrl getPayappurl() {
        return payappurl;
    }

    public static class PayAppUrl {
        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private long timestamp;
        private String sign;

        public String getAppid() { return appid; }
        public String getPartnerid() { return partnerid; }
        public String getPrepayid() { return prepayid; }
        public String getPackageX() { return packageX; }
        public String getNoncestr() { return noncestr; }
        public long getTimestamp() { return timestamp; }
        public String getSign() { return sign; }
    }
}
