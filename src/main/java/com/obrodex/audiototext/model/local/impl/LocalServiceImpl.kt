/*
 * Implements the app's local image and file work, with every method moving its work off the
 * caller's thread through the IO dispatcher or CommonUtils.executeOnIo. makePrintIdPhoto tiles one
 * photo across a 1200x1800 sheet. makeIdPhotos scales a photo to a spec size and redraws it over
 * one gradient background for each requested colour. imageCount prepares a document image, runs
 * the ScanCounter model on it and waits for its callback before saving a numbered overlay. The
 * last two methods stream a response body to disk and cut a file into roughly 1 MiB pieces.
 */
package com.obrodex.audiototext.model.local.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.Log
import com.obrodex.audiototext.utils.CommonUtils
import app.image.ImageCompressor
import translation.dict.dao.LocalService
import app.module.base.detect.DetectionComparator
import app.analytics.GradientColors
import com.obrodex.audiototext.imagecount.ModelManager
import com.obrodex.audiototext.imagecount.ScanCounter
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.SpecInfo
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.utils.BitmapUtils
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import magick.MagickException
import okhttp3.ResponseBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Collections
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

internal class LocalServiceImpl : LocalService {

  /**
   * Runs [func] on the IO dispatcher.
   */
  suspend fun <T> io(func: suspend () -> T): T = withContext(Dispatchers.IO) {
    func()
  }

  override suspend fun makePrintIdPhoto(path: String): String? {
    // Returns null when the photo is too large to fit twice each way. Otherwise it returns
    // whatever FileUtils.savePhoto gives back for the tiled sheet.
    val result = CommonUtils.executeOnIo {
      val bitmap = BitmapFactory.decodeFile(path)
      val bmWidth = 1200
      val bmHeight = 1800
      val photoWidth = bitmap.width
      val photoHeight = bitmap.height
      // Integer division means the photo must be at most 600 wide and 900 tall to pass this check.
      val resultBitmap = if (bmWidth / photoWidth >= 2 && bmHeight / photoHeight >= 2) {
        val space = 36
        // Tiles per axis are counted with a 36px gap before each tile, once for a portrait sheet
        // and once for a landscape one. For a 300x400 photo, portrait gives 3x4=12 and landscape
        // gives 5x2=10, so portrait wins.
        val widthNumber1 = (bmWidth - space) / (photoWidth + space)
        val heightNumber1 = (bmHeight - space) / (photoHeight + space)
        val widthNumber2 = (bmHeight - space) / (photoWidth + space)
        val heightNumber2 = (bmWidth - space) / (photoHeight + space)
        val type = widthNumber1 * heightNumber1 > widthNumber2 * heightNumber2
        val bm3Width = if (type) bmWidth else bmHeight
        val bm3Height = if (type) bmHeight else bmWidth
        val newBitmap = Bitmap.createBitmap(bm3Width, bm3Height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.parseColor("#ffffff"))
        val viewWidth = bm3Width
        val viewHeight = bm3Height
        val rowNumber = if (type) widthNumber1 else widthNumber2
        val columnNumber = if (type) heightNumber1 else heightNumber2
        // Leftover width is split evenly between left and right margins. For the 3-across example
        // this is (1200-900-144)/2=78, so the first tile starts at x=114.
        val l_r = (viewWidth - (photoWidth * rowNumber) - (space * (rowNumber + 1))) / 2
        val t_b = (viewHeight - (photoHeight * columnNumber) - (space * (columnNumber + 1))) / 2
        var top = space + t_b
        for (i in 0 until columnNumber) {
          var left = space + l_r
          for (j in 0 until rowNumber) {
            canvas.drawBitmap(bitmap, left.toFloat(), top.toFloat(), null)
            left += bitmap.width + space
          }
          top += bitmap.height + space
        }
        FileUtils.savePhoto(newBitmap)
      } else {
        null
      }
      resultBitmap
    }
    return result
  }

