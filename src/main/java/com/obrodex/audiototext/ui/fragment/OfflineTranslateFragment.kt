/*
 * Shows offline translation language packs in one RecyclerView: a tips item, then a header for
 * downloaded packs and a header for packs not yet downloaded, each header wrapping its own list
 * adapter. initView attaches a process-wide OfflineTranslatorManager, registers this fragment's
 * download and state listeners on it, and observes the activity-scoped ListViewModel.
 * loadOfflinePkgs fetches both model lists, sorts them and pushes them into that view model, whose
 * LiveData then refills the two adapters. Download progress is posted to the main handler, and a
 * finished download moves the pack from the second list to the first. Several maps keyed by
 * language code hold row status, sizes and bound views, and all of them are cleared in
 * onDestroyView.
 */
package com.obrodex.audiototext.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bravotra.loginandpaylib.config.VipType
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hd.trans.ui.base.TransInit
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslatorModel
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.OfflineFileSize
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.dialog.DeleteDialog
import com.obrodex.audiototext.utils.OfflineUtil
import com.belriza.assistant.data.OfflineConstant
import com.belriza.assistant.manager.OfflineTranslatorManager
import app.translation.callback.StateListener
import app.translation.callback.ListResultListener
import app.translation.callback.TaskListener
import app.translation.model.ItemData
import app.translation.offline.OfflineSuccessCallback
import app.translation.offline.OfflineFailureCallback
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.fragment.BaseBindingFragment
import adapter.databinding.ItemAdapter
import app.ui.binding5.LoadingBinding3
import app.home.menu.TranslateHighlightItem
import app.home.menu.OfflineHeaderItem
import app.home.menu.ModuleAdapter
import app.home.menu.NotDownloadAdapter
import app.home.menu.OfflinePackageSection
import app.ui.listener2.ListViewModel
import app.ui.listener2.OfflineTranslateStartRunnable
import app.ui.listener2.OfflineTranslateResetRunnable
import app.ui.listener2.OfflineTranslateEnableTask
import app.ui.listener2.OfflinePackVipClickListener
import app.ui.listener2.OfflineTranslateCallback
import app.ui.listener2.UserInfoObserver2
import app.ui.listener2.TranslateProgressRunnable
import app.ui.listener2.OfflineTranslateClickListener
import app.ui.listener2.OfflineTranslateRunnable
import app.ui.listener2.OfflineModelListListener
import app.analytics.EventTracker
import app.login.LoginEntry
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
@Route(path = "/app/PATH_OFFLINE_TRANSLATE_PKG")
class OfflineTranslateFragment : BaseBindingFragment<LoadingBinding3>() {

  /**
   * Read only by updateVipView. When true the animation is cancelled; otherwise it is set to loop
   * and started.
   */
  var isPlaying: Boolean = false
  /**
   * Taken from the "paramOne" argument. While true, every non-empty emission of options starts
   * downloadAllPkg.
   */
  var autoDownload: Boolean = false
  /**
   * Assigned in initView from the shared singleton, so touching it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var translator: OfflineTranslatorManager
  /**
   * Recomputed on each onResume and used to hide the lottie view for qualifying users.
   */
  var isVip: Boolean = false
  /**
   * Status suffix per language code for not-downloaded rows. It is set to waiting when a download
   * is queued, removed on success and cleared when downloads are cancelled.
   */
  val statusTextByCode = HashMap<String, String>()
  /**
   * Formatted total size per code. It is seeded from Preferences in loadOfflinePkgs and extended
   * on the first progress event for a code.
   */
  val sizeByCode = HashMap<String, String>()
  /**
   * Filled by the not-downloaded adapter's binders. A later bind for the same code replaces the
   * earlier view.
   */
  val titleViewByCode = HashMap<String, TextView>()
  val progressBarByCode = HashMap<String, ProgressBar>()
  /**
   * Maps a section title string to the text of that header's right-hand button. Both headers read
   * from it, and the listeners below rewrite it.
   */
  val titleTextMap = HashMap<String, String>()
  val mainHandler = Handler(Looper.getMainLooper())

  /**
   * Scoped to the activity, so the lists survive recreation of this fragment within the same
   * activity.
   */
  val offlineViewModel: ListViewModel by activityViewModels()

  // 这些语言会被排到列表最前面
  val languageCodes = listOf("ru", "es", "pt", "de", "ko", "ja", "en", "zh-HK", "zh")

