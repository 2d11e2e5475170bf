package runnables

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Shows a toast and, when its duration is a time in milliseconds rather than
 * Toast.LENGTH_SHORT / LENGTH_LONG, cancels it once that time (plus [graceMillis]) has passed.
 */
class ToastCancelTask(private val toast: Toast, private val graceMillis: Int) : Runnable {
    override fun run() {
        toast.show()
        val duration = toast.duration
        if (duration > Toast.LENGTH_LONG) {
            Handler(Looper.getMainLooper()).postDelayed({ toast.cancel() }, (duration + graceMillis).toLong())
        }
    }
}
