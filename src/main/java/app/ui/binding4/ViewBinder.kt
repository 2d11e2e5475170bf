/*
 * Wires a view's click action through CommonUtils; Java reaches it as ViewBinder.
 */
@file:JvmName("ViewBinder")

package app.ui.binding4

import android.view.View
import com.obrodex.audiototext.utils.CommonUtils

fun bindAction(view: View, action: () -> Unit) {
    CommonUtils.setOnClickActionCoroutine(view, action)
}
