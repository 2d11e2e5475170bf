/*
 * Hosts an AR area-measuring screen: it picks one of two measuring implementations by device
 * maker, attaches it as a child fragment, and routes the back, clear and capture buttons to it.
 * The implementation reports back through MeasureListener callbacks, which advance stepState and
 * write the formatted area into tvResult. An observer on stepState then rebuilds the step hint and
 * shows or hides the hint and result views, so the callbacks change the UI only through that
 * LiveData and the result text.
 */
package com.obrodex.audiototext.ui.fragment.area

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.fragment.BaseBindingFragment
import app.ui.binding5.FragmentArMeasureLengthBinding
import app.measure.ar.ArMeasureFragment
import app.measure.ar.MeasureHolder
import app.measure.ar.config.MeasureConfig
import app.measure.ar.api.MeasureListener
import app.measure.ar.api.MeasureView
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.R
import java.util.Locale

@Route(path = "/app/MEASURE_AR_AREA")
class ArMeasureAreaFragment : BaseBindingFragment<FragmentArMeasureLengthBinding>(), MeasureListener {

    // Huawei devices use the second measuring implementation
    private val mSolution by lazy {
        if (Build.MANUFACTURER.equals(
                "Huawei",
                true
            )
        ) 1 else 0
    }

    /**
     * Built lazily on the first onError, so every later error reuses the same non-cancelable
     * dialog; it needs the host activity, so it must not be touched before the fragment is
     * attached.
     */
    private val mCommonTips by lazy {
        AlertDialog.Builder(requireBaseActivity())
            .setTitle("提示")
            .setMessage("您的手机暂不支持部分AR功能")
            .setCancelable(false)
            .setPositiveButton("确定", AreaCommonTipsClickListener(this, 0))
            .create()
    }

    /**
     * Set in initView; button handlers and formatArea use safe calls, so a null value skips the
     * action or falls back to "m" as the unit.
     */
    private var measureTool: MeasureView? = null

    /**
     * Step 0 shows the start-point hint, step 1 the polygon hint, and any other value (2 after a
     * closed area) hides the hint.
     */
    private val stepState = MutableLiveData(DEFAULT_STEP)

    override fun shouldShowStatusBar() = false

    override fun getLayoutId() = R.layout.fragment_ar_measure_length

    override fun initView(dataBinding: FragmentArMeasureLengthBinding) {
        // Each step value rebuilds the hint, coloring the key phrase with a span whose range comes
        // from indexOf; the else branch yields an empty string, which hides viewStep, and tvResult
        // is shown for any step above 0.
        observeLiveData(stepState) {
            val tip = when (it) {
                0 -> SpannableStringBuilder()
                    .append("步骤1:点击下方按钮选择测量的 ")
                    .append("起点")
                    .also { ssb ->
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FA5D5D")),
                            ssb.indexOf("起点"),
                            ssb.indexOf("起点") + "起点".length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                1 -> SpannableStringBuilder()
                    .append("步骤2:多次点击下方按钮绘制出 ")
                    .append("闭合的多边形")
                    .also { ssb ->
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FA5D5D")),
                            ssb.indexOf("闭合的多边形"),
                            ssb.indexOf("闭合的多边形") + "闭合的多边形".length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                else -> ""
            }
            mDataBinding.tvStep.text = tip
            mDataBinding.viewStep.setVisibleOrGone(!TextUtils.isEmpty(tip))
            mDataBinding.tvResult.setVisibleOrGone(it > 0)
        }
        val baseFragment: Fragment
        val tool: MeasureView
        // Either branch yields one object seen two ways: as a Fragment to attach and as a
        // MeasureView to drive; the ArMeasureFragment branch also copies the config into its
        // renderer.
        if (mSolution == 0) {
            val holder = MeasureHolder(mParameter)
            holder.measureListener = this
            baseFragment = holder
            tool = holder
        } else {
            val arFragment = ArMeasureFragment().apply {
                measureListener = this@ArMeasureAreaFragment
                measureConfig = mParameter
                renderer.measureConfig = mParameter
            }
            baseFragment = arFragment
            tool = arFragment
        }
        measureTool = tool
        baseFragment.setArguments(Bundle())
        tool.setMode(1)
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.container, baseFragment)
        transaction.commit()
        mDataBinding.btnBack.setOnClickActionCoroutine {
            requireBaseActivity().finish()
        }
        mDataBinding.btnClear.setOnClickActionCoroutine {
            measureTool?.clear()
        }
        mDataBinding.btnCamera.setOnClickActionCoroutine {
            measureTool?.clickCenter()
        }
    }

    /**
     * Built the first time initView reads it, then shared by whichever implementation is chosen.
     */
    private val mParameter: MeasureConfig by lazy {
        MeasureConfig.Builder().run {
            lineColor = Color.parseColor("#ff0084ff")
            fillColor = Color.rgb(255, 200, 200)
            startColor = Color.RED
            endColor = Color.BLUE
            iconRes = R.mipmap.top_ruler
            build()
        }
    }

    override fun onTrackingReady() {
        mDataBinding.tvGuideTip.setVisibleOrGone(false)
    }

    /**
     * Every error code shows the same dialog; the code value itself is not used.
     */
    override fun onError(code: Int) {
        mCommonTips.show()
    }

    /**
     * Length results are ignored on this area screen.
     */
    override fun onDefaultModeMeasured(length: Double) {

    }

    /**
     * postValue defers the step change to the main thread while the text is set at once, so
     * tvResult becomes visible only after the observer sees step 1.
     */
    override fun onLengthChanged(area: Double) {
        stepState.postValue(1)
        mDataBinding.tvResult.text = formatArea(area)
    }

    /**
     * Example: area 3.14159 with unit "cm" gives "3.14 cm^2" after the label; the fixed
     * Locale.CHINA keeps "." as the decimal separator.
     */
    private fun formatArea(area: Double): String {
        return String.format(
            Locale.CHINA,
            "测量出的面积：%.2f %s^2",
            area,
            measureTool?.unit ?: "m"
        )
    }

    /**
     * Step 2 falls to the observer's else branch, hiding the hint while tvResult stays visible
     * with the closed area.
     */
    override fun onOtherModeMeasured(closedArea: Double) {
        stepState.postValue(2)
        mDataBinding.tvResult.text = formatArea(closedArea)
    }

    companion object {
        private const val DEFAULT_STEP = 0
    }
}
