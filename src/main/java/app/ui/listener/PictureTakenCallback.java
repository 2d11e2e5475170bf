/*
 * Camera picture callback that decodes the captured bytes into a bitmap. When the stored rotation
 * is 0, it first adjusts the bitmap to the sensor orientation. It then passes the bitmap to the
 * CameraTranslateActivity's processBitmap with false as the second argument.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity;

import app.ocr.viewmodel.MediaUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PictureTakenCallback implements Camera.PictureCallback {
    /**
     * This value is given at construction, and only 0 turns on the orientation handling below.
     */
    public final int rotation;
    public final CameraTranslateActivity activity;

    public PictureTakenCallback(int i, CameraTranslateActivity cameraTranslateActivity) {
        this.rotation = i;
        this.activity = cameraTranslateActivity;
    }

    @Override // android.hardware.Camera.PictureCallback
    public final void onPictureTaken(byte[] data, Camera camera) {
        int i = this.rotation;
        CameraTranslateActivity cameraTranslateActivity = this.activity;
        Limit4UseListenner limit4UseListenner = CameraTranslateActivity.limitListener;
        Intrinsics.checkNotNullParameter(cameraTranslateActivity, "this$0");
        Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (i == 0) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            // Reads the orientation of camera 0, which is used only by the non-portrait branch.
            Camera.getCameraInfo(0, cameraInfo);
            // A portrait bitmap, whose width is less than its height, is copied at full size. Any
            // other shape is rotated by the sensor orientation. For example, a 4000x3000 image
            // goes to rotateBitmap.
            if (bitmapDecodeByteArray.getWidth() < bitmapDecodeByteArray.getHeight()) {
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmapDecodeByteArray, 0, 0, bitmapDecodeByteArray.getWidth(), bitmapDecodeByteArray.getHeight());
                // createBitmap may return the same instance for a full-size copy, so the source is
                // recycled only when a distinct bitmap came back.
                if (!Intrinsics.areEqual(bitmapCreateBitmap, bitmapDecodeByteArray)) {
                    bitmapDecodeByteArray.recycle();
                }
                bitmapDecodeByteArray = bitmapCreateBitmap;
            } else {
                bitmapDecodeByteArray = MediaUtils.rotateBitmap(bitmapDecodeByteArray, cameraInfo.orientation);
            }
        }
        cameraTranslateActivity.processBitmap(bitmapDecodeByteArray, false);
    }
}
