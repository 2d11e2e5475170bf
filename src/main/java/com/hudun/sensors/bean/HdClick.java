/*
 * Click event properties. Setters store values under hd_ keys in call order, and the getters read
 * back the stored value.
 */
package com.hudun.sensors.bean;

public class HdClick extends HdBean {
    public void setHd_title(String value) { put("hd_title", value); }
    public void setHd_tab_name(String value) { put("hd_tab_name", value); }
    public void setHd_aname(String value) { put("hd_aname", value); }
    public void setHd_module(String value) { put("hd_module", value); }
    public void setHd_click_type(HdClickType value) { put("hd_click_type", value); }
    public String getHd_name() { return (String) get("hd_name"); }
    public void setHd_name(String value) { put("hd_name", value); }
    /**
     * Returns 0 when no banner index was set, because the boxed Integer exists only after
     * setHd_banner_index.
     */
    public int getHd_banner_index() { Object v = get("hd_banner_index"); return v == null ? 0 : (Integer) v; }
    public void setHd_banner_index(int value) { put("hd_banner_index", value); }
}
