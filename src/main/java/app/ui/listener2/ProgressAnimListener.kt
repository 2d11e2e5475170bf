/*
 * Copies each animated integer into the view model's progress and posts false to the result data
 * when the value is exactly 100, so the animator must end on 100 for that to happen.
 */
package app.ui.listener2

import android.animation.ValueAnimator
import com.obrodex.audiototext.ui.fragment.PdfTransformResultDecryptionViewModel

class ProgressAnimListener(
    val viewModel: PdfTransformResultDecryptionViewModel,
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        viewModel.progressData.value = animation.animatedValue as Int
        if (viewModel.progressData.value == 100) {
            this@ProgressAnimListener.viewModel.resultData.postValue(false)
        }
    }
}