  private val tipsViewModel by lazy { TranslateHighlightItem(requireBaseActivity()) }
  /**
   * The first access writes the delete_all button text into titleTextMap. The button stays
   * disabled while the confirmation dialog is open.
   */
  val titleDownloadedViewModel by lazy {
    titleTextMap[getString(R.string.downloaded_pkg)] = getString(R.string.delete_all)
    OfflineHeaderItem(requireBaseActivity(), downloadedPkgViewModel, getString(R.string.downloaded_pkg), titleTextMap).apply {
      onTitleStyle = { view ->
        view.isEnabled = false
        DeleteDialog(
            requireBaseActivity(),
            "删除翻译包",
            "删除后无法在无网络下翻译！确认删除全部离线包？",
            "取消",
            "确定",
            false
        ).apply {
          leftCallback = { view.isEnabled = true }
          rightCallback = {
            val list = downloadedPkgViewModel.getItemsCopy()
            for (data in list) {
              // The en and zh-HK packs are kept by delete-all. Every other pack is deleted with no
              // per-item callback.
              if (data.code != "en" && data.code != "zh-HK") {
                deletePkg(data, null)
              }
            }
            mainHandler.postDelayed(OfflineTranslateEnableTask(this@OfflineTranslateFragment, view), 500L)
          }
          showDialog()
        }
      }
    }
  }
  val downloadedPkgViewModel by lazy {
    ModuleAdapter(sizeByCode).apply {
      // Each single-row delete asks for confirmation, toasts the result and then posts a refresh
      // to the main thread.
      deleteListener = { data, position ->
        DeleteDialog(
            requireBaseActivity(),
            "删除翻译包",
            "删除后无法在无网络下翻译！确定要删除吗？",
            "取消",
            "确定",
            false
        ).apply {
          rightCallback = {
            deletePkg(data) { success ->
              CommonUtils.showToast(if (success) "删除成功" else "删除失败")
              mainHandler.post(OfflineTranslateRunnable(this@OfflineTranslateFragment))
            }
          }
          showDialog()
        }
      }
    }
  }
  val notDownloadedPkgViewModel by lazy {
    NotDownloadAdapter(statusTextByCode).apply {
      positionCallback = { data, position ->
        OfflineUtil.checkNetworkAndDoNext(requireBaseActivity()) {
          downloadPkg(data, position)
        }
      }
      statusBinder = { data, view ->
        titleViewByCode[data.code] = view
      }
      progressUpdater = { data, view ->
        progressBarByCode[data.code] = view
      }
    }
  }
  val titleNotDownloadedViewModel by lazy {
    titleTextMap[getString(R.string.not_download_pkg)] =
        getString(R.string.download_all)
    OfflinePackageSection(
        requireBaseActivity(),
        notDownloadedPkgViewModel,
        getString(R.string.not_download_pkg),
        titleTextMap
    ).apply {
      // The button toggles on its current text. With download_all it confirms and downloads
      // everything. With any other text, which means cancel, it restores download_all, empties the
      // row statuses and the manager's queue, and redraws the whole list.
      titleClickCallback = { view ->
        if (view.text.toString() == getString(R.string.download_all)) {
          DeleteDialog(
              requireBaseActivity(),
              "提示",
              "是否下载全部离线包？",
              "取消",
              "确定",
              false
          ).apply {
            rightCallback = { downloadAllPkg() }
            showDialog()
          }
        } else {
          titleTextMap[getString(R.string.not_download_pkg)] =
              getString(R.string.download_all)
          statusTextByCode.clear()
          translator.waitForDownloadList.clear()
          mDataBinding.recyclerView2.adapter?.notifyDataSetChanged()
        }
      }
    }
  }
  private val layoutManager by lazy { LinearLayoutManager(requireBaseActivity()) }

  // 下载状态变化时切换“未下载”标题右侧的按钮文字
  val stateListener = object : StateListener {
    // A true state switches the button to cancel download and a false one switches it back. Either
    // way the header refresh is posted to the main thread.
    override fun onStateChange(state: Boolean) {
      if (state) {
        titleTextMap[getString(R.string.not_download_pkg)] =
            getString(R.string.cancle_download)
      } else {
        titleTextMap[getString(R.string.not_download_pkg)] =
            getString(R.string.download_all)
      }
      mainHandler.post(OfflineTranslateStartRunnable(this@OfflineTranslateFragment))
    }
  }

