package common.frame.base.ext.bus

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.core.Observable

/** Delivers events while [owner] is active, including the last one posted before observing. */
fun <T> Observable<T>.observeStickyEvent(owner: LifecycleOwner, block: (T) -> Unit) {
    observeSticky(owner) { block(it) }
}
