/*
 * Prepares a local photo, uploads it to the ID-photo API and downloads the processed result to a
 * local file. getMask and getCustomMask follow the same path. handleOriginImage normalises the
 * source for EXIF rotation, mirroring, size limits and re-encoding. buildRequestParts packs the
 * form fields and the file into a multipart request, and handlerDownload fetches the returned
 * image URL through the time service and stores it through LocalService. Intermediate files are
 * created under FileUtils.tempOut, and each superseded one is passed to
 * FileUtils.deleteFileIfCreateByApp.
 */
package com.obrodex.audiototext.model.repository.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log

import com.obrodex.audiototext.utils.CommonUtils
import network.api.IdPhotoApi
import network.api.ServerTimeApi
import translation.dict.dao.LocalService
import app.scanner.core.data.repository.IdPhotoRepository
import app.image.util.ImageSaver
import app.image.ImageCompressor

import com.hudun.mediakits.fftools.FFmpegCmd
import com.obrodex.audiototext.model.bean.SpecResp
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.utils.BitmapUtils
import com.obrodex.audiototext.model.repository.BaseRepository
import com.obrodex.audiototext.utils.FileUtils

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URLEncoder
import java.util.HashMap
import java.util.UUID

import kotlin.math.max
import kotlin.math.min

import magick.MagickException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import photo.meta.exif.reader.core.ExifReader
import photo.meta.exif.reader.core.JBooleanBasicNode

/**
 * The time service is used both by BaseRepository and for downloading result images in
 * handlerDownload.
 */
