package app.measure.ar;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.ar.core.ArCoreApk;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.SessionPausedException;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.Color;
import com.google.ar.sceneform.rendering.DpToMetersViewSizer;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.rendering.ViewSizer;
import com.obrodex.audiototext.utils.CommonUtils;

import java.util.List;

import app.measure.ar.api.MeasureListener;
import app.measure.ar.api.MeasureView;
import app.measure.ar.config.MeasureConfig;
import app.measure.ar.render.Point3D;
import app.measure.ar.render.gl.MeasureRenderer;

/**
 * STAND-IN for the AR measure module's ARCore measuring view (the module is not in the tree): an
 * ARCore session over the whole view, measured by the module's renderer (gl.MeasureRenderer, which
 * draws nothing). Its Sceneform scene (line material, point marker, length label, built through
 * MaterialCallback, PointMarkerCallback and ViewRenderableCallback) is not drawn either. Every 33 ms while resumed it takes a frame, hits the floor where the view's centre
 * aims and where a centre click was made, and reports to measureListener as ArMeasureFragment does.
 */
public class MeasureHolder extends Fragment implements MeasureView {
    private static final long FRAME_MS = 33;

    public MeasureListener measureListener;
    public final MeasureRenderer renderer = new MeasureRenderer();
    public final Node parentNode = new AnchorNode();
    public final Node pointNode = new Node();
    /** Sceneform's default size of a view in the scene, 250 dp a metre. */
    public final ViewSizer labelSizer = new DpToMetersViewSizer(250);
    public Material material;
    public ViewRenderable labelRenderable;
    private Session session;
    private boolean clicked;

    private final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (measureListener == null) return;
            // Message 0 carries the live measure and a value of 0 or less is not passed on;
            // message 1 goes to the default-mode callback only while the mode (listIds) is 0.
            if (msg.what == 0 && (double) msg.obj > 0) measureListener.onLengthChanged((double) msg.obj);
            else if (msg.what == 1 && renderer.listIds == 0) measureListener.onDefaultModeMeasured((double) msg.obj);
            else if (msg.what == 1) measureListener.onOtherModeMeasured((double) msg.obj);
            else if (msg.what == 2) measureListener.onTrackingReady();
        }
    };

    private final Runnable frameTick = new Runnable() {
        @Override
        public void run() {
            Session s = session;
            View view = getView();
            if (s == null || view == null) return;
            s.setDisplayGeometry(0, view.getWidth(), view.getHeight());
            Frame frame;
            try {
                frame = s.update();
            } catch (SessionPausedException paused) {
                // A paused session returns before the repost below, so ticking stops until
                // onResume posts frameTick again.
                return;
            }
            Point3D aim = point(frame.hitTest(view.getWidth() / 2f, view.getHeight() / 2f));
            // A centre click uses the same hit as the aim, not a touch position, and the next
            // frame consumes it whether or not the floor was hit.
            Point3D tap = clicked ? aim : null;
            clicked = false;
            renderer.measure(!s.getAllTrackables(Plane.class).isEmpty(), aim, tap);
            uiHandler.postDelayed(this, FRAME_MS);
        }
    };

    public MeasureHolder(MeasureConfig config) {
        renderer.measureConfig = config;
    }

    private static Point3D point(List<HitResult> hits) {
        if (hits.isEmpty()) return null;
        Pose p = hits.get(0).getHitPose();
        return new Point3D(p.tx(), p.ty(), p.tz());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        renderer.context = requireContext();
        renderer.handler = uiHandler;
        MeasureConfig config = renderer.measureConfig;
        pointNode.setParent(parentNode);
        MaterialFactory.makeOpaqueWithColor(requireContext(), new Color(config.lineColor)).thenAccept(new MaterialCallback(this));
        MaterialFactory.makeOpaqueWithColor(requireContext(), new Color(config.startColor)).thenAccept(new PointMarkerCallback(this));
        ViewRenderable.builder().setView(requireContext(), new TextView(requireContext())).build()
                .thenAccept(new ViewRenderableCallback(this));
        return new FrameLayout(requireContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks run in order: Android version (-2), camera permission (-1), then AR availability
        // (-10), and each one stops before a session is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (measureListener != null) measureListener.onError(-2);
            return;
        }
        if (!CommonUtils.hasCameraPermission(requireContext())) {
            if (measureListener != null) measureListener.onError(-1);
            return;
        }
        if (session == null) {
            if (ArCoreApk.getInstance().checkAvailability(requireContext()) != ArCoreApk.Availability.SUPPORTED_INSTALLED) {
                if (measureListener != null) measureListener.onError(-10);
                return;
            }
            session = new Session(requireContext().getApplicationContext());
        }
        session.resume();
        uiHandler.removeCallbacks(frameTick);
        uiHandler.postDelayed(frameTick, FRAME_MS);
    }

    @Override
    public void onPause() {
        uiHandler.removeCallbacks(frameTick);
        if (session != null) session.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (session != null) {
            session.close();
            session = null;
        }
        renderer.reset();
        super.onDestroy();
    }

    @Override
    public void setMode(int mode) {
        renderer.listIds = mode;
        renderer.reset();
    }

    @Override
    public void clickCenter() {
        clicked = true;
    }

    @Override
    public String getUnit() {
        return "m";
    }

    @Override
    public void clear() {
        renderer.reset();
    }
}
