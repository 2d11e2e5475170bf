/*
 * Takes a file shared or opened from another app, works out a bare file name, checks its extension
 * against a fixed list and copies the content into the import directory, then passes the copy's
 * path to openFile. receiverUri is resolved once, on first read in onCreate, and reused for the
 * name query, the path lookup and the copy. After storage permission is granted, all work runs in
 * one lifecycle coroutine, and every failure shows a toast and finishes the activity.
 */
package com.obrodex.audiototext.ui.activity.receive

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.analytics.UriPathUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.PermissionHelper
import com.obrodex.audiototext.utils.QuickToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseReceiveActivity : Hilt_BaseReceiveActivity() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var quickToast: QuickToast
    /**
     * Tries EXTRA_STREAM first, then the intent data, then the first clip item, so only the first
     * of several shared items is ever used.
     */
    val receiverUri: Uri? by lazy {
        var uri = intent.getParcelableExtra<Uri?>(Intent.EXTRA_STREAM)
        if (uri == null) {
            uri = intent.data
        }
        if (uri == null && intent.clipData != null) {
            uri = intent.clipData?.getItemAt(DEFAULT_INDEX)?.uri
        }
        uri
    }

    /**
     * These are compared with the lower-cased extension, so "Talk.MP3" passes as "mp3".
     */
    private val supportedExtensions = arrayOf(
        "txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx",
        "mp3", "wav", "m4a", "amr", "wma", "ogg", "aac", "flac"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy property here fixes the URI for the rest of the activity.
        if (receiverUri == null) {
            // 解析不到合法url
            quickToast.showText(getString(R.string.open_failed))
            finish()
            return
        }
        Log.e("abc--", "文件url:$receiverUri")
        // The first lambda runs when permission is granted and the second when it is denied.
        PermissionHelper.requestStorage(this, {
            lifecycleScope.launch {
                // 从 _display_name 查询文件名
                var fileName: String? = null
                var cursor: Cursor? = null
                try {
                    cursor = contentResolver.query(
                        receiverUri!!,
                        arrayOf(MediaStore.MediaColumns.DISPLAY_NAME),
                        null, null, null
                    )
                    // An empty result makes moveToFirst false, and a null cursor throws here into
                    // the catch, so in both cases fileName stays null.
                    if (cursor!!.moveToFirst() && !cursor.isNull(DEFAULT_INDEX)) {
                        fileName = cursor.getString(DEFAULT_INDEX)
                    }
                } catch (e: Exception) {
                    Log.w("DocumentFile", "Failed query: $e")
                } finally {
                    cursor?.close()
                }
                if (fileName == null) {
                    fileName = ""
                }
                // Falls back to the file-system path when the provider gives no display name.
                if (TextUtils.isEmpty(fileName)) {
                    val path = UriPathUtils.getRealPathFromUri(
                        this@BaseReceiveActivity, receiverUri
                    ) ?: ""
                    if (!TextUtils.isEmpty(path)) {
                        fileName = FileUtils.getFileNameByPath(path)
                    }
                }
                // 只保留文件名部分，去掉路径
                fileName = File(fileName ?: "").name
                // File(".").name stays ".", and ".." would point the destination at the import
                // directory's parent, so both count as having no name.
                if (fileName == "." || fileName == "..") {
                    fileName = ""
                }
                if (TextUtils.isEmpty(fileName)) {
                    // 无法获取文件名
                    quickToast.showText(getString(R.string.open_failed))
                    finish()
                    return@launch
                }
                if (!supportedExtensions.contains(
                        FileUtils.getExtension(fileName).lowercase(Locale.ROOT)
                    )) {
                    quickToast.showText(getString(R.string.not_support_import_type))
                    finish()
                    return@launch
                }

                // Keeps the received name, so two imports with the same name resolve to the same
                // path.
                val destPath = FileUtils.importPath.absolutePath +
                        File.separator + fileName

                // 拷贝文件
                withContext(Dispatchers.Default) {
                    // Copies on a background dispatcher so the main thread is not blocked, and
                    // success is judged only by whether the destination file exists afterwards.
                    FileUtils.saveFileFromUri(
                        this@BaseReceiveActivity,
                        receiverUri!!,
                        destPath
                    )
                }

                // 最终检查
                if (FileUtils.isFileExist(File(destPath))) {
                    // 处理后续流程
                    openFile(destPath)
                } else {
                    quickToast.showText(getString(R.string.open_failed))
                    finish()
                }
            }
        }, {
            quickToast.showText(getString(R.string.no_read_and_write_permission))
            finish()
        })
    }

    /**
     * The base version does nothing and leaves the activity open, so subclasses take over the flow
     * from here.
     */
    open fun openFile(path: String) {
    }
}
