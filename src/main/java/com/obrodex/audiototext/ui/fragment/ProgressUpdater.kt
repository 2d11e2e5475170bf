/*
 * Callback that shows a percentage on the progress bar and the status text; for example, 42
 * displays as "42%".
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.binding5.TextInfoBinding

internal class ProgressUpdater(
    private val binding: TextInfoBinding,
) : (Int) -> Unit {

    override fun invoke(p: Int) {
        binding.progressBar.progress = p
        binding.statusText.text = "$p%"
    }
}
