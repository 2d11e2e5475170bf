/*
 * Runs an AR length measurement screen. It picks one of two measuring components by device maker,
 * hosts it as a child fragment, and gets measuring callbacks through MeasureListener. Those
 * callbacks push a step number into stepLiveData, whose observer rebuilds the instruction text and
 * shows or hides the hint and result views. measureView stays null until initView runs, so
 * formatting and button actions before then fall back or do nothing.
 */
package com.obrodex.audiototext.ui.fragment.area

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.ui.binding5.FragmentArMeasureLengthBinding
import app.measure.ar.api.MeasureListener
import app.measure.ar.api.MeasureView
import app.measure.ar.config.MeasureConfig
import app.measure.ar.ArMeasureFragment
import app.measure.ar.MeasureHolder
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.fragment.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.R
import com.obrodex.audiototext.model.bean.RCOcrType
import java.util.Locale

/**
 * AR测量长度
 */
@Route(path = "/app/MEASURE_AR_LENGTH")
class ArMeasureLengthFragment : BaseBindingFragment<FragmentArMeasureLengthBinding>(), MeasureListener {

    /** 当前使用的测量组件 */
    private var measureView: MeasureView? = null

    /** 测量步骤LiveData */
    private val stepLiveData = MutableLiveData(INITIAL_STEP)

    /** 绘制参数 */
    private val mParameter by lazy {
        MeasureConfig.Builder().run {
            lineColor = Color.parseColor("#ff0084FF")
            //测量底纹的颜色
            fillColor = Color.rgb(255, 200, 200)
            //测量起始点icon 颜色
            startColor = Color.RED
            //测量终点icon 颜色
            endColor = Color.BLUE
            //测量终点icon
            iconRes = R.mipmap.ic_measure_dst
            build()
        }
    }

    /** 不支持AR功能时的提示弹窗 */
    private val mCommonTips by lazy {
        val builder = AlertDialog.Builder(requireBaseActivity())
        builder.setTitle("提示")
            .setMessage("您的手机暂不支持部分AR功能")
            .setCancelable(false)
            .setPositiveButton("确定", AreaCommonTipsClickListener(this, 1))
        builder.create()
    }

    /** 测量方案，华为设备为1，其他设备为0 */
    private val mSolution by lazy {
        // Gives 1 when the manufacturer string matches case-insensitively and 0 otherwise;
        // initView uses this to choose ArMeasureFragment (1) or MeasureHolder (0).
        if (Build.MANUFACTURER.equals("Huawei", ignoreCase = true)) 1 else 0
    }

    /** OCR类型 */
    private val mOcrType by lazy {
        // Falls back to MeasureArHeight when there are no arguments or no "ocrType" entry, so the
        // label says height unless width is passed.
        arguments?.getSerializable("ocrType") as RCOcrType?
            ?: RCOcrType.MeasureArHeight
    }

    /** 长度名称 */
    private val mLengthStr by lazy {
        if (mOcrType == RCOcrType.MeasureArWidth) "宽度" else "高度"
    }

    /** 隐藏提示View */
    override fun onTrackingReady() {
        mDataBinding.tvGuideTip.setVisibleOrGone(false)
    }

    /** 获取测量长度 */
    override fun onLengthChanged(length: Double) {
        // postValue delivers the step on the main thread later, so it is safe even if the callback
        // runs on another thread.
        stepLiveData.postValue(1)
        mDataBinding.tvResult.text = formatLength(length)
    }

    /** 格式化长度 */
    fun formatLength(length: Double): String {
        // With no component yet, or no unit from it, the unit is "m". For example, 1.234 then
        // formats as "1.23 m".
        val unit = measureView?.getUnit() ?: "m"
        return "测量出的${mLengthStr}：%.2f %s".format(Locale.CHINA, length, unit)
    }

    override fun onOtherModeMeasured(area: Double) {}

    override fun onDefaultModeMeasured(length: Double) {
        // Step 2 reaches the else branch of the observer, which clears the instructions and hides
        // viewStep but keeps tvResult visible.
        stepLiveData.postValue(2)
        mDataBinding.tvResult.text = formatLength(length)
    }

    override fun onError(code: Int) {
        // The dialog cannot be cancelled, so the user can only close it with its single button.
        mCommonTips.show()
    }

    override fun shouldShowStatusBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_ar_measure_length

    override fun initView(dataBinding: FragmentArMeasureLengthBinding) {
        observeLiveData(stepLiveData) { step ->
            val text = SpannableStringBuilder()
            val redColor = ForegroundColorSpan(Color.parseColor("#FA5D5D"))
            when (step) {
                0 -> {
                    text.append("步骤1:点击下方按钮选择测量的 ")
                    val start = text.length
                    text.append("起点")
                    // Both labels are two characters long, so start + 2 colours exactly the
                    // appended label.
                    text.setSpan(redColor, start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                1 -> {
                    text.append("步骤2：再次点击下方的按钮选择测量的 ")
                    val start = text.length
                    text.append("终点")
                    text.setSpan(redColor, start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                else -> {
                    text.clear()
                }
            }
            mDataBinding.tvStep.text = text
            mDataBinding.viewStep.setVisibleOrGone(text.isNotEmpty())
            // The result only shows after the first length callback has moved the step past 0.
            mDataBinding.tvResult.setVisibleOrGone(step > INITIAL_STEP)
        }

        val measureFragment: Fragment
        if (mSolution == 0) {
            val holder = MeasureHolder(mParameter)
            holder.measureListener = this@ArMeasureLengthFragment
            measureFragment = holder
            measureView = holder
        } else {
            // The config is set on the fragment and again on its renderer, so that drawing uses
            // the same colours and icon.
            val arFragment = ArMeasureFragment().apply {
                measureListener = this@ArMeasureLengthFragment
                measureConfig = mParameter
                renderer.measureConfig = mParameter
            }
            measureFragment = arFragment
            measureView = arFragment
        }
        measureFragment.arguments = Bundle()
        // Both components extend Fragment, so one add into R.id.container hosts whichever was
        // chosen.
        childFragmentManager.beginTransaction().add(R.id.container, measureFragment).commit()

        mDataBinding.btnBack.setOnClickActionCoroutine {
            requireBaseActivity().finish()
        }
        mDataBinding.btnClear.setOnClickActionCoroutine {
            measureView?.clear()
        }
        mDataBinding.btnCamera.setOnClickActionCoroutine {
            measureView?.clickCenter()
        }
    }

    companion object {
        const val INITIAL_STEP = 0
    }
}