class IdPhotoRepoImpl(
    private val idPhotoService: IdPhotoApi,
    private val localService: LocalService,
    private val timeService: ServerTimeApi,
) : BaseRepository(timeService), IdPhotoRepository {

    override suspend fun loadLocalImage(path: String): String {
        return localService.loadLocalImage(path)
    }

    /**
     * Fetches photo specs for the given tab through safeApiCall, passing an empty string as the
     * second argument.
     */
    override suspend fun getSpec(tab: Int?): SpecResp {
        return safeApiCall {
            idPhotoService.getPhotoSpecs(tab, "")
        }
    }

    /**
     * Preset-spec variant. It passes peopleNumber 0, so no people_number field is sent, and it
     * always sends photo_spec; width and height go out only when spec is "0". An empty path fails
     * with OcrException(20018) before any file work. Returns the local path of the downloaded
     * result, or "" when the response has no image URL.
     */
    override suspend fun getMask(
        account: String, userToken: String, path: String, spec: String, w: Int, h: Int
    ): String {

        if (TextUtils.isEmpty(path)) {
            throw OcrException(20018)
        }
        val acceptPath = handleOriginImage(path)
        val pair = buildRequestParts(account, userToken, w, h, File(acceptPath), 0, spec)
        val requestBodyMap = pair.first
        val photo_image = pair.second
        val response = safeApiCall { idPhotoService.uploadQuickPhoto(requestBodyMap, photo_image) }
        Log.d(
            "IdPhotoRepoImpl",
            "getMask() called with: account = $response, acceptPath = $acceptPath, path = $path, spec = $spec, w = $w, h = $h"
        )
        val photo_image1 = response.photo_image
        return handlerDownload(photo_image1)
    }

    /**
     * Custom-size variant. spec is null, so no photo_spec field is sent, w and h are sent whenever
     * both are non-zero, and people_number is sent when it is non-zero.
     */
    override suspend fun getCustomMask(
        account: String,
        userToken: String,
        path: String,
        w: Int,
        h: Int,
        peopleNumber: Int
    ): String {
        if (TextUtils.isEmpty(path)) {
            throw OcrException(20018)
        }
        val acceptPath = handleOriginImage(path)

        Log.d(
            "IdPhotoRepoImpl", buildString {
                append("getMask() called with: account = ")
                append(", acceptPath = ").append(acceptPath).append(", path = ").append(path)
                append(", spec = ").append(", w = ").append(w).append(", h = ").append(h)
            }
        )
        val pair = buildRequestParts(account, userToken, w, h, File(acceptPath), peopleNumber, null)
        val requestBodyMap = pair.first
        val photo_image = pair.second
        val response =
            safeApiCall { idPhotoService.uploadCustomPhoto(requestBodyMap, photo_image) }
        Log.d(
            "IdPhotoRepoImpl", buildString {
                append("getMask() called with: account = ").append(response)
                append(", acceptPath = ").append(acceptPath).append(", path = ").append(path)
                append(", spec = ").append(", w = ").append(w).append(", h = ").append(h)
            }
        )
        val photo_image1 = response.photo_image
        return handlerDownload(photo_image1)
    }

    //下载文件
    private suspend fun handlerDownload(photo_image: String?): String {
        // A null or empty URL means no result image, and callers get "" instead of an exception.
        if (photo_image.isNullOrEmpty()) {
            return ""
        }
        // The text before the first "?" is passed to saveResponseBody as the file name; for
        // example "a/b.jpg?t=1" gives "a/b.jpg".
        val fileNames = photo_image.split("?").toTypedArray()
        if (fileNames.isEmpty()) {
            return ""
        }
        val responseBody = timeService.downloadFile(photo_image)
        val outputFile =
            localService.saveResponseBody(responseBody, fileNames[0], "")
        // A missing file after saving is reported as OcrException(20007).
        if (!outputFile.exists()) {
            throw OcrException(20007)
        }

        return outputFile.absolutePath
    }

    /**
     * Returns a path to an upright, size-limited copy of the image at element. The steps run in
     * order: read the EXIF orientation, reject extreme aspect ratios, rescale, shrink files over 3
     * MB, rotate and save, then optionally mirror with ffmpeg. An IOException while reading EXIF
     * is printed and not rethrown.
     */
    private suspend fun handleOriginImage(element: String?): String {

        val exifReader = ExifReader()
        requireNotNull(element) { "Argument is null" }
        try {
            BufferedInputStream(FileInputStream(element)).use { `is` ->
                exifReader.readFrom(`is`, 63)
            }
        } catch (ignore: IOException) {
            ignore.printStackTrace()
        }
        val tagId: Int = ExifReader.ORIENTATION
        var rotation = 0
        var mode = ""
        // The second argument is -1 when the tag's count is 0; otherwise it is the tag id shifted
        // right by 16 bits.
        val current: JBooleanBasicNode? = exifReader.getTag(
            tagId, if (exifReader.getTagCounts().get(tagId) == 0) -1 else tagId ushr 16
        )
        if (current != null) {
            // The orientation value comes from the tag that current.nextTagId points to, converted
            // from LongArray to IntArray. Only the first element is used, and a missing or empty
            // array leaves ent null, so no rotation or flip is applied.
            val tagId1: Int = current.nextTagId.toInt()
            val tag: JBooleanBasicNode? = exifReader.getTag(
                tagId1, if (exifReader.getTagCounts().get(tagId1) == 0) -1 else tagId1 ushr 16
            )
            val longs: LongArray? = tag?.let { it.value as? LongArray }
            var ints: IntArray? = null
            if (longs != null) {
                ints = IntArray(longs.size)
                for (index in longs.indices) {
                    ints[index] = longs[index].toInt()
                }
            }
            val ent: Int?
            ent = if (ints != null && ints.isNotEmpty()) {
                ints[0]
            } else {
                null
            }
            // EXIF orientation values map to angles as 3/4 → 180, 5/6 → 90 and 7/8 → 270; 1, 2 and
            // null keep 0.
            when (ent) {
                3, 4 -> rotation = 180
                5, 6 -> rotation = 90
                7, 8 -> rotation = 270
            }
            // mirrored orientations are flipped back with ffmpeg afterwards
            if (ent == 2 || ent == 5 || ent == 4 || ent == 7) {
                mode = "ffmpeg -i %s -vf hflip -y %s"
            }
        }
        //判断是否超过  3M
        //判断宽高是否大于 1800  大于则压缩
        val outputPath = arrayOfNulls<String>(1)
        outputPath[0] = element
        val options = BitmapUtils.getBitmapOptions(element)
        var bitmapWidth = options.outWidth
        var bitmapHeight = options.outHeight
        val maxValue = max(bitmapWidth, bitmapHeight)
        val minValue = min(bitmapWidth, bitmapHeight)

        val maxX = 1800
        val minX = 50
        // Images whose short side is less than 50/1800 (about 2.8%) of the long side are rejected
        // with OcrException(20019); for example, 100×4000 gives 0.025 and fails. Because of this
        // check, a long side over 1800 and a short side under 50 can never both hold, so at most
        // one scale rule below applies.
        if (minValue / maxValue.toFloat() < minX / maxX.toFloat()) {
            throw OcrException(20019)
        }
        //比例 宽高 = 1 不调整
        var scale = 1F
        // For example, 3600×2400 gives scale 0.5 → 1800×1200, and 40×600 gives scale 1.25 →
        // 50×750. An image of 1000×800 keeps scale 1, and no copy is made.
        if (maxValue > maxX) {
            scale = maxX / maxValue.toFloat()
        }
        if (minValue < minX) {
            scale = minX / minValue.toFloat()
        }
        if (scale != 1f) {
            val newPath = outputPath[0].let {
                compressImage(it!!, scale)
            }
            FileUtils.deleteFileIfCreateByApp(outputPath[0])
            outputPath[0] = newPath
        }

        val outputFile = File(outputPath[0])
        // Files over 3 × 1024 × 1024 = 3,145,728 bytes are recompressed. A PNG is first re-encoded
        // at full size to a .jpeg temp path, and then ImageCompressor writes a new JPEG using that
        // byte count as its limit.
        if (outputFile.length() > 3 * 1024 * 1024) {
            val sourcePath = outputPath[0]!!
            if (sourcePath.lowercase().endsWith(".png")) {
                val newPath = compressImage(outputPath[0]!!, 1F)
                FileUtils.deleteFileIfCreateByApp(outputPath[0])
                outputPath[0] = newPath
            }
            val newPath = newTempJpegPath()
            ImageCompressor.InstanceHolder.instance.compressImage(
                outputPath[0], (3 * 1024 * 1024).toLong(), newPath
            )
            FileUtils.deleteFileIfCreateByApp(outputPath[0])
            outputPath[0] = newPath
        }
        // The decoded bitmap is rotated by the EXIF angle and is saved again through LocalService
        // in every case, so the returned path is the one saveImageToFile produces, even when no
        // scaling happened.
        var originBitmap = BitmapFactory.decodeFile(outputPath[0])
        originBitmap = BitmapUtils.rotateBitmap(originBitmap!!, rotation!!)
        val outputFile1 =
            localService.saveImageToFile(originBitmap)
        outputPath[0] = outputFile1.absolutePath
        // For mirrored orientations, the format string receives the input and output paths and is
        // split on spaces into ffmpeg arguments. outputPath is shared as a one-element array so
        // the listener can replace the path with the flipped file.
        if (!TextUtils.isEmpty(mode)) {
            val newPath = newTempJpegPath()
            val cmd = String.format(mode, outputPath[0], newPath)
            FFmpegCmd.execute(
                cmd.split(" ", limit = 0).toTypedArray(),
                FfmpegHandlerListener(outputPath, newPath)
            )
        }
        return outputPath[0]!!
    }

    /**
     * Decodes path, scales both sides by scale (skipped when scale is 1) and writes the result at
     * quality 100. The format is whatever CommonUtils.getCompressFormat picks for output, which
     * defaults to a new .jpeg temp path. A missing source or an output with no matching format
     * raises MagickException.
     */
    @Throws(MagickException::class)
    private fun compressImage(
        path: String, scale: Float,
        output: String = newTempJpegPath()
    ): String {
        if (!FileUtils.isFileExist(path)) {
            throw MagickException("Source file do not exist!")
        }
        val compressFormat = CommonUtils.getCompressFormat(output)
            ?: throw MagickException("Unsupported output format!")
        var bitmap = BitmapFactory.decodeFile(path)
        if (scale != 1f) {
            val scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true
            )
            bitmap.recycle()
            bitmap = scaledBitmap
        }
        val baos = ByteArrayOutputStream()
        bitmap.compress(compressFormat, 100, baos)
        ImageSaver.saveToFile(baos, output)
        bitmap?.recycle()
        return output
    }

    /**
     * Builds the form fields and the file part for both upload calls. account and usertoken are
     * skipped when null or empty. photo_width and photo_height are sent only if both are non-zero
     * and spec is null or "0". people_number is sent only when non-zero, and photo_spec whenever
     * spec is non-null.
     */
    private fun buildRequestParts(
        account: String?,
        userToken: String?,
        w: Int,
        h: Int,
        file: File,
        peopleNumber: Int,
        spec: String?
    ): Pair<HashMap<String, RequestBody>, MultipartBody.Part> {
        var requestBodyMap = HashMap<String, RequestBody>()
        if (!account.isNullOrEmpty()) {
            requestBodyMap["account"] = CommonUtils.toMultipartBody(account)
        }
        if (!userToken.isNullOrEmpty()) {
            requestBodyMap["usertoken"] = CommonUtils.toMultipartBody(userToken)
        }
        if (w != 0 && h != 0 && (spec == null || "0" == spec)) {
            requestBodyMap["photo_width"] = CommonUtils.toMultipartBody("$w")
            requestBodyMap["photo_height"] = CommonUtils.toMultipartBody("$h")
        }
        if (peopleNumber != 0) {
            requestBodyMap["people_number"] = CommonUtils.toMultipartBody("$peopleNumber")
        }
        if (spec != null) {
            requestBodyMap["photo_spec"] = CommonUtils.toMultipartBody(spec)
        }
        val requestFile: RequestBody = file.asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        // The part's file name is URL-encoded as UTF-8, so "my photo.jpeg" becomes
        // "my+photo.jpeg"; if encoding throws, the raw name is used instead.
        val filename = try {
            URLEncoder.encode(file.name, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
            file.name
        }
        val photo_image =
            MultipartBody.Part.createFormData("photo_image", filename, requestFile)
        return Pair(requestBodyMap, photo_image)
    }

    /**
     * Each call yields a distinct UUID-named .jpeg path inside FileUtils.tempOut; the file itself
     * is not created here.
     */
    fun newTempJpegPath(): String {
        return String.format("%s/%s.jpeg", FileUtils.tempOut.absolutePath, UUID.randomUUID())
    }

    /**
     * Holds the shared outputPath array from handleOriginImage and the ffmpeg output path to
     * switch to on success.
     */
    private class FfmpegHandlerListener(
        private val outputPath: Array<String?>,
        private val dest: String
    ) : FFmpegCmd.OnCmdListener {
        override fun onFfmpegHandlerBegin() {
        }

        override fun onProgress(progress: Int, maxProgress: Int) {
        }

        override fun onFfmpegHandlerEnd(isSuccess: Int, message: String?) {
            // A result code of 0 counts as success, and the old file goes to
            // FileUtils.deleteFileIfCreateByApp before slot 0 takes dest. Any other code leaves
            // the unflipped path in place.
            if (isSuccess == 0) {
                FileUtils.deleteFileIfCreateByApp(outputPath[0])
                outputPath[0] = dest
            }
        }

    }
}
