package app.main.module.ui.crop.measure

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.listener2.OcrResultListener
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.utils.FileUtils
import java.io.File
import kotlin.math.abs

/**
 * The picture part of the crop page for area measurement (CropOneFragment with AreaMeasure; the
 * page sets [rcOcrResultBean]). Confirm measures the outlined area: the page's crop points (the
 * whole picture when there are none) are drawn on the picture, which is written to the
 * measurement file (mediaCompressOutPut/"measure", renamed by the page's view model), and the area
 * by the shoelace formula, in square pixels of the picture, becomes the page's selected content.
 */
class RCInnerMeasureCropOneFragment : Fragment() {
    var rcOcrResultBean: RCOcrResultBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bean = rcOcrResultBean
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(context).apply { setImageBitmap(bean?.let { BitmapFactory.decodeFile(it.originalFile) }) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(TextView(context).apply {
                setText(R.string.ocr_measure)
                setOnClickListener { measure() }
            })
        }
    }

    fun measure() {
        val bean = rcOcrResultBean ?: return
        val picture = BitmapFactory.decodeFile(bean.originalFile) ?: return
        val w = picture.width.toFloat()
        val h = picture.height.toFloat()
        val points = bean.points.ifEmpty { listOf(PointF(0f, 0f), PointF(w, 0f), PointF(w, h), PointF(0f, h)) }
        var twice = 0f
        points.forEachIndexed { i, p -> val q = points[(i + 1) % points.size]; twice += p.x * q.y - q.x * p.y }
        val marked = picture.copy(android.graphics.Bitmap.Config.ARGB_8888, true)
        val outline = Path().apply { moveTo(points[0].x, points[0].y); points.drop(1).forEach { lineTo(it.x, it.y) }; close() }
        Canvas(marked).drawPath(outline, Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 4f; color = Color.RED })
        File(FileUtils.mediaCompressOutPut, RCOcrType.AreaMeasure.ocr).outputStream().use {
            marked.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, it)
        }
        bean.selectContent = "${(abs(twice) / 2).toLong()} px²"
        (parentFragment as? OcrResultListener)?.onResultReady(bean)
    }
}
