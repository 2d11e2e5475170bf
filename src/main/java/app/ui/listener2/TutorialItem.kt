/*
 * Fragment for the tutorial route, shown without status bar or title bar, with a back button and
 * an export button wired to coroutine click actions. A result for request code 1 that carries a
 * URI starts a storage permission request with two actions built from this fragment, the first
 * also given the URI. A result without a URI shows a failure toast.
 */
package app.ui.listener2

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import androidx.databinding.ViewDataBinding
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.TutorialBinding
import app.ui.fragment.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.TutorialFragmentInitView1
import com.obrodex.audiototext.ui.fragment.TutorialFragmentInitView2
import com.obrodex.audiototext.ui.fragment.TutorialFragmentSave1
import com.obrodex.audiototext.ui.fragment.TutorialFragmentSave2
import com.obrodex.audiototext.utils.PermissionHelper

/**
 * 教程
 */
@Route(path = "/app/tutorial")
class TutorialItem : BaseBindingFragment<ViewDataBinding>() {

    val supportedExtensions = arrayOf("txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "mp3", "wav", "m4a", "amr", "wma", "ogg", "aac", "flac")

    override fun isStatusBarVisible(): Boolean {
        return false
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int = R.layout.tutorial

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1 is handled; other codes and cancellations pass
        // through after super.
        if (resultCode == RESULT_OK && requestCode == 1) {
            var uri : Uri? = null
            data?.let {
                uri = it.data
            }
            uri?.let { uri1 ->
                PermissionHelper.requestStorage(requireBaseActivity(),
                    TutorialFragmentSave1(this, uri1),
                    TutorialFragmentSave2(this))
                // Returning here keeps the failure toast below from also showing once a URI was
                // found.
                return
            }
            CommonUtils.showBetterToastMessage(getString(R.string.open_in_other_app_faild))
        }
    }

    override fun onBind(binding: ViewDataBinding) {
        // Smart cast so later lines reach layoutTitle and btnExport; any other binding type
        // throws.
        binding as TutorialBinding
        binding.layoutTitle.tvTitle.text = resources.getString(R.string.common_types)
        binding.layoutTitle.tvTitle.setTextColor(resources.getColor(com.hd.trans.R.color.black))
        binding.layoutTitle.ivLeft.setImageResource(R.drawable.ic_back)
        // 点击监听
        CommonUtils.setOnClickActionCoroutine(binding.layoutTitle.ivLeft, TutorialFragmentInitView1(this))
        CommonUtils.setOnClickActionCoroutine(binding.btnExport, TutorialFragmentInitView2(this))
    }
}
