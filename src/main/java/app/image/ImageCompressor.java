/*
 * Decodes an image file, optionally scales and resizes it, re-encodes it in the format chosen from
 * the output path, and writes it to disk. compressWithOptions does all the work, and compressImage
 * calls it with quality 80, scale 1 and no resizing. File and stream errors are rethrown as
 * MagickException, and the single instance lives in InstanceHolder.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import com.obrodex.audiototext.utils.CommonUtils;
import imaging.io.stream.ImageStreamReader;
import magick.MagickException;

public class ImageCompressor {
    public static class InstanceHolder {
        public static final ImageCompressor instance = new ImageCompressor();
    }

    private ImageCompressor() {
    }

    /**
     * Creates missing parent directories before writing. Any write error is rethrown as
     * MagickException with the original message.
     */
    public static void saveToFile(ByteArrayOutputStream stream, String onSavePath)
            throws MagickException {
        File saveFile = new File(onSavePath);
        if (!saveFile.exists())
            saveFile.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(saveFile)) {
            fos.write(stream.toByteArray());
            fos.flush();
        } catch (Exception e) {
            throw new MagickException(e.getMessage());
        }
    }

    public boolean compressWithOptions(String onCompressFile, long maxSize, int quality, double scale, int width, int height, String onSavePath)
            throws MagickException {
        File readFile = new File(onCompressFile);
        if (!readFile.exists())
            throw new MagickException("Source file do not exist!");
        // The output format is resolved from the save path before any decoding, so an unsupported
        // extension fails early.
        Bitmap.CompressFormat format = CommonUtils.getCompressFormat(onSavePath);
        if (format == null)
            throw new MagickException("Unsupported output format!");
        FileInputStream inputStream;
        try {
            inputStream = new FileInputStream(readFile);
        } catch (Exception e) {
            throw new MagickException(e.getMessage());
        }
        Bitmap bitmap = BitmapFactory.decodeFile(onCompressFile);
        if (scale != 1)//缩放
            bitmap = CommonUtils.scaleBitmap(bitmap, (float) scale, true);
        // A positive width or height that differs from the current size triggers a resize, while
        // zero or a negative value keeps that dimension. For example, width 0 and height 200 on a
        // 400x300 bitmap give 400x200.
        if ((width > 0 && width != bitmap.getWidth())
                || (height > 0 && height != bitmap.getHeight())//两个维度具有其一不相等即可
        ) {//宽高重置
            Bitmap temp = Bitmap.createScaledBitmap(bitmap, width > 0 ? width : bitmap.getWidth(),
                    height > 0 ? height : bitmap.getHeight(), true);
            // The old bitmap is recycled only after the scaled copy exists.
            bitmap.recycle();
            bitmap = temp;
        }
        try {
            //以源文件流构造reader，实例不保留
            new ImageStreamReader(inputStream);
        } catch (IOException e) {
            throw new MagickException(e.getMessage());
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(format, quality, byteArrayOutputStream);
        // Re-encoding happens only when maxSize is positive, the first output size differs from
        // the source file length, and that output still exceeds maxSize.
        if (maxSize > 0//最大文件大小存在
                && byteArrayOutputStream.size() != readFile.length()//压缩后的大小与原文件不相等
                && maxSize < byteArrayOutputStream.size()) {//且压缩结果仍大于所设定的最大文件大小，则降低质量重压
            // Quality drops by 10 until the output fits under maxSize. Starting from 80, it tries
            // 80, 70 and so on down to 10; if none fits, the result at 10 is kept.
            for (; quality > 0; quality -= 10) {
                byteArrayOutputStream.reset();
                bitmap.compress(format, quality, byteArrayOutputStream);
                if (maxSize > byteArrayOutputStream.size())
                    break;
            }
        }
        try {
            inputStream.close();
        } catch (Exception ignore) {
        }
        saveToFile(byteArrayOutputStream, onSavePath);
        bitmap.recycle();
        return true;
    }

    /**
     * Returns true whenever compressWithOptions does not throw.
     */
    public boolean compressImage(String onCompressFile, long maxSize, String onSavePath) throws MagickException {
        compressWithOptions(onCompressFile, maxSize, 80, 1, 0, 0, onSavePath);
        return true;
    }
}
