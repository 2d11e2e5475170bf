package com.obrodex.audiototext.ui.fragment

/**
 * Runs the wrapped callback if one was given; a null callback does nothing.
 */
class SaveRecordHandler(private val call: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        call?.invoke()
    }
}
