/*
 * Tells the user to install or update the AR service app. Download runs the caller's block and
 * then closes, while close also finishes the host activity.
 */
package com.obrodex.audiototext.ui.dialog

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import app.ui.dialog.ActionTarget
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.ui.binding5.ButtonBindingBase
import com.obrodex.audiototext.R

class DownloadArDialog(
    context: Activity, block: () -> Unit
) : ActionTarget<ButtonBindingBase>(
    context,
    LayoutInflater.from(context).inflate(R.layout.dialog_download_ar, null),
    false
) {

    init {

        mDataBinding.apply {

            setOnClickActionCoroutine(btnDownload) {
                block.invoke()
                dismissDialog()
            }

            // The manufacturer check ignores case: a Huawei device gets AREngine in the message,
            // and any other device gets ARCore.
            val target = if ("Huawei".equals(Build.MANUFACTURER, ignoreCase = true)) {
                "AREngine Service Apk"
            } else {
                "ARCore Service Apk"
            }

            val result = "经过检测发现您的手机无法直接支持AR功能，需要去应用市场安装/更新《$target》应用配合才能使用"

            messageView.text = result

            setOnClickActionCoroutine(btnClose) {
                dismissDialog()
                // Because of finish(), the constructor needs an Activity rather than a plain
                // Context.
                context.finish()
            }

        }

    }

}
