package com.bravotra.loginandpaylib.config;

/** Membership kinds; NONE = no active membership. */
public enum VipType {
    NONE, MONTH, QUARTER, YEAR, FOREVER
}
