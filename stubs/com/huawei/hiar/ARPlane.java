package com.huawei.hiar;

/** Stand-in for AR Engine's plane (see ARSession): the one floor plane of standin.ArScene. */
public class ARPlane extends ARTrackableBase {
    static final ARPlane FLOOR = new ARPlane();
}
