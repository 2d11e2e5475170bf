/*
 * Builds ConvertImageInfo entries from image paths and converts each one. The conversion is a
 * quality compression, a resize by a factor, a change of format, or OCR recognition for type 9,
 * and output goes to files named by FileUtils.getAlbumFileName. initList publishes the entries
 * through imageInfos. convert starts one async job for each entry that has a path, waits for them
 * all, then either posts progress and asks the media scanner to index the outputs or throws an
 * OcrException when no job succeeded. convertFile turns any exception into a false result, so one
 * bad image does not cancel the other jobs.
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
import com.obrodex.audiototext.model.bean.ConvertImageInfo
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.ImageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import magick.MagickException
import java.io.ByteArrayOutputStream
import java.io.File

class ImageConvertViewModel(val ocrRepo:OcrRepository):BaseViewModel() {

    /**
     * Posted from the IO block in initList, which is why postValue is used instead of setting the
     * value directly.
     */
    val imageInfos = MutableLiveData<ArrayList<ConvertImageInfo>>()
    val progress = MutableLiveData<Int>()
    val progressLiveData = progress as LiveData<Int>

    /**
     * Scale and quality are applied only when non-null, otherwise each entry keeps its own
     * defaults; e.g. three paths with scale 0.5 and quality null give three entries with scale
     * 0.5.
     */
    fun initList(list:List<String>,scale:Float?,quality:Int?){
        launch {
            execute(true) {
                CommonUtils.executeOnIo {
                    val tmpList=ArrayList<ConvertImageInfo>()
                    for (i in list){
                        tmpList.add(ConvertImageInfo(i))
                    }
                    tmpList.forEach{
                        if (scale!=null) it.scale=scale
                        if (quality!=null) it.quality=quality
                    }
                    imageInfos.postValue(tmpList)
                }
            }
        }
    }

    fun convert(list: List<ConvertImageInfo>, imageConvertType: Int, imgType:String,imageType: String?) {
        launch {
            execute(true) {
                convertAll(list,imageConvertType,imgType,imageType)
            }
        }
    }

    // The conversions run as children of the launching scope
    private suspend fun CoroutineScope.convertAll(list: List<ConvertImageInfo>, imageConvertType: Int,imgType:String,imageType: String?) {
        // Collects the output paths of successful jobs only; an OCR success adds an empty string.
        val result=ArrayList<String>()
        val count = list.size.toFloat()
        // Entries with a null path are dropped before any job starts, but count above still
        // includes them.
        list.filter {
            it.path != null
        }.map {
            // Every job is started before the first await, so they run concurrently; awaiting in
            // list order keeps result in input order.
            async {
                convertOne(imageConvertType, imageType,imgType, it)
            }
        }.forEach {
            val res = it.await()
            if (res.second) {
                result.add(res.first)
            }
        }

        // Partial success counts as success. The exception, with a code chosen by the convert
        // type, is thrown only when no job returned true, which includes the case where no entry
        // had a path.
        if (result.size>0){
            //所有已处理
            progress.postValue((100 * count / count).toInt())
            MediaScannerConnection.scanFile(CommonUtils.application, result.toTypedArray(), null, null)
        }else{
            when(imageConvertType){
                3->{
                    throw OcrException(20016)
                }
                5->{
                    throw OcrException(20017)
                }
                else->{
                    throw OcrException(20012)
                }
            }
        }

    }

    /**
     * Type 9 skips convertFile and its catch, so an exception from recognize or saveToGallery
     * propagates through await out of convertAll.
     */
    private suspend fun convertOne(
        imageConvertType: Int,
        imageType: String?,
        imgType: String,
        it: ConvertImageInfo
    ): Pair<String, Boolean> {
        return if (imageConvertType != 9) {
            CommonUtils.executeOnIo {
                convertFile(imageConvertType, imageType, it)
            }
        } else {
            val path=it.path
            // The path is non-null here because convertAll filtered out entries with null paths.
            val uri=ocrRepo.recognize(path!!,imgType)
            ImageUtil.saveToGallery(arrayOf(uri))
            Pair("",true)
        }
    }

    /**
     * Returns (outputPath, true) on success and ("", false) on any exception or unhandled type.
     */
    private fun convertFile(
        imageConvertType: Int,
        imageType: String?,
        it: ConvertImageInfo
    ): Pair<String, Boolean> {
        var result: Pair<String, Boolean>

        try {
            when (imageConvertType) {
                3 -> {
                    // The output keeps the source file's extension, unlike types 1 and 6 to 9,
                    // which take it from imageType.
                    val outputPath = FileUtils.getAlbumFileName(FileUtils.getExtension(it.path))
                    ImageCompressor.InstanceHolder.instance.compressWithOptions(
                        it.path,
                        0, it.quality, 1.0, 0, 0, outputPath
                    )
                    result = Pair(outputPath, true)
                }
                5 -> {
                    val path = it.path
                    // Used as a size multiplier: a 2000x1000 image with scale 0.5 becomes
                    // 1000x500, and toInt truncates any fractions.
                    val width = it.scale

                    val outputPath = FileUtils.getAlbumFileName(FileUtils.getExtension(path))

                    if (!File(path).exists()) {
                        throw MagickException("Source file do not exist!")
                    } else {
                        val outputFormat =
                            CommonUtils.getCompressFormat(outputPath) ?: throw MagickException(
                                "Unsupported output format!"
                            )
                        var bitmap = BitmapFactory.decodeFile(path)

                        // A scale of exactly 1 skips resizing and compresses the decoded bitmap as
                        // is.
                        if (width != 1f) {
                            val newBitmap = Bitmap.createScaledBitmap(
                                bitmap,
                                (bitmap.width * width).toInt(),
                                (bitmap.height * width).toInt(), true
                            )
                            bitmap.recycle()
                            bitmap = newBitmap
                        }
                        val result = ByteArrayOutputStream()

                        // Quality is fixed at 100 here, while type 1 uses the entry's quality.
                        bitmap.compress(outputFormat, 100, result)
                        ImageCompressor.saveToFile(result, outputPath)
                        bitmap.recycle()
                    }
                    result = Pair(outputPath, true)
                }
                1->{
                    //缩放
                    val orgPath = it.path
                    val ratio = it.scale

                    // A null imageType throws at this point, and the catch below reports it as a
                    // failure.
                    val tarPath = FileUtils.getAlbumFileName(imageType!!)
                    val inputFormat = CommonUtils.getCompressFormat(orgPath!!)
                    val outputFormat = CommonUtils.getCompressFormat(tarPath)
                    // The input format is only checked for being recognised; the actual decoding
                    // is done by BitmapFactory whatever the format.
                    if (inputFormat == null || outputFormat == null) {
                        throw MagickException("Unsupported input or output format!")
                    }
                    var bm = BitmapFactory.decodeFile(orgPath)

                    if (ratio != 1f) {
                        bm = CommonUtils.scaleBitmap(bm, ratio, true)
                    }
                    val out = ByteArrayOutputStream()

                    bm.compress(outputFormat, it.quality, out)

                    ImageCompressor.saveToFile(out, tarPath)
                    bm.recycle()
                    result = Pair(tarPath, true)
                }

                // These types change only the format, without resizing, at quality 100.
                6,
                7,
                8,
                9->{

                    val tarPath = FileUtils.getAlbumFileName(imageType!!)
                    val inputFormat = CommonUtils.getCompressFormat(it.path!!)
                    val outputFormat = CommonUtils.getCompressFormat(tarPath)
                    if (inputFormat == null || outputFormat == null) {
                        throw MagickException("Unsupported input or output format!")
                    }
                    val bm = BitmapFactory.decodeFile(it.path)

                    val out = ByteArrayOutputStream()

                    bm.compress(outputFormat, 100, out)

                    ImageCompressor.saveToFile(out, tarPath)
                    bm.recycle()
                    result = Pair(tarPath, true)
                }
                else->{
                    // An unknown type is reported as a failure without throwing.
                    result = Pair("", false)
                }
            }
        } catch (e: Exception) {
            // Any exception raised during the conversion ends up here, so only this one image
            // fails.
            e.printStackTrace()
            result = Pair("", false)
        }
        return result
    }
}
