/*
 * ViewModel exposing one observable Boolean, which holds no value until first set.
 */
package com.obrodex.audiototext.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TestVm : ViewModel() {
    val boolLiveData = MutableLiveData<Boolean>()
}
