package app.common.ktx.ext.view

import androidx.fragment.app.Fragment
import com.obrodex.audiototext.utils.CommonUtils

/** Shows [message] as a short toast from a page. */
fun Fragment.showToast(message: String?) = CommonUtils.showToast(message)
