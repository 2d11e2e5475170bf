/*
 * Reacts to each edit of the dictionary search box by storing the text on the fragment and
 * toggling the search button and avatar for every user. It then runs a real-time lookup only when
 * three guards pass in order: the membership check, no external autoSearch, and fragment
 * readiness. Text present triggers the view model query; empty text hides the result panels and
 * may reveal search history.
 */
package app.ui.listener2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import com.obrodex.audiototext.utils.CommonUtils
import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.fragment.TransDictFragment
import java.util.Locale

class SearchTextWatcher2(private val fragment: TransDictFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // queryText is written first so that every later check and the query all read the same
        // value.
        fragment.queryText = s?.toString()!!
        // These button and avatar updates run before the membership gate, so non-members still see
        // them change.
        CommonUtils.setVisibleOrGone(fragment.binding!!.avatarImage, !TextUtils.isEmpty(fragment.queryText))
        fragment.binding!!.btnSearch.isEnabled = !TextUtils.isEmpty(fragment.queryText)
        fragment.binding!!.btnSearch.setBackgroundResource(
            if (!TextUtils.isEmpty(fragment.queryText)) R.drawable.app_bg_rect_green_50 else R.drawable.bg_gray_f5
        )

        // A user counts as a member when the first VIP entry's auth_value is greater than nowtime,
        // for example 200 against 100; an empty or null vip list leaves this false.
        var xx = false
        if (LoginEntry.getInstance().userInfoLiveData != null) {
            val userInfo: UserInfo = LoginEntry.getInstance().userInfoLiveData.value
            if (userInfo.vip != null && !userInfo.vip.isEmpty() && (userInfo.vip[0] as UserInfo.VipDTO).auth_value > userInfo.nowtime) {
                xx = true
            }
        }
        if (!xx) {
            Log.i("hfy", "不是会员，不实时查询")
            return
        }
        // A fragment opened with autoSearch skips live lookups even for members.
        if (fragment.autoSearch) {
            Log.i("hfy", "外部生词本传入不进行实时查询")
            return
        }

        if (!fragment.isReady) {
            return
        }

        if (!TextUtils.isEmpty(fragment.queryText)) {
            fragment.isLoading = false
            // The query is lowercased with the default locale, so "Apple" is sent as "apple".
            fragment.transDictVm.getTransDictExRealTime(fragment.queryText!!.lowercase(Locale.getDefault()))
        } else {
            CommonUtils.setVisibleOrGone(fragment.binding!!.reSearchRealtime, false)
            CommonUtils.setVisibleOrGone(fragment.binding!!.layoutNothing, false)
            CommonUtils.setVisibleOrGone(fragment.binding!!.lyTranslateInput, false)
            CommonUtils.setVisibleOrGone(fragment.binding!!.lyTranslated, false)
            CommonUtils.setVisibleOrGone(fragment.binding!!.lyTranslated2, false)
            CommonUtils.setVisibleOrGone(fragment.binding!!.llTitle, false)
            // History is shown only when saved entries exist; otherwise it keeps its current
            // visibility.
            if (Preferences.transDictList.size > 0) {
                CommonUtils.setVisibleOrGone(fragment.binding!!.rlSearchHistory, true)
            }
        }
    }
}
