/*
 * Cashier event properties; each setter stores its value under the matching hd_ key.
 */
package com.hudun.sensors.bean;

public class HdCashier extends HdBean {
    public void setHd_name(String value) { put("hd_name", value); }
    public void setHd_title(String value) { put("hd_title", value); }
    public void setHd_subitem(String value) { put("hd_subitem", value); }
}
