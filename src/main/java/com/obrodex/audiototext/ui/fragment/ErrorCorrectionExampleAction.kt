/*
 * Works as a no-argument function object: it records a click event, then shows the fragment's
 * error-correction example dialog through the fragment's child fragment manager under a fixed tag.
 */
package com.obrodex.audiototext.ui.fragment

import app.analytics.EventTracker

internal class ErrorCorrectionExampleAction(
    private val fragment: OCRResultPreViewFragment
) : () -> Unit {
    override fun invoke() {
        EventTracker.trackClick(
            "\u8bc6\u522b\u7ed3\u679c\u9875",
            name = "\u67e5\u770b\u793a\u4f8b",
            aName = "\u7ea0\u9519"
        )
        fragment.errorCorrectionExampleDialog.show(
            fragment.childFragmentManager, "error_correction_example"
        )
    }
}
