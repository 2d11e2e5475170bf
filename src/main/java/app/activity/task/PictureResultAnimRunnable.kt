package app.activity.task

import app.anim.AnimatorHelper
import com.hd.trans.ui.activity.PictureTransResultActivity

/**
 * Runs the same animation on the hint text and its box so they stay in step.
 */
class PictureResultAnimRunnable(val activity: PictureTransResultActivity):Runnable {
    override fun run() {
        AnimatorHelper.animateView(activity.binding.s, 1f, 1f, 2f, 800L)
        AnimatorHelper.animateView(activity.binding.m, 1f, 1f, 2f, 800L)
    }

}
