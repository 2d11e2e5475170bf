/*
 * Loads, saves and deletes handwritten signature images through a local repository, and saves OCR
 * records together with their signatures. Loaded signs are published through mutableSigns and read
 * through signs. insertSign renders a GraffitiView into a PNG file before it stores the path and
 * size. Each operation runs in viewModelScope inside request, and the optional callbacks run after
 * that call.
 */
package com.obrodex.audiototext.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.LocalRepository
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCSign
import com.obrodex.audiototext.ui.view.graffiti.GraffitiView
import com.obrodex.audiototext.utils.FileUtils
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

open class BaseSignViewModel(val mLocalRepository: LocalRepository) : BaseViewModel() {
    val mutableSigns = MutableLiveData<List<RCSign>>()

    @JvmField
    var signs: LiveData<List<RCSign>> = mutableSigns

    fun getSigns() {
        val handler = CoroutineExceptionHandler { _, exception ->
            println("Caught $exception")
        }
        // The handler only prints exceptions that escape the launched coroutine.
        viewModelScope.launch(handler) {
            request { mLocalRepository.getSigns() }.onSuccess { _list: List<RCSign> ->
                // Only keep signs whose image file is still on disk
                _list.filter { FileUtils.isFileExist(File(it.path)) }.also { mutableSigns.value = it }
            }
        }
    }

    /**
     * 保存签字
     */
    fun insertSign(view: GraffitiView, block: (() -> Unit)?) {
        viewModelScope.launch {
            request {
                // The bitmap takes the view's current size, so a view with zero width or height
                // makes createBitmap throw.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Lays the view out again at its current bounds before drawing it onto the
                // bitmap's canvas.
                view.layout(view.left, view.top, view.right, view.bottom)
                view.draw(canvas)
                val width = bitmap.width
                val height = bitmap.height
                FileUtils.savePhoto(bitmap, false, Bitmap.CompressFormat.PNG).let { path ->
                    if (FileUtils.isFileExist(File(path))) {
                        mLocalRepository.insertSign(RCSign(path = path, width = width, height = height))
                    }
                }
            }
            // Runs after request returns, whether or not a sign was inserted.
            block?.invoke()
        }
    }

    /**
     * 删除签字
     */
    fun deleteSign(sign: RCSign) {
        viewModelScope.launch {
            request {
                mLocalRepository.deleteSign(sign)
            }
        }
    }

    /**
     * 修改保存结果
     */
    fun saveRecord(
        record: RCOcrRecordBean,
        ocrResultList: List<RCOcrResultBean>,
        block: (() -> Unit)?
    ) {
        viewModelScope.launch {
            request {
                ocrResultList.forEach {
                    // Replaces each result's list with a copy sorted in ascending elf order before
                    // saving.
                    it.signs = it.signs.sortedBy { sign -> sign.elf }
                }
                // Spreads the list into the vararg parameter, so all results go in a single call.
                mLocalRepository.saveRecord(record, true, true, *ocrResultList.toTypedArray())
            }
            block?.invoke()
        }
    }

}
