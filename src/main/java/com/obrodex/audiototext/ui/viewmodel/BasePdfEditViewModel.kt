/*
 * Turns a chosen PDF into a stored record: edit copies the file into the PDF output folder and
 * asks the OCR repository for results. It then saves those results and totals the page sizes at
 * three JPEG qualities. Finally it saves the record with the results and posts it to
 * recordLiveData. Exceptions thrown in the block go to the handler given to launch, which posts an
 * error message instead of a record.
 */
package com.obrodex.audiototext.ui.viewmodel

import android.graphics.Bitmap
import common.frame.util.ext.context.executeOnIo
import app.common.core.ext.helper.getOcrTypeDefaults
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import com.garsalix.frame.exception.AppException
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.utils.BitmapUtils
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.utils.FileUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import java.io.ByteArrayOutputStream
import java.io.File

open class BasePdfEditViewModel(
    val localRepository: LocalRepository,
    val ocrRepository: OcrRepository,
) : RecordViewModel(localRepository = localRepository) {

    //生成pdf处理记录，并计算压缩档位
    fun edit(originalPdfPath: String, pwd: String, ocrType: RCOcrType) {
        // An OcrException has its own message posted; any other throwable is wrapped in
        // AppException first and that wrapper's message is posted.
        launch(onError = CoroutineExceptionHandler { _, e ->
            if (e is OcrException) {
                postErrorMessage(e.message)
            } else {
                postErrorMessage(AppException(e).message)
            }
        }) {
            launchProgress(true) {
                //创建一个转换记录
                val record = RCOcrRecordBean(
                    recordName = LocalHelper.getFileNameFromPath(
                        if (ocrType == RCOcrType.PdfEncrypt) {
                            "PDF待加密"
                        } else {
                            // Every type except PdfEncrypt names the record after its des text;
                            // PdfEncrypt uses a fixed label instead.
                            ocrType.des
                        }
                    ),
                    ocrType = ocrType
                )
                //将原始pdf文件拷贝到独立的一个文件夹
                val originalFile =
                    File(FileUtils.pdfOutput, record.recordName + ".pdf").absolutePath
                val copyResult = FileUtils.copyFile(originalPdfPath, originalFile)
                // If the copy fails, the caller's file is used for the OCR step and stored as
                // pdfConfig.pdfPath instead of the copy.
                val pdfPath = if (copyResult) originalFile else originalPdfPath

                //将待处理的文件转化为 OcrResults
                val results = ocrRepository.getOcrTypeDefaults(
                    record.ocrType,
                    pdfPath,
                    pwd,
                    record.recordName,
                )

                //保存识别结果
                localRepository.saveOcrResults(
                    results,
                )
                //记录pdf文件存放的地址
                record.pdfConfig.pdfPath = pdfPath
                //计算三个压缩档位
                val compressSize = record.pdfConfig.compressSize
                // Each result's displayImage is converted to black and white and encoded at JPEG
                // quality 100, 80 and 50, and each byte count is added to level1Size, level2Size
                // and level3Size. For example, pages of 300 KB and 200 KB at quality 100 add 500
                // KB to level1Size.
                executeOnIo {
                    results.forEach { ocr ->
                        val baos = ByteArrayOutputStream()
                        val bitmap = BitmapUtils.convertToBlackWhite(ocr.displayImage)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                        val size1 = baos.size()
                        // The buffer is cleared so the next size counts only the next encoding.
                        baos.reset()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
                        val size2 = baos.size()
                        baos.reset()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
                        val size3 = baos.size()
                        baos.reset()
                        compressSize.level1Size += size1
                        compressSize.level2Size += size2
                        compressSize.level3Size += size3
                        baos.flush()
                        baos.close()
                        bitmap.recycle()
                    }
                }
                // Written back before saveRecord so the stored record carries the totals.
                record.pdfConfig.compressSize = compressSize
                //保存记录
                localRepository.saveRecord(
                    record,
                    onlyUpdateImages = false,
                    shareFolder = true,
                    datas = *results.toTypedArray()
                )

                // The block returns this record, which map then posts to recordLiveData.
                record
            }.map {
                recordLiveData.postValue(it)
            }
        }
    }

}
