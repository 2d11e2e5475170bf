/*
 * Holds the chosen payment way as read-only LiveData. setPayWay publishes the value
 * PaymentOptions.resolve returns, not the argument itself, and must run on the main thread because
 * it uses setValue.
 */
package app.ui.dialog2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.PaymentOptions
import com.obrodex.audiototext.model.bean.RCPayWay

class PayWayDialogViewModel : BaseViewModel() {
    private val payWayLive = MutableLiveData<RCPayWay>()
    val payWay: LiveData<RCPayWay> get() = payWayLive
    fun setPayWay(way: RCPayWay) {
        payWayLive.value = PaymentOptions.resolve(way)
    }
}
