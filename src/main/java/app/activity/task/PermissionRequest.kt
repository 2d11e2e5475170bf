package app.activity.task

import com.hd.trans.utils.PermissionCallback

/**
 * The action that waits for the permissions: run at once when they are already held, otherwise
 * once the permission helper reports them granted.
 */
class PermissionRequest(val action: () -> Unit) : PermissionCallback {
    override fun doNext() {
        action.invoke()
    }
}
