/*
 * Shows the images passed in the "imageList" argument as pages of a PuzzleLayout and lets the user
 * change the grid mode from a popup, add blank pages, add or remove a watermark, and save. Saving
 * works only for a user whose first VIP entry has not expired. The activity-scoped view model then
 * renders every page view to a bitmap on the IO dispatcher, stores the photos and a record, and
 * posts the record. The fragment observes that record and opens the multiple-image OCR route.
 * initView must copy ocrType into the view model before any save can run.
 */
package com.obrodex.audiototext.ui.fragment

import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import androidx.core.os.bundleOf
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.LoginEntry
import app.analytics.EventTracker
import app.analytics.ScanModeLabels
import app.data.repository.LocalRepository
import app.ui.binding5.SettingsPageBinding
import app.ui.listener2.HiltFragmentBase
import app.ui.listener2.ScrollToBottomRunnable
import app.ui.listener2.WaterMarkClearListener
import app.ui.dialog2.PuzzleModePopup
import com.alibaba.android.arouter.facade.annotation.Route
import com.garsalix.frame.base.BaseViewModel
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.utils.BitmapUtils
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.dialog.ClearWaterMarkDialog
import com.obrodex.audiototext.ui.dialog.WaterMarkSettingDialog
import com.obrodex.audiototext.ui.view.PuzzleLayout
import com.obrodex.audiototext.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/app/puzzle")
class RCV550PuzzleFragment : HiltFragmentBase<SettingsPageBinding>() {

    /**
     * Scoped to the activity, so this fragment and its host activity share one instance and its
     * posted record.
     */
    private val puzzleViewModel: V550PuzzleViewModel by activityViewModels()
    /**
     * Null when the argument is missing, in which case initView never gives the layout any data.
     */
    private val list: ArrayList<String>? by lazy {
        arguments?.getStringArrayList("imageList")
    }

    class V550PuzzleViewModel(
        val localRepository: LocalRepository,
    ): BaseViewModel() {

        /**
         * savePuzzle reads this inside its coroutine, so it must be assigned first; initView does
         * that on every view creation.
         */
        lateinit var ocrType: RCOcrType


        private val recordLiveData = MutableLiveData<RCOcrRecordBean>()
        /**
         * Read-only view of recordLiveData; only savePuzzle writes to it.
         */
        val publicRecord: LiveData<RCOcrRecordBean> = recordLiveData


        /**
         * Runs inside performRequest with its first argument set to true, and does all bitmap,
         * file and repository work on Dispatchers.IO.
         */
        fun savePuzzle(puzzleLayout: PuzzleLayout) {
            viewModelScope.launch {
                performRequest(true) {
                    withContext(Dispatchers.IO) {
                        val list = ArrayList<String>()
                        // A page is skipped when its bitmap or its saved file path comes back
                        // null. For example, four pages with one failed save give three paths.
                        puzzleLayout.pageViews.forEachIndexed { _, pageView ->
                            BitmapUtils.getBitmapFromView(pageView)?.let {
                                FileUtils.savePhoto(it)?.let { filePath ->
                                    list.add(filePath)
                                }
                            }
                        }
                        // The first saveRecord call builds a record from the paths and the OCR
                        // type. The second passes that record back with the flags false and true
                        // and spreads its ocrResult entries as varargs.
                        val ocrRecord = localRepository.saveRecord(list, ocrType)
                        localRepository.saveRecord(
                            ocrRecord,
                            false, true, *ocrRecord.ocrResult.toTypedArray()
                        )
                        // postValue is used because this runs on an IO thread; setValue would have
                        // to run on the main thread.
                        recordLiveData.postValue(ocrRecord)
                    }
                }
            }
        }
    }

    private val ocrType: RCOcrType by lazy {
        // Falls back to CameraScan when the argument is absent or is not an RCOcrType.
        arguments?.getSerializable("ocrType") as? RCOcrType ?: RCOcrType.CameraScan
    }

    override fun getLayoutId(): Int = R.layout.fragment_v550_puzzle

    override fun initView(dataBinding: SettingsPageBinding) {
        list?.let {
            dataBinding.puzzleLayout.setData(it)
        }
        // Copies the type into the shared view model, which meets savePuzzle's need for an
        // assigned ocrType.
        ocrType?.let {
            puzzleViewModel.ocrType = it
        }
        dataBinding.setClickListener(this)

        bindViewModel(puzzleViewModel)

        // Each record posted by savePuzzle opens the OCR screen with the record's lite form, and
        // backToHome is set to true.
        observeLiveData(
            puzzleViewModel.publicRecord,
            { ocrRecordBean ->
                val activity = requireBaseActivity()
                ARouter.getInstance().build("/app/MultipleImageOcr")
                    .withParcelable("record", ocrRecordBean.asLite())
                    .withBoolean("backToHome", true)
                    .navigation(activity)
            }
        )
    }

