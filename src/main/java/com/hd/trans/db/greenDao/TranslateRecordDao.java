/*
 * Maps text and voice translation records to TRANSLATE_RECORD. Its package-level nameOf turns a
 * HuDunLanguage into the name stored in a language column, and FileTranslateRecordDao imports it
 * for its own four language columns. Reading resolves LANGUAGE_FROM and LANGUAGE_TO through the
 * session's findLanguage, two queries per row, while the four flags travel as 1 or 0 integers and
 * TRIGGER_TIME as a NOT NULL long.
 */
package com.hd.trans.db.greenDao;

import android.database.Cursor;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.TranslateRecord;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table TRANSLATE_RECORD: text and voice translations. The languages are kept by name and read
 * back from the language table.
 */
public class TranslateRecordDao extends EntityDao<TranslateRecord> {
    public static final String TABLENAME = "TRANSLATE_RECORD";

    /**
     * Ordinals follow the createTable column order: the cursor column is offset plus ordinal and
     * the bind index is ordinal plus one, e.g. IsReverse, ordinal 8, binds at 9 and reads at
     * offset + 8.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LanguageFrom = new Property(1, String.class, "languageFrom", false, "LANGUAGE_FROM");
        public final static Property LanguageTo = new Property(2, String.class, "languageTo", false, "LANGUAGE_TO");
        public final static Property ContentOrig = new Property(3, String.class, "contentOrig", false, "CONTENT_ORIG");
        public final static Property ContentTranslate = new Property(4, String.class, "contentTranslate", false, "CONTENT_TRANSLATE");
        public final static Property IsVoice = new Property(5, boolean.class, "isVoice", false, "IS_VOICE");
        public final static Property IsNation = new Property(6, boolean.class, "isNation", false, "IS_NATION");
        public final static Property IsCollected = new Property(7, boolean.class, "isCollected", false, "IS_COLLECTED");
        public final static Property IsReverse = new Property(8, boolean.class, "isReverse", false, "IS_REVERSE");
        public final static Property TriggerTime = new Property(9, long.class, "triggerTime", false, "TRIGGER_TIME");
    }

    public TranslateRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Every flag column and TRIGGER_TIME is NOT NULL, matching the primitive getters that
        // bindValues always binds.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"TRANSLATE_RECORD\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"LANGUAGE_FROM\" TEXT,\"LANGUAGE_TO\" TEXT,\"CONTENT_ORIG\" TEXT,\"CONTENT_TRANSLATE\" TEXT,\"IS_VOICE\" INTEGER NOT NULL,"
                + "\"IS_NATION\" INTEGER NOT NULL,\"IS_COLLECTED\" INTEGER NOT NULL,\"IS_REVERSE\" INTEGER NOT NULL,\"TRIGGER_TIME\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRANSLATE_RECORD\"");
    }

    /**
     * A null language gives null, which bind then leaves as NULL in the column.
     */
    static String nameOf(HuDunLanguage language) {
        return language == null ? null : language.getName();
    }

    @Override
    protected TranslateRecord newEntity() {
        return new TranslateRecord();
    }

    @Override
    protected void setKey(TranslateRecord entity, Long key) {
        entity.setId(key);
    }

    @Override
    protected Long getKey(TranslateRecord entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, TranslateRecord entity) {
        stmt.clearBindings();
        // A null id is left unbound so AUTOINCREMENT picks the row id on insert.
        bind(stmt, 1, entity.getId());
        bind(stmt, 2, nameOf(entity.getLanguageFrom()));
        bind(stmt, 3, nameOf(entity.getLanguageTo()));
        bind(stmt, 4, entity.getContentOrig());
        bind(stmt, 5, entity.getContentTranslate());
        // Each boolean is bound as 1 or 0 since SQLite has no boolean type.
        stmt.bindLong(6, entity.getIsVoice() ? 1L : 0L);
        stmt.bindLong(7, entity.getIsNation() ? 1L : 0L);
        stmt.bindLong(8, entity.getIsCollected() ? 1L : 0L);
        stmt.bindLong(9, entity.getIsReverse() ? 1L : 0L);
        stmt.bindLong(10, entity.getTriggerTime());
    }

    @Override
    protected void readEntity(Cursor cursor, TranslateRecord entity, int offset) {
        entity.setId(lng(cursor, offset));
        // Each call queries the language table by name; a NULL column or a name missing from that
        // table gives a null language.
        entity.setLanguageFrom(daoSession().findLanguage(str(cursor, offset + 1)));
        entity.setLanguageTo(daoSession().findLanguage(str(cursor, offset + 2)));
        entity.setContentOrig(str(cursor, offset + 3));
        entity.setContentTranslate(str(cursor, offset + 4));
        // Only nonzero counts as true, so a stored 0 reads back false.
        entity.setIsVoice(cursor.getShort(offset + 5) != 0);
        entity.setIsNation(cursor.getShort(offset + 6) != 0);
        entity.setIsCollected(cursor.getShort(offset + 7) != 0);
        entity.setIsReverse(cursor.getShort(offset + 8) != 0);
        entity.setTriggerTime(cursor.getLong(offset + 9));
    }
}
