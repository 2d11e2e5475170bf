/*
 * Currency of order and payment amounts; CNY is the only value.
 */
package com.hudun.sensors.bean;

/** 币种 */
public enum HdCurrency {
    CNY
}
