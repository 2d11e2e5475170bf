/*
 * TBS SDK log client whose write, show and disk-flush methods all do nothing, so the SDK logs
 * nothing.
 */
package app.analytics

import android.app.Application
import com.tencent.smtt.utils.TbsLogClient

class SilentTbsLogClient(
	application: Application?
) : TbsLogClient(application) {
	override fun writeLog(message: String?) {}

	override fun showLog(message: String?) {}

	override fun writeLogToDisk() {}
}