    /**
     * Built on first use with the layout's mode at that moment; later mode changes reach the
     * layout only through onModeSelected.
     */
    private val puzzleTypeDialog by lazy {
        PuzzleModePopup(requireBaseActivity(), mDataBinding.puzzleLayout.mode).apply {
            // The add-page button is refreshed after the mode is set because canAddPage is checked
            // against the layout in its new state.
            onModeSelected = { mode ->
                mDataBinding.puzzleLayout.mode = mode
                refreshAddPageButton()
                when (mode) {
                    // Each mode sends one click event under the same category, named after its
                    // grid. For example, MODE_2x1 is sent as "2*1".
                    PuzzleLayout.Mode.MODE_2x1 -> {
                        EventTracker.trackClick("拼图", name = "2*1")
                    }

                    PuzzleLayout.Mode.MODE_1x2 -> {
                        EventTracker.trackClick("拼图", name = "1*2")
                    }

                    PuzzleLayout.Mode.MODE_2x2 -> {
                        EventTracker.trackClick("拼图", name = "2*2")
                    }

                    PuzzleLayout.Mode.MODE_2x3 -> {
                        EventTracker.trackClick("拼图", name = "2*3")
                    }

                    PuzzleLayout.Mode.MODE_3x2 -> {
                        EventTracker.trackClick("拼图", name = "3*2")
                    }

                    PuzzleLayout.Mode.MODE_3x3 -> {
                        EventTracker.trackClick("拼图", name = "3*3")
                    }

                    PuzzleLayout.Mode.MODE_1x8 -> {
                        EventTracker.trackClick("拼图", name = "1*8")
                    }
                }
            }
        }
    }
    
    /**
     * Created once on first use; its listener holds a reference to this fragment.
     */
    private val mClearWaterMarkDialog by lazy {
        ClearWaterMarkDialog().apply {
            listener = WaterMarkClearListener(this@RCV550PuzzleFragment)
        }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Every click first clears the page selection in the layout, whichever view was tapped.
        mDataBinding.puzzleLayout.clearSelection()
        if (view == mDataBinding.footerDivider) {
            EventTracker.trackClick("拼图", name = "排版")
            // The layout button toggles the popup. Any other view closes it in the else branch
            // before that view's own action runs.
            if (puzzleTypeDialog.isShowing) {
                puzzleTypeDialog.dismiss()
            } else {
                // Anchored to rootLayout with a negative y offset of dp_8, which lifts the popup
                // by that many pixels.
                PopupWindowCompat.showAsDropDown(
                    puzzleTypeDialog,
                    mDataBinding.rootLayout,
                    0,
                    -resources.getDimensionPixelOffset(R.dimen.dp_8),
                    Gravity.START
                )
            }
        } else {
            puzzleTypeDialog.dismiss()
            if (view == mDataBinding.logoView) {
                EventTracker.trackClick("拼图", name = "返回")
                requireBaseActivity().finish()
            } else if (view == mDataBinding.divider) {
                EventTracker.trackClick("拼图", name = "添加空白页")
                val layout = mDataBinding.puzzleLayout
                // pageCount is raised and setPages gets pages rebuilt with the new count only
                // while canAddPage allows it. The button is refreshed in either case, so it shows
                // disabled once the limit is reached.
                if (layout.canAddPage()) {
                    layout.addBlankPage = true
                    layout.pageCount++
                    layout.setPages(layout.buildPages())
                    layout.requestLayout()
                }
                refreshAddPageButton()
                // Posted so the scroll runs after the layout pass that requestLayout asked for,
                // when the new page has been measured.
                mDataBinding.puzzleLayout.post(ScrollToBottomRunnable(this))
            } else if (view == mDataBinding.dividerBottom) {
                // With a watermark already shown, this button opens the removal dialog. Otherwise
                // it stamps the stored watermark settings onto every page and opens the settings
                // dialog.
                if (mDataBinding.puzzleLayout.showWaterMark) {
                    mClearWaterMarkDialog.showDialog(requireBaseActivity())
                } else {
                    EventTracker.trackClick("拼图", name = "添加水印")
                    for (v in mDataBinding.puzzleLayout.pageViews) {
                        v.applyWatermark(
                            Preferences.getStringPref(),
                            Preferences.waterMarkAlpha,
                            Preferences.floatSetting,
                            Preferences.secondIntSetting
                        )
                        // Each view needs its flag set and a redraw, or the applied watermark
                        // would not appear.
                        v.watermarkEnabled = true
                        v.invalidate()
                    }
                    showWaterMarkSettings()
                }
            } else if (view == mDataBinding.contentView) {
                EventTracker.trackClick("拼图", name = "保存")
                // VIP while the first membership entry has not expired yet
                var flag = false
                // flag becomes true only when userLiveData exists, the vip list is non-empty and
                // its first entry's auth_value is greater than nowtime. For example, auth_value
                // 200 with nowtime 100 saves, while equal values go to the cashier.
                if (LoginEntry.getInstance().userLiveData != null) {
                    val data: UserInfo = LoginEntry.getInstance().userLiveData.value
                    if (data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime) {
                        flag = true
                    }
                }
                if (flag) {
                    puzzleViewModel.savePuzzle(mDataBinding.puzzleLayout)
                } else {
                    // Users who are not VIP get a page tag for the corner label and are sent to
                    // the cashier instead of saving.
                    ScanModeLabels.homeCornerTag = EventTracker.buildPageName(
                        ScanModeLabels.extractTextLabel
                    )
                    RouterUtils.toCashier(requireBaseActivity(), ScanModeLabels.extractTextLabel)
                }
            }
        }
    }

