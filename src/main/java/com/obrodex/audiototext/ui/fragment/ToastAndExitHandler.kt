/*
 * Toasts a non-empty error and then finishes the activity 800 ms later from lifecycleScope. An
 * empty error still exits, just without a toast.
 */
package com.obrodex.audiototext.ui.fragment

import android.text.TextUtils

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ToastAndExitHandler(
    private val fragment: QuickTransformFileFragment,
) : (String) -> Unit {

    override fun invoke(error: String) {
        if (!TextUtils.isEmpty(error)) {
            fragment.toast.showText(error)
        }
        fragment.lifecycleScope.launch {
            delay(800)
            fragment.requireBaseActivity().finish()
        }
    }
}