  // 下载进度与下载完成的回调
  val downloadCallback = object : TaskListener<Void?> {
    // Bytes are converted to MB with two decimals. For example, current 5242880 and total 20971520
    // give "（5.00M/20.00M）" and 25 percent. A total of 0 makes the ratio NaN, and toInt turns that
    // into 0.
    override fun onProgress(code: String, current: Long, total: Long) {
      val currentSize = current * 1.0
      val totalSize = total * 1.0
      val m = String.format(Locale.ROOT, "%.2f", currentSize / 1024 / 1024)
      val t = String.format(Locale.ROOT, "%.2f", totalSize / 1024 / 1024)
      // The size is saved to Preferences only when the code is not already cached. Because the
      // cache is seeded from Preferences, each code is stored once.
      if (!sizeByCode.containsKey(code)) {
        val list = Preferences.offlineFileSizes
        val fileSize = OfflineFileSize(total, code)
        list.add(fileSize)
        Preferences.offlineFileSizes = list
        sizeByCode[code] = fileSize.sizeStr
      }
      val size = "（$m" + "M/$t" + "M）"
      mainHandler.post(TranslateProgressRunnable(this@OfflineTranslateFragment, code, (currentSize / totalSize * 100).toInt(), size))
    }

    // The pack moves only if it is still in the not-downloaded list. It is appended to the end of
    // the downloaded adapter and then removed from the other list.
    override fun onSuccess(code: String, result: Void?) {
      val data = OfflineConstant.getOfflineLanguage(code)
      val indexFrom = notDownloadedPkgViewModel.getItemsCopy().indexOf(data)
      if (indexFrom >= 0) {
        downloadedPkgViewModel.apply {
          val count = itemCount
          items.add(count, data)
          notifyItemRangeInserted(count, 1)
        }
        notDownloadedPkgViewModel.removeItem(data)
        statusTextByCode.remove(data.code)

        // When the last pack finishes, the header goes back to download_all and a reset runnable
        // is posted.
        if (notDownloadedPkgViewModel.getItemsCopy().isEmpty()) {
          titleTextMap[getString(R.string.not_download_pkg)] =
              getString(R.string.download_all)
          mainHandler.post(OfflineTranslateResetRunnable(this@OfflineTranslateFragment))
        }
        // Delete-all is enabled only when more than one pack is downloaded.
        titleDownloadedViewModel.enabled = downloadedPkgViewModel.itemCount > 1
        titleDownloadedViewModel.notifyItemChanged(0)
      }
    }

    override fun onFailure(code: String, exception: Exception?) {
    }
  }

  /**
   * The row is marked as waiting before the download request. A negative position skips the row
   * redraw but still starts the download.
   */
  fun downloadPkg(data: ItemData, position: Int) {
    statusTextByCode[data.code] = "（等待下载）"
    if (position >= 0) {
      notDownloadedPkgViewModel.notifyItemChanged(position)
    }
    EventTracker.track("离线翻译包", data.name, action = "下载")
    translator.downloadModel(data.code, data.name, downloadCallback)
  }

  /**
   * After the network check, the button switches to cancel and the current model lists go to
   * OfflineModelListListener.
   */
  private fun downloadAllPkg() {
    OfflineUtil.checkNetworkAndDoNext(requireBaseActivity()) {
      titleTextMap[getString(R.string.not_download_pkg)] =
          getString(R.string.cancle_download)
      translator.fetchDownloadedModels(OfflineModelListListener(this))
    }
  }

  fun updateVipView() {
    CommonUtils.setVisible(mDataBinding.lottieAnimationView, !isVip)
    if (isPlaying) {
      mDataBinding.lottieAnimationView.cancelAnimation()
    } else {
      mDataBinding.lottieAnimationView.loop(true)
      mDataBinding.lottieAnimationView.playAnimation()
    }
  }

  // 按 codeKey 的顺序依次把匹配的语言移到列表最前面
  fun sortByCodeKey(mlist: List<ItemData>, codeKey: List<String>): List<ItemData> {
    val models = mlist.toMutableList()
    for (code in codeKey) {
      for ((i, m) in models.withIndex()) {
        if (code == m.code) {
          models.removeAt(i)
          models.add(0, m)
          break
        }
      }
    }
    return models.toList()
  }

  override fun handleArguments(args: Bundle) {
    autoDownload = args.getBoolean("paramOne")
  }

  /**
   * Sizes are restored before fetching so that downloaded rows can show them. The sorted lists
   * reach the adapters only through the view model's LiveData.
   */
  fun loadOfflinePkgs() {
    for (size in Preferences.offlineFileSizes) {
      sizeByCode[size.key] = size.sizeStr
    }
    translator.fetchDownloadedModels(
        object : ListResultListener {
          override fun onLanguageListsChanged(downloadedModelList: List<ItemData>, notDownloadedModelList: List<ItemData>) {
            offlineViewModel.mutableItems.value = sortByCodeKey(downloadedModelList, languageCodes)
            offlineViewModel.mutableOptions.value = sortByCodeKey(notDownloadedModelList, languageCodes)
          }

          override fun onError(error: String, exception: Exception?) {
          }
        }
    )
  }

