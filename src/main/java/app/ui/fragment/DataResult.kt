/*
 * Holds data or an AppException. onError runs its block only when there is an error and the block
 * is non-null. map transforms the data only when there is no error and the data is non-null; null
 * data becomes AppException(10002), and anything thrown becomes an AppException wrapping it.
 */
package app.ui.fragment

import com.garsalix.frame.exception.AppException

class DataResult<T>(
    var data: T?,
    val error: AppException?,
) {
    inline fun onError(noinline block: ((AppException) -> Unit)?) {
        if (error != null) {
            block?.invoke(error)
        }
    }

    inline fun <K> map(block: (T) -> K): DataResult<K> {
        if (error != null) return DataResult(null, error)
        return try {
            val data = data
            if (data != null) {
                DataResult(block(data), null)
            } else {
                DataResult(null, AppException(10002))
            }
        } catch (e: Throwable) {
            DataResult(null, AppException(e))
        }
    }
}
