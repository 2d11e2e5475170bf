/*
 * Captures the laid-out llSavePhoto view of the picture translation result and saves it to the
 * album folder. The view is drawn into a bitmap, copied, and written as a JPEG named by the
 * current time. On success the file goes to the media scanner, followed by a toast chosen by
 * whether the original image is showing. The task must run after the view has a nonzero size.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.ui.activity.PictureTransResultActivity;
import com.obrodex.audiototext.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SavePhotoTask implements Runnable {

    public final PictureTransResultActivity activity;

    public SavePhotoTask(PictureTransResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PictureTransResultActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        View view = activity.getDataBinding().llSavePhoto;
        Intrinsics.checkNotNullExpressionValue(view, "mDataBinding.llSavePhoto");
        // createBitmap rejects a zero width or height, so running this before layout throws here.
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bmp));
        Matrix matrix = new Matrix();
        matrix.postScale(1.0f, 1.0f);
        Bitmap bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        
        Log.e("yang", "start save");
        File file = new File(FileUtils.INSTANCE.getAlbumDir());
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name is a yyyyMMddHHmmss timestamp in the default locale plus .jpg, inside the album
        // directory ensured just above.
        String path = file + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date(System.currentTimeMillis())) + ".jpg";
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            // JPEG at quality 100, the highest setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            Log.e("yang", "save over");
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // a failed save leaves no path to report
            path = "";
        } finally {
            // Closed in finally so the stream is released whether or not writing succeeded.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        Intrinsics.checkNotNullExpressionValue(path, "saveSourcePhotoToAlbumDir(bmp)");
        // An empty path, set when writing failed, skips both the scan and the toast.
        if (!TextUtils.isEmpty(path)) {
            MediaScannerConnection.scanFile(TransInit.getTransApplicationContext(), new String[]{path}, null, null);
            // showingOriginal picks the original-image message; otherwise the translated-image
            // message is shown.
            if (activity.showingOriginal) {
                ToastUtils.showNormal("原图保存成功");
            } else {
                ToastUtils.showNormal("译图保存成功");
            }
        }
    }
}
