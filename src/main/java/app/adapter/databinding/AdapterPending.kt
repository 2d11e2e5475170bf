package app.adapter.databinding

import adapter.databinding.BaseAdapter

/** Clears a pending-update mark (and its runnable), so the adapter starts with no update waiting. */
fun BaseAdapter<*>.resetPending() {
    pending = false
    pendingUpdate = null
}
