/*
 * Handles taps in the record menu dialog of the picture-translation history. Here position indexes
 * the menu's Worker items, item is the chosen record and adapterPosition is its row in the history
 * list. Share sends the translated file to a chooser. Delete removes the record through the data
 * model and then its row. Rename edits the file name in the database and refreshes the row.
 */
package app.activity.task

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.framework.dialog.OnItemChildClickListener2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hd.trans.common.interf.Callback
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.FileTranslateRecord
import com.obrodex.audiototext.utils.RecordMenuDialog
import com.hd.trans.framework.dialog.RenameDialog
import com.obrodex.audiototext.utils.Worker
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity
import com.hd.trans.utils.ToastUtils
import java.io.File

class RecordMenuClickListener(private val dialog: RecordMenuDialog, private val listener:PictureTransHistoryActivity.RecordMenuHandler): OnItemChildClickListener2 {
    override fun onItemChildClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        v: View,
        position: Int,
        item: FileTranslateRecord?,
        adapterPosition: Int
    ) {
        val itemSub = baseQuickAdapter.data[position] as Worker
        when (itemSub.action) {
            Worker.Action.SHARE -> {
                val activity = dialog.activity
                val shareFilePath = item?.translateFilePath
                try {
                    var pathExit = true
                    // An empty path or a file that no longer exists shows a toast and skips
                    // sharing.
                    if (TextUtils.isEmpty(shareFilePath)) {
                        ToastUtils.showNormal("文件不存在")
                        pathExit = false
                    } else if (! File(shareFilePath!!).exists()) {
                        ToastUtils.showNormal("文件不存在")
                        pathExit = false
                    }
                    if (pathExit) {
                        val builder: StrictMode.VmPolicy.Builder =
                            StrictMode.VmPolicy.Builder()
                        StrictMode.setVmPolicy(builder.build())
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.addFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                        val file = File(shareFilePath!!)
                        // Above API 23 a content URI comes from the FileProvider whose authority
                        // is the package name plus .FileProvider; older versions share a file URI.
                        val uri: Uri = if (Build.VERSION.SDK_INT > 23) {
                            FileProvider.getUriForFile(
                                activity!!, activity.packageName +
                                        ".FileProvider", file
                            )
                        } else {
                            Uri.fromFile(file)
                        }
                        //给目标应用一个临时授权
                        intent.putExtra(Intent.EXTRA_STREAM, uri)

                        // The MIME type comes from the text after the last dot, for example
                        // /a/report.txt gives txt and then text/plain; with no dot the extension
                        // is empty.
                        val absolutePath = file.absolutePath
                        val lastIndex = absolutePath.lastIndexOf(".")
                        val extension: String =
                            if (lastIndex >= 0) absolutePath.substring(lastIndex + 1) else ""
                        intent.type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            extension.replace(".", "")
                        )
                        activity!!.startActivity(Intent.createChooser(intent, "分享到"))
                    }
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                // This runs on every share outcome, so the menu closes whether or not sharing
                // happened.
                dialog.dismiss()

            }
            Worker.Action.DELETE -> {
                listener.activity.dataModel.deleteFileTranslateRecord(
                    item,
                    object : Callback {
                        // The row is removed only once the data model reports the delete as done,
                        // while the dialog closes right away.
                        override fun onCallback() {
                            listener.activity.adapter.remove(adapterPosition)
                        }
                    })
                dialog.dismiss()
            }
            Worker.Action.RENAME -> {
                // The rename dialog starts with the record's current name, or null when there is
                // no record.
                val nameDialog = RenameDialog(if (item != null) item.getFileName() else null)
                // On confirm the name is set, saved to the database and the row is redrawn; this
                // branch leaves the menu dialog open.
                nameDialog.onConfirm = { newName ->
                    item?.setFileName(newName)
                    DataBaseMgr.getInstance().updateFileTranslateRecord(item)
                    listener.activity.adapter.notifyItemChanged(adapterPosition)
                }
                nameDialog.show(listener.activity.supportFragmentManager, "Rename")
            }
        }
    }

}
