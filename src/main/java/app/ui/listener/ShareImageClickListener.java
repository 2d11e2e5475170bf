/*
 * Switches ShareCameraActivity to the merged view of original and translation, and builds that
 * merged image the first time. The click hides ivTrans, shows ivOriginTrans, and moves the
 * selection from transTab to originTab. If shareBitmap is null, it decodes the pictures at
 * originPath and transPath and rounds their corners. It then draws them side by side under a
 * caption row and above a scaled footer banner. The result is cached in shareBitmap and shown in
 * ivOriginTrans.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.obrodex.audiototext.ui.activity.ShareCameraActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;
import com.obrodex.audiototext.utils.CommonUtils;
import app.ocr.viewmodel.MediaUtils;

public final class ShareImageClickListener implements View.OnClickListener {
    public final /* synthetic */ ShareCameraActivity activity;

    public ShareImageClickListener(ShareCameraActivity shareCameraActivity) {
        this.activity = shareCameraActivity;
    }

    @Override
    public final void onClick(View view) {
        ShareCameraActivity shareCameraActivity = this.activity;
        Intrinsics.checkNotNullParameter(shareCameraActivity, "this$0");
        ImageView imageView = shareCameraActivity.getDataBinding().ivTrans;
        Intrinsics.checkNotNullExpressionValue(imageView, "dataBinding.ivTrans");
        CommonUtils.setVisibleOrGone(imageView, false);
        ImageView imageView2 = shareCameraActivity.getDataBinding().ivOriginTrans;
        Intrinsics.checkNotNullExpressionValue(imageView2, "dataBinding.ivOirginTrans");
        CommonUtils.setVisibleOrGone(imageView2, true);
        shareCameraActivity.getDataBinding().transTab.setSelected(false);
        shareCameraActivity.getDataBinding().originTab.setSelected(true);
        // The composite is built once; later clicks reuse shareBitmap, so new originPath or
        // transPath values show only after shareBitmap is cleared.
        if (shareCameraActivity.shareBitmap == null) {
            Bitmap decodeFile = BitmapFactory.decodeFile(shareCameraActivity.originPath);
            // decodeFile returns null for an unreadable path, and this check then throws before
            // anything is drawn.
            Intrinsics.checkNotNullExpressionValue(decodeFile, "decodeFile(originPath)");
            float radius = shareCameraActivity.maxWidth;
            // Only the first radius argument is non-zero here; the translated picture uses only
            // the second, and the banner only the last two.
            Bitmap roundBitmap = MediaUtils.roundCorners(decodeFile, radius, 0.0f, 0.0f, 0.0f);
            Intrinsics.checkNotNullExpressionValue(roundBitmap, "getRoundBitmap(bitmap1,RoundSP,0f,0f,0f)");
            Bitmap decodeFile2 = BitmapFactory.decodeFile(shareCameraActivity.transPath);
            Intrinsics.checkNotNullExpressionValue(decodeFile2, "decodeFile(transPath)");
            Bitmap roundBitmap2 = MediaUtils.roundCorners(decodeFile2, 0.0f, shareCameraActivity.maxWidth, 0.0f, 0.0f);
            Intrinsics.checkNotNullExpressionValue(roundBitmap2, "getRoundBitmap(bitmap2,0f,RoundSP,0f,0f)");
            Bitmap decodeResource = BitmapFactory.decodeResource(shareCameraActivity.getResources(), 2131624350);
            Intrinsics.checkNotNullExpressionValue(decodeResource, "decodeResource(getResour\u2026pmap.ic_share_camera_bot)");
            // The banner is stretched to the combined width but keeps its own height; pictures 600
            // and 500 pixels wide give an 1100-pixel banner.
            Bitmap imageScale = MediaUtils.scaleBitmap(decodeResource, decodeFile2.getWidth() + decodeFile.getWidth(), decodeResource.getHeight());
            Intrinsics.checkNotNullExpressionValue(imageScale, "imageScale(\n            \u2026 bitmap3.height\n        )");
            float bottomRadius = shareCameraActivity.maxWidth;
            Bitmap roundBitmap3 = MediaUtils.roundCorners(imageScale, 0.0f, 0.0f, bottomRadius, bottomRadius);
            Intrinsics.checkNotNullExpressionValue(roundBitmap3, "getRoundBitmap(bitmapBottom,0f,0f,RoundSP,RoundSP)");
            Bitmap bmp = BitmapFactory.decodeResource(shareCameraActivity.getResources(), 2131624351);
            Intrinsics.checkNotNullExpressionValue(bmp, "decodeResource(getResour\u2026ic_share_camera_bot_text)");
            int width = decodeFile2.getWidth() + decodeFile.getWidth();
            int height = decodeResource.getHeight() + decodeFile.getHeight();
            // The caption row is textSize * 3 + 80 pixels tall; with textSize 20 that is 140, so
            // an 800-high original and a 200-high banner give a 1140-high canvas.
            float textSize = shareCameraActivity.textSize;
            // Extra height holds the caption row above the two images
            shareCameraActivity.shareBitmap = Bitmap.createBitmap(width, height + (int) (textSize * 3 + 80.0f), decodeFile.getConfig());
            Bitmap bitmap5 = shareCameraActivity.shareBitmap;
            Intrinsics.checkNotNull(bitmap5);
            Canvas canvas = new Canvas(bitmap5);
            Paint paint = new Paint();
            paint.setTextSize(shareCameraActivity.spToPx(shareCameraActivity, textSize));
            paint.setFakeBoldText(true);
            // Opaque black (0xFF000000) bold text, centred on its x coordinate.
            paint.setColor(-16777216);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint paint2 = new Paint();
            paint2.setColor(-1);
            new Rect();
            canvas.drawRect(0.0f, 0.0f, decodeFile2.getWidth() + decodeFile.getWidth(), decodeResource.getHeight() + decodeFile.getHeight(), paint2);
            canvas.drawText("\u539f\u56fe", (decodeFile.getWidth() - shareCameraActivity.textSize) / 2, shareCameraActivity.textSize * 3, paint);
            Paint paint3 = new Paint();
            paint3.setTextSize(shareCameraActivity.spToPx(shareCameraActivity, shareCameraActivity.textSize));
            paint3.setFakeBoldText(true);
            paint3.setColor(-16777216);
            paint3.setTextAlign(Paint.Align.CENTER);
            // Both captions share baseline y = textSize * 3; this one is shifted right by the
            // original width so it sits over the translated picture.
            canvas.drawText("\u7ffb\u8bd1\u540e", ((decodeFile.getWidth() - shareCameraActivity.textSize) / 2) + decodeFile.getWidth(), shareCameraActivity.textSize * 3, paint3);
            // Pictures start just below the caption row, and the banner starts at the original
            // picture's bottom edge.
            canvas.drawBitmap(roundBitmap, 0.0f, shareCameraActivity.textSize * 3 + 80.0f, null);
            canvas.drawBitmap(roundBitmap2, decodeFile.getWidth(), shareCameraActivity.textSize * 3 + 80.0f, null);
            canvas.drawBitmap(roundBitmap3, 0.0f, shareCameraActivity.textSize * 3 + 80.0f + decodeFile.getHeight(), null);
            // Centres the text image in the banner: a 300 by 60 image on an 1100 by 200 banner
            // lands at x 400, 70 pixels below the banner top.
            canvas.drawBitmap(bmp, ((float) imageScale.getWidth() - bmp.getWidth()) / 2, ((float) imageScale.getHeight() - bmp.getHeight()) / 2 + (shareCameraActivity.textSize * 3 + 80.0f + decodeFile.getHeight()), null);
        }
        shareCameraActivity.getDataBinding().ivOriginTrans.setImageBitmap(shareCameraActivity.shareBitmap);
        shareCameraActivity.isMerged = true;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
