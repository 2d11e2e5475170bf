/*
 * Runs an AR measuring screen. It owns the AR session, connects a GL surface to the measuring
 * renderer and reports results to a MeasureListener. onViewCreated gives the renderer its context,
 * UI handler, vibrator, rotation helper and the touch queue that clickCenter fills. onResume then
 * creates, configures and resumes the session and hands it to the renderer, while onPause and
 * onDestroy pause or stop it. The renderer posts messages back through uiHandler, which updates
 * the length label and calls the listener on the main thread; measureConfig is read in
 * onViewCreated and must be non-null by then.
 */
package app.measure.ar;

import app.measure.ar.render.DisplayRotationHelper;
import app.measure.ar.render.InputEvent;
import app.measure.ar.render.Point3D;
import app.measure.ar.render.SegmentRenderable;
import app.measure.ar.render.gl.MeasureRenderer;
import app.measure.ar.api.MeasureListener;
import app.measure.ar.api.MeasureView;
import app.measure.ar.config.MeasureConfig;
import com.obrodex.audiototext.utils.CommonUtils;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.bravotra.measurear.R;
import com.huawei.hiar.ARConfigBase;
import com.huawei.hiar.AREnginesApk;
import com.huawei.hiar.ARSession;
import com.huawei.hiar.ARWorldTrackingConfig;
import com.huawei.hiar.exceptions.ARCameraNotAvailableException;
import com.huawei.hiar.exceptions.ARUnSupportedConfigurationException;
import com.huawei.hiar.exceptions.ARUnavailableClientSdkTooOldException;
import com.huawei.hiar.exceptions.ARUnavailableServiceApkTooOldException;
import com.huawei.hiar.exceptions.ARUnavailableServiceNotInstalledException;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * 增强现实 测量
 *
 */
public class ArMeasureFragment extends Fragment implements MeasureView {
    public static final String TAG = ArMeasureFragment.class.getSimpleName();
    public ARSession arSession;
    public final MeasureRenderer renderer = new MeasureRenderer();
    public DisplayRotationHelper displayRotationManager;
    /**
     * Shared with the renderer. The capacity is two, so a tap offered while two are still pending
     * is dropped instead of blocking the UI thread.
     */
    public final ArrayBlockingQueue<InputEvent> touchEventQueue = new ArrayBlockingQueue<>(2);
    public GLSurfaceView surfaceView;
    public FrameLayout handLayout;
    public MeasureListener measureListener;
    public ARWorldTrackingConfig worldConfig;
    public TextView lengthText;
    public MeasureConfig measureConfig;

    /**
     * Bound to the main looper, so the renderer, which receives this handler in onViewCreated, can
     * post from another thread while views are only touched on the UI thread. what 0 carries a
     * live length, 1 a finished measurement and 2 tracking readiness.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (0 == msg.what) {
                // 实时更新添加锚点过程中线段的长度
                if (measureListener != null) {
                    // msg.obj must be a boxed Double. A positive value such as 1.2345 shows as
                    // "1.23 m", and zero or a negative value hides the label; nothing updates when
                    // no listener is set.
                    double length = (double) msg.obj;
                    if (0.0 < length) {
                        measureListener.onLengthChanged(length);
                        lengthText.setText(String.format(Locale.CHINA, "%.2f %s", length, getUnit()));
                        lengthText.setVisibility(View.VISIBLE);
                    } else {
                        lengthText.setVisibility(View.GONE);
                    }
                }
            } else if (1 == msg.what) {
                if (measureListener != null) {
                    // listIds is the value stored by setMode, so mode 0 selects the default
                    // callback and any other mode selects onOtherModeMeasured.
                    if (renderer.listIds == 0) {
                        measureListener.onDefaultModeMeasured((Double) msg.obj);
                    } else {
                        measureListener.onOtherModeMeasured((Double) msg.obj);
                    }
                    lengthText.setVisibility(View.GONE);
                }
            } else if (2 == msg.what) {
                if (measureListener != null) {
                    measureListener.onTrackingReady();
                }
                // The hand hint is hidden even when no listener is attached.
                handLayout.setVisibility(View.GONE);
            }

        }
    };

    @Override
    public void setMode(int mode) {
        // uiHandler later reads this same value to choose which completion callback to call.
        renderer.listIds = mode;
        renderer.reset();
    }

    @Override
    public void clickCenter() {
        // Simulates a tap at the centre of the surface in parent coordinates. For example, left 0
        // and width 1080 give x = 540.
        float x = surfaceView.getLeft() + (surfaceView.getWidth() / 2f);
        float y = surfaceView.getTop() + (surfaceView.getHeight() / 2f);

        long now = SystemClock.uptimeMillis();
        MotionEvent motionEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        InputEvent inputEvent = new InputEvent();
        inputEvent.type = 4;
        inputEvent.motionEvent = motionEvent;
        // offer returns false instead of waiting when two events are already pending. In that case
        // the obtained event is recycled here, because nothing will consume it.
        boolean queued = touchEventQueue.offer(inputEvent);
        if (!queued && null != motionEvent) {
            motionEvent.recycle();
        }
    }

    /**
     * The layout id lets the base Fragment inflate the view, so no onCreateView override is
     * needed.
     */
    public ArMeasureFragment() {
        super(R.layout.fragment_arengine_measure);
    }

