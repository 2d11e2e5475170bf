/*
 * Swaps the translation source and target languages once the swap animation ends, saving each new
 * language's name to the translate preferences. It then cancels the animation. The start and
 * repeat callbacks do nothing.
 */
package app.ui.listener2

import android.view.animation.Animation
import com.hd.trans.network.PreferenceMgr
import com.obrodex.audiototext.ui.fragment.UploadDocumentFragment

/**
     * 语言交换动画监听器实现类
     * 
     * <p>处理语言交换按钮点击后的动画效果，并在动画完成后交换语言</p>
     */
    class LanguageSwapAnimationListener(val fragment: UploadDocumentFragment) : Animation.AnimationListener {

        /**
         * 动画开始回调
         * 
         * @param animation 开始的动画对象
         */
        override fun onAnimationStart(animation: Animation) {
            // 动画开始时无需执行特殊操作
        }

        /**
         * 动画重复回调
         * 
         * @param animation 重复的动画对象
         */
        override fun onAnimationRepeat(animation: Animation) {
            // 动画重复时无需执行特殊操作
        }

        /**
         * 动画结束回调
         * 
         * <p>动画完成后交换源语言和目标语言，并停止动画</p>
         * 
         * @param animation 结束的动画对象
         */
        override fun onAnimationEnd(animation: Animation) {
            // 获取当前的源语言和目标语言
            val fromLanguage = fragment.translateViewModel.languageFrom.value
            // Both languages are read before either setter runs, so setting the source first
            // cannot overwrite the original source language. Both values must be non-null, or the
            // !! below throws.
            val toLanguage = fragment.translateViewModel.languageTo.value
            
            // 交换语言
            fragment.translateViewModel.setLanguageFrom(toLanguage!!)
            PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(toLanguage.name)
            fragment.translateViewModel.setLanguageTo(fromLanguage!!)
            PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(fromLanguage.name)
            
            // 取消动画
            animation.cancel()
        }

    }
