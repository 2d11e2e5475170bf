package listener

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment bound to [layoutId] ([dataBinding]); its dialog is [sheet]. [initView] sets the
 * sheet and its views up once the view is bound.
 */
abstract class BaseDialog<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : DialogFragment() {
    lateinit var dataBinding: B

    val sheet: Dialog
        get() = requireDialog()

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
