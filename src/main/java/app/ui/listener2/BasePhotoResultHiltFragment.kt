package app.ui.listener2

import androidx.databinding.ViewDataBinding
import app.audio.main.ui.fragment.Hilt_PhotoTransResultFragment

/**
 * Base of the photo result page (PhotoTransResultFragment): injected through
 * Hilt_PhotoTransResultFragment; its bound content is handed to [onBindingCreated].
 */
abstract class BasePhotoResultHiltFragment : Hilt_PhotoTransResultFragment<ViewDataBinding>() {

    abstract fun onBindingCreated(binding: ViewDataBinding)

    override fun onBind(binding: ViewDataBinding) = onBindingCreated(binding)
}
