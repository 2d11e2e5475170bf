/*
 * Runs conversions for a single picture off the main thread and reports how they end. convert
 * picks a path by imageConvertType: compression to a target size through ImageCompressor, scaling
 * and re-encoding through the private compressImage, or, for type 9, recognition through ocrRepo
 * followed by a save to the gallery. A MagickException from the first two paths becomes an
 * OcrException code. A successful file is passed to the media scanner, and only then does progress
 * receive 100. getImageSize decodes a file on the IO side and hands its width and height to a
 * callback.
 */
package com.obrodex.audiototext.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrodex.audiototext.utils.CommonUtils
import app.data.repository.OcrRepository
import app.image.ImageCompressor
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.ImageUtil
import fakeawt.Dimension
import kotlinx.coroutines.CoroutineExceptionHandler
import java.io.ByteArrayOutputStream
import java.io.File
import magick.MagickException

class SingleImageConvertViewModel(val ocrRepo: OcrRepository) : BaseViewModel() {

    var convertingCount = 0
    var convertProgress = 0

    /** A failed conversion shows its message; the page stays. */
    val exceptionHandler = CoroutineExceptionHandler { _, e -> showError(e.message) }

    /**
     * convert writes this with postValue from inside its coroutine. Observers read it through
     * progress, which exposes it as read-only.
     */
    val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int> = mutableProgress

    private fun compressImage(
        sourcePath: String,
        destPath: String,
        targetWidth: Int,
        targetHeight: Int
    ) {
        // Both checks throw MagickException before anything is decoded, so convert's catch block
        // turns these failures into OcrException codes as well.
        val sourceFile = File(sourcePath)
        if (!sourceFile.exists()) {
            throw MagickException("Source file do not exist!")
        }
        // The compress format is looked up from the destination path, so the extension of destPath
        // decides the output encoding.
        val format = CommonUtils.getCompressFormat(destPath)
            ?: throw MagickException("Unsupported output format!")

        var inBitmap = BitmapFactory.decodeFile(sourcePath)
        // Scaling happens only when either side differs. For example, an 800x600 source asked for
        // 400x300 is scaled and the original bitmap recycled, while a 400x300 source asked for
        // 400x300 is re-encoded as it is.
        if (targetWidth != inBitmap.width || targetHeight != inBitmap.height) {
            val outBitmap = Bitmap.createScaledBitmap(inBitmap, targetWidth, targetHeight, true)
            inBitmap.recycle()
            inBitmap = outBitmap
        }
        val stream = ByteArrayOutputStream()
        // Encodes at quality 100 into memory first; ImageCompressor then writes those bytes to
        // destPath.
        inBitmap.compress(format, 100, stream)
        ImageCompressor.saveToFile(stream, destPath)
        inBitmap.recycle()
    }

    /**
     * 转换
     *
     * @param targetSize 压缩 目标大小
     * @param targetWidth 缩放 目标宽度
     * @param targetHeight 缩放 目标高度
     */
    fun convert(
        path: String,
        targetSize: Long = 1L,
        targetWidth: Int = 1,
        targetHeight: Int = 1,
        imageType: String = "",
        imageConvertType: Int
    ) {
        launch(exceptionHandler) {
            execute(true) {
                var isSuccess = false
                var destPath = ""
                // 9: 识别后保存到图库
                if (imageConvertType != 9) {
                    CommonUtils.executeOnIo {
                        try {
                            // The destination takes the source's extension, so compressImage's
                            // format lookup follows the input file type.
                            destPath = FileUtils.getAlbumFileName(FileUtils.getExtension(path))
                            when (imageConvertType) {
                                // 2: 按目标大小压缩
                                2 -> {
                                    ImageCompressor.InstanceHolder.instance.compressImage(path, targetSize, destPath)
                                }
                                else -> {
                                    compressImage(path, destPath, targetWidth, targetHeight)
                                }
                            }
                            isSuccess = true
                        } catch (e: MagickException) {
                            e.printStackTrace()
                            when (imageConvertType) {
                                2 -> throw OcrException(20016)
                                // Type 4 reports its own failure code.
                                4 -> throw OcrException(20017)
                                else -> throw OcrException(20012)
                            }
                        }
                    }
                } else {
                    // The single recognition result is wrapped in an array for saveToGallery. An
                    // empty returned name counts as a failure.
                    val name = arrayOf(ocrRepo.recognize(path, imageType)).run {
                        //保存识别图到图库
                        ImageUtil.saveToGallery(this)
                    }
                    isSuccess = name.isNotEmpty()
                }
                when {
                    // Registers destPath with the media scanner so that other apps can find the
                    // new file.
                    isSuccess -> {
                        //通知
                        MediaScannerConnection.scanFile(
                            CommonUtils.application,
                            arrayOf(destPath),
                            null,
                            null
                        )
                    }
                    // The failure codes match the catch block: 20016 for size compression and
                    // 20012 for other types. Type 4 matches no branch here; its failures are
                    // thrown from the catch block.
                    imageConvertType == 2 -> {
                        throw OcrException(20016)
                    }
                    // A type 9 run whose gallery save returned an empty name ends here with 20012,
                    // since 9 is neither 2 nor 4.
                    imageConvertType != 4 -> {
                        throw OcrException(20012)
                    }
                }

                // Reached only when no earlier step threw, so 100 is posted once the chosen
                // conversion path has finished.
                mutableProgress.postValue(100)
            }
        }
    }
    /**
     * 获取图片宽高
     *
     * @param block 回调宽高
     */
    fun getImageSize(
        path: String,
        block: (width:Int,height:Int) ->Unit
    ) {
        launch {
            execute {
                 // The block returns the size, or null when the file is missing. Because of the
                 // safe call that follows, block runs only for an existing file.
                 CommonUtils.executeOnIo {
                    try {
                        val sourceFile = File(path)
                        if (!sourceFile.exists()) {
                            throw MagickException("Source file do not exist!")
                        }
                        // Decodes the whole bitmap only to read its width and height.
                        val inBitmap = BitmapFactory.decodeFile(path)
                        return@executeOnIo Dimension(inBitmap.width,inBitmap.height)
                    } catch (e: MagickException) {
                        e.printStackTrace()
                        return@executeOnIo null
                    }
                }?.run {
                     block.invoke(width,height)
                 }
            }
        }
    }
}
