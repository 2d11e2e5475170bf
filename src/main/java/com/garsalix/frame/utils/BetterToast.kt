/*
 * Shows centred toasts that reuse one custom layout inflated in init. Each show method sets
 * duration and then calls showToast. showToast cancels the last toast and pending handler work,
 * wraps the shared view in a new Toast, applies the text action and posts a ToastCancelTask on the
 * main looper.
 */
package com.garsalix.frame.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.garsalix.frame.R
import runnables.ToastCancelTask

@SuppressLint("WrongConstant")
class BetterToast(context: Context) {
    val handler = Handler(Looper.getMainLooper())
    var contentView: View
    var messageView: TextView

    var context: Context
    var toast: Toast? = null
    var duration: Int = 1000


    init {
        this.context = context
        contentView = LayoutInflater.from(this.context).inflate(R.layout.better_quick_toast, null)
        // The !! throws at construction if the inflated layout has no tv_text view.
        messageView = contentView.findViewById<TextView>(R.id.tv_text)!!

    }

    fun showResId(resId: Int) {
        duration = 1000
        showToast { messageView.setText(resId) }
    }

    fun showLong(message: String) {
        duration = Toast.LENGTH_LONG
        showToast { messageView.setText(message) }
    }

    fun show(message: String) {
        duration = 1000
        showToast { messageView.setText(message) }
    }

    fun showToast(action: () -> Unit) {
        // 先取消现有的归零任务
        toast?.cancel()
        // Passing null removes every pending callback on this handler, including a ToastCancelTask
        // still queued for the previous toast.
        handler.removeCallbacksAndMessages(null)
        Toast(context).apply {
            toast = this
            this.view = contentView
            // 先应用配置
            action()
            // 设置居中位置
            setGravity(Gravity.CENTER, 0, 0)
            this.duration = this@BetterToast.duration
            handler.post(ToastCancelTask(this, 20))
        }
    }

}
