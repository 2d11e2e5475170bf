/*
 * Optionally shows a toast, then closes the host activity after a delay.
 */
package com.obrodex.audiototext.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class ShowToastCallback(val fragment: QuickTransformFragment) : (String) -> Unit {
    override fun invoke(toastText: String) {
        if (!TextUtils.isEmpty(toastText)) {
            fragment.toast.showText(toastText)
        }
        
        // Runs even for empty text, inside the fragment's lifecycle scope.
        fragment.lifecycleScope.launch {
            fragment.finishAfterDelay()
        }
    }
}
