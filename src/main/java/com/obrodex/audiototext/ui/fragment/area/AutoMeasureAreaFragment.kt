/*
 * Shows the image from the "path" argument in a polygon view where the user places points, with
 * undo, redo and clear acting on the view's two point lists. Measuring checks that points exist
 * and the polygon is closed, renders the view into a bitmap cropped to the image bounds, and
 * passes it with an area text to a view model shared with the host activity. Each record that view
 * model then emits opens the image count preview route. Arguments are read lazily, on first
 * access.
 */
package com.obrodex.audiototext.ui.fragment.area

import app.base.ui.ext.view.setOnClickActionCoroutine
import app.frame.base.ext.view.showBetterToastDelayed
import app.ui.widget.title.TitleConfig
import app.ui.widget.title.TitleConfigBuilder
import app.ui.binding5.PolygonPanelBinding
import app.measure.area.ui.AlbumFragment
import app.measure.area.ui.AreaPolygonListener

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bravotra.mesurecore.view.PolygonView
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.ui.view.AreaUnit

import java.util.Locale

@Route(path = "/app/AUTO_MEASURE_AREA")
class AutoMeasureAreaFragment : AlbumFragment<PolygonPanelBinding>() {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Falls back to an empty path when there are no arguments or no "path" key.
     */
    private val originalPath: String by lazy {
        arguments?.getString("path") ?: ""
    }

    val mHeight: Float by lazy {
        arguments?.getFloat("height", 1f) ?: 1f
    }

    //单位
    private val mAreaUnit: AreaUnit by lazy {
        (arguments?.getSerializable("unit") ?: AreaUnit.M) as AreaUnit
    }

    /**
     * Maps each AreaUnit to the matching PolygonView unit; as a when expression over the enum,
     * adding an AreaUnit value requires a new branch here.
     */
    val mUnit: PolygonView.Unit by lazy {
        when (mAreaUnit) {
            AreaUnit.M -> PolygonView.Unit.m
            AreaUnit.CM -> PolygonView.Unit.cm
            AreaUnit.MM -> PolygonView.Unit.mm
            AreaUnit.KM -> PolygonView.Unit.km
        }
    }

    override fun getTitleConfig(): TitleConfig {
        return TitleConfigBuilder(
            com.hd.trans.R.mipmap.black_back,
            null
        ).create()
    }

    /**
     * Scoped to the host activity, so the same instance outlives this fragment and is shared with
     * the activity's other fragments.
     */
    private val viewModel: AutoMeasureViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return 2131493102
    }

    override fun initView(dataBinding: PolygonPanelBinding) {
        TransInit.getTrackerListener().view("面积精准测量结果页面")
        mDataBinding.polygonView.setOnBorderClickListener(AreaPolygonListener(this))
        Glide.with(this).load(originalPath).into(mDataBinding.polygonView)
        //恢复上一步
        mDataBinding.btnRedo.setOnClickActionCoroutine {
            val polygonView = mDataBinding.polygonView
            // Redo pops the last redo point back onto points, for example points 3 and redo 2
            // become 4 and 1; the listener gets both new sizes and invalidate redraws.
            if (polygonView.redoPoints.size > ZERO_VALUE) {
                val removeAt = polygonView.redoPoints.removeAt(
                    polygonView.redoPoints.size - 1
                )
                polygonView.points.add(removeAt)
                polygonView.pointsListener?.onPointsChanged(
                    polygonView.redoPoints.size,
                    polygonView.points.size
                )
                polygonView.invalidate()
            }
        }
        //撤销上一步 撤销到底返回到一步都没有的状态
        mDataBinding.btnUndo.setOnClickActionCoroutine {
            val polygonView = mDataBinding.polygonView
            // Mirror of redo: the last placed point moves onto the redo list, down to no points at
            // all.
            if (polygonView.points.size > ZERO_VALUE) {
                val removeAt =
                    polygonView.points.removeAt(polygonView.points.size - 1)
                polygonView.redoPoints.add(removeAt)
                polygonView.pointsListener?.onPointsChanged(
                    polygonView.redoPoints.size,
                    polygonView.points.size
                )
                polygonView.invalidate()
            }
        }
        // Clearing both lists at once also leaves nothing to redo.
        mDataBinding.btnClear.setOnClickActionCoroutine {
            val polygonView = mDataBinding.polygonView
            polygonView.points.clear()
            polygonView.redoPoints.clear()
            polygonView.pointsListener?.onPointsChanged(
                polygonView.redoPoints.size,
                polygonView.points.size
            )
            polygonView.invalidate()
        }
        mDataBinding.btnMeasure.setOnClickActionCoroutine {
            val polygonView = mDataBinding.polygonView
            // Uses the clear button's enabled state as the check for drawn points, ahead of the
            // closed check, so each failing case shows its own toast.
            if (!mDataBinding.btnClear.isEnabled) {
                "请先用手指划出闭合的多边形".showBetterToastDelayed()
            } else if (!polygonView.isClosed()) {
                "请用手指连接第一个点和最后一个点，让多边形闭合".showBetterToastDelayed()
            } else {
                // Two decimals with Locale.CHINA gives a dot separator; an area of 12.345 with
                // unit string "m" yields "合计面积：12.35 m²".
                val padV =
                    String.format(Locale.CHINA, "%.2f %s", polygonView.getPolygonArea(), polygonView.getUnitTypeString())
                val padVMsg = "合计面积：${padV}²"
                val bitmap = Bitmap.createBitmap(polygonView.width, polygonView.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Lays the view out again at its current bounds before it is drawn into the
                // bitmap.
                polygonView.layout(polygonView.left, polygonView.top, polygonView.right, polygonView.bottom)

                (polygonView.background ?: ColorDrawable(Color.WHITE)).draw(canvas)
                polygonView.draw(canvas)
                // Treats the drawable's left and top as equal margins on both sides; a 1080x1500
                // view with bounds top 150 crops to 1080x1200 starting at y 150.
                val rect = polygonView.drawable.bounds
                val fixBitmap =
                    Bitmap.createBitmap(
                        bitmap,
                        rect.left,
                        rect.top,
                        polygonView.width - rect.left * 2,
                        polygonView.height - rect.top * 2
                    )
                viewModel.autoMeasure(fixBitmap, originalPath, padVMsg)
            }
        }
        // The view model is bound before its record live data is observed.
        bindViewModel(viewModel)
        // Each record emission navigates with the record's lite form as paramOne and false as
        // paramTwo.
        observeLiveData(viewModel.recordLiveData) { data ->
            requireBaseActivity().run {
                ARouter.getInstance().build("/app/imageCountPreview")
                    .withParcelable("paramOne", data.asLite())
                    .withBoolean("paramTwo", false)
                    .navigation(this)
            }
        }
    }
}
