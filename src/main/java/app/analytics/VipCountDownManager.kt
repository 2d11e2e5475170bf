/*
 * Runs the VIP order countdown. It resumes from a stored start time or begins a fresh three-hour
 * window, and it starts one VipCountDownTimer while a package is active and time remains;
 * otherwise it clears the VIP state.
 */
package app.analytics

import android.os.CountDownTimer
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.utils.DateUtils

object VipCountDownManager {
	var timer: CountDownTimer? = null
	var countdownStartedAt: Long = 0

	fun startCountDown() {
		val currentTime = System.currentTimeMillis()
		// When a start is stored, elapsed time is subtracted, e.g. 10,800,000 remaining and
		// 1,000,000 elapsed store 9,800,000 before reading it back.
		val remainingTime = if (Preferences.getCountdownStart() != 0L) {
			Preferences.orderMills = Preferences.getRemainingMillis() - (currentTime - Preferences.getCountdownStart())
			Preferences.getRemainingMillis()
		} else {
			Preferences.orderMills = 3 * 60 * 60 * 1000L
			Preferences.getRemainingMillis()
		}
		// Any running timer is cancelled first, so only one timer ticks at a time.
		if (Preferences.vipPackage.id != 0 && remainingTime > 0) {
			timer?.cancel()
			timer = VipCountDownTimer(remainingTime).also { it.start() }
			countdownStartedAt = System.currentTimeMillis()
		} else {
			VipCountDownManager.resetVip()
		}
	}


	/**
	 * Zeroes the order time and balance, and restores a default VipPackage and two flags, matching
	 * VipCountDownTimer.onFinish.
	 */
	fun resetVip() {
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
