package com.obrodex.audiototext.model.bean

import androidx.lifecycle.MutableLiveData
import com.obrodex.audiototext.utils.Preference

/** The cashier layout variant of the A/B test, stored like [CashierLHLiveData]; "" before one was given. */
class CashierABLiveData : MutableLiveData<String>() {
    private val stored = Preference("abName", "")

    override fun getValue(): String = super.getValue() ?: stored.get()

    override fun setValue(value: String?) {
        stored.put(value ?: "")
        super.setValue(value)
    }
}
