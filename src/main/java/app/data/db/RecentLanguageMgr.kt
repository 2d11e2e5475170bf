/*
 * Builds the short list of recently used languages for a language picker from LanguageRecord rows,
 * which are read newest first by descending Id. Both overloads call deleteExtraRecord first and
 * may put the 自动检测 language at index 0. They then walk the records, skipping rows with no language
 * and rows that fail their filters, until the list reaches a size cap. The first overload selects
 * rows by the voice flag and adds the current from or to language near the front, while the second
 * filters by dialog type and drops repeated names.
 */
package app.data.db

import android.content.Context
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.db.bean.LanguageRecord
import com.hd.trans.db.greenDao.LanguageRecordDao
import com.hd.trans.framework.dialog.LanguageDialogType

class RecentLanguageMgr(context: Context) : DataBaseMgr(context) {
    override fun getCommonRecordLanguages(isNation: Boolean, isVoice: Boolean, isFrom: Boolean, fromLang: HuDunLanguage?, toLang: HuDunLanguage?, filterLangList: List<String>?): List<HuDunLanguage> {
        deleteExtraRecord(isVoice)
        val commonLanguageList: MutableList<HuDunLanguage> = ArrayList()
        // Only text from-pickers get the 自动检测 entry first, which is why their cap below is 5
        // rather than 4.
        if (isFrom && !isVoice) {
            val auto: HuDunLanguage = DataBaseMgr.getInstance().getLanguageByName("自动检测")
            commonLanguageList.add(0, auto)
        }
        // 判断传入的语言不是自动检测
        if (isFrom) {
            if (fromLang != null && "自动检测" != fromLang.name) {
                commonLanguageList.add(fromLang)
            }
        } else {
            if (toLang != null && "自动检测" != toLang.name) {
                commonLanguageList.add(toLang)
            }
        }
        // Only records with the same voice flag are read. Records naming either fromLang or toLang
        // are skipped below whatever isFrom is, so the current pair never appears twice.
        val recordList: List<LanguageRecord> = daoSession.languageRecordDao
                .queryBuilder().where(LanguageRecordDao.Properties.IsVoice.eq(isVoice))
                .orderDesc(LanguageRecordDao.Properties.Id).list()
        for (languageRecord in recordList) {
            if (languageRecord.language == null) {
                continue
            }
            // 表中记录的语言与传入的语言一致
            if (fromLang != null && languageRecord.language.name.equals(fromLang.name)
                    || toLang != null && languageRecord.language.name.equals(toLang.name)) {
                continue
            }
            val languageName = languageRecord.language.name
            // In nation mode only these four names are kept.
            if (isNation && languageName != "中文（简体）"
                    && languageName != "维吾尔语"
                    && languageName != "藏语"
                    && languageName != "蒙古语") {
                continue
            }
            if (filterLangList != null && filterLangList.isNotEmpty() && filterLangList.contains(languageName)) {
                continue
            }
            // The cap is checked before adding, so the list ends at exactly 5 or 4. Example: a
            // text from-picker with fromLang set already holds 自动检测 and fromLang, so at most three
            // records are added.
            if (isFrom && !isVoice) {
                if (commonLanguageList.size >= 5) {
                    break
                }
            } else {
                if (commonLanguageList.size >= 4) {
                    break
                }
            }
            commonLanguageList.add(languageRecord.language)
        }
        return commonLanguageList
    }

    /**
     * Unlike the overload above, this reads every record regardless of the voice flag and does not
     * insert the caller's current languages.
     */
    override fun getCommonRecordLanguages(type: LanguageDialogType?, isFrom: Boolean): List<HuDunLanguage> {
        deleteExtraRecord()
        val commonLanguageList: MutableList<HuDunLanguage> = ArrayList()
        val languageNameList: MutableList<String> = ArrayList()
        if (isFrom && type == LanguageDialogType.TEXT) {
            val auto: HuDunLanguage = DataBaseMgr.getInstance().getLanguageByName("自动检测")
            commonLanguageList.add(0, auto)
        }
        val recordList: List<LanguageRecord> = daoSession.languageRecordDao
                .queryBuilder().orderDesc(LanguageRecordDao.Properties.Id).list()
        for (languageRecord in recordList) {
            if (languageRecord.language == null) {
                continue
            }
            // The cap of 4 includes the 自动检测 entry when it is present, so a TEXT from-picker gets
            // at most three records.
            if (commonLanguageList.size >= 4) {
                break
            }
            val languageName = languageRecord.language.name
            // languageNameList holds only names taken from records, so the newest record of each
            // name wins.
            if (languageNameList.contains(languageName)) {
                // 常用语言中含该语言
                continue
            }
            // A record is admitted only if its language meets the type's condition. A null or
            // unlisted type matches no branch, so the result is then empty.
            if (type == LanguageDialogType.VOICE || type == LanguageDialogType.TO_VOICE) {
                if (languageRecord.language.aliAppKey != "") {
                    commonLanguageList.add(languageRecord.language)
                    languageNameList.add(languageRecord.language.name)
                }
            } else if (type == LanguageDialogType.FILE || type == LanguageDialogType.TO_FILE) {
                if (languageRecord.language.fileRecognitionCode != "") {
                    commonLanguageList.add(languageRecord.language)
                    languageNameList.add(languageRecord.language.name)
                }
            } else if (type == LanguageDialogType.TO_FILE_FILTRATION) {
                if (languageRecord.language.name != "中文（文言文）") {
                    commonLanguageList.add(languageRecord.language)
                    languageNameList.add(languageRecord.language.name)
                }
            } else if (type == LanguageDialogType.TEXT || type == LanguageDialogType.TO_TEXT) {
                commonLanguageList.add(languageRecord.language)
                languageNameList.add(languageRecord.language.name)
            }
        }
        return commonLanguageList
    }

}
