package app.measure.ar.render.gl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Vibrator;

import com.huawei.hiar.ARFrame;
import com.huawei.hiar.ARHitResult;
import com.huawei.hiar.ARPlane;
import com.huawei.hiar.ARPose;
import com.huawei.hiar.ARSession;
import com.huawei.hiar.ARWorldTrackingConfig;
import com.huawei.hiar.exceptions.ARSessionPausedException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import app.measure.ar.config.MeasureConfig;
import app.measure.ar.render.DisplayRotationHelper;
import app.measure.ar.render.InputEvent;
import app.measure.ar.render.Point3D;
import app.measure.ar.render.SegmentRenderable;

/**
 * STAND-IN for the AR measure module's renderer (the module is not in the tree). It draws nothing
 * (no GL on this host): each frame it takes the session's frame, reports once that the floor plane
 * is tracked (message 2), places a point where a queued tap hits the floor, and posts the measure up
 * to where the screen's centre aims (message 0). Mode 0 (listIds) ends at the second point with
 * its length, other modes add outline points until a tap lands within the 2 cm point marker of the
 * first point, and end with the outline's floor area (message 1). With no GL thread to call
 * onDrawFrame, the renderer takes a frame every 33 ms on its handler while it holds a running session.
 */
public class MeasureRenderer implements GLSurfaceView.Renderer {
    public static final String TAG = "MeasureRenderer";
    private static final double CLOSE_DISTANCE = 0.02;
    private static final long FRAME_MS = 33;

    public int listIds;
    public Context context;
    public Handler handler;
    public Vibrator vibrator;
    public SegmentRenderable searchingSegment;
    public DisplayRotationHelper displayRotationHelper;
    public ArrayBlockingQueue<InputEvent> touchEventQueue;
    public MeasureConfig measureConfig;

    private ARSession arSession;
    private int viewWidth, viewHeight;
    private final List<Point3D> points = new ArrayList<>();
    private boolean finished, trackingReported;
    private double shownLive = -1;

    public void setArSession(ARSession session) {
        arSession = session;
        if (session == null || handler == null) return;
        viewWidth = context.getResources().getDisplayMetrics().widthPixels;
        viewHeight = context.getResources().getDisplayMetrics().heightPixels;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (arSession != session) return;
                try {
                    onDrawFrame(null);
                } catch (IllegalStateException stopped) {
                    return;
                }
                handler.postDelayed(this, FRAME_MS);
            }
        }, FRAME_MS);
    }

    public void setArConfig(ARWorldTrackingConfig config) {
    }

    public synchronized void reset() {
        points.clear();
        finished = false;
        shownLive = -1;
    }

    @Override
    public void onSurfaceCreated(javax.microedition.khronos.opengles.GL10 gl, javax.microedition.khronos.egl.EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(javax.microedition.khronos.opengles.GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    @Override
    public void onDrawFrame(javax.microedition.khronos.opengles.GL10 gl) {
        ARSession session = arSession;
        if (session == null) return;
        session.setDisplayGeometry(displayRotationHelper == null ? 0 : displayRotationHelper.getRotation(), viewWidth, viewHeight);
        ARFrame frame;
        try {
            frame = session.update();
        } catch (ARSessionPausedException paused) {
            return;
        }
        InputEvent tap = touchEventQueue == null ? null : touchEventQueue.poll();
        measure(!session.getAllTrackables(ARPlane.class).isEmpty(),
                point(frame.hitTest(viewWidth / 2f, viewHeight / 2f)),
                tap == null ? null : point(frame.hitTest(tap.motionEvent)));
    }

    private static Point3D point(List<ARHitResult> hits) {
        if (hits.isEmpty()) return null;
        ARPose p = hits.get(0).getHitPose();
        return new Point3D(p.tx(), p.ty(), p.tz());
    }

    /** One frame: whether the floor is tracked, where the centre aims and where a tap hit (each null if nowhere). */
    public synchronized void measure(boolean tracking, Point3D aim, Point3D tap) {
        if (!tracking) return;
        if (!trackingReported) {
            trackingReported = true;
            handler.sendEmptyMessage(2);
        }
        if (finished) return;
        if (tap != null) {
            if (listIds != 0 && points.size() >= 3 && tap.distance(points.get(0)) <= CLOSE_DISTANCE) {
                finished = true;
                handler.obtainMessage(1, area(points, null)).sendToTarget();
                return;
            }
            points.add(tap);
            if (listIds == 0 && points.size() == 2) {
                finished = true;
                handler.obtainMessage(1, points.get(0).distance(tap)).sendToTarget();
                return;
            }
        }
        if (points.isEmpty() || aim == null) return;
        double live = listIds == 0 ? points.get(0).distance(aim) : area(points, aim);
        if (live != shownLive) {
            shownLive = live;
            handler.obtainMessage(0, live).sendToTarget();
        }
    }

    /** The floor (x, z) area of the outline through [outline] and then [next], by the shoelace formula. */
    private static double area(List<Point3D> outline, Point3D next) {
        List<Point3D> p = new ArrayList<>(outline);
        if (next != null) p.add(next);
        double twice = 0;
        for (int i = 0; i < p.size(); i++) {
            Point3D a = p.get(i), b = p.get((i + 1) % p.size());
            twice += a.x * b.z - b.x * a.z;
        }
        return Math.abs(twice) / 2;
    }
}
