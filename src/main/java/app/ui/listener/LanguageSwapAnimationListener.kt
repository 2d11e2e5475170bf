package app.ui.listener

import android.view.animation.Animation
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.network.PreferenceMgr
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity

class LanguageSwapAnimationListener(val activity: CameraTranslateActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        // 交换底部按钮数据内容
        val tempLanguage: HuDunLanguage? = activity.getDataModel().languageFrom.value
        activity.getDataModel().setLanguageFrom(activity.getDataModel().languageTo.value)
        activity.getDataModel().setLanguageTo(tempLanguage)
        // Saved after the swap so preferences keep the new pair. A null language is saved as a
        // null name.
        PreferenceMgr.getInstance().translatePreference.saveTansFromLanguage(activity.getDataModel().languageFrom.value?.name)
        PreferenceMgr.getInstance().translatePreference.saveTansToLanguage(activity.getDataModel().languageTo.value?.name)
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
