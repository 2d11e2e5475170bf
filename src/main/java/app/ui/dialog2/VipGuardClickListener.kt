/*
 * Gates a read-style option behind VIP status. A user is VIP when their first vip entry's
 * auth_value is greater than their nowtime. VIP users have the choice saved and the clicked view
 * highlighted. Non-VIP users clicking type 0 go to the cashier, and other types do nothing. Every
 * click is reported to analytics.
 */
package app.ui.dialog2

import android.view.View
import app.analytics.GlobalStrings
import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class VipGuardClickListener(val type: Int, val owner: ReadStylePopup) : View.OnClickListener {
  override fun onClick(v: View?) {
    val targetType = type
    var isVIP = false
    if (LoginEntry.getInstance().userInfoLiveData != null) { // 非空保护
      val user = LoginEntry.getInstance().userInfoLiveData.value
      isVIP = user!!.vip != null && !user.vip.isEmpty() && (user.vip.get(0) as UserInfo.VipDTO).auth_value > user.nowtime // 是否是 VIP 用户
    }
    if (isVIP) {
      // Type 0 (record) stores true; any other type stores false.
      Preferences.simulRecordSelect = targetType == 0
      owner!!.highlightTheme(v!!)
    } else {
      if (targetType == 0) {
        GlobalStrings.stringThree = "同声传译_录音"
        // join the path parts with "-"
        val paths = arrayListOf("同声传译_录音").toTypedArray()
        // The loop appends "-" after each part, and the substring drops the last one. With the
        // single part here, the label is just that part.
        val builder = StringBuilder()
        for (path in paths) {
          builder.append(path).append("-")
        }
        RouterUtils.toCashier(
          owner!!.context, builder.toString().substring(0, builder.length - 1)
        )
      }
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }


}
