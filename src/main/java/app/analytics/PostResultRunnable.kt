/*
 * Clears the shared handler, which stops later progress posts, then reports 100 on success or -1
 * otherwise.
 */
package app.analytics

import android.os.Handler
import kotlin.jvm.internal.Ref

class PostResultRunnable(
	val handlerRef: Ref.ObjectRef<Handler?>,
	val onResult: ((Int) -> Unit)?,
	val success: Boolean
) : Runnable {
	override fun run() {
		handlerRef.element = null

		onResult?.invoke(if (success) 100 else -1)
	}
}
