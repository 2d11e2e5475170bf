/*
 * Once the watched view is attached to a window, restyles the one-key login page's privacy
 * checkbox and stores weak references to that checkbox and the login view on the
 * OneKeyLoginHelper. It then builds a keyframe animator for the protocol view. Views are looked up
 * from the root of rootView, so they can sit outside rootView itself. Detaching does nothing.
 */
package app.login.ui2;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bravotra.loginandpaylib.R;

import java.lang.ref.WeakReference;

public class ProtocolViewAttachListener implements View.OnAttachStateChangeListener {
    public final View rootView;
    public final OneKeyLoginHelper page;

    public ProtocolViewAttachListener(OneKeyLoginHelper page, View rootView) {
        this.page = page;
        this.rootView = rootView;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (v == null) {
            return;
        }
        // The background comes from the page's UI config resource id, loaded through the
        // application context.
        Drawable drawable = ContextCompat.getDrawable(page.appContext, page.uiConfig.checkBoxBackgroundRes);
        View rootV = rootView.getRootView();
        FrameLayout frameLayout = rootV.findViewById(R.id.authsdk_checkbox_view);
        // The frame must hold a CheckBox as its first child, or the cast throws; findViewById
        // returns null when the id is absent from the hierarchy.
        CheckBox checkBox = (CheckBox) frameLayout.getChildAt(0);
        checkBox.setBackground(drawable);
        // Removing all children and re-adding only the checkbox leaves the frame holding just that
        // one view.
        frameLayout.removeAllViews();
        frameLayout.addView(checkBox);
        View loginView = rootV.findViewById(R.id.authsdk_login_view);

        // Weak references let the helper reach these views later without keeping the page's views
        // alive.
        page.privacyCheckRef = new WeakReference<>(checkBox);
        page.pageViewRef = new WeakReference<>(loginView);

        RelativeLayout protocolView = rootV.findViewById(R.id.authsdk_protocol_view);
        createProtocolViewAnimator(protocolView);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {

    }


    /**
     * Builds an 800 ms animator on the given view. The scaleX and scaleY keyframes sit at
     * fractions 0, 0.25, 0.5, 0.75 and 1, all with value 1. The rotation swings to -2, +2, -2 and
     * +2 degrees at 0.2, 0.4, 0.6 and 0.8, and returns to 0 at the end.
     */
    private static ObjectAnimator createProtocolViewAnimator(View loginView) {
        /* 创建协议view缩放关键帧 */
        Keyframe scaleXK0 = Keyframe.ofFloat(0, 1);
        Keyframe scaleXK1 = Keyframe.ofFloat(1 * 0.25f, 1);
        Keyframe scaleXK2 = Keyframe.ofFloat(2 * 0.25f, 1);
        Keyframe scaleXK3 = Keyframe.ofFloat(3 * 0.25f, 1);
        Keyframe scaleXK4 = Keyframe.ofFloat(4 * 0.25f, 1);

        /* 创建属性值，提供scaleX属性以及该属性的关键帧K0~K4 */
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, scaleXK0, scaleXK1, scaleXK2, scaleXK3, scaleXK4);

        /* 创建协议view缩放关键帧 */
        Keyframe scaleYK0 = Keyframe.ofFloat(0, 1);
        Keyframe scaleYK1 = Keyframe.ofFloat(1 * 0.25f, 1);
        Keyframe scaleYK2 = Keyframe.ofFloat(2 * 0.25f, 1);
        Keyframe scaleYK3 = Keyframe.ofFloat(3 * 0.25f, 1);
        Keyframe scaleYK4 = Keyframe.ofFloat(4 * 0.25f, 1);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, scaleYK0, scaleYK1, scaleYK2, scaleYK3, scaleYK4);

        /* 创建协议view翻转关键帧 */
        Keyframe rotationK0 = Keyframe.ofFloat(0, 0);
        Keyframe rotationK1 = Keyframe.ofFloat(0.2f, -2f);
        Keyframe rotationK2 = Keyframe.ofFloat(0.4f, +2f);
        Keyframe rotationK3 = Keyframe.ofFloat(0.6f, -2f);
        Keyframe rotationK4 = Keyframe.ofFloat(0.8f, +2f);
        Keyframe rotationK5 = Keyframe.ofFloat(1.0f, 0);
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION, rotationK0, rotationK1, rotationK2, rotationK3, rotationK4, rotationK5);

        /* 创建动画，并设置动画time */
        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(loginView, scaleX, scaleY, rotation);

        scaleAnimator.setDuration(800L);
        return scaleAnimator;
    }
}
