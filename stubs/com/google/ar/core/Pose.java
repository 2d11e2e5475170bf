package com.google.ar.core;

/** Stand-in for ARCore's pose (see Session): the translation part, in metres. */
public class Pose {
    private final float[] t;

    public Pose(float[] translation, float[] rotation) {
        t = translation.clone();
    }

    public float tx() { return t[0]; }

    public float ty() { return t[1]; }

    public float tz() { return t[2]; }
}
