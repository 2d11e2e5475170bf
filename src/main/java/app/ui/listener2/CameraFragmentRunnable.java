/*
 * Holds a camera fragment reference inside a Runnable whose run method does nothing, so scheduling
 * it performs no work on the fragment.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCReMakeCameraFragment;

public final class CameraFragmentRunnable implements Runnable {
    // Fragment引用
    public final RCReMakeCameraFragment fragment;

    /**
     * 构造函数
     * @param fragment RCReMakeCameraFragment实例
     */
    public CameraFragmentRunnable(RCReMakeCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // 无操作
    }
}
