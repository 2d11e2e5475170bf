package com.huawei.hiar;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import standin.ArScene;

/** Stand-in for AR Engine's frame (see ARSession): a hit test casts the screen point onto the floor plane. */
public class ARFrame {
    private final int width, height;

    ARFrame(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public List<ARHitResult> hitTest(MotionEvent event) {
        return hitTest(event.getX(), event.getY());
    }

    public List<ARHitResult> hitTest(float x, float y) {
        List<ARHitResult> hits = new ArrayList<>();
        float[] p = ArScene.hitFloor(x, y, width, height);
        if (p != null) hits.add(new ARHitResult(new ARPose(p[0], p[1], p[2])));
        return hits;
    }
}
