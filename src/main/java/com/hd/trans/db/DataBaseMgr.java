package com.hd.trans.db;

import android.content.Context;
import android.text.TextUtils;

import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageGroup;
import com.hd.trans.db.bean.LanguageRecord;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.db.greenDao.DaoMaster;
import com.hd.trans.db.greenDao.DaoSession;
import com.hd.trans.db.greenDao.FileTranslateRecordDao;
import com.hd.trans.db.greenDao.HuDunLanguageDao;
import com.hd.trans.db.greenDao.LanguageRecordDao;
import com.hd.trans.db.greenDao.Limit4UseBeanDao;
import com.hd.trans.db.greenDao.TranslateRecordDao;
import com.hd.trans.framework.dialog.LanguageDialogType;
import com.hd.trans.ui.base.APP;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The translation SDK's database: languages, text/voice and file translation records, recently
 * picked languages and the free trial left per limit code. One database per process, opened by
 * init(context) or on first use.
 */
public class DataBaseMgr {
    public static final String DB_NAME = "hd_trans.db";
    /** Names the national-language mode lists. */
    public static final List<String> NATIONAL_LANGUAGES = Arrays.asList("中文（简体）", "维吾尔语", "藏语", "蒙古语");
    /** The language picks kept per kind (voice / other) for the recent group. */
    protected static final int MAX_LANGUAGE_RECORDS = 20;

    private static volatile DataBaseMgr instance;
    private static DaoSession session;
    private static Context openedWith;

    private DataBaseMgr() {
    }

    public DataBaseMgr(Context context) {
        open(context);
    }

    /** Opens the database of that application (again, when another application asks). */
    private static synchronized void open(Context context) {
        Context app = context.getApplicationContext();
        if (session != null && openedWith != app) {
            close();
        }
        if (session == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(app, DB_NAME);
            session = new DaoMaster(helper.getWritableDb()).newSession();
            openedWith = app;
        }
    }

    public static void init(Context context) {
        open(context);
        getInstance();
    }

    public static DataBaseMgr getInstance() {
        if (instance == null) {
            synchronized (DataBaseMgr.class) {
                if (instance == null) {
                    instance = new DataBaseMgr();
                }
            }
        }
        return instance;
    }

    /** Opened on first use with the host application when init(context) did not run yet. */
    public DaoSession getDaoSession() {
        if (session == null && APP.getContext() != null) {
            open(APP.getContext());
        }
        return session;
    }

    /** Closes the database; the next init(context) opens it again. */
    public static synchronized void close() {
        if (session != null) {
            session.getDatabase().close();
            session = null;
            openedWith = null;
        }
    }

    private HuDunLanguageDao languageDao() {
        return getDaoSession().getHuDunLanguageDao();
    }

    private TranslateRecordDao recordDao() {
        return getDaoSession().getTranslateRecordDao();
    }

    private FileTranslateRecordDao fileRecordDao() {
        return getDaoSession().getFileTranslateRecordDao();
    }

    private Limit4UseBeanDao limitDao() {
        return getDaoSession().getLimit4UseBeanDao();
    }

    // ---------------------------------------------------------------- languages

    /** The seed list of the SDK, used when the language table is (re)built. */
    public static List<HuDunLanguage> getDefaultLanguages() {
        return LanguageSeed.languages();
    }

    /** All languages in table order; without "自动检测" unless withAuto. */
    public List<HuDunLanguage> getAllLanguages(boolean withAuto) {
        QueryBuilder<HuDunLanguage> qb = languageDao().queryBuilder();
        if (!withAuto) {
            qb.where(HuDunLanguageDao.Properties.TranslateCode.notEq("auto"));
        }
        return qb.orderAsc(HuDunLanguageDao.Properties.Id).list();
    }

    /** Adds the languages; one whose name is already stored replaces it. */
    public void addLanguages(List<HuDunLanguage> languages) {
        if (languages == null) {
            return;
        }
        getDaoSession().runInTx(() -> {
            for (HuDunLanguage language : languages) {
                HuDunLanguage old = getDaoSession().findLanguage(language.getName());
                language.setId(old == null ? null : old.getId());
                languageDao().insertOrReplace(language);
            }
        });
    }

    public void deleteAllLanguages() {
        languageDao().deleteAll();
    }

