package com.google.ar.core;

import android.content.Context;

import com.google.ar.core.exceptions.SessionPausedException;

import java.util.Collection;
import java.util.Collections;

/**
 * Stand-in for ARCore's session (com.google.ar:core is not on Maven Central and needs the device's
 * AR services): it tracks standin.ArScene, whose one floor plane is found on the first frame after
 * resume. A frame's hit test casts the screen point onto that plane. The display geometry defaults
 * to the screen's size. update() throws SessionPausedException while paused and
 * IllegalStateException once closed.
 */
public class Session {
    private boolean resumed, closed, planeFound;
    private int width, height;

    public Session(Context context) {
        width = context.getResources().getDisplayMetrics().widthPixels;
        height = context.getResources().getDisplayMetrics().heightPixels;
    }

    public void resume() {
        if (closed) throw new IllegalStateException("session closed");
        resumed = true;
    }

    public void pause() {
        resumed = false;
    }

    public void close() {
        resumed = false;
        closed = true;
    }

    public void setDisplayGeometry(int rotation, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Frame update() {
        if (closed) throw new IllegalStateException("session closed");
        if (!resumed) throw new SessionPausedException();
        planeFound = true;
        return new Frame(width, height);
    }

    @SuppressWarnings("unchecked")
    public <T extends Trackable> Collection<T> getAllTrackables(Class<T> type) {
        if (planeFound && type.isAssignableFrom(Plane.class)) return (Collection<T>) Collections.singletonList(Plane.FLOOR);
        return Collections.emptyList();
    }
}
