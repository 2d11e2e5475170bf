/*
 * Kinds of click, stored as the enum value under hd_click_type.
 */
package com.hudun.sensors.bean;

/** 点击类型 */
public enum HdClickType {
    Button, Others
}
