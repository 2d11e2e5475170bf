/*
 * Carries the account, device and app details, package info, pay method and pointinfo for a new
 * payment order. All of them enter the MD5 sign when build() runs, so every setter must be called
 * before build(). Any later change leaves a stale sign.
 */
package com.bravotra.loginandpaylib.entity.request;

/** Creates a payment order. */
public class PayapporderRequestBean extends BaseRequest {
    public String account;
    public String deviceid;
    public String devicetype;
    public String deviceos;
    public String softname;
    public String softversion;
    public String orderpackinfo;
    public String paymethod;
    /**
     * Signed as "sellerversion=0" when never set, because an int is always serialized.
     */
    public int sellerversion;
    /**
     * Pointinfo is not a JSON primitive, so build() signs its whole JSON text as one value; any
     * change to its contents alters the sign.
     */
    public Pointinfo pointinfo;

    public void setAccount(String account) { this.account = account; }
    public void setDeviceid(String deviceid) { this.deviceid = deviceid; }
    public void setDevicetype(String devicetype) { this.devicetype = devicetype; }
    public void setDeviceos(String deviceos) { this.deviceos = deviceos; }
    public void setSoftname(String softname) { this.softname = softname; }
    public void setSoftversion(String softversion) { this.softversion = softversion; }
    public void setOrderpackinfo(String orderpackinfo) { this.orderpackinfo = orderpackinfo; }
    public void setPaymethod(String paymethod) { this.paymethod = paymethod; }
    public void setSellerversion(int sellerversion) { this.sellerversion = sellerversion; }
    public void setPointinfo(Pointinfo pointinfo) { this.pointinfo = pointinfo; }
}
