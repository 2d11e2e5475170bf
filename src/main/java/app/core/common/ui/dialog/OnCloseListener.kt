package app.core.common.ui.dialog

/** Told when the unpaid-order prompt is closed by its close button. */
interface OnCloseListener {
    fun close()
}
