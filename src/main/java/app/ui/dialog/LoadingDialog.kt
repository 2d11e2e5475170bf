/*
 * Loading dialog that inflates better_dialog_loading and sets up its animation view once in init:
 * no composition cache, images from the loading/ asset folder, the corver raw resource and endless
 * repeat. start() cancels the animation. stop() runs the parent stop, cancels any running playback
 * and then plays again.
 */
package app.ui.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import app.ui.binding2.LottieLoadingBinding
import com.garsalix.frame.R

class LoadingDialog(context: Context) : ActionTarget<LottieLoadingBinding>(context,
    LayoutInflater.from(context).inflate(R.layout.better_dialog_loading, null), false) {
    override fun start() {
        binding.animationView.cancelAnimation()
    }

    override fun stop() {
        super.stop()
        if (binding.animationView.isAnimating()) binding.animationView.cancelAnimation()
        binding.animationView.playAnimation()
    }

    init {
        binding.run {
            animationView.setCacheComposition(false)
            animationView.cancelAnimation()
            animationView.setImageAssetsFolder("loading/")
            animationView.setAnimation(R.raw.corver)
            animationView.repeatCount = ValueAnimator.INFINITE
        }
    }
}
