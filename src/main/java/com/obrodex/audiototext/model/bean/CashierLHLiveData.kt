package com.obrodex.audiototext.model.bean

import androidx.lifecycle.MutableLiveData
import com.obrodex.audiototext.utils.Preference

/**
 * Which cashier price line applies ("L" standard, "H" for ad channels), shared by every instance:
 * the value is stored when set and read back from the setting while none was set here.
 */
class CashierLHLiveData : MutableLiveData<String>() {
    private val stored = Preference("lHName", "L")

    override fun getValue(): String = super.getValue() ?: stored.get()

    override fun setValue(value: String?) {
        stored.put(value ?: "L")
        super.setValue(value)
    }
}
