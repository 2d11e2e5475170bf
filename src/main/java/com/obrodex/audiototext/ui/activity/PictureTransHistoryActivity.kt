/*
 * Shows the saved picture-translation records in a list and lets the user share, delete or rename
 * one through a menu dialog, or pick several in an edit mode. initView builds the view binding,
 * the PictureTransModel and the PictureTransRecordAdapter, then hands this activity to listener,
 * callback and observer objects, which reach back through the public members below. The adapter's
 * selectedRecords, selectedPositions and editMode are the shared selection state.
 * updateButtonState, resetButtonsToNormal, showEmptyState and updateListVisibility each rewrite
 * the title bar, the edit bar and the action button to match that state.
 */
package com.obrodex.audiototext.ui.activity

import app.audio.main.databinding.ActivityPictureTransHistoryBinding
import app.ui.listener.HistoryItemClickListener
import app.audio.main.ui.listener.TitleRightTextClickListener
import app.audio.main.ui.listener.RecordItemLongClickListener
import app.ui.listener.PictureHistoryCloseListener
import app.activity.task.HistoryListObserver
import app.audio.main.ui.listener.ActionButtonClickListener
import app.audio.main.ui.listener.TitleLeftTextClickListener
import app.audio.main.ui.listener.RecordAdapterCallback
import app.audio.main.ui.listener.RecordDeleteCallback
import app.audio.main.ui.adapter.PictureTransRecordAdapter
import com.obrodex.audiototext.utils.FileUtils
import app.analytics.RecordClickListener

import androidx.recyclerview.widget.DefaultItemAnimator

import com.obrodex.audiototext.utils.CommonUtils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.framework.dialog.ConfirmDialog
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.PictureTransModel
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.dialog.RenameNewDialog
import com.obrodex.audiototext.utils.RecordMenuDialog
import com.obrodex.audiototext.utils.Worker

import java.io.File

class PictureTransHistoryActivity : BaseActivity() {
    companion object {
        /**
         * Lives in the companion, so a single value is shared by every instance of this activity.
         */
        @JvmField var limitListener: Limit4UseListenner?=null
    }
    /**
     * Set from the launching intent's "pageFlag" extra in initView, and 0 when the extra is
     * absent.
     */
    @JvmField var pageFlag = 0
    private lateinit var dataModel: PictureTransModel
    lateinit var binding: ActivityPictureTransHistoryBinding
    lateinit var adapter: PictureTransRecordAdapter
    /**
     * Nullable and never created here, so code that uses it must handle null.
     */
    var confirmDialog: ConfirmDialog? = null
    fun getDataModel(): PictureTransModel {
        return dataModel;
    }

