package com.huawei.hiar;

import android.content.Context;

import com.huawei.hiar.exceptions.ARSessionPausedException;

import java.util.Collection;
import java.util.Collections;

/**
 * Stand-in for AR Engine's session (the engine runs in the device's AR service, not served): it
 * tracks standin.ArScene, whose one floor plane is found on the first frame after resume. A frame's
 * hit test casts the screen point onto that plane. The display geometry defaults to the screen's
 * size. update() throws ARSessionPausedException while paused and IllegalStateException once stopped.
 */
public class ARSession {
    private boolean resumed, stopped, planeFound;
    private int width, height;

    public ARSession(Context context) {
        width = context.getResources().getDisplayMetrics().widthPixels;
        height = context.getResources().getDisplayMetrics().heightPixels;
    }

    public void configure(ARConfigBase config) {
    }

    public void resume() {
        if (stopped) throw new IllegalStateException("session stopped");
        resumed = true;
    }

    public void pause() {
        resumed = false;
    }

    public void stop() {
        resumed = false;
        stopped = true;
    }

    public void setDisplayGeometry(int rotation, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public ARFrame update() {
        if (stopped) throw new IllegalStateException("session stopped");
        if (!resumed) throw new ARSessionPausedException();
        planeFound = true;
        return new ARFrame(width, height);
    }

    @SuppressWarnings("unchecked")
    public <T extends ARTrackableBase> Collection<T> getAllTrackables(Class<T> type) {
        if (planeFound && type.isAssignableFrom(ARPlane.class)) return (Collection<T>) Collections.singletonList(ARPlane.FLOOR);
        return Collections.emptyList();
    }
}
