/*
 * Runs a camera-based height measurement. A child MeasureFragment supplies the camera, tilt angles
 * and recorded points, while this fragment drives the steps from its capture button, checks each
 * tilt and turns the recorded angles into a height using tangents and the camera height. The step
 * counter lives on the child, and each advance is reported through its callback into the path
 * LiveData, which rebuilds the on-screen instruction. A finished value goes to the activity-scoped
 * view model, whose record LiveData opens the preview and marks the measurement for reset when
 * this fragment starts again.
 */
package com.obrodex.audiototext.ui.fragment.area

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.core.databinding.FragmentMeasureBinding
import com.app.core.track.TrackerUtil
import app.ui.fragment.BaseBindingFragment as SelectionViewModel
import app.ui.dialog2.AreaPickCallback
import com.obrodex.audiototext.utils.CommonUtils
import app.frame.common.util.view.showBetterToastMessage
import com.bravotra.mesurecore.bean.MeasureMode
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.dialog.UpdateHeightDialog
import com.obrodex.audiototext.ui.view.AreaUnit
import com.measure.core.ui.MeasureFragment
import com.measure.core.ui.SaveCallback
import java.io.File
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.tan

/**
 * Registered with ARouter under this path, so it is opened by route string.
 */
@Route(path = "/app/AUTO_MEASURE_HEIGHT")
class AutoMeasureFragment : SelectionViewModel<FragmentMeasureBinding>() {
    private val mOcrType by lazy {
        (arguments?.getSerializable("ocrType") ?: RCOcrType.AreaMeasureAuto) as RCOcrType
    }

