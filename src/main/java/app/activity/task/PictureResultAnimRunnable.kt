package app.activity.task

import app.anim.AnimatorHelper
import com.hd.trans.ui.activity.PictureTransResultActivity

/**
 * Runs the same animation on the primary and secondary views so they stay in step.
 */
class PictureResultAnimRunnable(val activity: PictureTransResultActivity):Runnable {
    override fun run() {
        AnimatorHelper.animateView(activity.dataModel.primaryView, 1f, 1f, 2f, 800)
        AnimatorHelper.animateView(activity.dataModel.secondaryView, 1f, 1f, 2f, 800)
    }

}
