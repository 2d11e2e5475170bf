package app.ui.listener2

import android.view.animation.Animation
import com.obrodex.audiototext.model.bean.RCLangType
import com.obrodex.audiototext.model.bean.RCTranLangType
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.ui.fragment.PhotoTransFragment

class PhotoTransAnimationListener(private val fragment: PhotoTransFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        // 动画结束时执行的代码
        val tempSourceLang: RCLangType? = fragment.viewModel.targetLang.value
        val targetLang: RCLangType = UIDataProvider.transLangToLangMap()[fragment.viewModel.sourceLang.value] ?: RCLangType.CHN_
        val sourceLang: RCTranLangType = UIDataProvider.langToTranLangMap()[tempSourceLang] ?: RCTranLangType.EN
        // The old source, converted to RCLangType, goes to setSourceLang; the old target,
        // converted to RCTranLangType, goes to setTargetLang.
        fragment.viewModel.setSourceLang(targetLang)
        fragment.viewModel.setTargetLang(sourceLang)
        animation.cancel()
    }
}
