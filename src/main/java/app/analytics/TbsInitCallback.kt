/*
 * Receives the X5 environment init result and stores it in TbsInitializer.x5Initialized, so later
 * initX5 calls skip setup after a success. It then hands the outcome to PostResultRunnable on the
 * shared main handler.
 */
package app.analytics

import android.os.Handler
import com.tencent.smtt.sdk.QbSdk
import kotlin.jvm.internal.Ref
import logging.util.Logger

class TbsInitCallback(
	val handlerRef: Ref.ObjectRef<Handler?>,
	val onResult: ((Int) -> Unit)?
) : QbSdk.PreInitCallback {
	override fun onViewInitFinished(success: Boolean) {
		Logger.log("onViewInitFinished() called with: p0 = $success")
		TbsInitializer.x5Initialized = success
		val handler = handlerRef.element
		// The handler is null when no callback was given or a result already cleared it.
		if (handler != null) {
			handler.post(
				PostResultRunnable(
					handlerRef,
					onResult,
					success
				)
			)
		}
	}

	override fun onCoreInitFinished() {
		Logger.log("onCoreInitFinished() called")
	}
}