  /**
   * 删除指定语言的离线模型
   *
   * @param item 要删除的语言
   * @param callback 删除结果回调，可为空
   */
  fun deletePkg(item: ItemData, callback: ((Boolean) -> Unit)?) {
    // This is -1 when the item is not in the downloaded list.
    val previousPosition = downloadedPkgViewModel.getItemsCopy().indexOf(item)
    val listener = OfflineTranslateCallback(this, previousPosition, item, callback)
    val languageCode = item.code
    // pendingDownloadListener holds one listener. Each call replaces the previous one.
    translator.pendingDownloadListener = listener
    // Deletion goes through the HMS model manager. The success and failure handlers receive the
    // translator and the language code.
    val model = MLLocalTranslatorModel.Factory(languageCode).create()
    translator.modelManager.deleteModel(model)
        .addOnSuccessListener(OfflineSuccessCallback(translator, languageCode))
        .addOnFailureListener(OfflineFailureCallback(translator, languageCode))
  }

  override fun onDestroy() {
    super.onDestroy()
    mDataBinding.lottieAnimationView.cancelAnimation()
  }

  /**
   * Releases the translator and clears all per-view caches. Removing every pending handler message
   * stops posted runnables from running against a destroyed view.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    translator.release()
    statusTextByCode.clear()
    sizeByCode.clear()
    titleViewByCode.clear()
    progressBarByCode.clear()
    titleTextMap.clear()
    mainHandler.removeCallbacksAndMessages(null)
  }

  override fun onPause() {
    super.onPause()
    mDataBinding.lottieAnimationView.pauseAnimation()
  }

  override fun onResume() {
    super.onResume()
    // The user counts as VIP only with a non-empty vip value and the FOREVER type. A null user
    // LiveData gives false.
    isVip = if (LoginEntry.getInstance().userLiveData != null) {
      val data: UserInfo = LoginEntry.getInstance().userLiveData.value
      if (data.vip != null) {
        data.vip.isNotEmpty() && data.vipType === VipType.FOREVER
      } else false
    } else false
    updateVipView()
    TransInit.getTrackerListener().view("离线翻译包界面")
  }

  override fun initView(dataBinding: LoadingBinding3) {
    EventTracker.pageShow("离线翻译包")
    val activity = requireBaseActivity()
    // Double-checked creation of the shared manager. Setting its listeners afterwards means the
    // most recently created fragment receives all download callbacks.
    if (OfflineTranslatorManager.instance == null) {
      synchronized(OfflineTranslatorManager::class.java) {
        if (OfflineTranslatorManager.instance == null) {
          OfflineTranslatorManager.instance = OfflineTranslatorManager(activity)
        }
      }
    }
    val manager = OfflineTranslatorManager.instance!!
    translator = manager
    manager.downloadListener = downloadCallback
    manager.task = stateListener
    // Codes still queued from earlier show as waiting again.
    for (code in manager.waitForDownloadList) {
      statusTextByCode[code] = "（等待下载）"
    }

    val binding = mDataBinding
    LoginEntry.getInstance().userLiveData.observe(this, UserInfoObserver2(this))
    binding.imageView.setOnClickListener(OfflineTranslateClickListener(this))
    binding.viewRelative.setOnClickListener(OfflinePackVipClickListener(this))
    observeViewModel(offlineViewModel)
    observeLiveData(offlineViewModel.items) { list ->
      titleDownloadedViewModel.enabled = list.size > 1
      titleDownloadedViewModel.notifyItemChanged(0)
      downloadedPkgViewModel.setItems(list)
      downloadedPkgViewModel.refresh()
    }
    // An empty list resets the button to download_all and makes the header unclickable.
    observeLiveData(offlineViewModel.options) { list ->
      if (list.isEmpty()) {
        titleTextMap[getString(R.string.not_download_pkg)] =
            getString(R.string.download_all)
        titleNotDownloadedViewModel.isTitleClickable = false
      }
      titleNotDownloadedViewModel.notifyItemChanged(0)
      notDownloadedPkgViewModel.setItems(list)
      notDownloadedPkgViewModel.refresh()
      if (autoDownload && list.isNotEmpty()) {
        downloadAllPkg()
      }
    }
    binding.recyclerView2.layoutManager = layoutManager
    // Adapter order sets the screen order: tips, then the downloaded section, then the
    // not-downloaded section.
    binding.recyclerView2.adapter = ItemAdapter(tipsViewModel, titleDownloadedViewModel, titleNotDownloadedViewModel)
    // Data loading starts only after the observers and the adapter are in place.
    loadOfflinePkgs()
  }

  override fun getLayoutId(): Int = R.layout.fragment_offline_translate

  override fun shouldShowStatusBar(): Boolean {
    return false
  }

  override fun getStatusBarColor(): Int {
    return Color.WHITE
  }
}
