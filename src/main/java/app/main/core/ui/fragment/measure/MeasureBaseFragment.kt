package app.main.core.ui.fragment.measure

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.ui.fragment.BaseBindingFragment
import app.ui.widget.title.TitleConfig

/**
 * A bound page of the measure and count tools: full screen unless [isFullScreen] says otherwise,
 * titled by [getTitleRes] (0 for no title bar), its arguments read in [readArguments].
 */
abstract class MeasureBaseFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    open fun isFullScreen(): Boolean = true

    abstract fun getTitleRes(): Int

    open fun readArguments(args: Bundle) {}

    override fun handleArguments(arguments: Bundle) = readArguments(arguments)

    override fun shouldShowStatusBar(): Boolean = !isFullScreen()

    override fun hasTitleBar(): Boolean = getTitleRes() != 0

    override fun getTitleConfig(): TitleConfig? =
        TitleConfig(0, null, getTitleRes(), null, null, null, 0, null, Color.WHITE, null, null)

    fun <V> observe(liveData: LiveData<V>, call: (V) -> Unit) = observeLiveData(liveData, call)
}
