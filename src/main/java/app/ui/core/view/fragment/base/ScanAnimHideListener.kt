package app.ui.core.view.fragment.base

import app.ui.binding.BaseBindingFragment
import app.ui.binding5.SpecItemBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.SpecInfo

/** The rows of an ID-photo spec list (vm_spec_item): each spec's name and pixel size. */
class ScanAnimHideListener<T : SpecInfo> : BaseBindingFragment<SpecItemBinding, T>(R.layout.vm_spec_item) {
    override fun bind(binding: SpecItemBinding, data: T, position: Int, count: Int) {
        binding.name.text = data.name
        binding.size.text = binding.root.context.getString(R.string.pixel_size, data.width, data.height)
    }
}
