/*
 * Shows a three-column grid of device media to pick from, with an album popup and an import button
 * that reports the picks. Arguments set the options and any pre-selected paths. onViewCreated
 * links the loader and selection holder to this fragment, then starts a background MediaStore
 * query whose filter it builds from mediaType, MIME types and extra filters; the results arrive in
 * showMediaItems and showAlbums. The selectedCount LiveData is shared with SelectionViewModel and
 * drives the import button's label and enabled state. importImages turns the chosen items into
 * file paths on the IO dispatcher and passes them to AlbumHelper.importCallback.
 */
package com.garsalix.album.ui

import app.ocr.viewmodel.MediaUtils
import app.album.ui.data.ImageLoader
import app.album.ui.data.ImageSelectionHolder
import app.album.ui.data.MediaStoreQuery
import app.album.ui.listener.CheckListCallback
import app.album.ui.listener.FragmentBackListener
import app.album.ui.listener.GuideDialog
import app.album.ui.listener.ImageResultCallback
import app.album.ui.listener.ImportClickListener
import app.album.ui.listener.PopClickListener
import app.album.ui.listener.SelectionViewModel
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.fragment.RecyclerViewFragment
import adapter.databinding.ItemAdapter
import app.adapter.binding.decoration.GridSpacingDecoration

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garsalix.album.AlbumHelper
import com.garsalix.album.MediaOptions
import com.garsalix.album.MimeType
import com.garsalix.album.R
import com.garsalix.album.bean.Album
import com.garsalix.album.bean.MediaItem

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
Activity/Fragment                 ViewModel(LiveData)
   UI 逻辑 ---> 数据 <--- 生命周期
       ↓               ↑
      UI          仓库 / 数据源
 */
