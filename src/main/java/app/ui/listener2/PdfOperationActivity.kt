/*
 * Lists local files for a PDF task and, once one is picked, checks it and sends it to the handler
 * its task type needs. initView starts a looping scan animation and binds FileListAdapter, and
 * showFileList fills that adapter. taskProvider must be set before startOperation runs, because
 * several of its calls use !!. Its checks run in order: password, page count, split rule, merge
 * return, VIP or free quota, then routing.
 */
package app.ui.listener2

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.itextpdf.kernel.crypto.BadPasswordException
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCTranLang
import com.obrodex.audiototext.model.local.LocalPicToPDF
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.TutorialClickListener
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.LocalFileLoader
import com.obrodex.audiototext.utils.QuickToast
import app.ui.binding5.ScanPageBinding
import app.ui.fragment.BaseBindingFragment
import app.ui.ext.onClickActionCoroutine
import app.ui.util.getOcrTypeName
import app.history.FileListAdapter
import app.login.LoginEntry
import java.io.File

/**
 * PDF文件选择页面
 *
 * 根据操作类型处理所选的PDF文件，如加密、签名、压缩等和各种OCR操作
 */
class PdfOperationActivity : BaseBindingFragment<ScanPageBinding>() {
    /**
     * Supplies the task type, the languages and the local operation that startOperation uses to
     * choose its branch.
     */
    var taskProvider: PdfTaskProvider? = null
    var adapter: FileListAdapter? = null
    lateinit var toast: QuickToast

