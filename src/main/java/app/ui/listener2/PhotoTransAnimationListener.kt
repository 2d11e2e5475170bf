/*
 * When the swap animation ends, exchanges the view model's source and target languages. Source and
 * target use different types, so each language is converted through a UIDataProvider map.
 */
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
        // 动画结束时执行的代码: the old target becomes the source and the old source the target.
        val oldTarget: RCTranLangType = fragment.viewModel.targetLang
        // If the old target has no source counterpart, the new source falls back to CHN_.
        val sourceLang: RCLangType = UIDataProvider.transLangToLangMap()[oldTarget] ?: RCLangType.CHN_
        // sourceLang is read here, before the assignment below overwrites it. If it has no target
        // counterpart, the new target falls back to EN.
        val targetLang: RCTranLangType = UIDataProvider.langToTranLangMap()[fragment.viewModel.sourceLang] ?: RCTranLangType.EN
        fragment.viewModel.sourceLang = sourceLang
        fragment.viewModel.targetLang = targetLang
        animation.cancel()
    }
}
