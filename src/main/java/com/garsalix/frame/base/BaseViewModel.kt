package com.garsalix.frame.base

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsalix.frame.exception.AppException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base of the app's view models. Pages observe the four events (see BetterBaseFragment
 * .observeViewModel): [loadingEvent] shows or hides the loading dialog, [titleEvent] shows a
 * message text, [intEvent] a message string resource.
 *
 * The launch* functions start a coroutine in viewModelScope (main thread). The request functions
 * (request, run, execute, …; the names differ by caller) run a block inside such a coroutine and
 * catch what it throws: the result carries either the value or an [AppException], and unless
 * the toast type is [ToastType.NONE] the error message is shown. Cancellation of the coroutine
 * itself is not caught.
 */
open class BaseViewModel : ViewModel() {
    val loadingEvent = MutableLiveData<Boolean>()
    val booleanEvent = MutableLiveData<Boolean>()
    val titleEvent = MutableLiveData<String>()
    val intEvent = MutableLiveData<Int>()

    private fun <T> MutableLiveData<T>.emit(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }

    fun showToast(resId: Int) = intEvent.emit(resId)

    /** Empty messages (e.g. of a cancelled request) are not shown. */
    fun showToast(message: String?) {
        if (!message.isNullOrEmpty()) titleEvent.emit(message)
    }

    fun showMsg(message: String?) = showToast(message)

    /** Hides the loading dialog a page shows for [loadingEvent]. */
    fun hideLoading() = loadingEvent.emit(false)

    fun showMessage(message: String?) = showToast(message)
    fun showError(message: String?) = showToast(message)
    fun showErrorMessage(message: String?) = showToast(message)
    fun loadError(message: String?) = showToast(message)

    // ---------------------------------------------------------------- launchers

    /** With [showLoading] the loading dialog is shown until [block] ends. */
    fun <T> launch(showLoading: Boolean = false, block: suspend CoroutineScope.() -> T?): Job =
        viewModelScope.launch {
            if (showLoading) loadingEvent.emit(true)
            try {
                block()
            } finally {
                if (showLoading) loadingEvent.emit(false)
            }
        }

    fun launch(handler: CoroutineExceptionHandler, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(handler, block = block)

    fun launchWithHandler(
        handler: CoroutineExceptionHandler,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(handler + context, block = block)

    fun launchInScope(
        handler: CoroutineExceptionHandler,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(handler, block = block)

    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job = launch(false, block)
    fun launchRequest(block: suspend CoroutineScope.() -> Unit): Job = launch(false, block)
    fun launchUI(showLoading: Boolean = false, block: suspend CoroutineScope.() -> Unit): Job =
        launch(showLoading, block)

    // ---------------------------------------------------------------- requests

    suspend fun <T> request(
        showLoading: Boolean = false,
        toastType: ToastType = ToastType.TOAST,
        block: suspend CoroutineScope.() -> T
    ): RequestResult<T> {
        if (showLoading) loadingEvent.emit(true)
        return try {
            RequestResult(coroutineScope { block() }, null)
        } catch (e: Throwable) {
            // the coroutine itself was cancelled: let the cancellation go on
            if (!currentCoroutineContext().isActive) throw e
            val error = e as? AppException ?: AppException(e)
            if (toastType != ToastType.NONE) showError(error.message)
            RequestResult(null, error)
        } finally {
            if (showLoading) loadingEvent.emit(false)
        }
    }

    /** Declared on CoroutineScope so that inside a coroutine it is chosen over the standard run. */
    suspend fun <T> CoroutineScope.run(
        showLoading: Boolean = false,
        toastType: ToastType = ToastType.TOAST,
        block: suspend CoroutineScope.() -> T
    ) = request(showLoading, toastType, block)

    suspend fun <T> execute(showLoading: Boolean = false, block: suspend CoroutineScope.() -> T) =
        request(showLoading, ToastType.TOAST, block)

    suspend fun <T> performRequest(showLoading: Boolean = false, block: suspend CoroutineScope.() -> T) =
        request(showLoading, ToastType.TOAST, block)

    suspend fun <T> executeRequest(showLoading: Boolean = false, block: suspend CoroutineScope.() -> T) =
        request(showLoading, ToastType.TOAST, block)

    suspend fun <T> runWithLoading(showLoading: Boolean = true, block: suspend CoroutineScope.() -> T) =
        request(showLoading, ToastType.TOAST, block)

    suspend fun <T> showLoading(showLoading: Boolean, block: suspend CoroutineScope.() -> T) =
        request(showLoading, ToastType.TOAST, block)

    suspend fun <T> launchOnlyResult(showLoading: Boolean = false, block: suspend CoroutineScope.() -> T) =
        request(showLoading, ToastType.TOAST, block)

    suspend fun <T> launchSafe(
        showLoading: Boolean = false,
        toastType: ToastType = ToastType.TOAST,
        block: suspend CoroutineScope.() -> T
    ) = request(showLoading, toastType, block)

    /** [isThrowException]: whether a failure is shown to the user. */
    suspend fun <T> launchFlow(isThrowException: Boolean = true, block: suspend CoroutineScope.() -> T) =
        request(false, if (isThrowException) ToastType.TOAST else ToastType.NONE, block)
}