    @Override
    public String getUnit() {
        return "m";
    }

    @Override
    public void clear() {
        // Clears the renderer state and the label only; the session keeps running.
        renderer.reset();
        lengthText.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // The session is stopped and dropped, so a later onResume would build a new one.
        if (arSession != null) {
            arSession.stop();
            arSession = null;
        }
        renderer.reset();
        super.onDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        // The session is paused last, after the display listener is removed and the GL view is
        // paused.
        if (arSession != null) {
            DisplayManager displayManager = displayRotationManager.context.getSystemService(DisplayManager.class);
            if (displayManager != null) {
                displayManager.unregisterDisplayListener(displayRotationManager);
            }
            surfaceView.onPause();
            arSession.pause();
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();

        // Below API 24 the listener gets -2 and no session is made. Every early return still
        // reports the resume to the tracking helper.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) { // ar 不支持android 7以下
            if (measureListener != null) {
                measureListener.onError(-2);
            }
            FragmentTrackHelper.trackFragmentResume(this);
            return;
        }

        // Without camera permission the listener gets -1 and no session is created.
        if (!CommonUtils.hasCameraPermission(requireContext())) {
            if (measureListener != null) {
                measureListener.onError(-1);
            }
            FragmentTrackHelper.trackFragmentResume(this);
            return;
        }

        // The session is built once and reused across resumes until onDestroy, a reported error or
        // a camera error clears it.
        if (arSession == null) {
            try {
                boolean hasInstalled = AREnginesApk.isAREngineApkReady(requireContext());
                // When the service is not ready, -10 is reported and arSession stays null, so the
                // method returns further down.
                if (!hasInstalled) {
                    if (measureListener != null) {
                        measureListener.onError(-10);
                    }
                }
                if (hasInstalled) {
                    arSession = new ARSession(requireActivity().getApplicationContext());
                    worldConfig = new ARWorldTrackingConfig(arSession);
                    worldConfig.setFocusMode(ARConfigBase.FocusMode.AUTO_FOCUS);
                    worldConfig.setSemanticMode(3);
                    // 全局光照
                    worldConfig.setLightingMode(6);
                    // The configuration is applied here, before resume runs below.
                    arSession.configure(worldConfig);
                }
            } catch (Exception e) {
                int callBackCode;
                // The first matching type wins; any other exception falls through to -1.
                if (e instanceof ARUnavailableServiceNotInstalledException) {
                    callBackCode = -11; // no install ar sdk
                } else if (e instanceof ARUnavailableServiceApkTooOldException) {
                    callBackCode = -12; // ar sdk need upgrade
                } else if (e instanceof ARUnavailableClientSdkTooOldException) {
                    callBackCode = -13; // ar sdk need upgrade
                } else if (e instanceof ARUnSupportedConfigurationException) {
                    callBackCode = -14; // ar sdk no support device
                } else {
                    callBackCode = -1;
                }

                // For -1, no error is reported and any session already built is kept. Every other
                // code stops the session and reports that code.
                if (-1 != callBackCode) {
                    CommonUtils.logInfoWithCaller(TAG, "stopArSession start.");
                    if (arSession != null) {
                        arSession.stop();
                        arSession = null;
                    }
                    CommonUtils.logInfoWithCaller(TAG, "stopArSession end.");
                    if (measureListener != null) {
                        measureListener.onError(callBackCode);
                    }
                }
            } finally {
                // The finally block runs even after a failure, so the renderer can receive a null
                // session as well as the config.
                renderer.setArSession(arSession);
                renderer.setArConfig(worldConfig);
            }
        }

        // Covers each path above that left no session, whether the service was not ready or an
        // error stopped it.
        if (arSession == null) {
            FragmentTrackHelper.trackFragmentResume(this);
            return;
        }

        try {
            // A camera error returns before the display listener and GL view are started.
            arSession.resume();
        } catch (ARCameraNotAvailableException e) {
            // The session is stopped and dropped so that the next resume builds a new one.
            arSession.stop();
            arSession = null;
            renderer.setArSession(null);
            FragmentTrackHelper.trackFragmentResume(this);
            return;
        }

        // The rotation helper is registered only after a successful resume; onPause removes it.
        DisplayManager displayManager = displayRotationManager.context.getSystemService(DisplayManager.class);
        if (displayManager != null) {
            displayManager.registerDisplayListener(displayRotationManager, null);
        }

        surfaceView.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        surfaceView = view.findViewById(R.id.surface);
        lengthText = view.findViewById(R.id.tv_length);
        lengthText.setAlpha(0.8f);
        handLayout = view.findViewById(R.id.sceneform_hand_layout);
        // -1 keeps the hand image from the layout; any other value is used as a drawable resource.
        if (-1 != measureConfig.handImageRes) {
            AppCompatImageView imageView = view.findViewById(R.id.sceneform_hand_image);
            imageView.setImageResource(measureConfig.handImageRes);
        }
        displayRotationManager = new DisplayRotationHelper(requireContext());
        // Keeping the EGL context through pause avoids recreating GL resources after onPause.
        surfaceView.setPreserveEGLContextOnPause(true);
        // GLSurfaceView requires these settings before setRenderer: OpenGL ES 2.0, 8-bit RGBA, a
        // 16-bit depth buffer and no stencil.
        surfaceView.setEGLContextClientVersion(2);
        surfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);

