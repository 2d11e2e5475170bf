/*
 * Launches a translation in viewModelScope and reports its outcome.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TransDictViewModel.getTransDictEx2Body(content: String) = viewModelScope.launch {
    val result = request(true) {
        translateText(content)
    }.onSuccess {
        onTransDictSuccess(it)
    }
    // A non-null exception on the result is passed to onTransDictError.
    result.exception?.let {
        onTransDictError(it)
    }
}