    /**
     * Enables the action button only when at least one record is selected. For example, 0 selected
     * gives a disabled button with the 69b4ff background, and 2 selected gives an enabled button
     * with the corner_17so6 background.
     */
    fun updateButtonState() {
        binding.layoutTitle.rightText.text = resources.getString(R.string.str_select_normal)

        if (adapter.selectedRecords.size == 0) {
            binding.actionButton.isEnabled = false
            binding.actionButton.setBackgroundResource(R.drawable.shape_corners_69b4ff_6dp_radius)
        } else {
            binding.actionButton.isEnabled = true
            binding.actionButton.setBackgroundResource(R.drawable.corner_17so6)
        }
    }
    /**
     * Unlike updateButtonState, this enables the button whatever the selection size and switches
     * the right title text to the cancel label.
     */
    fun resetButtonsToNormal() {
        binding.actionButton.isEnabled = true
        binding.actionButton.setBackgroundResource(R.drawable.corner_17so6)
        binding.layoutTitle.rightText.text = resources.getString(R.string.sure_cancel)
    }
    /**
     * Enters edit mode with an empty selection: it shows the edit bar, swaps the back icon for the
     * left text and disables the action button. The full notifyDataSetChanged makes every visible
     * row rebind with the new editMode.
     */
    fun showEmptyState() {
        binding.layoutTitle.leftText.text = resources.getString(R.string.no_history)
        binding.layoutTitle.leftIcon.visibility = View.GONE
        binding.layoutTitle.leftText.visibility = View.VISIBLE
        binding.editBar.visibility = View.VISIBLE
        binding.actionButton.isEnabled = false
        binding.layoutTitle.rightText.text = resources.getString(R.string.str_select_normal)
        binding.layoutTitle.rightText.setTextColor(resources.getColor(R.color.color_151515))
        adapter!!.selectedRecords.clear()
        adapter!!.selectedPositions.clear()
        adapter!!.editMode = true
        adapter!!.notifyDataSetChanged()
    }
    /**
     * Built on first access and then reused. The menu's Worker items are matched by the ordinal of
     * their action, and the lambda parameter named adapter is the menu's own list, which is why
     * the record list is reached through this@PictureTransHistoryActivity.
     */
    val recordMenuDialog by lazy {
        val dialog = RecordMenuDialog()
        dialog.setOnItemClickListener(object : RecordClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                childPos: Int,
                record: FileTranslateRecord?,
                pos: Int
            ) {
                // 0: share, 1: delete, 2: rename
                when ((adapter.data[childPos] as Worker).action.ordinal) {
                    0 -> {
                        // Taken from the dialog's host, so it is null when the dialog is not
                        // attached; nothing is shared then, but the dialog is still dismissed.
                        val context: Context? = dialog.activity
                        val file = File(record?.translateFilePath)
                        val title = dialog.activity?.getString(R.string.content_file_export)
                        if (context != null) {
                            if (file.exists()) {
                                val intent = Intent(Intent.ACTION_SEND)
                                if (Build.VERSION.SDK_INT >= 24) {
                                    intent.putExtra(
                                        Intent.EXTRA_STREAM,
                                        FileProvider.getUriForFile(context, context.packageName + ".FileProvider", file)
                                    )
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    intent.type = FileUtils.getMimeType(file)
                                } else {
                                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
                                    intent.type = FileUtils.getMimeType(file)
                                }
                                // A failure to launch the chooser is caught and shown as a toast
                                // instead of crashing the activity.
                                try {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    context.startActivity(Intent.createChooser(intent, title))
                                } catch (e: Exception) {
                                    Toast.makeText(context, context.getString(2131822081), Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                // If the translated file no longer exists on disk, only a toast is
                                // shown and no intent is sent.
                                Toast.makeText(context, context.getString(2131822082), Toast.LENGTH_SHORT).show()
                            }
                        }
                        dialog.dismiss()
                    }
                    1 -> {
                        // The delete goes through the view model with a callback that carries the
                        // row position. Edit mode is then reset straight away, without waiting for
                        // the callback.
                        getDataModel().deleteFileTranslateRecord(record, RecordDeleteCallback(this@PictureTransHistoryActivity,pos))
                        updateListVisibility()
                        dialog.dismiss()
                    }
                    2 -> {
                        // Opens prefilled with the current name. On confirm, it changes the record
                        // in memory, writes it to the database and redraws only that row.
                        val renameNewDialog =  RenameNewDialog(record?.fileName);
                        renameNewDialog.onTextConfirmed = {
                            text->
                            record?.fileName = text
                            DataBaseMgr.getInstance().updateFileTranslateRecord(record)
                            this@PictureTransHistoryActivity.adapter.notifyItemChanged(pos)
                        }
                        renameNewDialog.show(this@PictureTransHistoryActivity.supportFragmentManager, "Rename")
                    }
                }
            }
        })
        return@lazy dialog
    }
    /**
     * binding, dataModel and adapter are assigned before any listener or observer that receives
     * this activity is attached. They are lateinit, so reading them earlier would throw.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (savedInstanceState != null) {
            finish()
        }
        pageFlag = intent.getIntExtra("pageFlag", 0)
        (TransInit.getTrackerListener()).view("拍照翻译历史记录页面")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picture_trans_history)
        // The provider is scoped to this activity, so the same model instance is returned after a
        // configuration change.
        dataModel =  ViewModelProvider(this).get(PictureTransModel::class.java)
        binding.layoutTitle.rightText.text = getString(R.string.select)
        binding.layoutTitle.titleText.text = getString(R.string.str_record_title_picture)
        CommonUtils.setVisibleOrGone(binding.layoutTitle.rightText, true)

        binding.layoutTitle.leftIcon.setOnClickListener(PictureHistoryCloseListener(this))
        binding.layoutTitle.rightText.setOnClickListener(TitleRightTextClickListener(binding,this))
        binding.layoutTitle.leftText.setOnClickListener(TitleLeftTextClickListener(this))
        binding.actionButton.setOnClickListener(ActionButtonClickListener(this,binding))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Starts with no data; the empty_view layout stands in while the list has no rows.
        adapter = PictureTransRecordAdapter(null)
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.empty_view)
        adapter.setOnItemChildClickListener(HistoryItemClickListener(this))
        adapter.setOnItemLongClickListener(RecordItemLongClickListener(this))
        adapter.callback=RecordAdapterCallback(this)
        // Asks the model to load the records, then observes the list. If the LiveData already
        // holds a value when observe is called, it delivers that value to the new observer, so
        // this order loses nothing.
        getDataModel().getFileTranslateRecord()
        getDataModel().getListFileTranslateRecord().observe(this, HistoryListObserver(this))
    }
    /**
     * Leaves edit mode and clears the selection. The right "select" text appears only when the
     * list has rows, so 0 rows hides it and 3 rows shows it in white.
     */
    fun updateListVisibility() {
        adapter!!.selectedRecords.clear()
        adapter!!.selectedPositions.clear()
        adapter!!.editMode = false
        binding.layoutTitle.leftIcon.visibility = View.VISIBLE
        binding.layoutTitle.leftText.visibility = View.GONE
        binding.editBar.visibility = View.GONE
        CommonUtils.setVisibleOrGone(
            binding.layoutTitle.rightText,
            adapter!!.data.size > 0
        )
        binding.layoutTitle.rightText.text = resources.getString(R.string.select)
        binding.layoutTitle.rightText.setTextColor(resources.getColor(R.color.color_ffffff))
    }

    /**
     * Names the same layout that initView inflates through DataBindingUtil.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_picture_trans_history
    }
}
