/*
 * Renders a PDF into image files in a temporary directory, publishes their paths through pages,
 * and can delete those files again. getPdfPages runs renderPdf on the IO path, where a listener
 * collects into photoList the file paths that the render callback reports. A non-empty list is
 * posted, and an empty one ends in OcrException(20012). deleteTempFile reads pages, so it removes
 * files only after a successful render.
 */
package com.obrodex.audiototext.ui.fragment.pdf

import android.os.ParcelFileDescriptor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obrodex.audiototext.utils.CommonUtils
import app.di.data.local.pdf.PdfRenderCallback
import app.di.data.local.pdf.PdfRenderListener
import app.data.repository.LocalRepository
import com.garsalix.frame.base.BaseViewModel
import com.hudun.pdfkits.pdfiumcore.PdfPasswordException
import com.hudun.pdfkits.pdfiumwraper.PdfiumWraper
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.utils.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class SplitViewModel(
    mLocalRepository: LocalRepository
) : BaseViewModel() {
    private val localRepository = mLocalRepository
    private val mutablePages = MutableLiveData<List<String>>()
    val pages: LiveData<List<String>> = mutablePages

    /**
     * 删除缓存
     */
    fun deleteTempFile(){
        viewModelScope.launch {
            CommonUtils.executeOnIo {
                // pages.value stays null until the first post, so calling this earlier deletes
                // nothing; the deleted paths also remain listed in pages afterwards.
                pages.value?.forEach {
                    FileUtils.deleteFile(it)
                }
            }
        }
    }

    /**
     * 获取PDF页面
     */
    fun getPdfPages(path: String,pwd: String) {
        viewModelScope.launch {
            launch(true) {
                CommonUtils.executeOnIo {
                    // Rendered images go under this directory, which renderPdf receives as
                    // dstFileName and hands to the render callback.
                    val wanted = FileUtils.getTmpDir("split_image").absolutePath
                    val photoList = ArrayList<String>()
                    CommonUtils.executeOnIo {
                        renderPdf(path,pwd,wanted,photoList)
                    }
                    // photoList grows only through the listener's onSuccess, so a render that
                    // never reports success leaves it empty and ends in error 20012.
                    if(!photoList.isNullOrEmpty()){
                        mutablePages.postValue(photoList)
                    }else{
                        throw OcrException(20012)
                    }
                }
            }
        }

    }

    private fun renderPdf(path: String,pwd: String, dstFileName: String, photoList: ArrayList<String>) {
        val listener = object : PdfRenderListener {
            override fun onSuccess(list: ArrayList<String>) {
                photoList.addAll(list)
            }

            override fun onError(msg: String?) {
                // Because this throws, both catch blocks below rethrow OcrException(20012) out of
                // renderPdf, whatever the original failure was.
                throw OcrException(20012)
            }

            override fun onProgress(progress: Int) {}
        }
        val pdffile = File(path)
        val pageNum: Ref.IntRef = Ref.IntRef()
        val pageFileNames = ArrayList<String>()
        val pdfiumCoreShared = PdfiumWraper(CommonUtils.application)
        try {
            pdfiumCoreShared.setDpi(180)
            var desc = ParcelFileDescriptor.open(pdffile, ParcelFileDescriptor.MODE_READ_ONLY)
            pdfiumCoreShared.renderAllPage2(desc, pwd, PdfRenderCallback(listener,pageNum,dstFileName,pageFileNames,
                pdfiumCoreShared))
        } catch (e: PdfPasswordException) {
            listener.onError("密码错误")
        } catch (e: Exception) {
            listener.onError("密码错误")
            e.printStackTrace()

        }

    }
}