  override suspend fun makeIdPhotos(path: String, specInfo: SpecInfo): LinkedHashMap<String, String> {
    // The map is filled inside the IO block and returned after it ends. Keys are the colour tokens
    // from specInfo.colors; a repeated token overwrites the path saved for it earlier.
    val result = LinkedHashMap<String, String>()
    CommonUtils.executeOnIo {
      val dirFile = FileUtils.getTmpDir("idPhoto")
      if (!dirFile.exists()) {
        dirFile.mkdir()
      }
      //输出路径
      val outputPath = dirFile.absolutePath + File.separator + UUID.randomUUID() + ".png"
      val outWidth = specInfo.width
      val outHeight = specInfo.height
      // The MagickException type is only used to report failure here; no ImageMagick work happens
      // in this method.
      if (!FileUtils.isFileExist(path)) {
        throw MagickException("Source file do not exist!")
      }
      val format = CommonUtils.getCompressFormat(outputPath)
        ?: throw MagickException("Unsupported output format!")
      var bm = BitmapFactory.decodeFile(path)
      // The bitmap is rescaled only when its size differs from the spec. The original is recycled
      // straight after the copy is made.
      if (outWidth != bm.width || outHeight != bm.height) {
        val tmp = Bitmap.createScaledBitmap(bm, outWidth, outHeight, true)
        bm.recycle()
        bm = tmp
      }
      val out = ByteArrayOutputStream()
      bm.compress(format, 100, out)
      ImageCompressor.saveToFile(out, outputPath)
      bm.recycle()
      // Re-reads the PNG just written, so every colour variant starts from the same scaled image.
      val commonBitmap = BitmapFactory.decodeFile(outputPath)
      for (color in specInfo.colors.split(",")) {
        // Any unrecognised token falls through to the white background.
        val temp = when (color) {
          "red" -> "红"
          "blue" -> "蓝"
          "red_gradual" -> "红色渐变"
          "blue_gradual" -> "蓝色渐变"
          "gray_gradual" -> "灰色渐变"
          else -> "白"
        }
        val array = when (temp) {
          "白" -> GradientColors.whiteGradient
          "红" -> GradientColors.solidPink
          "蓝" -> GradientColors.solidBlue
          "蓝色渐变" -> GradientColors.blueToWhite
          "红色渐变" -> GradientColors.pinkToWhite
          "灰色渐变" -> GradientColors.grayToWhite
          "渐变蓝" -> GradientColors.blueToWhite
          else -> GradientColors.whiteGradient
        }
        val bitmap = if (commonBitmap != null && commonBitmap.height != 0 && commonBitmap.width != 0) {
          val newWidth = commonBitmap.width
          val newHeight = commonBitmap.height
          // 背景
          val createBitmap = Bitmap.createBitmap(newWidth, newHeight, commonBitmap.config!!)
          val canvas = Canvas(createBitmap)
          val paint = Paint()
          // The gradient runs top to bottom across the full height. CLAMP keeps the end colours if
          // the gradient is shorter than the image.
          val linearGradient = LinearGradient(
            0f, 0f, 0f, newHeight.toFloat(),
            array, null, Shader.TileMode.CLAMP
          )
          paint.setShader(linearGradient)
          canvas.drawRect(0f, 0f, newWidth.toFloat(), newHeight.toFloat(), paint)
          canvas.save()
          // The photo is drawn over the gradient, so only its transparent pixels show the
          // background.
          canvas.drawBitmap(commonBitmap, 0f, 0f, paint)
          createBitmap
        } else {
          null
        }
        val name = UUID.randomUUID().toString() + ".jpeg"
        var resultPath: String? = null
        bitmap?.let {
          val dir = FileUtils.getTempOut().absolutePath
          val dpi = specInfo.dpi
          var fos: FileOutputStream? = null
          try {
            val file = File(dir, name)
            fos = FileOutputStream(file)
            val bos = ByteArrayOutputStream()
            it.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            val imageData = bos.toByteArray()
            // Write the DPI into the JFIF header
            imageData[13] = 1
            imageData[14] = (dpi shr 8).toByte()
            imageData[15] = (dpi and 0xff).toByte()
            imageData[16] = (dpi shr 8).toByte()
            imageData[17] = (dpi and 0xff).toByte()
            fos.write(imageData)
            resultPath = file.absolutePath
          } catch (e: IOException) {
            e.printStackTrace()
          } finally {
            try {
              fos?.close()
            } catch (e: IOException) {
              e.printStackTrace()
            }
          }
        }
        // A colour whose JPEG failed to write is left out of the map rather than failing the whole
        // call.
        if (resultPath != null) {
          result[color] = resultPath
        }
      }
      // Deletes the intermediate PNG and also the caller's source file at path.
      commonBitmap.recycle()
      FileUtils.deleteFile(outputPath)
      FileUtils.deleteFile(path)
    }
    return result
  }