    public void deleteLanguage(HuDunLanguage language) {
        if (language == null) {
            return;
        }
        languageDao().queryBuilder().where(HuDunLanguageDao.Properties.Name.eq(language.getName()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * The language of that name; a name that is no stored name gets the first language whose
     * name starts with it ("中文" → "中文（简体）"). Null when none.
     */
    public HuDunLanguage getLanguageByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        HuDunLanguage language = getDaoSession().findLanguage(name);
        if (language == null) {
            language = languageDao().queryBuilder().where(HuDunLanguageDao.Properties.Name.like(name + "%"))
                    .orderAsc(HuDunLanguageDao.Properties.Id).limit(1).unique();
        }
        return language;
    }

    /** The first language with that translate code, or null. */
    public HuDunLanguage getLanguageByTransCode(String translateCode) {
        if (TextUtils.isEmpty(translateCode)) {
            return null;
        }
        return languageDao().queryBuilder().where(HuDunLanguageDao.Properties.TranslateCode.eq(translateCode))
                .orderAsc(HuDunLanguageDao.Properties.Id).limit(1).unique();
    }

    /** Languages grouped by index letter (A–Z), groups in letter order, languages in table order. */
    protected List<LanguageGroup> group(List<HuDunLanguage> languages) {
        Map<String, List<HuDunLanguage>> byLetter = new LinkedHashMap<>();
        List<HuDunLanguage> sorted = new ArrayList<>(languages);
        sorted.sort((a, b) -> String.valueOf(a.getLetter()).compareTo(String.valueOf(b.getLetter())));
        for (HuDunLanguage language : sorted) {
            String letter = TextUtils.isEmpty(language.getLetter()) ? "#" : language.getLetter();
            List<HuDunLanguage> list = byLetter.get(letter);
            if (list == null) {
                list = new ArrayList<>();
                byLetter.put(letter, list);
            }
            list.add(language);
        }
        List<LanguageGroup> groups = new ArrayList<>();
        for (Map.Entry<String, List<HuDunLanguage>> e : byLetter.entrySet()) {
            LanguageGroup group = new LanguageGroup(e.getKey());
            group.setItems(e.getValue());
            groups.add(group);
        }
        return groups;
    }

    /** Text languages (no "自动检测") without the language of the other side. */
    public List<LanguageGroup> getLanguageGroups(HuDunLanguage otherSide) {
        return getLanguageGroups(false, false, otherSide, null);
    }

    /**
     * National mode lists only NATIONAL_LANGUAGES in one group; voice lists only languages with
     * speech recognition. The other side's language and the names in filterList are left out.
     */
    public List<LanguageGroup> getLanguageGroups(boolean isNational, boolean isVoice, HuDunLanguage otherSide, List<String> filterList) {
        List<HuDunLanguage> list = new ArrayList<>();
        for (HuDunLanguage language : getAllLanguages(false)) {
            if (isNational && !NATIONAL_LANGUAGES.contains(language.getName())) continue;
            if (isVoice && TextUtils.isEmpty(language.getAliAppKey())) continue;
            if (otherSide != null && language.getName().equals(otherSide.getName())) continue;
            if (filterList != null && filterList.contains(language.getName())) continue;
            list.add(language);
        }
        if (isNational) {
            List<LanguageGroup> groups = new ArrayList<>();
            LanguageGroup group = new LanguageGroup("民族语言");
            group.setItems(list);
            groups.add(group);
            return groups;
        }
        return group(list);
    }

    /** The languages a dialog of that type can pick (see acceptsType), grouped by letter. */
    public List<LanguageGroup> getLanguageGroups(LanguageDialogType type, boolean isFrom) {
        List<HuDunLanguage> list = new ArrayList<>();
        for (HuDunLanguage language : getAllLanguages(false)) {
            if (acceptsType(language, type)) {
                list.add(language);
            }
        }
        return group(list);
    }

    /**
     * Voice types need speech recognition (aliAppKey), file types document OCR
     * (fileRecognitionCode), TO_FILE_FILTRATION leaves out classical Chinese, text types take all.
     */
    protected static boolean acceptsType(HuDunLanguage language, LanguageDialogType type) {
        if (type == null) {
            return false;
        }
        switch (type) {
            case VOICE:
            case TO_VOICE:
                return !TextUtils.isEmpty(language.getAliAppKey());
            case FILE:
            case TO_FILE:
                return !TextUtils.isEmpty(language.getFileRecognitionCode());
            case TO_FILE_FILTRATION:
                return !"中文（文言文）".equals(language.getName());
            default:
                return true;
        }
    }

    // ---------------------------------------------------------------- recent languages

    public void addLanguageRecord(HuDunLanguage language, boolean isVoice) {
        if (language == null) {
            return;
        }
        LanguageRecord record = new LanguageRecord();
        record.setLanguage(language);
        record.setIsVoice(isVoice);
        record.setCreateTime(System.currentTimeMillis());
        getDaoSession().getLanguageRecordDao().insert(record);
    }

    /** Keeps the newest MAX_LANGUAGE_RECORDS picks of that kind. */
    public void deleteExtraRecord(boolean isVoice) {
        LanguageRecordDao dao = getDaoSession().getLanguageRecordDao();
        List<LanguageRecord> extra = dao.queryBuilder().where(LanguageRecordDao.Properties.IsVoice.eq(isVoice))
                .orderDesc(LanguageRecordDao.Properties.Id).offset(MAX_LANGUAGE_RECORDS).limit(Integer.MAX_VALUE).list();
        dao.deleteInTx(extra);
    }

    /** Keeps the newest MAX_LANGUAGE_RECORDS picks of each kind. */
    public void deleteExtraRecord() {
        deleteExtraRecord(true);
        deleteExtraRecord(false);
    }

    /**
     * The recently picked languages of that kind, newest first, each once, at most 4, without the
     * languages of both sides and the names in filterLangList; national mode keeps only
     * NATIONAL_LANGUAGES.
     */
    public List<HuDunLanguage> getCommonRecordLanguages(boolean isNation, boolean isVoice, boolean isFrom, HuDunLanguage fromLang,
                                                        HuDunLanguage toLang, List<String> filterLangList) {
        deleteExtraRecord(isVoice);
        List<HuDunLanguage> result = new ArrayList<>();
        List<LanguageRecord> records = getDaoSession().getLanguageRecordDao().queryBuilder()
                .where(LanguageRecordDao.Properties.IsVoice.eq(isVoice)).orderDesc(LanguageRecordDao.Properties.Id).list();
        for (LanguageRecord record : records) {
            HuDunLanguage language = record.getLanguage();
            if (language == null || result.contains(language) || language.equals(fromLang) || language.equals(toLang)) continue;
            if (isNation && !NATIONAL_LANGUAGES.contains(language.getName())) continue;
            if (filterLangList != null && filterLangList.contains(language.getName())) continue;
            if (result.size() >= 4) break;
            result.add(language);
        }
        return result;
    }

    /** The recently picked languages a dialog of that type can use, newest first, each once, at most 4. */
    public List<HuDunLanguage> getCommonRecordLanguages(LanguageDialogType type, boolean isFrom) {
        deleteExtraRecord();
        List<HuDunLanguage> result = new ArrayList<>();
        for (LanguageRecord record : getDaoSession().getLanguageRecordDao().queryBuilder()
                .orderDesc(LanguageRecordDao.Properties.Id).list()) {
            HuDunLanguage language = record.getLanguage();
            if (language == null || result.contains(language) || !acceptsType(language, type)) continue;
            if (result.size() >= 4) break;
            result.add(language);
        }
        return result;
    }

    // ---------------------------------------------------------------- text / voice records

    public void addTranslateRecord(TranslateRecord record) {
        recordDao().insert(record);
    }

    /** Stores the record's current state (a record not stored yet is added). */
    public void updateTranslateRecord(TranslateRecord record) {
        if (record == null) {
            return;
        }
        recordDao().insertOrReplace(record);
    }

    public void deleteRecord(TranslateRecord record) {
        if (record != null && record.getId() != null) {
            recordDao().deleteByKey(record.getId());
        }
    }

    public void deleteRecords(List<TranslateRecord> records) {
        if (records == null) {
            return;
        }
        for (TranslateRecord record : new ArrayList<>(records)) {
            deleteRecord(record);
        }
    }

    /**
     * A stored record of the same text in the same direction and kind is taken out, so the record
     * about to be added is the one newest entry; a collected old one passes its mark on.
     * True when there was one.
     */
    public boolean isContain(TranslateRecord record) {
        QueryBuilder<TranslateRecord> qb = recordDao().queryBuilder().where(
                TranslateRecordDao.Properties.IsVoice.eq(record.getIsVoice()),
                TranslateRecordDao.Properties.ContentOrig.eq(String.valueOf(record.getContentOrig())),
                TranslateRecordDao.Properties.ContentTranslate.eq(String.valueOf(record.getContentTranslate())));
        boolean found = false;
        for (TranslateRecord old : qb.list()) {
            if (sameName(old.getLanguageFrom(), record.getLanguageFrom()) && sameName(old.getLanguageTo(), record.getLanguageTo())) {
                if (old.getIsCollected()) {
                    record.setIsCollected(true);
                }
                recordDao().delete(old);
                found = true;
            }
        }
        return found;
    }

    private static boolean sameName(HuDunLanguage a, HuDunLanguage b) {
        return a == null ? b == null : b != null && TextUtils.equals(a.getName(), b.getName());
    }

    /** Records of that kind, oldest first (a voice conversation reads top down). */
    public List<TranslateRecord> getAllRecords(boolean isVoice) {
        return recordDao().queryBuilder().where(TranslateRecordDao.Properties.IsVoice.eq(isVoice))
                .orderAsc(TranslateRecordDao.Properties.TriggerTime, TranslateRecordDao.Properties.Id).list();
    }

    /** Records of that kind and language mode, newest first (history lists). */
    public List<TranslateRecord> getAllRecords(boolean isVoice, boolean isNation) {
        return recordDao().queryBuilder().where(TranslateRecordDao.Properties.IsVoice.eq(isVoice),
                        TranslateRecordDao.Properties.IsNation.eq(isNation))
                .orderDesc(TranslateRecordDao.Properties.TriggerTime, TranslateRecordDao.Properties.Id).list();
    }

    /** Collected records of every kind, newest first. */
    public List<TranslateRecord> getCollectedRecords() {
        return recordDao().queryBuilder().where(TranslateRecordDao.Properties.IsCollected.eq(true))
                .orderDesc(TranslateRecordDao.Properties.TriggerTime, TranslateRecordDao.Properties.Id).list();
    }

    // ---------------------------------------------------------------- file records

    public void addFileTranslateRecord(FileTranslateRecord record) {
        fileRecordDao().insert(record);
    }

    public void updateFileTranslateRecord(FileTranslateRecord record) {
        if (record == null) {
            return;
        }
        fileRecordDao().insertOrReplace(record);
    }

    public void deleteFileTranslateRecord(FileTranslateRecord record) {
        if (record != null && record.getId() != null) {
            fileRecordDao().deleteByKey(record.getId());
        }
    }

    /** File records, newest change first. */
    public List<FileTranslateRecord> getAllFileTranslateRecords() {
        return fileRecordDao().queryBuilder()
                .orderDesc(FileTranslateRecordDao.Properties.UpdateTime, FileTranslateRecordDao.Properties.Id).list();
    }

    /** The file record created at that time (the create time names a record), or null. */
    public FileTranslateRecord getFileTranslateRecordByTime(long createTime) {
        return fileRecordDao().queryBuilder().where(FileTranslateRecordDao.Properties.CreateTime.eq(createTime))
                .limit(1).unique();
    }

    // ---------------------------------------------------------------- free trial per limit code

    /** The free trial left for that code, or null when none was granted. */
    public Limit4UseBean getLimit2Code(int code) {
        return limitDao().queryBuilder().where(Limit4UseBeanDao.Properties.Code.eq(code)).limit(1).unique();
    }

    /**
     * Grants the free trial of a code, replacing what was left: count uses, or for a timed code
     * (timeEach > 0) count × timeEach milliseconds.
     */
    public void saveLimit(int code, long timeEach, int count) {
        Limit4UseBean bean = getLimit2Code(code);
        if (bean == null) {
            bean = new Limit4UseBean();
            bean.setCode(code);
        }
        bean.setCount(count);
        bean.setTime(timeEach > 0 ? timeEach * count : 0L);
        limitDao().insertOrReplace(bean);
    }

    /** One use of the code's free trial is spent (never below 0). */
    public void subLimitCount(Limit4UseBean bean) {
        if (bean == null) {
            return;
        }
        bean.setCount(Math.max(0, bean.getCount() - 1));
        limitDao().insertOrReplace(bean);
    }

    /** usedMillis of the code's timed trial are spent (never below 0). */
    public void subLimitTime(Limit4UseBean bean, long usedMillis) {
        if (bean == null) {
            return;
        }
        bean.setTime(Math.max(0L, bean.getTime() - Math.max(0L, usedMillis)));
        limitDao().insertOrReplace(bean);
    }
}