class ImageListFragment : RecyclerViewFragment(), ImageLoader.Callback,
    ImageSelectionHolder.Callback, CheckListCallback {
    private lateinit var importButton: Button
    /**
     * Assigned in handleArguments; mediaVm and onViewCreated read it, so neither may run before
     * the arguments are handled.
     */
    private lateinit var options: MediaOptions
    private lateinit var albumTitleView: TextView
    private lateinit var iconArrow: View

    /**
     * Kept so that a rotation still running can be cancelled before the next one starts.
     */
    private var arrowAnimator: android.animation.ObjectAnimator? = null

    /**
     * Created on the first showAlbums call and reused after that.
     */
    var albumPop: AlbumPop? = null

    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    private val loader = ImageLoader()
    private val pdfViewModel = ImageSelectionHolder()

    /**
     * Read from the "isMutilSelect" argument, true by default; when true, onRecyclerViewReady
     * shows the guide dialog.
     */
    private var pendingVipRecheck: Boolean = true


    /**
     * The same instance goes into SelectionViewModel, and onRecyclerViewReady observes it to
     * update the import button.
     */
    private val selectedCount = MutableLiveData<Int>()

    /**
     * Lazy because it reads options. The second argument is true only for mediaType 1, the
     * video-only mode.
     */
    private val mediaVm by lazy {
        SelectionViewModel(
            selectedCount,
            options.mediaType == 1
        ).also { vm ->
            // 按MIME类型定制空列表文案
            val mimes = options.mimeTypes
            if (mimes != null) {
                when {
                    // Matches only when the list holds exactly one entry and that entry is HEIC.
                    // It is checked first, so the Raw rule can't override it.
                    mimes.size == 1 && mimes[0] == MimeType.HEIC -> {
                        vm.emptyText = "未搜索到Heic"
                    }

                    // Matches any list that contains all three raw types, even if it has other
                    // types too. Lists matching neither rule keep the default empty text.
                    mimes.containsAll(listOf(MimeType.RAW, MimeType.RAW2, MimeType.ARW)) -> {
                        vm.emptyText = "未搜索到Raw"
                    }
                }

            }
        }
    }

    /**
     * Both limits default to 1 and are replaced by options in handleArguments.
     */
    private var maxNum: Int = 1
    private var minNum: Int = 1

    /**
     * Receives results from the preview launched through activityResultLauncher.
     */
    private val activityResultCallback: ActivityResultCallback<ActivityResult> = ImageResultCallback(this)

    private val guideDialog by lazy {
        GuideDialog(mActivity)
    }

    private val handler = Handler()

    /**
     * Always returns false, so content loads at once. Each call also sends "返回" to
     * AlbumHelper.backCallback.
     */
    override fun isLazyLoadEnabled(): Boolean {
        AlbumHelper.backCallback("返回")
        return false
    }

    override fun createTitleView(inflater: LayoutInflater, container: FrameLayout?): View {
        // With a non-null container, inflate attaches the layout and returns the container, so the
        // lookups below search the container.
        val view = inflater.inflate(R.layout.album_title_image_list, container)

        iconArrow = view.requireViewById(R.id.iv_arrow)
        albumTitleView = view.requireViewById(R.id.tv_title)
        importButton = view.requireViewById(R.id.btn_import)

        view.requireViewById<View>(R.id.btn_back).setOnClickListener(
            FragmentBackListener(
                this
            )
        )
        importButton.setOnClickListener(ImportClickListener(this))

        view.requireViewById<View>(R.id.ll_show_pop).setOnClickListener(PopClickListener(this))

        return view
    }

    override fun handleArguments(args: Bundle) {
        // The !! throws if the "options" extra is missing.
        options = args.getParcelable("options")!!
        // 首次是否弹窗
        pendingVipRecheck = args.getBoolean("isMutilSelect", true)
        maxNum = options.maxNum
        minNum = options.minNum
        // A missing list is treated as empty.
        var checkedPaths = args.getStringArrayList("checkList")
        if (checkedPaths == null) {
            checkedPaths = ArrayList()
        }

        val preSelected = mutableListOf<MediaItem>()
        for (path in checkedPaths) {
            // Pre-selected items carry only a path; no other fields are filled in.
            val item = MediaItem().apply { this.path = path }
            preSelected.add(item)
        }
        // selectedCount is not updated here; onRecyclerViewReady publishes the starting count
        // later.
        getViewModel().selectedItems.addAll(preSelected)
    }

    override fun showMediaItems(items: MutableList<MediaItem>?) {
        // Closes the progress opened by showLoading. A null list shows as empty.
        dismissProgress2()
        getViewModel().submitItems(items ?: mutableListOf())
    }

    override fun showAlbums(albums: MutableList<Album>?) {
        // The popup is built only once; later calls just resubmit the album list.
        if (albumPop == null) {
            albumPop = AlbumPop(mActivity, options).apply {
                onAlbumSelected = { album ->
                    pdfViewModel.setAlbum(album)
                    albumTitleView.text = album.name
                }
                // 箭头上下旋转
                onShowChanged = { show ->
                    arrowAnimator?.run { if (isRunning) cancel() }
                    arrowAnimator =
                        android.animation.ObjectAnimator.ofFloat(
                            iconArrow,
                            "rotation",
                            if (show) 0f else 180f,
                            if (show) 180f else 0f
                        ).apply {
                            // Opening turns the arrow from 0° to 180°, and closing turns it back,
                            // over 200 ms.
                            duration = 200
                            start()
                        }
                }
            }
        }

        // Not null here, because the block above assigns it when it was missing.
        albumPop!!.adapter.submitItems(albums ?: mutableListOf())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static import callback and cached item list, so they don't outlive this
        // fragment.
        AlbumHelper.importCallback = null
        AlbumHelper.cachedItems = null
        Log.d("ImageListFragment", "onDestroy() called")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(
            "ImageListFragment",
            "onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState"
        )
        loader.activity = mActivity
        loader.callback = this
        loader.options = options
        pdfViewModel.also {
            it.activity = mActivity
            it.options = options
            it.fragment = this
        }
        val loadTask = loader.loadTask
        // Cancels any query still running before a new one is started.
        loadTask?.cancel(true)
        // Both values were set just above, so the !! cannot fail at this point.
        val context = loader.activity!!
        val mediaOptions = loader.options!!
        var albumName = context.getString(R.string.sdk_all)
        val projection =
            if (MediaStoreQuery.isQ()) MediaStoreQuery.PROJECTION_Q else MediaStoreQuery.PROJECTION_LEGACY
        val builder = StringBuilder()
        // 2: 仅图片, 1: 仅视频, 其他: 图片和mp4视频
        val mediaType = mediaOptions.mediaType
        // Image-only mode gives "media_type=1", with the MIME and extra filters appended; 1 is
        // MediaStore's image type.
        if (mediaType == 2) {
            builder.append("media_type")
            builder.append("=")
            builder.append(1)
            MediaStoreQuery.appendMimeTypes(builder, mediaOptions.mimeTypes)
            MediaStoreQuery.appendExtraFilter(builder, mediaOptions.extraFilter)
        } else if (mediaType == 1) {
            builder.append("media_type")
            builder.append("=")
            builder.append(3)
            MediaStoreQuery.appendMimeTypes(builder, mediaOptions.mimeTypes)
            MediaStoreQuery.appendExtraFilter(builder, mediaOptions.extraFilter)
        } else {
            // Gives "((media_type=1…filters) OR (media_type=3 AND mime_type = 'video/mp4'))". The
            // MIME and extra filters apply only to the image half.
            builder.append("(")
            builder.append("(")
            builder.append("media_type")
            builder.append("=")
            builder.append(1)
            MediaStoreQuery.appendMimeTypes(builder, mediaOptions.mimeTypes)
            MediaStoreQuery.appendExtraFilter(builder, mediaOptions.extraFilter)
            builder.append(")")
            builder.append(" OR ")
            builder.append("(")
            builder.append("media_type")
            builder.append("=")
            builder.append(3)
            builder.append(" AND mime_type = 'video/mp4'")
            builder.append(")")
            builder.append(")")
            albumName = context.getString(R.string.sdk_all)
        }
        // Every mode leaves out zero-byte entries.
        builder.append(" AND ")
        builder.append("_size")
        builder.append(">0")
        if (mediaOptions.mediaType == 2) {
            // 排除宽高比超过10的图片
            builder.append(" AND IFNULL(")
            builder.append("width")
            builder.append(",0)")
            builder.append("<=IFNULL(")
            builder.append("height")
            builder.append(",0)")
            builder.append("*10")
            builder.append(" AND IFNULL(")
            builder.append("height")
            builder.append(",0)")
            builder.append("<=IFNULL(")
            builder.append("width")
            builder.append(",0)")
            builder.append("*10")
        }
        // lower() makes the check case-insensitive, so both .DNG and .dng are left out.
        builder.append(" AND lower(")
        builder.append("_data")
        builder.append(") NOT LIKE  '%.dng'")
        if (MediaStoreQuery.isQ()) {
            // 按相册分组
            builder.append(") GROUP BY (bucket_id")
        }
        val loadTask1 = ImageLoader.LoadTask(
            MediaStoreQuery(context, projection, builder.toString(), albumName),
            loader.callback
        )
        // Stored so the next onViewCreated can cancel it.
        loader.loadTask = loadTask1
        loadTask1.execute(*arrayOfNulls<Void>(0))
        pdfViewModel.setAlbum(Album())

        // Must be assigned before any grid tap, because the item listener launches through it.
        activityResultLauncher = mActivity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            activityResultCallback
        )


    }

    override fun showLoading() {
        // Matched by dismissProgress2 in showMediaItems.
        showProgress2()
    }

    fun getViewModel(): SelectionViewModel {
        return mediaVm
    }

    override fun onRecyclerViewReady(
        recyclerView: RecyclerView,
        view: View,
        savedInstanceState: Bundle?
    ) {
        // 设置布局管理器
        recyclerView.layoutManager = GridLayoutManager(mActivity, 3)

        // 设置适配器
        val itemAdapter = ItemAdapter(getViewModel())
        recyclerView.adapter = itemAdapter

        // 设置间距
        recyclerView.addItemDecoration(GridSpacingDecoration(getViewModel(), 3))

        // 设置触摸事件
        recyclerView.addOnItemTouchListener(ItemTouch(recyclerView, getViewModel()))
        // The view model caps the selection at maxNum.
        getViewModel().selectionLimit = maxNum
        // 设置点击事件
        getViewModel().setItemRangeListener { item, position, _ ->
            Log.d(
                "ImageListFragment",
                "initModule() called with: _ = $item, dataPosition = $position, _ = "
            )
            val intent = Intent(mActivity, RCAlbumActivity::class.java)
            // In video-only mode, the preview gets a single item and is started with no result
            // expected.
            if (options.mediaType == 1) {
                intent.putExtra("mediaItem", item)
                intent.putExtra("KEY_FRAGMENT_NAME", AlbumPreviewFragment::class.java.name)
                mActivity.startActivity(intent)
            } else {
                // The full item list goes through static AlbumHelper.cachedItems rather than the
                // intent; onDestroy clears it.
                AlbumHelper.cachedItems = getViewModel().getItemsCopy()
                intent.putParcelableArrayListExtra(
                    "checkImageList",
                    getViewModel().selectedItems
                )
                intent.putExtra("position", position)
                intent.putExtra("maxnum", maxNum)
                intent.putExtra("minnum", minNum)
                intent.putExtra("KEY_FRAGMENT_NAME", AlbumPreviewFragment::class.java.name)
                // The result returns through ImageResultCallback, which can call
                // retainCheckedItems.
                activityResultLauncher.launch(intent, null)
            }
        }
        observeLiveData(this.selectedCount) { count: Int ->
            importButton.text = String.format(getString(R.string.sdk_album_import), "$count/$maxNum")
            // With minNum 1, the button stays disabled until something is selected.
            importButton.isEnabled = count >= minNum
        }
        if (pendingVipRecheck) guideDialog.showGuide()
        // commit() writes at once, and the flag is set whether or not the guide was shown.
        CommonUtils.prefsEditor.putBoolean("album_guide", true).commit()
        // Publishes the count of pre-selected paths so the button is right from the start.
        selectedCount.value = getViewModel().selectedItems.size
    }

    override fun retainCheckedItems(checkList: ArrayList<MediaItem>) {
        // Keeps only the current selections that also appear in checkList, in their current order;
        // it never adds new items. Example: [a,b,c] with [b,c,d] gives [b,c].
        val toKeep =
            getViewModel().selectedItems.filter { checkList.contains(it) }.toMutableList()
        getViewModel().replaceSelected(toKeep)
    }

    override fun shouldShowStatusBar(): Boolean {
        return true
    }


    /**
     * Must be called from a coroutine. The UI calls run in the caller's context, and only the path
     * work runs on IO.
     */
    suspend fun importImages(
        items: ArrayList<MediaItem>,
    ) {
        showProgress2()
        var paths = ArrayList<String>()
        withContext(Dispatchers.IO) {
            for (item in items) {
                if (!TextUtils.isEmpty(item.path)) {
                    paths.add(item.path!!)
                } else {
                    // An item with an empty path is copied locally using its display name and MIME
                    // type. The returned path is written back onto the item.
                    val copyToTempPath = MediaStoreQuery.copyToLocal(
                        mActivity,
                        item.displayName,
                        item.mimeType
                    )
                    item.path = copyToTempPath
                    paths.add(copyToTempPath)
                }
            }
        }
        if (options.mediaType == 1 && paths.isNotEmpty()) {
            // Only the first path is checked, and only in video mode; File.length() returns 0 for
            // a missing file.
            val length = File(paths[0]).length()
            if (length > options.maxFileSize) {
                dismissProgress2()
                CommonUtils.showBetterToastMessage(getString(R.string.video_200m_limit))
                // Returns early without calling importCallback.
                return
            }
        }
        // If no callback is set, nothing is imported, but the progress is still closed.
        AlbumHelper.importCallback?.invoke(mActivity, paths)
        dismissProgress2()
    }
}
