/*
 * Shows a short toast with a fixed message each time it runs.
 */
package app.activity.task

import android.widget.Toast
import app.common.CommonUtil

object ImageTooSmallTip : Runnable {
    override fun run() {
        CommonUtil.showToast("图片尺寸太小或已损坏", Toast.LENGTH_SHORT)
    }
}
