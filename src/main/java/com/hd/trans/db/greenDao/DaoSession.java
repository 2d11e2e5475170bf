/*
 * Holds one DAO for each of the five entity tables and lets row-reading code resolve language
 * names. The constructor builds every DAO from its own copy of the caller's config, then registers
 * it under its entity class so the generic session calls reach the right DAO. The record DAOs call
 * findLanguage through their session while reading rows, which turns a stored language name back
 * into a HuDunLanguage row.
 */
package com.hd.trans.db.greenDao;

import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageRecord;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.db.bean.TranslateRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/** The DAOs of the SDK's database, one per table. */
public class DaoSession extends AbstractDaoSession {
    private final HuDunLanguageDao huDunLanguageDao;
    private final TranslateRecordDao translateRecordDao;
    private final FileTranslateRecordDao fileTranslateRecordDao;
    private final Limit4UseBeanDao limit4UseBeanDao;
    private final LanguageRecordDao languageRecordDao;

    /**
     * The map must hold a DaoConfig for each of the five DAO classes; a missing entry makes config
     * throw a NullPointerException on the get result.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        huDunLanguageDao = new HuDunLanguageDao(config(daoConfigMap, HuDunLanguageDao.class, type), this);
        translateRecordDao = new TranslateRecordDao(config(daoConfigMap, TranslateRecordDao.class, type), this);
        fileTranslateRecordDao = new FileTranslateRecordDao(config(daoConfigMap, FileTranslateRecordDao.class, type), this);
        limit4UseBeanDao = new Limit4UseBeanDao(config(daoConfigMap, Limit4UseBeanDao.class, type), this);
        languageRecordDao = new LanguageRecordDao(config(daoConfigMap, LanguageRecordDao.class, type), this);
        registerDao(HuDunLanguage.class, huDunLanguageDao);
        registerDao(TranslateRecord.class, translateRecordDao);
        registerDao(FileTranslateRecord.class, fileTranslateRecordDao);
        registerDao(Limit4UseBean.class, limit4UseBeanDao);
        registerDao(LanguageRecord.class, languageRecordDao);
    }

    /**
     * The identity scope is set on a clone, so the caller's map entry is not given this session's
     * scope.
     */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        DaoConfig config = map.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    /** The language of that name in the language table, or null. */
    public HuDunLanguage findLanguage(String name) {
        // A null name, as read from a NULL language column, returns without running a query.
        if (name == null) {
            return null;
        }
        // NAME is UNIQUE in the language table, so at most one row matches; unique() yields null
        // when none does, e.g. after that language row was deleted.
        return huDunLanguageDao.queryBuilder().where(HuDunLanguageDao.Properties.Name.eq(name)).limit(1).unique();
    }

    public HuDunLanguageDao getHuDunLanguageDao() { return huDunLanguageDao; }
    public TranslateRecordDao getTranslateRecordDao() { return translateRecordDao; }
    public FileTranslateRecordDao getFileTranslateRecordDao() { return fileTranslateRecordDao; }
    public Limit4UseBeanDao getLimit4UseBeanDao() { return limit4UseBeanDao; }
    public LanguageRecordDao getLanguageRecordDao() { return languageRecordDao; }
}
