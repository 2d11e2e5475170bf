package com.huawei.hiar;

/** Stand-in for AR Engine's trackable base (see ARSession). */
public abstract class ARTrackableBase {
}