    /**
     * Scoped to the hosting activity by activityViewModels, so the result and the record built
     * from it are not tied to this fragment's view.
     */
    private val heightViewModel: AutoMeasureHeightViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_measure
    }

    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    /**
     * Built on the first tap of the height button from the height and unit held at that moment.
     * Later edits arrive through confirmHeight rather than by rebuilding the dialog. Input is
     * limited to decimal numbers.
     */
    private val mHeightDialog by lazy {
        UpdateHeightDialog(requireBaseActivity(), height, unit).apply {
            mode = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL
            confirmListener = AreaPickCallback { _, text, unit -> confirmHeight(text.toString(), unit) }
        }
    }

    /**
     * Current step of the child measurement, starting at 0. Each change rebuilds the instruction
     * text set up in initView.
     */
    private val path = MutableLiveData(0)
    private lateinit var mFragment: MeasureFragment
    /**
     * Set when the preview is opened for a result, so the next onStart clears the finished
     * measurement instead of leaving the child past its last step.
     */
    private var resumeCamera = false

    /**
     * Camera height handed to the child; 1 unless the arguments or the dialog set another value.
     */
    private var height = 1f
    private var unit = AreaUnit.M

    /**
     * The "unit" argument must be present, since its cast to a non-null AreaUnit fails otherwise;
     * a missing "height" falls back to 1.
     */
    override fun handleArguments(args: Bundle) {
        height = args.getFloat("height", 1f)
        unit = args.getSerializable("unit") as AreaUnit
    }

    /**
     * Only a return from the preview resets the child; an ordinary restart keeps the current
     * progress.
     */
    override fun onStart() {
        super.onStart()
        if (resumeCamera) {
            resumeCamera = false
            mFragment.resetMeasure()
        }
    }

    override fun initView(dataBinding: FragmentMeasureBinding) {
        TransInit.getTrackerListener().view("面积测量步骤3")
        // Inside the apply block below, a local variable takes precedence over any member of the
        // same name on MeasureFragment, so the child receives this fragment's height.
        val height = height
        mFragment = MeasureFragment().apply {
            callback = object : MeasureFragment.Callback {
                override fun onProgress(step: Int) {
                    path.value = step
                }

                // Only code -4 gets its own message; -1, -2 and -3 share the generic retry
                // message.
                override fun onItemPicked(code: Int) {
                    if(code == -4){
                        showBetterToastMessage("\"开启地面模式后,步骤二可看到手机水平24度以内的条件才符合")
                        return
                    }
                    showBetterToastMessage("步骤数据不正确，请重新测量")
                }

                override fun onMeasureComplete(value: Float) {
                    heightViewModel.onMeasurementComplete(
                        requireBaseActivity(), value
                    )
                }
            }
            // Set before the transaction below commits, so they are in place when the child is
            // attached.
            arguments = Bundle().apply {
                putFloat("height", height)
                putBoolean("debug", false)
            }
        }
        // commitAllowingStateLoss lets the child be attached even if the state has already been
        // saved.
        childFragmentManager.beginTransaction()
            .replace(com.hd.trans.R.id.container, mFragment)
            .commitAllowingStateLoss()

        mDataBinding.tvHeight.text = this.height.toString()

        mDataBinding.btnBack.setOnClickActionCoroutine {
            requireBaseActivity().finish()
        }

        mDataBinding.btnCamera.setOnClickActionCoroutine {
            // 0 means the overview photo is still due; 1 and up mean the next tilt point.
            val fragment = mFragment
            when (fragment.step) {
                0 -> {
                    // With no ImageCapture available the photo is skipped, yet the step still
                    // advances below.
                    fragment.imageCapture?.let {
                        val file =
                            File(
                                fragment.requireContext().cacheDir,
                                System.currentTimeMillis().toString() + ".jpg"
                            )
                        // Timestamped name in the cache directory; any leftover file with that
                        // name is removed before the capture writes it.
                        if (file.exists()) file.delete()
                        val outputFileOptions =
                            ImageCapture.OutputFileOptions.Builder(file).build()
                        it.takePicture(
                            outputFileOptions,
                            ContextCompat.getMainExecutor(fragment.requireContext()),
                            SaveCallback(fragment, file)
                        )
                    }
                    // Pre-increment so the callback gets the new step: 0 becomes 1 and the
                    // instruction moves to the step-2 text.
                    val step = ++fragment.step
                    fragment.callback?.onProgress(step)
                }

                else -> {
                    // Number of tilt points: two in ground mode (bottom, top), three otherwise
                    // (ground below, bottom, top). Once the step passes this count, further
                    // presses do nothing until a reset.
                    val steps =
                        if (fragment.mode == MeasureMode.groundOff) 3 else 2
                    if (fragment.step <= steps) {
                        // In orientation 0 the tilt is the magnitude of angles[1]; otherwise it is
                        // PI/2 plus angles[1]. For example angles[1] = -0.3 gives 0.3 in
                        // orientation 0 and about 1.27 otherwise.
                        val angle: Float = if (fragment.orientation == 0) abs(fragment.angles[1])
                            .toFloat() else (PI / 2 + fragment.angles[1]).toFloat()
                        // 0 accepts the current angle, negative values are error codes
                        val flag = when (fragment.mode) {
                            // Ground mode: step 1 is refused with -1 in orientation 1; step 2 is
                            // refused with -2 when, in orientation 0, the tilt is below the first
                            // point's.
                            MeasureMode.groundOn -> if (fragment.step != 1) {
                                if (fragment.orientation == 0 && angle < fragment.points[0].angle) -2 else 0
                            } else if (fragment.orientation != 1) {
                                0
                            } else {
                                -1
                            }

                            else -> when (fragment.step) {
                                // Steps 1 and 2 follow the same rules as in ground mode; step 3
                                // compares against the second point.
                                1 -> if (fragment.orientation != 1) 0 else -1
                                2 -> if (fragment.orientation == 0 && angle < fragment.points[0].angle) -2 else 0
                                else -> {
                                    // If the second point isFlagged, only orientation 0 with a
                                    // tilt below its angle is refused (-3). If not, orientation 0
                                    // is refused outright (-4), and any other orientation needs a
                                    // tilt at least the second point's. The negated comparisons
                                    // accept a NaN tilt.
                                    val second = fragment.points[1]
                                    if (second.isFlagged()) {
                                        if (fragment.orientation != 0 || !(angle < second.angle)) 0 else -3
                                    } else if (fragment.orientation == 0) {
                                        -4
                                    } else if (!(angle < second.angle)) {
                                        0
                                    } else {
                                        -3
                                    }
                                }
                            }
                        }
                        if (flag == 0) {
                            // Post-increment: step k writes points[k - 1], so step 1 fills
                            // points[0], and the stored flag is the orientation at the time of the
                            // press.
                            val index = fragment.step++ - 1
                            fragment.points[index].apply {
                                this.angle = angle
                                this.flag = fragment.orientation
                            }
                            fragment.callback?.onProgress(fragment.step)
                        } else {
                            // A refused press leaves the step unchanged, so the same point can be
                            // retried.
                            fragment.callback?.onItemPicked(flag)
                        }
                        // Runs right after the last accepted point: step 3 in ground mode, step 4
                        // otherwise.
                        if (fragment.step > steps) {
                            fragment.callback?.let { callback ->
                                // Object height from the camera height and the recorded angles
                                val cameraHeight = fragment.cameraHeight.toDouble()
                                // Example: camera height 1.5 and a first angle of PI/4 give base =
                                // 1 * 1.5 = 1.5.
                                val base = tan(fragment.points[0].angle.toDouble()) * cameraHeight
                                // In ground mode the camera height is added back: with base 1.5,
                                // an unflagged second angle of PI/4 gives 1.5 + 1 * 1.5 = 3.0,
                                // while a flagged one of PI/2 gives 1.5 - 0 = 1.5.
                                val distance = if (fragment.mode == MeasureMode.groundOn) {
                                    if (fragment.points[1].isFlagged()) {
                                        cameraHeight - tan(PI / 2 - fragment.points[1].angle) * base
                                    } else {
                                        cameraHeight + tan(fragment.points[1].angle.toDouble()) * base
                                    }
                                } else if (fragment.points[1].isFlagged()) {
                                    if (fragment.points[2].isFlagged()) {
                                        (tan(PI / 2 - fragment.points[1].angle) -
                                            tan(PI / 2 - fragment.points[2].angle)) * base
                                    } else {
                                        val complement = tan(PI / 2 - fragment.points[1].angle)
                                        (tan(fragment.points[2].angle.toDouble()) + complement) * base
                                    }
                                } else {
                                    (tan(PI / 2 - fragment.points[2].angle) -
                                        tan(fragment.points[1].angle.toDouble())) * base
                                }
                                // Goes through the child's callback, so the result reaches
                                // heightViewModel through onMeasureComplete above.
                                callback.onMeasureComplete(distance.toFloat())
                            }
                        }
                    }
                }
            }
        }
        // Mode is read at every capture press, so changing it restarts the measurement and all
        // points follow one set of flag rules.
        mDataBinding.toggle.setOnToggleListener { isGround ->
            mFragment.mode = if (isGround) MeasureMode.groundOn else MeasureMode.groundOff
            mFragment.resetMeasure()
        }
        mDataBinding.btnHeight.setOnClickActionCoroutine {
            mHeightDialog.showWithAnimation()
            // The input type is reapplied from the dialog's mode on every open, and the keyboard
            // request is posted 60 ms later instead of being made in the same call.
            mHeightDialog.dataBinding.searchInput.setInputType(mHeightDialog.mode)
            mHeightDialog.dataBinding.searchInput.postDelayed({
                CommonUtils.showKeyboard(mHeightDialog.dataBinding.searchInput)
            }, 60)
            TrackerUtil.trackClick(event = "面积测量输入边长")
        }
        // The text follows the toggle, not the child's mode. Ground mode has texts for steps 0 to
        // 2 and the other mode for steps 0 to 3; any later step clears the text.
        observeLiveData(path) {
            val spannableStringBuilder =
                SpannableStringBuilder()
            var text: CharSequence = spannableStringBuilder
            val red = Color.parseColor("#FA5D5D")
            val colorSpan231 =
                ForegroundColorSpan(red)
            if (mDataBinding.toggle.isGroundMode) {
                when (it) {
                    0 -> {
                        spannableStringBuilder.append("步骤1：手机垂直地面拍摄物体的 ")
                        val start = spannableStringBuilder.length
                        spannableStringBuilder.append("整体图")
                        // The span end is start plus the length of the appended word (3 characters
                        // here), so changing the highlighted word needs a matching length.
                        spannableStringBuilder.setSpan(
                            colorSpan231, start, start + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    1 -> {
                        spannableStringBuilder.append("步骤2：将靶心对准物体 ")
                        val start = spannableStringBuilder.length
                        spannableStringBuilder.append("底部")
                        spannableStringBuilder.setSpan(
                            colorSpan231, start, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableStringBuilder.append(" 后按下")
                    }

                    2 -> {
                        spannableStringBuilder.append("步骤3：将靶心对准物体 ")
                        val start = spannableStringBuilder.length
                        spannableStringBuilder.append("顶部")
                        spannableStringBuilder.setSpan(
                            colorSpan231, start, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableStringBuilder.append(" 后按下")
                    }

                    else -> {
                        text = ""
                    }
                }
            } else {
                when (it) {
                    0 -> {
                        spannableStringBuilder.append("步骤1：手机垂直地面拍摄物体的 ")
                        val start = spannableStringBuilder.length
                        spannableStringBuilder.append("整体图")
                        spannableStringBuilder.setSpan(
                            colorSpan231, start,
                            start + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    1 -> {
                        spannableStringBuilder.append("步骤2：将靶心对准物体 ")
                        val start = spannableStringBuilder.length
                        spannableStringBuilder.append("正下面地面")
                        // Five characters here, matching the appended word.
                        spannableStringBuilder.setSpan(
                            colorSpan231,
                            start,
                            start + 5,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableStringBuilder.append(" 后按下")
                    }

                    2 -> {
                        spannableStringBuilder.append("步骤3：将靶心对准物体 ")
                        val start = spannableStringBuilder.length
                        spannableStringBuilder.append("底部")
                        spannableStringBuilder.setSpan(
                            colorSpan231,
                            start,
                            start + 2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableStringBuilder.append(" 后按下")
                    }

                    3 -> {
                        spannableStringBuilder.append("步骤3：将靶心对准物体 ")
                        val start = spannableStringBuilder.length
                        spannableStringBuilder.append("顶部")
                        spannableStringBuilder.setSpan(
                            colorSpan231, start, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableStringBuilder.append(" 后按下")
                    }

                    else -> {
                        text = ""
                    }
                }

            }
            // Empty text after the last step hides the view rather than leaving a blank line.
            mDataBinding.tvStep.text = text
            mDataBinding.tvStep.setVisibleOrGone(!TextUtils.isEmpty(text))
        }
        bindViewModel(heightViewModel)
        // Each record marks the measurement for reset on return and opens the preview with it,
        // passing "paramTwo" as false.
        observeLiveData(heightViewModel.recordLiveData) {
            resumeCamera = true
            ARouter.getInstance().build("/app/imageCountPreview")
                .withParcelable("paramOne", it)
                .withBoolean("paramTwo", false)
                .navigation(requireBaseActivity())
        }
        mDataBinding.btnCloseTip.setOnClickActionCoroutine {
            mDataBinding.llTip.setVisibleOrGone(false)
        }
    }

    /**
     * Called from the dialog's confirm listener, whose input type limits the text to a decimal
     * number. Stores the value and unit, shows the text as typed, and passes the parsed height to
     * the child through cahgeHeight.
     */
    private fun confirmHeight(value: String, unit: AreaUnit) {
        this.height = value.toFloat()
        this.unit = unit
        mDataBinding.tvHeight.text = value
        mFragment.cahgeHeight(value.toFloat())
    }

    companion object {
        const val unusedIndex = 0
    }
}
