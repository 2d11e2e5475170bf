/*
 * Top-level bean for the ab_test config reply, holding two strings, a nested BaseConfigBean and a
 * nested AppConfigV2Bean, each with its JSON key given to both ZUJf and SerializedName.
 */
package com.hd.trans.network.bean;

import VjjViH.zKp.ZUJf.wugQ.ZUJf;

import com.google.gson.annotations.SerializedName;

public class ConfigResponse {
    @ZUJf(name = "test_type")
    @SerializedName(value = "test_type")
    private String abType;
    @ZUJf(name = "url")
    @SerializedName(value = "url")
    private String urlCashier;
    /**
     * discount_url is parsed into a BaseConfigBean object, not kept as a plain string like url.
     */
    @ZUJf(name = "discount_url")
    @SerializedName(value = "discount_url")
    private BaseConfigBean coupon;
    @ZUJf(name = "app_config")
    @SerializedName(value = "app_config")
    private AppConfigV2Bean appConfig;

    public String getAbType() {
        return abType;
    }

    public AppConfigV2Bean getAppConfig() {
        return appConfig;
    }

    public BaseConfigBean getCoupon() {
        return coupon;
    }

    public String getUrlCashier() {
        return urlCashier;
    }

    public void setAbType(String abType) {
        this.abType = abType;
    }

    public void setAppConfig(AppConfigV2Bean appConfig) {
        this.appConfig = appConfig;
    }

    public void setCoupon(BaseConfigBean coupon) {
        this.coupon = coupon;
    }

    public void setUrlCashier(String urlCashier) {
        this.urlCashier = urlCashier;
    }

    @Override
    public String toString() {
        // abType is left out; only the other three fields are printed.
        return "ConfigResponse{" +
                "urlCashier='" + urlCashier + '\'' +
                ", coupon=" + coupon +
                ", appConfig=" + appConfig +
                '}';
    }
}
