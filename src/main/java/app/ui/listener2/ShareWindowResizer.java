/*
 * Resizes the share activity's window to full width and to the height of the share fragment's root
 * layout. It is a Runnable so it can run after layout, since getHeight returns 0 before the view
 * is laid out.
 */
package app.ui.listener2;

import android.app.Activity;
import android.view.WindowManager;

import com.obrodex.audiototext.ui.fragment.ShareActivity;
import com.obrodex.audiototext.ui.fragment.ShareFragment;

/**
 * ShareFragment 窗口大小调整器
 *
 * <p>将分享页窗口宽度设为铺满，高度设为内容布局的高度。
 */
public final class ShareWindowResizer implements Runnable {
        
        private final ShareFragment fragment;
        
        public ShareWindowResizer(ShareFragment fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public final void run() {
            // The cast requires the host activity to be a ShareActivity.
            Activity baseActivity = (ShareActivity)this.fragment.requireBaseActivity();
            int height = fragment.binding.getRoot().getHeight();
            WindowManager.LayoutParams params = baseActivity.getWindow().getAttributes();
            // -1 is WindowManager.LayoutParams.MATCH_PARENT.
            params.width = -1;
            params.height = height;
            // The changed attributes must be set back on the window before they take effect.
            baseActivity.getWindow().setAttributes(params);
        }
}