  override suspend fun saveImageToFile(bitmap: Bitmap, name: String, recycle: Boolean): File = io {
    val path = FileUtils.savePhoto(bitmap, recycle, name = name)
    return@io File(path)
  }

  /**
   * Returns the saved overlay path paired with the summary text built by the listener.
   */
  override suspend fun imageCount(recordName: String, ocrResultBean: RCOcrResultBean, modelBean: ModelManager.ModelBean): Pair<String, String> =
    CommonUtils.executeOnIo {
      val originalFile = ocrResultBean.originalFile
      val bitmap = BitmapUtils.loadBitmap(originalFile)
      val filter = ocrResultBean.filter
      val filterBitmap = BitmapUtils.filterBitmap(filter, bitmap)
      val rotate = ocrResultBean.rotate
      val rotateBitmap = BitmapUtils.rotateBitmap(filterBitmap, rotate)
      val isCropAll = ocrResultBean.isCropAll
      val points = ocrResultBean.points
      // cropBitmap turns the stored points (or the whole image when isCropAll is set) into the
      // corners that warpBitmap straightens.
      val points1 = BitmapUtils.cropBitmap(rotateBitmap, isCropAll, points)
      val warpBitmap = BitmapUtils.warpBitmap(rotateBitmap, points1)
      // 截取完毕
      var countResultBitmap: Bitmap? = null
      // The model reports through a callback, so this flag is how the coroutine learns the
      // callback has finished. AtomicBoolean lets the flag be set safely from another thread.
      val isDone = AtomicBoolean(false)
      val builder = StringBuilder()
      val resultListener = object : ScanCounter.ResultListener {
        override fun onStart() {
        }

        override fun onResults(listDetect: ArrayList<ScanCounter.Detection>?) {
          try {
          // The boxes are drawn on a copy, which keeps warpBitmap unmarked so it can be saved as
          // the plain image later.
          val bmp = Bitmap.createBitmap(warpBitmap)
          val list = listDetect!!
          val colorValue = modelBean.color
          val shape = modelBean.shape
          /* Sort the detections before labeling them */
          Collections.sort(list, DetectionComparator(ScanCounter.INSTANCE, list))
          val canvas = Canvas(bmp)
          val textPaint = Paint()
          textPaint.setAntiAlias(true)
          textPaint.style = Paint.Style.FILL_AND_STROKE

          val color = Color.parseColor(colorValue)
          val strokeColor = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color))
          val areaColor = Color.argb(100, Color.red(color), Color.green(color), Color.blue(color))
          var sumSize = 0f
          for (detection in list) {
            val size = detection.box.width()
            val size1 = detection.box.height()
            // Each box adds half of its shorter side. Boxes of 40x60 and 20x30 add 20 and 10,
            // giving a label text size of 15.
            val area = if (size < size1) 0.5f * size else 0.5f * size1
            sumSize += area
          }
          val temp = sumSize / list.size

          var count = 1
          /* Use stroke width as 2 pixel to ensure it does not take a lot of screen space */
          for (detection in list) {

            textPaint.style = Paint.Style.FILL
            // Fill uses alpha 100 so the object stays visible under the shape. The outline drawn
            // next is fully opaque.
            textPaint.color = areaColor
            if (shape == 0) {
              canvas.drawOval(detection.box, textPaint)
            } else {
              canvas.drawRect(detection.box, textPaint)
            }

            textPaint.style = Paint.Style.STROKE
            textPaint.strokeWidth = 2.0f
            textPaint.color = strokeColor
            if (shape == 0) {
              canvas.drawOval(detection.box, textPaint)
            } else {
              canvas.drawRect(detection.box, textPaint)
            }

            textPaint.textSize = temp
            textPaint.style = Paint.Style.FILL
            textPaint.color = Color.WHITE

            // Centres the label horizontally by its measured width. Because ascent is negative,
            // subtracting both ascent and descent puts the baseline at the vertical centre of the
            // box.
            val xPos = detection.box.left + (detection.box.width() - textPaint.measureText("" + count)) / 2.0f
            val yPos = detection.box.top + (detection.box.height() - textPaint.descent() - textPaint.ascent()) / 2.0f
            canvas.drawText("" + count, xPos, yPos, textPaint)
            ++count
          }
          builder.append("总计: ${list.size}")
          countResultBitmap = bmp
          } finally {
            isDone.set(true)
          }
        }
      }
      ScanCounter.INSTANCE.loadModel(ModelManager.getModelFileStorePath(modelBean))
      ScanCounter.INSTANCE.runModel(warpBitmap, modelBean.inputSize, resultListener)
      // Checks every 100ms while suspending, not blocking. The loop has no timeout, so it returns
      // only once onResults has run.
      while (!isDone.get()) {
        delay(100)
      }
      // A null result means the callback failed, and it is reported with error code 20026.
      if (countResultBitmap == null) {
        throw OcrException(20026)
      }
      // Saving the straightened image also records its path on the bean as cropFile, so callers
      // can reach the unannotated image.
      val file = saveImageToFile(warpBitmap, "${recordName}_原图_.jpg")
      ocrResultBean.cropFile = file.absolutePath
      val pair = saveImageToFile(countResultBitmap!!, "${recordName}.jpg").absolutePath to builder.toString()

      return@executeOnIo pair
    }

  override suspend fun writeResponseBodyToDisk(body: ResponseBody, url: String, name: String): File = io {
    val filePath = FileUtils.getDownloadFileName(url, name)
    body.contentLength()
    // use closes both streams even if the copy throws. Each read copies up to 4096 bytes until
    // read returns -1.
    body.byteStream().use { input ->
      FileOutputStream(filePath).use { output ->
        val buf = ByteArray(4096)
        while (true) {
          val n = input.read(buf)
          if (n == -1) break
          output.write(buf, 0, n)
        }
        output.flush()
      }
    }
    File(filePath)
  }

  override suspend fun splitFile(file: File): ArrayList<File> = io {
    val unit = 1 * 1024 * 1024L
    val files = ArrayList<File>()
    val accessFile = RandomAccessFile(file, "r")
    try {
      val fileSize = accessFile.length()
      // One is subtracted so the final full MiB is merged with the tail into the last chunk. A 3.5
      // MiB file gives fileCount=2, then chunks [0,1M), [1M,2M) and the remainder [2M,3.5M) as
      // index 2.
      val fileCount = (fileSize / unit).toInt() - 1
      var currBytes = 0L
      for (index in 0 until fileCount) {
        // The returned value becomes the start offset of the next chunk.
        currBytes = LocalHelper.splitChunk(file, index, currBytes, unit * (index + 1), files)
      }
      // For a file under 1 MiB, fileCount is -1, so the loop is skipped and the whole file becomes
      // one chunk with index -1. An empty file produces no chunks.
      if ((fileSize - currBytes) > 0) {
        LocalHelper.splitChunk(file, fileCount, currBytes, fileSize, files)
      }
    } finally {
      try {
        // A failure to close is only logged, so the list built so far is still returned.
        accessFile.close()
      } catch (e: Throwable) {
        Log.e("TAG", "splitFile: ", e)
      }
    }
    files
  }

}
