package app.core.util.ocr.ext

import app.data.repository.OcrRepository
import com.obrodex.audiototext.model.bean.RCOcrResultBean

/**
 * Recognises the result's picture for the select-text page (api/v4/quickocr): the text goes into
 * txtContentLine/txtContentSmart; [isBatch] asks for the result file a batch job keeps.
 */
suspend fun OcrRepository.recognize(bean: RCOcrResultBean, isBatch: Boolean): RCOcrResultBean =
    recognizeOcrResult(bean, isBatch)
