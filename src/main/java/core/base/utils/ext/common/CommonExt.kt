package core.base.utils.ext.common

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.base.ui.ext.view.setVisibleOrGone
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.utils.QuickToast

/** Tells the record lists a record was stored, so they load it again. */
fun Activity.notifyRecordSaved() {
    LiveEventBus.get<RCEvent.RecordFresh>(RCEvent.KEY_RECORD_REFRESH).post(RCEvent.RecordFresh)
}

/** Shows the view, or takes it out of the layout (GONE). */
fun View.setShown(shown: Boolean) = setVisibleOrGone(shown)

fun Fragment.toast(text: CharSequence?) = QuickToast(requireContext()).showText(text)

fun Fragment.toastRes(@StringRes resId: Int) = QuickToast(requireContext()).showTextRes(resId)
