package com.huawei.hiar;

/** Stand-in for AR Engine's pose (see ARSession): the translation part, in metres. */
public class ARPose {
    private final float x, y, z;

    public ARPose(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float tx() { return x; }

    public float ty() { return y; }

    public float tz() { return z; }
}
