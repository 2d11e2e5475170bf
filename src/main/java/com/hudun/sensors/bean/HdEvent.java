/*
 * Event kinds that a context property can be limited to.
 */
package com.hudun.sensors.bean;

/** 事件名 */
public enum HdEvent {
    HdEventView, HdEventCashier, Order, Payment
}
