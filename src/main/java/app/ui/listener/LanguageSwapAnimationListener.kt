/*
 * When the swap animation ends, exchanges the from and to languages in the activity's data model
 * and saves both names to the translate preferences.
 */
package app.ui.listener

import android.view.animation.Animation
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.network.PreferenceMgr
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity

class LanguageSwapAnimationListener(val activity: CameraTranslateActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        // 交换底部按钮数据内容
        val tempLanguage: HuDunLanguage? = activity.dataModel.languageFrom.value
        activity.dataModel.setLanguageFrom(activity.dataModel.languageTo.value)
        activity.dataModel.setLanguageTo(tempLanguage)
        // Read back after the swap, so the saved from-name is the former to-language. A null
        // language saves a null name.
        PreferenceMgr.getInstance().translatePreference.saveTansFromLanguage(activity.dataModel.languageFrom.value?.name)
        PreferenceMgr.getInstance().translatePreference.saveTansToLanguage(activity.dataModel.languageTo.value?.name)
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
