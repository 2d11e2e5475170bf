/*
 * Runnable that shows a toast saying the image is too small or damaged; it has no state, so the
 * shared INSTANCE is enough.
 */
package app.ui.listener;

import com.obrodex.audiototext.utils.CommonUtils;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity;

public final class ImageSizeToastTask implements Runnable {
    public static final ImageSizeToastTask INSTANCE = new ImageSizeToastTask();

    @Override
    public final void run() {
        final Limit4UseListenner listener = CameraTranslateActivity.limitListener;
        CommonUtils.showBetterToastMessage("图片尺寸太小或已损坏");
    }
}
