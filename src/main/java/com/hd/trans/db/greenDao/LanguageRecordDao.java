/*
 * Keeps the languages picked in the language dialogs as LANGUAGE_RECORD rows, each holding a
 * language name, a voice flag and a creation time. Writing stores only the name; reading fills
 * both the name and the HuDunLanguage the session finds for it, so a row keeps its name even when
 * the language object comes back null.
 */
package com.hd.trans.db.greenDao;

import android.database.Cursor;

import com.hd.trans.db.bean.LanguageRecord;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** Table LANGUAGE_RECORD: languages picked in the language dialogs, newest last. */
public class LanguageRecordDao extends EntityDao<LanguageRecord> {
    public static final String TABLENAME = "LANGUAGE_RECORD";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LanguageName = new Property(1, String.class, "languageName", false, "LANGUAGE_NAME");
        /**
         * Stored as a NOT NULL integer, 1 for true and 0 for false.
         */
        public final static Property IsVoice = new Property(2, boolean.class, "isVoice", false, "IS_VOICE");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
    }

    public LanguageRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"LANGUAGE_RECORD\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"LANGUAGE_NAME\" TEXT,\"IS_VOICE\" INTEGER NOT NULL,\"CREATE_TIME\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LANGUAGE_RECORD\"");
    }

    @Override
    protected LanguageRecord newEntity() {
        return new LanguageRecord();
    }

    @Override
    protected void setKey(LanguageRecord entity, Long key) {
        entity.setId(key);
    }

    @Override
    protected Long getKey(LanguageRecord entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, LanguageRecord entity) {
        stmt.clearBindings();
        bind(stmt, 1, entity.getId());
        // The language object itself is not bound, only the name; a record whose name is null
        // stores NULL and reads back with no language.
        bind(stmt, 2, entity.getLanguageName());
        stmt.bindLong(3, entity.getIsVoice() ? 1L : 0L);
        stmt.bindLong(4, entity.getCreateTime());
    }

    /** The language is looked up in the language table; a deleted language leaves it null. */
    @Override
    protected void readEntity(Cursor cursor, LanguageRecord entity, int offset) {
        entity.setId(lng(cursor, offset));
        entity.setLanguageName(str(cursor, offset + 1));
        // Must follow setLanguageName, since the lookup takes the name just read from the cursor
        // rather than a separate column.
        entity.setLanguage(daoSession().findLanguage(entity.getLanguageName()));
        // Any nonzero value reads as true.
        entity.setIsVoice(cursor.getShort(offset + 2) != 0);
        entity.setCreateTime(cursor.getLong(offset + 3));
    }
}
