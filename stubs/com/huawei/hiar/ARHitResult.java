package com.huawei.hiar;

/** Stand-in for AR Engine's hit result (see ARSession): where a screen point meets the floor plane. */
public class ARHitResult {
    private final ARPose pose;

    ARHitResult(ARPose pose) {
        this.pose = pose;
    }

    public ARPose getHitPose() {
        return pose;
    }
}
