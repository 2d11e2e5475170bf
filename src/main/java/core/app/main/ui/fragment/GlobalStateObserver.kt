package core.app.main.ui.fragment

import androidx.lifecycle.Observer
import app.account.manager.UserManager
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/** The user's data changed: the page reads the VIP state again and redraws its VIP views. */
class GlobalStateObserver(val fragment: TextTranslateFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        fragment.isVipUser = UserManager.isVipUser()
        fragment.isVipFlag = UserManager.isVipFlag()
        fragment.updateVipView()
    }
}
