/*
 * Fragment that loads an OCR result's display image into a selectable box image view.
 * handleArguments must run before onBind, because onBind reads ocrResultBean. selectListener must
 * be set before binding, because it is copied onto the view only once, in onBind.
 */
package app.ui.listener2

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui.binding5.BoxToChoseBinding
import app.ui.fragment.BaseBindingFragment
import com.bumptech.glide.Glide
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.ui.fragment.RCBoxToChoseFragmentInitView1
import com.obrodex.audiototext.ui.view.BoxToChoseImageView
import kotlinx.coroutines.launch

class BoxToChoseItem : BaseBindingFragment<BoxToChoseBinding>() {
    /**拍照转换数据*/
    lateinit var ocrResultBean: RCOcrResultBean
    /**监听器*/
    var selectListener: BoxToChoseImageView.OnSelectChangeListener? = null

    override fun handleArguments(bundle: Bundle) {
        // The !! throws if the bundle has no parcelable under paramOne.
        ocrResultBean = bundle.getParcelable<RCOcrResultBean>("paramOne")!!
    }

    override fun onBind(binding: BoxToChoseBinding) {
        Glide.with(binding.boxImageView).load(ocrResultBean.displayImage).into(binding.boxImageView)
        binding.boxImageView.setOnSelectChangeListener(selectListener)
        lifecycleScope.launch(block = RCBoxToChoseFragmentInitView1(this, binding))
    }

    override fun getLayoutId(): Int = R.layout.fragment_box_to_chose
}
