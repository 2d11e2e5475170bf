/*
 * A coroutine exception handler for the quick transform view model. It reports the error, then
 * marks progress finished in two places: the view model's progressLiveData and the shared
 * TRANSLATE_PROGRESS event bus key that other observers can subscribe to.
 */
package app.translate.handlers

import com.garsalix.frame.exception.AppException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ImageErrorHandler(key: CoroutineExceptionHandler.Key, val viewModel: QuickTransformBackgroundThread.QuickTransformViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        e: Throwable
    ) {
        // An OcrException's own message is shown as it is; any other throwable is wrapped in
        // AppException to obtain its message.
        if (e is OcrException) {
            viewModel.showError(e.message)
        } else {
            viewModel.showError(AppException(e).message)
        }
        viewModel.progressLiveData.postValue(100)
        // This posts to every subscriber of this key anywhere in the app, not just to this view
        // model's observers.
        LiveEventBus.get<Int>("TRANSLATE_PROGRESS").post(100)
    }

}
