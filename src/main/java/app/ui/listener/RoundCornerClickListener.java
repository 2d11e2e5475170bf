/*
 * Switches the share camera screen to its translated tab and shows the merged bitmap there with
 * rounded corners. The merged bitmap is built lazily on the first click and cached in the
 * activity. The rounded copy is drawn fresh on each click, and isMerged is cleared afterwards.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.obrodex.audiototext.ui.activity.ShareCameraActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.obrodex.audiototext.utils.CommonUtils;

public final class RoundCornerClickListener implements View.OnClickListener {
    public final ShareCameraActivity activity;

    public RoundCornerClickListener(ShareCameraActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        ShareCameraActivity owner = this.activity;
        CommonUtils.setVisible(owner.getDataBinding().ivTrans, true);
        CommonUtils.setVisible(owner.getDataBinding().ivOriginTrans, false);
        owner.getDataBinding().transTab.setSelected(true);
        owner.getDataBinding().originTab.setSelected(false);
        // An existing merged bitmap is reused; only a null one triggers buildMergedBitmap.
        if (owner.mergedBitmap == null) {
            owner.buildMergedBitmap();
        }
        ImageView imageView3 = owner.getDataBinding().ivTrans;
        Bitmap bitmap = owner.mergedBitmap;
        // The activity converts 15 sp to pixels, and that value is used for both corner radii.
        float radius = owner.spToPx(owner, 15.0f);
        // Clip the bitmap to a rounded rectangle
        Bitmap bitmap2 = null;
        try {
            Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF rectF = new RectF(rect);
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            // The rounded rectangle is drawn first as a mask. With SRC_IN, the bitmap drawn next
            // keeps only the pixels inside it, so the corners outside stay transparent.
            canvas.drawRoundRect(rectF, radius, radius, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            Rect rect2 = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawBitmap(bitmap, (Rect) null, rect, paint);
            bitmap2 = createBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        imageView3.setImageBitmap(bitmap2);
        owner.isMerged = false;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
