/*
 * Stand-in for the crop screen of the Durban image-crop library that AvatarCropHandler opens (not in
 * the tree). There is no gesture UI: it crops each input picture at once to the centre area of the
 * asked aspect ratio, scales it down to fit the asked maximum width and height, writes it into the
 * asked directory in the asked format (0 JPEG, else PNG) and quality, and returns the new paths
 * (AlbumCrop.KEY_OUTPUT_IMAGE_LIST) with RESULT_OK; a picture it can't read ends it with
 * RESULT_CANCELED.
 */
package com.obrodex.audiototext.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class DurbanLocationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        ArrayList<String> paths = in.getStringArrayListExtra("AlbumCrop.KEY_INPUT_PATH_ARRAY");
        float[] ratio = in.getFloatArrayExtra("AlbumCrop.KEY_INPUT_ASPECT_RATIO");
        int[] max = in.getIntArrayExtra("AlbumCrop.KEY_INPUT_MAX_WIDTH_HEIGHT");
        String dir = in.getStringExtra("AlbumCrop.KEY_INPUT_DIRECTORY");
        boolean jpeg = in.getIntExtra("AlbumCrop.KEY_INPUT_COMPRESS_FORMAT", 0) == 0;
        int quality = in.getIntExtra("AlbumCrop.KEY_INPUT_COMPRESS_QUALITY", 90);
        ArrayList<String> out = new ArrayList<>();
        for (String path : paths == null ? new ArrayList<String>() : paths) {
            Bitmap src = BitmapFactory.decodeFile(path);
            if (src == null) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            int w = src.getWidth(), h = src.getHeight();
            if (ratio != null && ratio.length == 2 && ratio[0] > 0 && ratio[1] > 0) {
                float r = ratio[0] / ratio[1];
                if (w > h * r) w = Math.round(h * r); else h = Math.round(w / r);
            }
            Bitmap crop = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
            if (max != null && max.length == 2 && (w > max[0] || h > max[1])) {
                float s = Math.min(max[0] / (float) w, max[1] / (float) h);
                crop = Bitmap.createScaledBitmap(crop, Math.max(1, Math.round(w * s)), Math.max(1, Math.round(h * s)), true);
            }
            File file = new File(dir == null ? getCacheDir().getPath() : dir, "crop_" + System.nanoTime() + (jpeg ? ".jpg" : ".png"));
            try (FileOutputStream fos = new FileOutputStream(file)) {
                crop.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, quality, fos);
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            out.add(file.getAbsolutePath());
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST", out));
        finish();
    }
}
