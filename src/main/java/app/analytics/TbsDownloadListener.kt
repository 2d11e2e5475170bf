/*
 * Forwards TBS core download progress to the caller through the shared main-thread handler, while
 * download and install completion are only logged. Posts are skipped when the handler is null.
 */
package app.analytics

import android.os.Handler
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import kotlin.jvm.internal.Ref
import logging.util.Logger

class TbsDownloadListener(
	val handlerRef: Ref.ObjectRef<Handler?>,
	val onResult: ((Int) -> Unit)?
) : TbsListener {
	override fun onDownloadFinish(result: Int) {
		Logger.log("onDownloadFinish() called with: p0 = $result")
	}

	override fun onInstallFinish(result: Int) {
		Logger.log("onInstallFinish() called with: p0 = $result")
	}

	override fun onDownloadProgress(progress: Int) {
		Logger.log("onDownloadProgress() called with: p0 = $progress")
		if (QbSdk.isTbsCoreInited() && progress >= 100) {
			handlerRef.element?.post {
				onResult?.invoke(100)
			}
		} else {
			// Progress is capped at 99 until the core reports initialized, so 100 only means
			// ready, and zero or negative values are dropped.
			val i = if (progress >= 100) 99 else progress
			if (i > 0) {
				handlerRef.element?.post {
					onResult?.invoke(i)
				}
			}
		}
	}
}
