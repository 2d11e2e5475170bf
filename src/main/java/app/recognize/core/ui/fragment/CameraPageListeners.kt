package app.recognize.core.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.analytics.EventTracker
import app.base.ui.ext.view.setVisibleOrGone
import app.common.ktx.ext.view.showToast
import app.history.FuncPickerAdapter
import app.ui.databinding.layouts.FragmentMainFunctionBinding
import com.garsalix.album.camerax.CameraLightMode
import com.google.android.material.tabs.TabLayout
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment
import com.obrodex.audiototext.ui.view.HorizontalPickerView
import com.obrodex.audiototext.ui.view.SpringSwitchButton
import kotlin.jvm.internal.Ref

// The camera page's (MainFunctionFragment, /app/ocr) listeners and posted tasks.

/** The camera could not save the photo: the controls come back and the user is told. */
class CaptureFailedRunnable(private val fragment: MainFunctionFragment) : Runnable {
    override fun run() {
        MainFunctionFragment.showControlsStopped(fragment)
        fragment.showToast(fragment.getString(R.string.camera_capture_failed))
    }
}

/** The photo is saved at [photoPath]: the controls come back and the page's helper takes it. */
class CaptureSavedRunnable(private val fragment: MainFunctionFragment, private val photoPath: String) : Runnable {
    override fun run() {
        MainFunctionFragment.showControlsStopped(fragment)
        fragment.pageHelper?.handlePhoto(photoPath, fragment.mActivity)
    }
}

/** Each second of the self-timer shows the seconds left: with 3 s, "3", then "2", then "1". */
class CountdownRepeatListener(
    private val currentSecond: Ref.IntRef, private val fragment: MainFunctionFragment, private val sum: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationRepeat(animation: Animator) {
        currentSecond.element++
        fragment.mDataBinding.tvCountdown.text = (sum - currentSecond.element).toString()
    }
}

/** The count shows while the timer runs and goes when it ends or is cancelled. */
class CountdownStateListener(private val fragment: MainFunctionFragment) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) = fragment.mDataBinding.tvCountdown.setVisibleOrGone(true)

    override fun onAnimationEnd(animation: Animator) {
        fragment.mDataBinding.tvCountdown.setVisibleOrGone(false)
        fragment.mDataBinding.layoutCountdown.isClickable = false
    }
}

/** When the timer has run out (not when cancelled) the photo is taken. */
class CountdownFinishListener(private val fragment: MainFunctionFragment) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled) fragment.showDelayHint()
    }
}

/** The "try the example" entry shows the example picture to take instead of a photo. */
class ExperienceClickListener(private val fragment: MainFunctionFragment, private val binding: FragmentMainFunctionBinding) :
    View.OnClickListener {
    override fun onClick(v: View) {
        binding.llExperience.setVisibleOrGone(false)
        fragment.setPreviewVisible(true)
        EventTracker.pzclick("拍照", name = "体验示例")
    }
}

/** Picking another function in the tabs switches the page's helper to it. */
class FuncSelectListener(private val adapter: FuncPickerAdapter, private val fragment: MainFunctionFragment) :
    HorizontalPickerView.OnPickerListener {
    override fun onSelected(index: Int) {
        val helper = fragment.getPageHelper(adapter.funcs[index]) ?: return
        fragment.pageHelper = helper
        helper.updateViews()
        EventTracker.pzclick("拍照", scanType = helper.funcName, name = "切换功能")
    }
}

/** The flash tabs in the settings panel: auto, on, off. */
class LightTabSelectedListener(private val fragment: MainFunctionFragment, private val binding: FragmentMainFunctionBinding) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.setLightMode(arrayOf(CameraLightMode.AUTO, CameraLightMode.OPEN, CameraLightMode.CLOSE)[tab.position])
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}

/** The settings button opens or closes the settings panel. */
class SettingClickListener(private val binding: FragmentMainFunctionBinding, private val fragment: MainFunctionFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        binding.layoutSetting.setVisibleOrGone(binding.layoutSetting.visibility != View.VISIBLE)
        EventTracker.pzclick("拍照", scanType = fragment.pageHelper?.funcName ?: "", name = "设置")
    }
}

/** A tap on the settings panel's backdrop closes it. */
class SettingLayoutClickListener(private val binding: FragmentMainFunctionBinding) : View.OnClickListener {
    override fun onClick(v: View) = binding.layoutSetting.setVisibleOrGone(false)
}

/** The same close, set once the page's other settings listeners are in place. */
class SettingLayoutDismissListener(private val binding: FragmentMainFunctionBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.layoutSetting.setVisibleOrGone(false)
        binding.llBottom.setVisibleOrGone(true)
    }
}

/** Single or continuous shooting: the helpers read the switch when a photo comes in; here it is tracked. */
class SwitchToggleListener(private val fragment: MainFunctionFragment) : SpringSwitchButton.OnToggleListener {
    override fun onGroundToggled(on: Boolean) {
        EventTracker.pzclick("拍照", scanType = fragment.pageHelper?.funcName ?: "", name = if (on) "单张拍摄" else "连续拍摄")
    }
}

/** The tips button points at the next step. */
class TipClickListener(private val fragment: MainFunctionFragment) : View.OnClickListener {
    override fun onClick(v: View) = fragment.nextPop.showAsDropDown(v)
}

/** The settings panel's confirm: the choices stay and the panel closes. */
class ConfirmClickListener(private val fragment: MainFunctionFragment, private val binding: FragmentMainFunctionBinding) :
    View.OnClickListener {
    override fun onClick(v: View) {
        binding.layoutSetting.setVisibleOrGone(false)
        EventTracker.pzclick("拍照", scanType = fragment.pageHelper?.funcName ?: "", name = "确定")
    }
}

/** The settings panel's cancel: the flash tab goes back to the mode in use and the panel closes. */
class CancelClickListener(private val fragment: MainFunctionFragment, private val binding: FragmentMainFunctionBinding) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val mode = com.obrodex.audiototext.model.local.Preferences.cameraLightMode
        if (mode.ordinal < 3) binding.tabLight.getTabAt(mode.ordinal)?.select()
        binding.layoutSetting.setVisibleOrGone(false)
    }
}