    /**
     * 初始化视图和设置观察者
     */
    override fun initView(dataBinding: ScanPageBinding) {
        // 初始化动画
        binding.animationView.imageAssetsFolder = "images/"
        // Loads scaning.json, with its images taken from the images/ assets folder, and plays it
        // on an endless loop.
        binding.animationView.setAnimation("scaning.json")
        binding.animationView.loop(true)
        binding.animationView.playAnimation()

        // 初始化RecyclerView
        adapter = FileListAdapter(requireBaseActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.recyclerView.adapter = adapter
        adapter?.itemClickListener = OcrFileSelectListener(this)

        // 设置帮助按钮
        binding.btnTutorial.onClickActionCoroutine(TutorialClickListener(this))

    }

    /**
     * 支持路由的OCR类型
     */
    companion object {
        @JvmField
        val ocrRouteTypes = arrayListOf(RCOcrType.PdfJc, RCOcrType.PdfOcr, RCOcrType.PdfPb)
    }

    /**
     * 显示文件列表
     *
     * @param files 要显示的文件列表
     */
    fun showFileList(files: List<LocalFileLoader.LocalFileItem>) {
        // The adapter's whole file list is replaced and every row redrawn. If there is no adapter
        // yet, this is skipped, but the list and empty views are still toggled below.
        adapter?.let {
            it.files = files
            it.notifyDataSetChanged()
        }

        // 显示或隐藏文件列表
        if (files.isEmpty()) {
            // 如果列表为空，隐藏文件列表，显示空视图
            binding.fileListView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.fileListView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }
    }

    /**
     * 执行PDF操作
     *
     * @param filePath PDF文件路径
     * @param password 用户传入的密码
     */
    fun startOperation(filePath: String, password: String) {
        // 解密操作必须提供密码
        if (taskProvider?.getOcrType() == RCOcrType.PdfDecryption && TextUtils.isEmpty(password)) {
            // Decryption with an empty password stops here with a toast, before the file is
            // opened.
            toast.showText(getString(R.string.no_need_decryption))
            return
        }

        // Only BadPasswordException is caught, and it ends the call with a toast. Any other
        // failure while counting pages goes up to the caller.
        val pdfPageCount = try {
            LocalPicToPDF.getPdfPageCount(filePath, password)
        } catch (e: BadPasswordException) {
            toast.showText(getString(R.string.pdf_password_error))
            return
        }

        // Split needs at least two pages. A file with a count of 1 is refused here, before any
        // free use is consumed.
        if (taskProvider?.getOcrType() == RCOcrType.PdfSplit) {
            if (pdfPageCount <= 1) {
                toast.showText(getString(R.string.not_support_only_one_page))
                return
            }
        }
        // Merge only picks a file. It puts a PdfOptions with the name, path, password and byte
        // size in the paramOne extra, sets RESULT_OK and finishes the host activity, skipping the
        // VIP and quota checks below.
        if (taskProvider!!.getOcrType() == RCOcrType.PdfMerge) {
            // PDF合并：不进行权限/次数限制，直接返回选择结果给上级
            val i = Intent()
            i.putExtra(
                "paramOne",
                PdfOptions(
                    FileUtils.getFileName(filePath),
                    filePath,
                    password,
                    File(filePath).length()
                )
            )
            requireBaseActivity().setResult(
                Activity.RESULT_OK,
                i
            )
            requireBaseActivity().finish()
            return
        }

        // 检查是否有VIP权限
        val userLiveData = LoginEntry.getInstance().userLiveData
        // VIP means the first vip entry's auth_value is greater than nowtime. For example, 200
        // against 100 counts, but 100 against 100 does not. A null LiveData means no VIP, while a
        // LiveData holding a null value throws.
        val hasVip = if (userLiveData != null) {
            val data = LoginEntry.getInstance().userLiveData.value!!
            data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime
        } else {
            false
        }

        // 检查用户权限和调用次数限制
        if (!hasVip && !Config.canUseOcr(taskProvider!!.getOcrType())) {
            // 没有权限且已达到免费使用限制，跳转到支付页面
            RouterUtils.toCashier(requireBaseActivity(), getOcrTypeName(taskProvider?.getOcrType()!!))
            // Returning here leaves the free-use count untouched. The cashier screen gets the
            // type's display name as its label.
            return
        }

        // 消耗使用次数
        Config.consumeFreeTimes(taskProvider!!.getOcrType())

        // Every type that reaches this point has had one free use consumed, with or without VIP.
        // Split opens /app/splitPdf with the path in paramOne and the password in paramTwo.
        if (taskProvider!!.getOcrType() == RCOcrType.PdfSplit) {
            // 跳转到PDF分页页面
            val activity = requireBaseActivity()
            ARouter.getInstance().build("/app/splitPdf")
                .withString("paramOne", filePath)
                .apply {
                    if (password != null) {
                        withString("paramTwo", password)
                    }
                }
                .navigation(activity)
        } else {
            val type = taskProvider!!.getOcrType()
            // These six types are run in place by the provider instead of opening another screen.
            if (type == RCOcrType.PdfWatermark
                || type == RCOcrType.PdfSign
                || type == RCOcrType.PdfCompress
                || type == RCOcrType.PdfEncrypt
                || type == RCOcrType.PdfDirection
                || type == RCOcrType.PdfSize
            ) {
                taskProvider!!.performOperation(
                    filePath,
                    password,
                    taskProvider!!.getOcrType()
                )
            } else {
                if (ocrRouteTypes.contains(taskProvider!!.getOcrType())) {
                    val activity = requireBaseActivity()
                    val ocrType = taskProvider!!.getOcrType()
                    ARouter.getInstance()
                        .build("/app/PDF_OCR").withString("path", filePath)
                        .withSerializable("ocrType", ocrType)
                        .withString("password", password).navigation(activity)
                } else {
                    // 其他类型走快速转换路由
                    val activity = requireBaseActivity()
                    // Any remaining type goes to the quick-transform route. The languages passed
                    // on may be null.
                    val ocrType = taskProvider?.getOcrType()!!
                    val fromLang = taskProvider?.getFromLang()
                    val toLang = taskProvider?.getToLang()
                    RouterUtils.toQuickTransformV2(
                        activity,
                        ocrType, filePath, password, fromLang, toLang
                    )
                }
            }
        }

    }

    /**
     * 是否显示状态栏
     * 
     * @return 是否显示状态栏
     */
    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    /**
     * 获取布局资源ID
     * 
     * @return 布局资源ID
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_scan
    }

    /**
     * PDF操作任务提供者接口
     */
    interface PdfTaskProvider {
        /**
         * 执行PDF操作
         * 
         * @param path 文件路径
         * @param password 密码
         * @param ocrType OCR类型
         */
        fun performOperation(
            path: String, 
            password: String, 
            ocrType: RCOcrType
        )
        
        /**
         * 获取OCR类型
         * 
         * @return OCR类型
         */
        fun getOcrType(): RCOcrType
        
        /**
         * 获取源语言
         * 
         * @return 源语言
         */
        fun getFromLang(): RCTranLang?
        
        /**
         * 获取目标语言
         * 
         * @return 目标语言
         */
        fun getToLang(): RCTranLang?
    }
}