    /**
     * The dialog starts with the stored watermark text. Its callbacks change the layout live,
     * cancel restores the layout's watermark through resetWatermark, and only a saved text marks
     * the watermark as shown and turns the button into a delete button.
     */
    fun showWaterMarkSettings() {
        val text = Preferences.getStringPref()
        val callback = object : WaterMarkSettingDialog.ResultCallback {
            override fun onSizeChanged(size: Float) {
                mDataBinding.puzzleLayout.watermarkTextSize = size
            }

            override fun onCancel() {
                mDataBinding.puzzleLayout.resetWatermark()
            }

            override fun onColorSelected(color: Int) {
                mDataBinding.puzzleLayout.watermarkTextColor = color
            }

            override fun onTextChanged(text: String) {
                mDataBinding.puzzleLayout.watermarkText = text
            }

            override fun onAlphaChanged(alpha: Float) {
                mDataBinding.puzzleLayout.setWatermarkAlpha(alpha)
            }

            override fun onTextSaved(text: String) {
                updateWaterMarkState(true)
                mDataBinding.puzzleLayout.showWaterMark = true
            }
        }
        WaterMarkSettingDialog().apply {
            arguments = bundleOf(
                "text" to text
            )
            this.callback = callback
        }.showDialog(requireBaseActivity())
    }

    /** The watermark is shown on the pages; the watermark button then offers removal. */
    var isShowWaterMark: Boolean
        get() = mDataBinding.puzzleLayout.showWaterMark
        set(value) {
            // Keeps the layout flag and the watermark button's label and icon in step.
            mDataBinding.puzzleLayout.showWaterMark = value
            updateWaterMarkState(value)
        }

    /**
     * Switches timeView's text and moreButton's icon between the remove-watermark and
     * add-watermark looks.
     */
    private fun updateWaterMarkState(hasWaterMark: Boolean) {
        val activity = this
        if (hasWaterMark) {
            mDataBinding.timeView.text = activity.resources.getString(R.string.delete_watermark)
            mDataBinding.moreButton.setImageResource(R.drawable.ic_watermark_del)
        } else {
            mDataBinding.timeView.text = activity.resources.getString(
                R.string.vip_capacity_watermark)
            mDataBinding.moreButton.setImageResource(R.drawable.ic_watermark)
        }
    }


    /**
     * Enables the add-page button and picks its text colour and icon from canAddPage, so all three
     * parts always agree.
     */
    fun refreshAddPageButton() {
        val canAdd = mDataBinding.puzzleLayout.canAddPage()
        mDataBinding.divider.isEnabled = canAdd
        mDataBinding.titleView.setTextColor(
            if (canAdd) resources.getColor(R.color.black_32) else resources.getColor(
                R.color.c_AAB3BD
            )
        )
        mDataBinding.backButton.setImageResource( if (canAdd) R.drawable.ic_add_page else R.drawable.ic_add_page_disable)
    }

    override fun onDestroy() {
        // Sends the drag click event at most once per fragment, and only if the layout reports
        // that its pages were changed.
        if (mDataBinding.puzzleLayout.hasChanged) {
            EventTracker.trackClick("拼图", name = "拖动图片")
        }
        super.onDestroy()
    }
}
