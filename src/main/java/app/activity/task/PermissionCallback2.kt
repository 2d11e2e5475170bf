package app.activity.task

import com.hd.trans.utils.PermissionCallback

/**
 * Runs the action once the limit listener has let the permission request through.
 */
class PermissionCallback2(private val action: () -> Unit) : PermissionCallback {
    override fun doNext() {
        action.invoke()
    }
}
