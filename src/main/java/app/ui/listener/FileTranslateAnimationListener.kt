package app.ui.listener

import android.view.animation.Animation
import com.obrodex.audiototext.ui.activity.TextFileTranslateResultActivity
import com.hd.trans.network.PreferenceMgr

class FileTranslateAnimationListener(
    private val activity: TextFileTranslateResultActivity
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {
    }

    /**
     * The languages swap only after the animation ends, so the labels change once the transition
     * has finished.
     */
    override fun onAnimationEnd(animation: Animation) {
        val dataModel = activity.dataModel

        // 交换 languageFrom 和 languageTo
        val temp = dataModel.languageFrom.value
        dataModel.setLanguageFrom(dataModel.languageTo.value)
        dataModel.setLanguageTo(temp)

        // 保存到偏好设置
        PreferenceMgr.getInstance().getTranslatePreference().saveFileFromLanguage(
            dataModel.languageFrom.value?.name
        )
        // A null language is saved as a null name.
        PreferenceMgr.getInstance().getTranslatePreference().saveFileToLanguage(
            dataModel.languageTo.value?.name
        )

        // 取消动画
        animation.cancel()

        // Runs after the swap and save, so the text is translated again into the new pair.
        activity.translateQuick()
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
