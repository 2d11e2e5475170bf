package logging.util

import android.util.Log

/** Debug log of the web core set-up. */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
