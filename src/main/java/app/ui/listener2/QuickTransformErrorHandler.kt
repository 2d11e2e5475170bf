/*
 * Handles uncaught errors from QuickTransformViewModel coroutines by showing an error on the view
 * model. An OcrException's own message is shown, while any other throwable is wrapped in
 * AppException first. In both cases progress is then set to 100.
 */
package app.ui.listener2

import com.garsalix.frame.exception.AppException
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.ui.fragment.QuickTransformFileFragment.QuickTransformViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * key should be CoroutineExceptionHandler.Key, since coroutines look the handler up in their
 * context by that key.
 */
class QuickTransformErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val quickTransformViewModel: QuickTransformViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * 错误处理
     */
    override fun handleException(context: CoroutineContext, e: Throwable) {
        when (e) {
            is OcrException -> quickTransformViewModel.showError(e.message)
            else -> quickTransformViewModel.showError(AppException(e).message)
        }
        quickTransformViewModel.progress.postValue(100 * 1)
    }
}
