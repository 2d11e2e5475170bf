package com.hd.trans.widgets;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * The back camera's preview for camera translation (android.hardware.Camera): it starts by itself
 * once its surface exists (the camera pages start it only again after they stopped it), startPreview
 * opens the camera and shows it once the surface exists, stopPreview releases it, takePhoto takes one
 * picture at a time (resetTakingPicture allows the next).
 */
@SuppressWarnings("deprecation")
public class CustomCameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "CustomCameraPreview";

    private Camera mCamera;
    private boolean surfaceReady;
    private boolean previewWanted = true;
    private boolean takingPicture;

    public CustomCameraPreview(Context context) {
        this(context, null);
    }

    public CustomCameraPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
    }

    /** The open camera, or null before startPreview / after stopPreview. */
    public Camera getmCamera() {
        return mCamera;
    }

    public void startPreview() {
        previewWanted = true;
        if (mCamera == null) {
            try {
                mCamera = Camera.open(0);
                mCamera.setDisplayOrientation(90);
                Camera.Parameters params = mCamera.getParameters();
                if (params.getSupportedFocusModes() != null
                        && params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    mCamera.setParameters(params);
                }
            } catch (RuntimeException e) {
                Log.e(TAG, "camera unavailable", e);
                if (mCamera != null) {
                    mCamera.release();
                }
                mCamera = null;
                return;
            }
        }
        if (surfaceReady) {
            showPreview();
        }
    }

    private void showPreview() {
        try {
            mCamera.setPreviewDisplay(getHolder());
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "preview failed", e);
        }
    }

    public void stopPreview() {
        previewWanted = false;
        takingPicture = false;
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /** Takes a picture unless one is being taken; throws when the camera is not open yet. */
    public void takePhoto(Camera.PictureCallback callback) {
        if (mCamera == null) {
            throw new IllegalStateException("camera not started");
        }
        if (takingPicture) {
            return;
        }
        takingPicture = true;
        mCamera.takePicture(null, null, callback);
    }

    public void resetTakingPicture() {
        takingPicture = false;
    }

    /** The camera opens once the view is in a window; the preview shows when the surface follows. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (previewWanted) {
            startPreview();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (previewWanted) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }
}
