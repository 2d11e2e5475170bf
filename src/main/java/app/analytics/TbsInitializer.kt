/*
 * Starts the Tencent X5 web engine once per process and reports to an optional callback through
 * integer codes: 1 when setup begins, download progress up to 99, 100 when ready, and -1 when
 * there is no network or a failure. The download listener and the init callback share one Ref
 * holding a main-looper Handler, and they post their results through it.
 */
package app.analytics

import android.os.Handler
import android.os.Looper
import com.obrodex.audiototext.utils.CommonUtils
import com.hd.rectificationlib.util.NetworkUtil
import com.tencent.smtt.sdk.QbSdk
import kotlin.jvm.internal.Ref

object TbsInitializer {
	var x5Initialized: Boolean = false

	fun initX5(onResult: ((Int) -> Unit)?) {
		if (x5Initialized) {
			onResult?.invoke(100)
			return
		}
		val handlerRef = Ref.ObjectRef<Handler?>()
		// A handler is created only when there is a callback to deliver to.
		handlerRef.element = if (onResult == null) null else Handler(Looper.getMainLooper())
		if (!NetworkUtil.checkNet(CommonUtils.application)) {
			onResult?.invoke(-1)
			return
		}
		if (TbsInitializer.x5Initialized && !QbSdk.isTbsCoreInited()) {
			onResult?.invoke(-1)
			return
		}
		onResult?.invoke(1)
		val settings = HashMap<String, Any>()
		settings["use_speedy_classloader"] = java.lang.Boolean.TRUE
		settings["use_dexloader_service"] = java.lang.Boolean.TRUE
		QbSdk.initTbsSettings(settings)
		QbSdk.setDownloadWithoutWifi(true)
		QbSdk.setTbsLogClient(SilentTbsLogClient(CommonUtils.application))
		QbSdk.setTbsListener(
			TbsDownloadListener(
				handlerRef,
				onResult
			)
		)
		QbSdk.initX5Environment(
			CommonUtils.application,
			TbsInitCallback(handlerRef, onResult)
		)
		handlerRef.element?.postDelayed({
			onResult?.invoke(
				-1
			)
		}, 60000)
	}
}
