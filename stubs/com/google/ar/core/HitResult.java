package com.google.ar.core;

/** Stand-in for ARCore's hit result (see Session): where a screen point meets the floor plane. */
public class HitResult {
    private final Pose pose;

    HitResult(Pose pose) {
        this.pose = pose;
    }

    public Pose getHitPose() {
        return pose;
    }
}
