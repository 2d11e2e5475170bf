/*
 * Maps picture and document translation records to FILE_TRANSLATE_RECORD, one column per property
 * in Properties order. Writing stores each of the four languages as its name through nameOf;
 * reading asks the session's findLanguage for each name, so every row read costs four queries on
 * the language table, and a name no longer in that table reads back as a null language. The create
 * and update times are primitive and NOT NULL; the other columns may be NULL.
 */
package com.hd.trans.db.greenDao;

import android.database.Cursor;

import com.hd.trans.db.bean.FileTranslateRecord;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import static com.hd.trans.db.greenDao.TranslateRecordDao.nameOf;

/** Table FILE_TRANSLATE_RECORD: picture/document translations; languages kept by name. */
public class FileTranslateRecordDao extends EntityDao<FileTranslateRecord> {
    public static final String TABLENAME = "FILE_TRANSLATE_RECORD";

    /**
     * Each ordinal is the column's position in createTable and in the cursor after offset, and one
     * less than its bind index; FileLanguageFrom, ordinal 8, binds at 9 and reads from offset + 8.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
        public final static Property OriginalFilePath = new Property(2, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property TranslateFilePath = new Property(3, String.class, "translateFilePath", false, "TRANSLATE_FILE_PATH");
        public final static Property InpaintedFilePath = new Property(4, String.class, "inpaintedFilePath", false, "INPAINTED_FILE_PATH");
        public final static Property MetaFilePath = new Property(5, String.class, "metaFilePath", false, "META_FILE_PATH");
        public final static Property OriginalText = new Property(6, String.class, "originalText", false, "ORIGINAL_TEXT");
        public final static Property TranslateText = new Property(7, String.class, "translateText", false, "TRANSLATE_TEXT");
        public final static Property FileLanguageFrom = new Property(8, String.class, "fileLanguageFrom", false, "FILE_LANGUAGE_FROM");
        public final static Property FileLanguageTo = new Property(9, String.class, "fileLanguageTo", false, "FILE_LANGUAGE_TO");
        public final static Property TextLanguageFrom = new Property(10, String.class, "textLanguageFrom", false, "TEXT_LANGUAGE_FROM");
        public final static Property TextLanguageTo = new Property(11, String.class, "textLanguageTo", false, "TEXT_LANGUAGE_TO");
        /**
         * Stored as a plain INTEGER NOT NULL, so the getter's primitive value is always bound and
         * read back without a NULL check.
         */
        public final static Property CreateTime = new Property(12, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(13, long.class, "updateTime", false, "UPDATE_TIME");
    }

    public FileTranslateRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement does nothing on an existing table; with false it fails
     * if the table is already there.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"FILE_TRANSLATE_RECORD\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"FILE_NAME\" TEXT,\"ORIGINAL_FILE_PATH\" TEXT,\"TRANSLATE_FILE_PATH\" TEXT,\"INPAINTED_FILE_PATH\" TEXT,\"META_FILE_PATH\" TEXT,"
                + "\"ORIGINAL_TEXT\" TEXT,\"TRANSLATE_TEXT\" TEXT,\"FILE_LANGUAGE_FROM\" TEXT,\"FILE_LANGUAGE_TO\" TEXT,\"TEXT_LANGUAGE_FROM\" TEXT,"
                + "\"TEXT_LANGUAGE_TO\" TEXT,\"CREATE_TIME\" INTEGER NOT NULL,\"UPDATE_TIME\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_TRANSLATE_RECORD\"");
    }

    @Override
    protected FileTranslateRecord newEntity() {
        return new FileTranslateRecord();
    }

    @Override
    protected void setKey(FileTranslateRecord entity, Long key) {
        entity.setId(key);
    }

    @Override
    protected Long getKey(FileTranslateRecord entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, FileTranslateRecord entity) {
        // Clearing first matters because bind skips null values; without it a reused statement
        // would keep the previous record's value for a field that is now null.
        stmt.clearBindings();
        // A null id stays unbound, so the INTEGER PRIMARY KEY AUTOINCREMENT column gets a new row
        // id on insert.
        bind(stmt, 1, entity.getId());
        bind(stmt, 2, entity.getFileName());
        bind(stmt, 3, entity.getOriginalFilePath());
        bind(stmt, 4, entity.getTranslateFilePath());
        bind(stmt, 5, entity.getInpaintedFilePath());
        bind(stmt, 6, entity.getMetaFilePath());
        bind(stmt, 7, entity.getOriginalText());
        bind(stmt, 8, entity.getTranslateText());
        // Only the language name is written; a null language leaves the column NULL.
        bind(stmt, 9, nameOf(entity.getFileLanguageFrom()));
        bind(stmt, 10, nameOf(entity.getFileLanguageTo()));
        bind(stmt, 11, nameOf(entity.getTextLanguageFrom()));
        bind(stmt, 12, nameOf(entity.getTextLanguageTo()));
        stmt.bindLong(13, entity.getCreateTime());
        stmt.bindLong(14, entity.getUpdateTime());
    }

    @Override
    protected void readEntity(Cursor cursor, FileTranslateRecord entity, int offset) {
        // Fetched once for the four lookups below.
        DaoSession session = daoSession();
        entity.setId(lng(cursor, offset));
        entity.setFileName(str(cursor, offset + 1));
        entity.setOriginalFilePath(str(cursor, offset + 2));
        entity.setTranslateFilePath(str(cursor, offset + 3));
        entity.setInpaintedFilePath(str(cursor, offset + 4));
        entity.setMetaFilePath(str(cursor, offset + 5));
        entity.setOriginalText(str(cursor, offset + 6));
        entity.setTranslateText(str(cursor, offset + 7));
        // Each lookup is a separate query by NAME; a NULL column or an unknown name gives null
        // without an error.
        entity.setFileLanguageFrom(session.findLanguage(str(cursor, offset + 8)));
        entity.setFileLanguageTo(session.findLanguage(str(cursor, offset + 9)));
        entity.setTextLanguageFrom(session.findLanguage(str(cursor, offset + 10)));
        entity.setTextLanguageTo(session.findLanguage(str(cursor, offset + 11)));
        entity.setCreateTime(cursor.getLong(offset + 12));
        entity.setUpdateTime(cursor.getLong(offset + 13));
    }
}
