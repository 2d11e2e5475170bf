/*
 * Names of the context properties, logged as hd_ plus the lowercased name, for example AB as
 * hd_ab.
 */
package com.hudun.sensors.bean;

/** 上下文属性 */
public enum ContextProperty {
    AB, LABEL
}
