package com.bravotra.loginandpaylib.entity.local;

/** Process-wide login state. */
public class SomeData {
    /** Whether the one-key (carrier) login SDK initialised. */
    public static boolean initOneKeyLogin;
}
