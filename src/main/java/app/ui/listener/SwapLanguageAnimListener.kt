/*
 * When the swap animation ends, exchanges the camera translation screen's source and target
 * languages in its data model. It then stores both language names in the translate preferences.
 */
package app.ui.listener

import android.view.animation.Animation
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.network.PreferenceMgr
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity

/**
 * 交换语言动画
 */
class SwapLanguageAnimListener(val activity: CameraTranslateActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // The source language is held first because setLanguageFrom overwrites it.
        val tmpLanguage: HuDunLanguage? = activity.dataModel.languageFrom.value
        activity.dataModel.setLanguageFrom(activity.dataModel.languageTo.value)
        activity.dataModel.setLanguageTo(tmpLanguage)
        // Names are read back from the model after both setters have run; a null language saves a
        // null name.
        PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(activity.dataModel.languageFrom.value?.name)
        PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(activity.dataModel.languageTo.value?.name)
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
