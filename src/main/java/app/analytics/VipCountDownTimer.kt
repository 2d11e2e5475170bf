/*
 * Counts down the VIP order time in 100 ms ticks and posts each formatted remaining time on the
 * KEY_ORDER_COUNT_DOWN LiveEventBus channel. On expiry it clears the order time, balance, VIP
 * package and two flags in Preferences, the same reset as VipCountDownManager.resetVip.
 */
package app.analytics

import android.os.CountDownTimer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.utils.DateUtils

class VipCountDownTimer(millisInFuture: Long) :
	CountDownTimer(millisInFuture, 100L) {
	override fun onTick(millisUntilFinished: Long) {
		LiveEventBus.get<Any>("KEY_ORDER_COUNT_DOWN")
			.post(
				RCEvent.OrderCountDown(
					DateUtils.formatCountdownHour(
						millisUntilFinished
					)
				)
			)
	}

	override fun onFinish() {
		RCEvent.OrderCountDown(
			DateUtils.formatCountdownHour(
				0
			)
		)

		Preferences.orderMills = 0
		Preferences.setBalance(0)

		Preferences.vipPackage = VipPackage()
		Preferences.boolPrefD = false
		Preferences.isHapticEnabled = false
	}
}
