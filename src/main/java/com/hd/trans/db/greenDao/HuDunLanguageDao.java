/*
 * Maps the language table, HU_DUN_LANGUAGE, whose rows the record DAOs look up by NAME when they
 * read a stored language. Each property is written and read at its ordinal, the key at bind index
 * 1 and cursor offset 0, and IS_NATIONAL goes in as 1 or 0. Unlike the record DAOs, reading a row
 * here runs no further query.
 */
package com.hd.trans.db.greenDao;

import android.database.Cursor;

import com.hd.trans.db.bean.HuDunLanguage;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** Table HU_DUN_LANGUAGE: the languages the SDK offers. */
public class HuDunLanguageDao extends EntityDao<HuDunLanguage> {
    public static final String TABLENAME = "HU_DUN_LANGUAGE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The lookup key for DaoSession.findLanguage and the value TranslateRecordDao.nameOf
         * stores in record tables, so renaming a language here makes records holding the old name
         * read back with a null language.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ShortName = new Property(2, String.class, "shortName", false, "SHORT_NAME");
        public final static Property TranslateCode = new Property(3, String.class, "translateCode", false, "TRANSLATE_CODE");
        public final static Property TtsCode = new Property(4, String.class, "ttsCode", false, "TTS_CODE");
        public final static Property AliAppKey = new Property(5, String.class, "aliAppKey", false, "ALI_APP_KEY");
        public final static Property FileRecognitionCode = new Property(6, String.class, "fileRecognitionCode", false, "FILE_RECOGNITION_CODE");
        public final static Property Letter = new Property(7, String.class, "letter", false, "LETTER");
        public final static Property IsNational = new Property(8, boolean.class, "isNational", false, "IS_NATIONAL");
    }

    public HuDunLanguageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The UNIQUE constraint on NAME makes an insert of a second language with an existing name
        // fail, which keeps findLanguage's single-row lookup unambiguous.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"HU_DUN_LANGUAGE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"NAME\" TEXT UNIQUE,\"SHORT_NAME\" TEXT,\"TRANSLATE_CODE\" TEXT,\"TTS_CODE\" TEXT,\"ALI_APP_KEY\" TEXT,"
                + "\"FILE_RECOGNITION_CODE\" TEXT,\"LETTER\" TEXT,\"IS_NATIONAL\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HU_DUN_LANGUAGE\"");
    }

    @Override
    protected HuDunLanguage newEntity() {
        return new HuDunLanguage();
    }

    @Override
    protected void setKey(HuDunLanguage entity, Long key) {
        entity.setId(key);
    }

    @Override
    protected Long getKey(HuDunLanguage entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, HuDunLanguage entity) {
        stmt.clearBindings();
        bind(stmt, 1, entity.getId());
        bind(stmt, 2, entity.getName());
        bind(stmt, 3, entity.getShortName());
        bind(stmt, 4, entity.getTranslateCode());
        bind(stmt, 5, entity.getTtsCode());
        bind(stmt, 6, entity.getAliAppKey());
        bind(stmt, 7, entity.getFileRecognitionCode());
        bind(stmt, 8, entity.getLetter());
        // SQLite has no boolean type, so the flag goes into the NOT NULL integer column as 1 for
        // true and 0 for false.
        stmt.bindLong(9, entity.getIsNational() ? 1L : 0L);
    }

    @Override
    protected void readEntity(Cursor cursor, HuDunLanguage entity, int offset) {
        // The key comes from offset and each further column from offset plus its ordinal, e.g.
        // LETTER from offset + 7.
        entity.setId(lng(cursor, offset));
        entity.setName(str(cursor, offset + 1));
        entity.setShortName(str(cursor, offset + 2));
        entity.setTranslateCode(str(cursor, offset + 3));
        entity.setTtsCode(str(cursor, offset + 4));
        entity.setAliAppKey(str(cursor, offset + 5));
        entity.setFileRecognitionCode(str(cursor, offset + 6));
        entity.setLetter(str(cursor, offset + 7));
        // Any nonzero stored value reads back as true, not just 1.
        entity.setIsNational(cursor.getShort(offset + 8) != 0);
    }
}
