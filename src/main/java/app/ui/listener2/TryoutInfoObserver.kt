/*
 * Reacts to new UserInfo by storing it in UserSession, updating several Preferences values, hiding
 * the tryout tips and showing the remaining longSetting2 seconds. A null value fails at the
 * non-null assertion before anything is changed.
 */
package app.ui.listener2

import androidx.lifecycle.Observer
import com.obrodex.audiototext.utils.CommonUtils
import app.account.user.session.UserSession
import app.ui.binding5.FragmentSimulTransBinding
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.fragment.SimulTransFragment

class TryoutInfoObserver(
    private val binding: FragmentSimulTransBinding,
    private val fragment: SimulTransFragment
) : Observer<UserInfo?> {
    override fun onChanged(userInfo: UserInfo?) {
        val session = UserSession.instance
        session.setUserInfo(userInfo!!)
        if (session.isVipActive()) {
            val currentToken = Preferences.instance.stringCategory
            // stringCategory still holds the previously saved token here; it is overwritten with
            // the current token below, so this check must stay before that write.
            if (currentToken != session.getUserToken()) {
                Preferences.instance.simulRecordSelect = true
            }
        } else {
            // Without active VIP the recording switch is always cleared.
            Preferences.instance.simulRecordSelect = false
        }
        // privacyFlag is copied from boolPrefC on every update, whatever the VIP state.
        Preferences.instance.privacyFlag = Preferences.instance.boolPrefC
        val test = Preferences.instance
        test.stringCategory = session.getUserToken()
        val rlTryoutTips = binding.rlTryoutTips
        CommonUtils.setVisibleOrGone(rlTryoutTips, false)
        // Negative values show as " 0秒"; otherwise 7 gives " 7秒" and 30 gives " 30秒".
        binding.textLabelThree.text = if (test.longSetting2 < 0) {
            " 0秒"
        } else {
            buildString(" ".length) {
                append(' ')
                append(Preferences.instance.longSetting2)
                append('秒')
            }
        }
        // Any value up to 10, negatives included, gets the new_warn colour.
        if (Preferences.instance.longSetting2 <= 10) {
            binding.textLabelThree.setTextColor(
                fragment.getColor2(R.color.new_warn)
            )
        }
    }
}