        requireActivity();
        Context context = requireContext();
        // The renderer is wired before setRenderer starts its GL thread, so that thread sees these
        // fields from the start.
        renderer.context = context;
        renderer.handler = uiHandler;
        renderer.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        CommonUtils.logInfoWithCaller(MeasureRenderer.TAG, "mSearchingTextView init.");
        // A placeholder segment from (1,1,0) to (-1,-1,0). Its colour comes from the renderer's
        // own config, not this fragment's measureConfig.
        renderer.searchingSegment = new SegmentRenderable(new Point3D(1.0f, 1.0f, 0.0f),
                new Point3D(-1.0f, -1.0f, 0.0f), renderer.measureConfig.lineColor);
        if (displayRotationManager == null) {
            CommonUtils.logErrorWithCaller(MeasureRenderer.TAG,
                    "SetDisplayRotationManage error, displayRotationManage is null!");
        } else {
            renderer.displayRotationHelper = displayRotationManager;
        }
        if (touchEventQueue == null) {
            CommonUtils.logErrorWithCaller(MeasureRenderer.TAG, "setSession error, arSession is null!");
        } else {
            renderer.touchEventQueue = touchEventQueue;
        }
        surfaceView.setRenderer(renderer);
        // setRenderMode is only valid after setRenderer. Continuous mode redraws without
        // requestRender calls.
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Only forwards the change to the tracking helper.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
