package com.huawei.hiar;

/** Stand-in for AR Engine's world-tracking configuration (see ARSession). */
public class ARWorldTrackingConfig extends ARConfigBase {
    public ARWorldTrackingConfig(ARSession session) {
    }
}
