package com.google.ar.core;

import java.util.ArrayList;
import java.util.List;

import standin.ArScene;

/** Stand-in for ARCore's frame (see Session): a hit test casts the screen point onto the floor plane. */
public class Frame {
    private final int width, height;

    Frame(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public List<HitResult> hitTest(float x, float y) {
        List<HitResult> hits = new ArrayList<>();
        float[] p = ArScene.hitFloor(x, y, width, height);
        if (p != null) hits.add(new HitResult(new Pose(p, new float[]{0, 0, 0, 1})));
        return hits;
    }
}
