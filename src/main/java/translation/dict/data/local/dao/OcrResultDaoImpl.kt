package translation.dict.data.local.dao

import androidx.room.RoomDatabase
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import translation.dict.dao.OcrResultDao

class OcrResultDaoImpl(private val db: RoomDatabase) : OcrResultDao {
    private val mapper = EntityMapper(RCOcrResultBean::class.java, "t_ocr_result", listOf("ocrType", "langType", "fileType",
        "recordId", "txtContentLine", "txtContentSmart", "taskTag", "downloadUrl", "downloadFile", "unZipDir", "isLine", "originalFile",
        "cropFile", "points", "tranLangType", "translateLangType", "fromLanguage", "toLanguage", "preDocumentTranslateLanguage",
        "postDocumentTranslateLanguage", "translateContent", "rotate", "isCropAll", "filter", "waterWords", "wordsPosition",
        "objectRecognitionScene", "objectRecognitionResult", "selectContent", "isHandWrite", "isVerticalWords", "imageSize",
        "sortIndex", "id", "mask", "signs"))

    override suspend fun insertResults(vararg results: RCOcrResultBean) =
        db.run(true) { db.write(mapper.insertSql, results.map(mapper::args)); Unit }
}
