/*
 * Reports any uncaught coroutine failure in the image conversion work to the user through the view
 * model.
 */
package app.ui.listener2

import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.ImageConvertViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ImageConvertExceptionHandler(
    of: CoroutineExceptionHandler.Key,
    private val viewModel: ImageConvertViewModel
) : AbstractCoroutineContextElement(of), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        // The throwable's type and message are never read, so every failure shows the same
        // network-error string.
        viewModel.showMessage(CommonUtils.application.getString(R.string.network_error))
    }
}
