/*
 * Fragment that lists local files and, when one is chosen, validates it and routes it according to
 * the host callback's ocrType. onBind starts a looping scan animation and wires the file list
 * adapter and the tutorial button, and showFileList fills the adapter and toggles the empty view.
 * openFile runs its checks in order: decryption password, page count and password, single-page
 * split, merge result, VIP or free-use quota, and then dispatch to split, an in-place task, the
 * PDF OCR screen or quick transform. callback and toast must be set before openFile runs.
 */
package app.ui.listener2

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.history.FileListAdapter
import app.login.LoginEntry
import app.ocr.viewmodel.MediaUtils
import app.ui.binding5.PdfToolBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.itextpdf.kernel.crypto.BadPasswordException
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.LocalPicToPDF
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.FileGroupInitViewAction
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.LocalFileLoader
import com.obrodex.audiototext.utils.QuickToast
import java.io.File

class PdfToolFragment : BaseInjectFragment<PdfToolBinding>() {

    /**
     * Supplies the ocrType, output name and extra that openFile branches on; openFile dereferences
     * it with !!, so it must be set before a file is opened.
     */
    var callback: PdfToolCallback? = null
    var adapter: FileListAdapter? = null

    /**
     * Must be initialised before openFile shows any message, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var toast: QuickToast

    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pdf_toll
    }

    override fun onBind(dataBinding: PdfToolBinding) {
        val fragmentBinding: PdfToolBinding? = binding as PdfToolBinding

        // Loops the scanning animation loaded from a JSON asset, with its images read from the
        // images/ asset folder.
        fragmentBinding?.scanAnimation?.apply {
            imageAssetsFolder = "images/"
            setAnimation("scaning.json")
            loop(true)
            playAnimation()
        }

        adapter = FileListAdapter(requireBaseActivity())
        fragmentBinding?.recyclerView?.layoutManager = LinearLayoutManager(requireBaseActivity())
        fragmentBinding?.recyclerView?.adapter = adapter
        adapter?.itemClickListener = FileItemClickListener(this)

        fragmentBinding?.btnTutorial!!.setOnClickActionCoroutine(FileGroupInitViewAction(this))
    }


    fun openFile(path: String, pass: String) {
         // For PdfDecryption an empty password stops here with the no-need-decryption message,
         // before the file is opened.
         if (callback?.ocrType == RCOcrType.PdfDecryption && TextUtils.isEmpty(pass)) {
             toast.showText(getString(R.string.no_need_decryption))
             return
         }

        var pageNum = 0;
        try {
            // Counting pages also checks the password; a BadPasswordException ends here with an
            // error toast, while other exceptions propagate to the caller.
            pageNum = LocalPicToPDF.getPdfPageCount(path, pass)
        } catch (e: BadPasswordException) {
            toast.showText(getString(R.string.pdf_password_error))
            return
        }

        // Splitting needs at least two pages, so a count of 0 or 1 is rejected.
        if (callback?.ocrType == RCOcrType.PdfSplit && pageNum <= 1) {
            toast.showText(getString(R.string.not_support_only_one_page))
            return
        }

        // Merging hands the chosen file back to the calling screen
        if (callback!!.ocrType == RCOcrType.PdfMerge) {
            val data = Intent()
            // PdfOptions carries the name, path, password and file size in bytes under the key
            // paramOne.
            data.putExtra("paramOne", PdfOptions(FileUtils.getFileName(path), path, pass, File(path).length()))
            requireBaseActivity().setResult(Activity.RESULT_OK, data)
            requireBaseActivity().finish()
            return
        }

        // A user is VIP when the first VIP entry's auth_value is later than nowtime, for example
        // auth_value 200 against nowtime 100.
        var isVip: Boolean = false
        if (LoginEntry.getInstance().userLiveData != null) {
            var userInfo: UserInfo = LoginEntry.getInstance().userLiveData.value
            if (userInfo.vip != null && !userInfo.vip.isEmpty()) {
                if (userInfo.vip.get(0).auth_value > userInfo.nowtime) {
                    isVip = true
                }

            }
        }

        // Non-VIP users with no free use left for this type are sent to the cashier; otherwise one
        // free use is consumed, for VIP users as well.
        if ((!isVip) && !Config.canUseOcr(callback!!.ocrType)) {
            RouterUtils.toCashier(
                requireBaseActivity(),
                MediaUtils.getOcrTypeName(callback?.ocrType!!)
            )
            return
        } else {
            Config.consumeFreeTimes(callback!!.ocrType)
        }

        // Split opens its own screen with the path as paramOne and the password as paramTwo.
        if (callback!!.ocrType == RCOcrType.PdfSplit) {
            val postcard =
                ARouter.getInstance().build("/app/splitPdf")
                    .withString("paramOne", path)
            if (pass != null) {
                postcard.withString("paramTwo", pass)
            }
            postcard.navigation(requireBaseActivity())
        } else if (callback!!.ocrType == RCOcrType.PdfWatermark || callback!!.ocrType == RCOcrType.PdfSign || callback!!.ocrType == RCOcrType.PdfCompress || callback!!.ocrType == RCOcrType.PdfEncrypt || callback!!.ocrType == RCOcrType.PdfDirection|| callback!!.ocrType == RCOcrType.PdfSize) {
            callback!!.startTask(path, pass, callback!!.ocrType)
        } else if (ocrTypes.contains(callback!!.ocrType)) {
            ARouter.getInstance().build("/app/PDF_OCR")
                .withString("path", path)
                .withSerializable("ocrType", callback!!.ocrType)
                .withString("password", pass)
                .navigation(requireBaseActivity())
        } else {
            RouterUtils.toQuickTransform(requireBaseActivity(), callback?.ocrType!!, path, pass, callback?.outputName, callback?.extra)
        }
    }

    fun showFileList(list: List<LocalFileLoader.LocalFileItem>) {
        adapter?.files = list
        adapter?.notifyDataSetChanged()
        // The hint is hidden in both branches; only the empty view's visibility depends on whether
        // the list is empty.
        if (list.isEmpty()) {
            (binding as PdfToolBinding).tvFileHint.visibility = View.GONE
            (binding as PdfToolBinding).emptyView.visibility = View.VISIBLE
        } else {
            (binding as PdfToolBinding).tvFileHint.visibility = View.GONE
            (binding as PdfToolBinding).emptyView.visibility = View.GONE
        }
    }

    /**
     * Implemented by the hosting screen; startTask receives only the six in-place processing
     * types.
     */
    interface PdfToolCallback {
        val outputName: String?
        val ocrType: RCOcrType
        val extra: String?
        fun startTask(path: String, pass: String, ocrType: RCOcrType)
    }

    companion object {
        /**
         * JvmField exposes the list as a static field to Java callers.
         */
        @JvmField
        val ocrTypes = arrayListOf(RCOcrType.PdfJc, RCOcrType.PdfOcr, RCOcrType.PdfPb)
    }
}
