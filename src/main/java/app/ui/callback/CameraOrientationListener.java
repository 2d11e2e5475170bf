/*
 * Keeps CameraTranslateActivity's camera and controls in step with the device orientation, acting
 * only on portrait (0) and landscape (270) readings from a ScreenOrientationListener. On each such
 * reading it cancels the scan animations, stores the orientation on the activity, sets the
 * rotation parameter on the open camera, swaps the landscape layout for the portrait bar and panel
 * or the other way round, and rotates four controls. Views coming in fade in over 300 ms, while
 * views going out are hidden at once.
 */
package app.ui.callback;

import android.hardware.Camera;
import android.util.Log;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.hd.trans.ui.listener.ScreenOrientationListener;
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity;

public final class CameraOrientationListener implements ScreenOrientationListener.OnOrientationChangedListener {
    public final CameraTranslateActivity activity;

    public CameraOrientationListener(CameraTranslateActivity cameraTranslateActivity) {
        this.activity = cameraTranslateActivity;
    }

    @Override // com.hd.trans.ui.listener.ScreenOrientationListener.OnOrientationChangedListener
    public final void onOrientationChanged(int orientation) {
        CameraTranslateActivity activity = this.activity;
        // only portrait (0) and landscape (270) are handled
        if (orientation == 0 || orientation == 270) {
            TranslateAnimation scanAnimation = activity.scanAnimation;
            if (scanAnimation != null) {
                // The scan animations are stopped on every handled reading, even when the
                // orientation equals the one already stored.
                scanAnimation.cancel();
            }
            TranslateAnimation scanBackAnimation = activity.scanBackAnimation;
            if (scanBackAnimation != null) {
                scanBackAnimation.cancel();
            }
            activity.screenOrientation = orientation;
            // Maps screen orientation to camera rotation as orientation + 90 mod 360: 0 gives 90,
            // and 270 gives 360 % 360 = 0.
            int rotation = (orientation + 360 - 270) % 360;
            Camera camera = activity.getDataBinding().cameraView.getmCamera();
            // With no open camera, the parameter update is skipped and only screenOrientation
            // records the change.
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setRotation(rotation);
                Log.e("setRotation", "screenOrientation: " + activity.screenOrientation + ", rotation: " + rotation);
                camera.setParameters(parameters);
            }
            int current = activity.screenOrientation;
            if (current == 270) {
                // 8 is View.GONE and 0 is View.VISIBLE; the layout is made visible at alpha 0
                // before animating to 1, so it fades in instead of appearing abruptly.
                if (((LinearLayout) activity.landscapeLayout.getValue()).getVisibility() == 8) {
                    ((LinearLayout) activity.landscapeLayout.getValue()).setAlpha(0.0F);
                    ((LinearLayout) activity.landscapeLayout.getValue()).setVisibility(0);
                    ((LinearLayout) activity.landscapeLayout.getValue()).animate().alpha(1.0F).setDuration(300L).start();
                }
                if (activity.getDataBinding().portraitBar.getVisibility() == 0) {
                    // Outgoing portrait views are hidden immediately, with no fade-out.
                    activity.getDataBinding().portraitBar.setAlpha(0.0F);
                    activity.getDataBinding().portraitBar.setVisibility(8);
                }
                if (activity.getDataBinding().portraitPanel.getVisibility() == 0) {
                    activity.getDataBinding().portraitPanel.setAlpha(0.0F);
                    activity.getDataBinding().portraitPanel.setVisibility(8);
                }
            } else if (current == 0) {
                if (((LinearLayout) activity.landscapeLayout.getValue()).getVisibility() == 0) {
                    ((LinearLayout) activity.landscapeLayout.getValue()).setAlpha(0.0F);
                    ((LinearLayout) activity.landscapeLayout.getValue()).setVisibility(8);
                }
                // Each portrait view fades in only if it is currently gone, so repeated portrait
                // readings don't restart its animation.
                if (activity.getDataBinding().portraitBar.getVisibility() == 8) {
                    activity.getDataBinding().portraitBar.setVisibility(0);
                    activity.getDataBinding().portraitBar.setAlpha(0.0F);
                    activity.getDataBinding().portraitBar.animate().alpha(1.0F).setDuration(300L).start();
                }
                if (activity.getDataBinding().portraitPanel.getVisibility() == 8) {
                    activity.getDataBinding().portraitPanel.setVisibility(0);
                    activity.getDataBinding().portraitPanel.setAlpha(0.0F);
                    activity.getDataBinding().portraitPanel.animate().alpha(1.0F).setDuration(300L).start();
                }
            }
            float full = 360;
            // Counter-rotation angle: orientation 0 gives 0 degrees, and 270 gives (360 - 270) %
            // 360 = 90 degrees.
            float angle = (full - orientation) % full;
            // No start() call is needed here, because a ViewPropertyAnimator starts on its own at
            // the next frame.
            activity.getDataBinding().rotatingIcon.animate().rotation(angle).setDuration(300L);
            activity.getDataBinding().rotatingLabel.animate().rotation(angle).setDuration(300L);
            activity.getDataBinding().rotatingButton.animate().rotation(angle).setDuration(300L);
            activity.getDataBinding().rotatingControl.animate().rotation(angle).setDuration(300L);
        }
    }
}
