package com.obrodex.audiototext.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.Gson
import java.util.UUID

/**
 * One entry of the record list (table t_ocr_table): a document made by a function ([ocrType]) or a
 * folder ([recordType]), with its pages in [ocrResult] (loaded separately, not stored in this row).
 * [parentId] is the id of the folder it lies in, empty at the top level.
 */
@Entity(tableName = "t_ocr_table")
data class RCOcrRecordBean @JvmOverloads constructor(
    var recordName: String = "",
    var ocrType: RCOcrType = RCOcrType.OCR_ALL,
    @ColumnInfo(name = "langtype") var langType: RCLangType = RCLangType.CHN_ENG,
    var cloudState: Int = 0,
    var parentId: String = "",
    var recordType: RCRecordType = RCRecordType.FILE,
    var uid: String? = null,
    var createTime: Long = System.currentTimeMillis(),
    var cover: String? = null,
    var isRead: Boolean = false,
    var multigraph: Boolean = false,
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var childSize: Int = 0,
    var pdfConfig: RCPdfConfig = RCPdfConfig(),
    var a4Image: RCA4Image = RCA4Image(),
    @Ignore @Transient var ocrResult: MutableList<RCOcrResultBean> = ArrayList(),
    var isMarked: Boolean = false,
    var updateTime: Long = createTime,
    var firstLetter: String = "",
) : Parcelable {

    /** The first page, which stands for the record in lists. */
    val firstResult: RCOcrResultBean?
        get() = ocrResult.firstOrNull()

    val isObjectRecognition: Boolean
        get() = ocrType.ocr == "objectRecognition"

    /** A card or certificate record, kept in the ID folder and opened on the ID page: it is not moved or copied. */
    val isIdPageType: Boolean
        get() = recordType == RCRecordType.IDFOLDER || ocrType in listOf(RCOcrType.PapersIdForeground, RCOcrType.PapersIdBackground,
            RCOcrType.PagersBankCard, RCOcrType.PagersBusiness, RCOcrType.PagersPassport, RCOcrType.PagersDriver, RCOcrType.PagersDriving)

    val isHaveOcr: Boolean
        get() = ocrResult.any { it.isHaveOcr }

    /** Types whose pages come back as "name:value" lines (see [RCOcrResultBean.isNeedBaike]). */
    val isNeedBaike: Boolean
        get() = ocrResult.any { it.isNeedBaike }

    /**
     * The text exported or shared: the page at [index] as it stands now (with unsaved edits), or
     * with -1 every page, one after another; object recognition gives the names found.
     */
    fun getShareContent(index: Int): String {
        val pages = if (index == -1) ocrResult else listOfNotNull(ocrResult.getOrNull(index))
        return pages.joinToString("\n") { if (it.isObjectRecognition) it.recognitionResultString else it.realTimeText }
    }

    /** What object recognition found on all pages. */
    val recognitionResultString: String
        get() = ocrResult.joinToString("\n") { it.recognitionResultString }

    /**
     * The record as a route argument: a copy with copies of its A4 sheet, PDF config (each with its
     * watermark) and pages (each with its unsaved edit and correction state), so the screen it is
     * sent to can change it without changing the caller's.
     */
    fun asLite(): RCOcrRecordBean = copy(
        pdfConfig = pdfConfig.copy(mask = pdfConfig.mask?.copy()), a4Image = a4Image.copy(mask = a4Image.mask?.copy()),
        ocrResult = ocrResult.mapTo(ArrayList()) { page ->
            page.copy().also { it.correctedText = page.correctedText; it.isCorrected = page.isCorrected; it.tempText = page.tempText }
        })

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(GSON.toJson(this))
        dest.writeTypedList(ocrResult)
    }

    companion object {
        private val GSON = Gson()

        @JvmField
        val CREATOR: Parcelable.Creator<RCOcrRecordBean> = object : Parcelable.Creator<RCOcrRecordBean> {
            override fun createFromParcel(source: Parcel): RCOcrRecordBean =
                GSON.fromJson(source.readString(), RCOcrRecordBean::class.java).apply {
                    ocrResult = ArrayList<RCOcrResultBean>().also { source.readTypedList(it, RCOcrResultBean.CREATOR) }
                }

            override fun newArray(size: Int): Array<RCOcrRecordBean?> = arrayOfNulls(size)
        }
    }
}
