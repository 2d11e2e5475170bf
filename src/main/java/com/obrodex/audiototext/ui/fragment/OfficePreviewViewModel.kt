/*
 * Reads, writes and converts OCR text for a preview screen. It loads a text file into a callback,
 * fetches a record by id, saves text to a path, and builds a Word document whose path is published
 * through filePath. Each operation is launched in viewModelScope. All but the Word conversion go
 * through the inherited request wrapper with a boolean flag. File work runs off the main thread,
 * via executeOnIo or Dispatchers.IO.
 */
package com.obrodex.audiototext.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.frame.util.ext.context.executeOnIo
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import app.ocr.viewmodel.BatchOcrViewModel
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.utils.FileUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.poi.xwpf.usermodel.XWPFDocument
import kotlinx.coroutines.Dispatchers

/**
 * The context constructor argument is not stored as a property.
 */
@SuppressLint("StaticFieldLeak")
class OfficePreviewViewModel(context: Context,mLocalRepository: LocalRepository,
                             mOcrRepository: OcrRepository
) : BatchOcrViewModel(mLocalRepository,mOcrRepository) {

    /**
     * 从文件获取文本
     * @param filePath String
     * @param block Function1<String?, Unit>
     */
    fun getTextFromFile(filePath: String,block: (content: String?)->Unit){
        viewModelScope.launch {
            request(true) {
                var content = ""
                // block is called only after executeOnIo returns, so it receives the loaded text
                // rather than the initial empty string.
                executeOnIo {
                    content = FileUtils.loadTextFile(FileInputStream(File(filePath)))
                }
                block(content)
            }
        }
    }

    /**
     * 加载数据
     * @param data RCOcrRecordBean?
     */
    fun loadData(data: RCOcrRecordBean?) {
        // A null record launches nothing.
        data?.let { bean ->
            viewModelScope.launch {
                request(false) {
                    // getRecordById is inherited from BatchOcrViewModel and is looked up by the
                    // bean's id only.
                    getRecordById(bean.id)
                }
            }
        }
    }

    /**
     * 保存文本
     * @param destPath String?
     * @param content String?
     */
    fun saveStr2Txt(destPath: String?,content: String?) {
        viewModelScope.launch {
            request(true) {
                executeOnIo {
                    FileUtils.write(
                        File(destPath),
                        content
                    )
                }
            }
        }
    }

    /**
     * This is the private mutable backing for filePath, written only by txtToWord.
     */
    private val _filePath: MutableLiveData<String> = MutableLiveData<String>()
    val filePath: LiveData<String> = _filePath

    /**
     * 文本转换为Word文档，完成后发布文档路径
     * @param content String
     * @param originFilePath String
     */
    fun txtToWord(content : String, originFilePath : String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The output name comes from FileUtils.getFileName on the original path, so two
                // sources with the same name convert to the same cached file.
                val newPath = FileUtils.getCacheWord().absolutePath + "/" + FileUtils.getFileName(originFilePath)
                //设置变量
                System.setProperty(
                    "org.apache.poi.javax.xml.stream.XMLInputFactory",
                    "com.fasterxml.aalto.stax.InputFactoryImpl"
                )
                System.setProperty(
                    "org.apache.poi.javax.xml.stream.XMLOutputFactory",
                    "com.fasterxml.aalto.stax.OutputFactoryImpl"
                )
                System.setProperty(
                    "org.apache.poi.javax.xml.stream.XMLEventFactory",
                    "com.fasterxml.aalto.stax.EventFactoryImpl"
                )

                try {
                    val document = XWPFDocument()
                    val paragraph = document.createParagraph()
                    val run = paragraph.createRun()
                    // The whole content goes into a single run of a single paragraph.
                    run.setText(content)
                    FileOutputStream(newPath).use { document.write(it) }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // postValue is used because this runs on an IO thread. It sits after the try, so
                // the path is published even when the write threw an IOException.
                _filePath.postValue(newPath)
            }
        }
    }


}
