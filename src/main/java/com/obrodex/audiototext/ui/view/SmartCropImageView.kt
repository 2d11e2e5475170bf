/*
 * Ties a crop view to one RCOcrResultBean. Loading reads its original file, applies its filter and
 * rotation, shows the result and places the crop corners, and each edit writes back into that bean
 * and clears its taskTag. setData, setFilter, toggleCropMode and the rotations each post a
 * main-thread coroutine that first cancels the previous job of the same kind, so different kinds
 * can overlap. Corners are kept in the bean as fractions of the bitmap size, and setData must come
 * first because the bean is lateinit.
 */
package com.obrodex.audiototext.ui.view

import app.ui.helpers.DimensionUtils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import com.obrodex.audiototext.model.bean.RCFilter
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.utils.BitmapUtils

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.utils.FileUtils
import me.pqpo.smartcropperlib.SmartCropper

class SmartCropImageView : RcCropImageView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * When true, drawOverlay skips the crop frame and only the picture is drawn.
     */
    var suppressDraw = false
    private lateinit var data: RCOcrResultBean
    private var cropMode: CropMode = CropMode.SMART
    /**
     * While true, onTouchEvent returns false without calling the base class, so the corners can't
     * be dragged.
     */
    var loading = false
    var onCropModeChange: ((CropMode) -> Unit)? = null
    var onTouchDown: (() -> Unit)? = null
    var onTouchUp: (() -> Unit)? = null
    /**
     * There is one job slot per kind of work, and each starter cancels only its own slot, so a
     * rotation and a filter reload may run at the same time.
     */
    private var rotateJob: Job? = null
    private var filterJob: Job? = null
    private var cropJob: Job? = null
    /**
     * Exceptions from the base drawing code are printed and swallowed, so one bad frame does not
     * end the app.
     */
    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun drawOverlay(canvas: Canvas?) {
        if (suppressDraw) return
        super.drawOverlay(canvas)
    }

    override fun setCropPoints(cropPoints: Array<out Point?>?) {
        super.setCropPoints(cropPoints)
        // This requires that setData has already run, or reading the lateinit data throws.
        data.points = cropPointF
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Actions are handled only when the base class consumed the event.
        val result = if (loading) false else super.onTouchEvent(event)
        if (result) {
            // Every consumed action other than ACTION_UP calls onTouchDown, moves included, so it
            // can fire many times during one drag.
            when (event?.action) {
                MotionEvent.ACTION_UP -> {
                    // Finishing a drag always leaves full mode, because hand-placed corners count
                    // as a smart crop.
                    cropMode = CropMode.SMART
                    onCropModeChange?.invoke(cropMode)
                    data.isCropAll = cropMode == CropMode.FULL
                    onTouchUp?.invoke()
                    data.points = cropPointF
                    data.taskTag = ""
                }

                else -> onTouchDown?.invoke()
            }
        }
        return result
    }

    fun rotateLeft() {
        rotateBitmapByDegree(-90)
    }

    fun rotateRight() {
        rotateBitmapByDegree(90)
    }

    fun toggleCropMode(): CropMode {
        when (cropMode) {
            CropMode.SMART -> cropMode = CropMode.FULL
            CropMode.FULL -> cropMode = CropMode.SMART
        }
        // This goes through setCropMode so the listener, the bean flag and the corners all follow,
        // not just the field.
        setCropMode(cropMode)
        return cropMode
    }

    /** [block] gets true while the whole picture is the crop area. */
    @JvmName("setOnCropAllChange")
    fun setOnCropModeChange(block: (Boolean) -> Unit) {
        onCropModeChange = { block(it == CropMode.FULL) }
    }

    /**
     * Cuts the crop area out of the shown picture (straightened), saves it as [result]'s crop file and
     * tells the editing pages the picture changed.
     */
    suspend fun saveCrop(result: RCOcrResultBean) {
        // Corners and bitmap are read before switching to the IO thread, so the crop uses the view
        // state at call time.
        val points = cropPoints
        val bitmap = bitmap
        val path = withContext(Dispatchers.IO) {
            // If the corners are invalid, the whole bitmap is saved uncut.
            val cropped = if (isPointsValid(points) && bitmap != null) SmartCropper.crop(bitmap, points) else bitmap
            cropped?.let { FileUtils.savePhoto(it) }
        } ?: return
        result.cropFile = path
        LiveEventBus.get<RCEvent>("KEY_IMAGE_EDIT_UPDATE").post(RCEvent.UpdateImage(result))
    }

    fun setData(data: RCOcrResultBean) {
        this.data = data
        // Passing true recomputes the corners from the bean's stored fractions and isCropAll once
        // the image is loaded.
        handlerFilterAndPoints(data, true)
    }

    fun setFilter(filter: RCFilter) {
        data.filter = filter
        data.taskTag = ""
        // Only the image is rebuilt here, and the corners are not recomputed.
        handlerFilterAndPoints(data, false)
    }

    private fun setCropMode(mode: CropMode) {
        cropMode = mode
        onCropModeChange?.invoke(mode)
        data.isCropAll = mode == CropMode.FULL
        data.taskTag = ""
        // The flag and callback change at once, but the corners come later from a posted,
        // cancellable job, and stored points are passed as null.
        post {
            cancelTask(cropJob)
            cropJob = GlobalScope.launch(Dispatchers.Main) {
                try {
                    val bitmap = bitmap
                    val points = BitmapUtils.getCropPoints(
                        bitmap,
                        mode == CropMode.FULL,
                        null,
                        true,
                        this@SmartCropImageView
                    )
                    setCropPoints(points)
                } catch (e: Throwable) {
                    Log.e("SmartCropImageView", "setPath: ", e)
                }
            }
        }
    }

    // Reloads the original image, applies filter and rotation, and optionally recomputes the crop points.
    private fun handlerFilterAndPoints(data: RCOcrResultBean, handlerPoints: Boolean) {
        post {
            cancelTask(filterJob)
            filterJob = GlobalScope.launch(Dispatchers.Main) {
                try {
                    val original = BitmapUtils.loadBitmap(data.originalFile)
                    val filtered = BitmapUtils.filterBitmap(data.filter, original)
                    // The filter is applied to the unrotated original and then the total
                    // data.rotate is applied once, so turns never stack on an already rotated
                    // bitmap.
                    val rotated = BitmapUtils.rotateBitmap(filtered, data.rotate)
                    setImageBitmap(rotated)
                    if (handlerPoints) {
                        val points = BitmapUtils.getCropPoints(
                            rotated,
                            data.isCropAll,
                            data.points,
                            true,
                            this@SmartCropImageView
                        )
                        setCropPoints(points)
                        // The mode is restored from the bean so the UI matches the loaded item.
                        cropMode = if (data.isCropAll) CropMode.FULL else CropMode.SMART
                        onCropModeChange?.invoke(cropMode)
                    }
                } catch (e: Throwable) {
                    Log.e("SmartCropImageView", "setData1: ", e)
                }
            }
        }
    }

    private fun rotateBitmapByDegree(degree: Int) {
        post {
            cancelTask(rotateJob)
            rotateJob = GlobalScope.launch(Dispatchers.Main) {
                // With no bitmap nothing changes, data.rotate included.
                val bitmap = bitmap ?: return@launch
                // The old size is kept because the corner mapping below needs the pre-rotation
                // width and height.
                val width = bitmap.width
                val height = bitmap.height
                val rotated = BitmapUtils.rotateBitmap(bitmap, degree)
                setImageBitmap(rotated)
                val cropPoints = cropPoints
                if (cropPoints == null) {
                    resetCropPoints()
                } else {
                    // Map the crop corners onto the rotated bitmap, shifting the corner order by one.
                    val points = arrayOfNulls<Point>(4)
                    // For a clockwise turn, (x, y) becomes (oldHeight - y, x) and corner i moves
                    // to slot (i+1)%4. On a 400x300 bitmap, (100, 50) becomes (250, 100) in the
                    // 300x400 result.
                    if (degree > 0) {
                        for (i in 0 until 4) {
                            val index = (i + 1) % 4
                            points[index] = cropPoints[i]
                            val x = points[index]?.x
                            points[index]?.x = height - points[index]!!.y
                            points[index]?.y = x!!
                        }
                    } else {
                        // For a counter-clockwise turn, slot i takes corner (i+1)%4 and (x, y)
                        // becomes (y, oldWidth - x). On a 400x300 bitmap, (100, 50) becomes (50,
                        // 300).
                        for (i in 0 until 4) {
                            points[i] = cropPoints[(i + 1) % 4]
                            val x = points[i]?.x
                            points[i]?.x = points[i]!!.y
                            points[i]?.y = width - x!!
                        }
                    }
                    setCropPoints(points)
                }
                // Kotlin's % keeps the sign, so the angle stays between -270 and 270. From 0, one
                // left turn gives -90, and four right turns give 0.
                data.rotate = (data.rotate + degree) % 360
                data.taskTag = ""
                // Re-applying the current mode posts another job that recalculates the corners on
                // the rotated bitmap after the mapped ones were set.
                setCropMode(cropMode)
            }
        }
    }

    /**
     * A null job is ignored, and cancelling an already finished job has no effect.
     */
    private fun cancelTask(job: Job?) {
        try {
            job?.cancel(CancellationException("取消"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * This is 20 dp in pixels, computed once when the companion is first used.
         */
        var DEFAULT_MARGIN = DimensionUtils.dpToPx(20f)
    }

    /**
     * Each corner is divided by the bitmap size, so (200, 150) on a 400x300 bitmap becomes (0.5,
     * 0.5). These fractions are what handlerFilterAndPoints later passes back to getCropPoints.
     */
    private val cropPointF: List<PointF> get() {
        val points = cropPoints
        val bitmap = bitmap
        val width = bitmap.width
        val height = bitmap.height
        val list = ArrayList<PointF>()
        for (point in points) {
            val x = point.x * 1f / width
            val y = point.y * 1f / height
            val pf = PointF(x, y)
            list.add(pf)
        }
        return list
    }
}
