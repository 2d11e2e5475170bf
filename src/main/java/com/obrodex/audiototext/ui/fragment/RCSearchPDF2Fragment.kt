/*
 * Lets the user search local PDF files and sends the chosen file to the operation named by
 * ocrType. onBind wires the shared SearchPDFViewModel: search results fill the FileListAdapter,
 * and a clicked record opens its preview. Item clicks and text edits go through helper listeners
 * that take this fragment, and a picked file reaches handleSelectedFile. That method checks the
 * password and page count, gates the action on VIP status or Config free uses, then returns,
 * navigates or processes the file.
 */
package com.obrodex.audiototext.ui.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.itextpdf.kernel.crypto.BadPasswordException
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCTranLang
import com.obrodex.audiototext.model.local.LocalPicToPDF
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.QuickToast
import com.obrodex.audiototext.utils.CommonUtils
import app.login.LoginEntry
import app.ui.binding5.EditBindingBase
import app.history.FileListAdapter
import app.ui.listener2.PdfFileSelectListener
import app.ui.listener2.SearchPdf2FragmentBase
import app.ui.listener2.SearchTextWatcher4
import app.ocr.viewmodel.MediaUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/**
 * Opened through this router path, which can supply paramTwo and the two translation-language
 * arguments read below.
 */
@Route(path = "/app/searchPDF2")
class RCSearchPDF2Fragment : SearchPdf2FragmentBase<EditBindingBase>() {

    /**
     * Falls back to Pdf2Word when no paramTwo argument is given, so the fragment always has an
     * operation.
     */
    val ocrType: RCOcrType by lazy {
        arguments?.getSerializable(
            "paramTwo"
        ) as RCOcrType? ?: RCOcrType.Pdf2Word
    }

    /**
     * Both language arguments may be null and are only forwarded to
     * RouterUtils.toQuickTransformV2.
     */
    private val preDocumentTranslateLanguage: RCTranLang? by lazy {
        arguments?.getSerializable("preDocumentTranslateLanguage2") as RCTranLang?
    }

    private val postDocumentTranslateLanguage: RCTranLang? by lazy {
        arguments?.getSerializable("postDocumentTranslateLanguage2") as RCTranLang?
    }

    lateinit var toast: QuickToast
    var adapter: FileListAdapter? = null

    /**
     * Scoped to the host activity, so the search state is shared with the activity and any other
     * fragment that uses it.
     */
    val viewModel: SearchPDFViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_search_pdf


    /**
     * The action text acts as a close button; the keyboard is hidden before finishing so it does
     * not stay open.
     */
    override fun onViewClick(v: View) {
        super.onViewClick(v)
        val binding = mDataBinding
        if (v == binding.actionText) {
            CommonUtils.hideKeyboardFromActivity(getBaseActivity())
            getBaseActivity().finish()
        }
    }

