package app.base.adapter.listener

/** Told how many items an adapter holds, and whether loading them worked. */
interface CountListener {
    fun onCountChanged(count: Int) {}

    fun onSuccess(count: Int) {}

    fun onFail(errorCode: Int, message: String?) {}
}
