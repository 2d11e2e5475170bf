/*
 * View event properties, each setter storing one hd_ key; logged as hd_view with kind HdEventView.
 */
package com.hudun.sensors.bean;

public class HdView extends HdBean {
    public void setHd_aname(String value) { put("hd_aname", value); }
    public void setHd_name(String value) { put("hd_name", value); }
    public void setHd_title(String value) { put("hd_title", value); }
    public void setHd_position(String value) { put("hd_position", value); }
}