    override fun onBind(dataBinding: EditBindingBase) {
        val binding = mDataBinding
        binding.setClick(this)

        observeViewModel(viewModel)

        observeLiveData(viewModel.clickedRecord) {
            // 打开所点记录的预览页
            val activity = getBaseActivity()
            val idList = ArrayList<String>()
            ARouter.getInstance().build("/app/pdfImagePreView").withParcelable("record", it.asLite()).withBoolean("backToHome", false)
                .withStringArrayList("idList", idList)
                .withBoolean("isShowFunc", false)
                .navigation(activity)
        }

        // The listener receives this fragment so a selected item can be routed back into it.
        adapter = FileListAdapter(getBaseActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(getBaseActivity())
        binding.recyclerView.adapter = adapter
        adapter?.itemClickListener = PdfFileSelectListener(this)

        // A non-empty result replaces the whole list; an empty one leaves the old items in the
        // adapter but hides the list behind the no-file view.
        observeLiveData(viewModel.searchResults) {
            if (it.size > 0) {
                adapter?.apply {
                    this.files.clear()
                    this.files.addAll(it)
                    notifyDataSetChanged()
                }
                setEmptyState(false)
            } else {
                setEmptyState(true)
            }
        }

        // The watcher also receives this fragment so typed text can drive the search.
        dataBinding.etSearch.addTextChangedListener(SearchTextWatcher4(this))

        // The 60 ms pause after the search call gives the view time to settle before the keyboard
        // is shown on etSearch.
        lifecycleScope.launch {
            viewModel.searchPdfFiles(ocrType)
            delay(60)
            CommonUtils.showKeyboard(mDataBinding.etSearch)
        }
    }

    /**
     * True shows only llNoFile, false shows only the recycler view.
     */
    fun setEmptyState(undata: Boolean) {
        val binding = mDataBinding
        CommonUtils.setVisibleOrGone(binding.recyclerView, !undata)
        CommonUtils.setVisibleOrGone(binding.llNoFile, undata)
    }

    /**
     * pwd is null or empty for unencrypted files. The order matters: the password is checked
     * before the page count because reading the count needs it.
     */
    fun handleSelectedFile(path: String, pwd: String?) {
        if (ocrType == RCOcrType.PdfDecryption) {
            // Decryption only makes sense for a protected file, so an empty password ends the
            // flow.
            if (TextUtils.isEmpty(pwd)) {
                toast.showText(getString(R.string.no_need_decryption))
                return
            }
        }
        var pageCount: Int
        // A wrong password shows an error and stops the flow before any free use is spent.
        try {
            pageCount = LocalPicToPDF.getPdfPageCount(path, pwd)
        } catch (e: BadPasswordException) {
            toast.showText(getString(R.string.pdf_password_error))
            return
        }
        // Splitting needs at least two pages: a count of 1 is rejected and 2 proceeds.
        if (ocrType == RCOcrType.PdfSplit) {
            if (pageCount <= 1) {
                toast.showText(getString(R.string.not_support_only_one_page))
                return
            }
        }

        // The user counts as VIP when the first vip entry has auth_value later than nowtime.
        var isVip = false
        if (LoginEntry.getInstance().userLiveData != null) {
            val data: UserInfo = LoginEntry.getInstance().userLiveData.value
            if (data.vip != null) {
                isVip = data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime
            }
        }
        // Non-VIP users without remaining free uses are sent to the cashier, titled with the
        // operation's name.
        if (!isVip && !Config.canUseOcr(ocrType)) {
            val title = MediaUtils.getOcrTypeName(ocrType)
            RouterUtils.toCashier(getBaseActivity(), title)
        } else {
            // Called whenever access is granted, including for VIP users.
            Config.consumeFreeTimes(ocrType)
            // Merging returns the chosen file to the caller as a PdfOptions extra under paramOne
            // instead of opening another screen.
            if (ocrType == RCOcrType.PdfMerge) {
                val data = PdfOptions(FileUtils.getFileName(path), path, pwd, File(path).length())
                getBaseActivity().setResult(Activity.RESULT_OK, Intent().also {
                    it.putExtra("paramOne", data)
                })
                getBaseActivity().finish()
            } else if (ocrType == RCOcrType.PdfSplit) {
                // The password is added only when present.
                val postcard = ARouter.getInstance().build("/app/splitPdf").withString("paramOne", path)
                if (pwd != null) {
                    postcard.withString("paramTwo", pwd)
                }
                postcard.navigation(getBaseActivity())
            } else if (ocrType == RCOcrType.PdfWatermark
                || ocrType == RCOcrType.PdfSign
                || ocrType == RCOcrType.PdfCompress
                || ocrType == RCOcrType.PdfEncrypt
                || ocrType == RCOcrType.PdfDirection
                || ocrType == RCOcrType.PdfSize
            ) {
                // These operations run in the view model without leaving this screen.
                viewModel.processPdf(path, pwd, ocrType)
            } else {
                // Every other operation goes to the quick-transform screen with the optional
                // languages.
                RouterUtils.toQuickTransformV2(
                    getBaseActivity(),
                    ocrType,
                    path,
                    pwd,
                    preDocumentTranslateLanguage,
                    postDocumentTranslateLanguage
                )
            }
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
