/*
 * Reacts to screen orientation changes on the camera translate screen, acting only on orientations
 * 0 and 270. It cancels any running slide animations and records the orientation in the activity's
 * photoIndex. It then sets the camera's picture rotation and swaps between the horizontal layout
 * and the top panel plus bottom bar. Finally it rotates four controls so they stay upright.
 */
package app.ui.listener;

import android.hardware.Camera;
import android.util.Log;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.hd.trans.ui.listener.ScreenOrientationListener;
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity;

public final class CameraOrientationListener implements ScreenOrientationListener.OnOrientationChangedListener {
    public final CameraTranslateActivity activity;

    public CameraOrientationListener(CameraTranslateActivity activity) { this.activity = activity; }

    @Override
    public final void onOrientationChanged(int i) {
        CameraTranslateActivity owner = this.activity;
        // Other values such as 90 or 180 are ignored, leaving the layout and the camera rotation
        // unchanged.
        if (i == 0 || i == 270) {
            if (owner.slideInAnimation != null) {
                TranslateAnimation translateAnimation = owner.slideInAnimation;
                if (translateAnimation != null) {
                    translateAnimation.cancel();
                }
            }
            if (owner.slideOutAnimation != null) {
                TranslateAnimation translateAnimation2 = owner.slideOutAnimation;
                if (translateAnimation2 != null) {
                    translateAnimation2.cancel();
                }
            }
            CameraTranslateActivity target = this.activity;
            target.photoIndex = i;
            int shiftedOrientation = i + 360;
            // Adding 360 keeps the value non-negative before the modulo. Orientation 0 gives (360
            // - 270) % 360 = 90, and 270 gives 360 % 360 = 0.
            int rotation = (shiftedOrientation - 270) % 360;
            // Keep the captured picture's rotation in line with the screen orientation
            Camera camera = target.getDataBinding().cameraPreview.getmCamera();
            // With no camera yet, the rotation is not applied, but the layout changes below still
            // run.
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setRotation(rotation);
                Log.e("setRotation", "screenOrientation: " + target.photoIndex + ", rotation: " + rotation);
                camera.setParameters(parameters);
            }
            // At 270 the horizontal layout fades in over 300 ms while the top panel and bottom bar
            // are hidden (8 is GONE, 0 is VISIBLE). The visibility checks stop a repeated event
            // from restarting the fade.
            if (this.activity.photoIndex == 270) {
                if (this.activity.getLlHorizontal().getVisibility() == 8) {
                    this.activity.getLlHorizontal().setAlpha(0.0f);
                    this.activity.getLlHorizontal().setVisibility(0);
                    this.activity.getLlHorizontal().animate().alpha(1.0f).setDuration(300L).start();
                }
                if (this.activity.getDataBinding().topPanel.getVisibility() == 0) {
                    this.activity.getDataBinding().topPanel.setAlpha(0.0f);
                    this.activity.getDataBinding().topPanel.setVisibility(8);
                }
                if (this.activity.getDataBinding().bottomBar.getVisibility() == 0) {
                    this.activity.getDataBinding().bottomBar.setAlpha(0.0f);
                    this.activity.getDataBinding().bottomBar.setVisibility(8);
                }
            } else if (this.activity.photoIndex == 0) {
                // At 0 the reverse happens: the horizontal layout is hidden and the panel and bar
                // fade back in.
                if (this.activity.getLlHorizontal().getVisibility() == 0) {
                    this.activity.getLlHorizontal().setAlpha(0.0f);
                    this.activity.getLlHorizontal().setVisibility(8);
                }
                if (this.activity.getDataBinding().topPanel.getVisibility() == 8) {
                    this.activity.getDataBinding().topPanel.setVisibility(0);
                    this.activity.getDataBinding().topPanel.setAlpha(0.0f);
                    this.activity.getDataBinding().topPanel.animate().alpha(1.0f).setDuration(300L).start();
                }
                if (this.activity.getDataBinding().bottomBar.getVisibility() == 8) {
                    this.activity.getDataBinding().bottomBar.setVisibility(0);
                    this.activity.getDataBinding().bottomBar.setAlpha(0.0f);
                    this.activity.getDataBinding().bottomBar.animate().alpha(1.0f).setDuration(300L).start();
                }
            }
            // Counter-rotation for the controls: 0 gives 0 degrees and 270 gives 90. The animators
            // are never started explicitly; ViewPropertyAnimator starts them by itself on the next
            // frame.
            float f = (360 - i) % 360;
            this.activity.getDataBinding().leftLabel.animate().rotation(f).setDuration(300L);
            this.activity.getDataBinding().galleryIcon.animate().rotation(f).setDuration(300L);
            this.activity.getDataBinding().rightLabel.animate().rotation(f).setDuration(300L);
            this.activity.getDataBinding().zoomIcon.animate().rotation(f).setDuration(300L);
        }
    }

}
