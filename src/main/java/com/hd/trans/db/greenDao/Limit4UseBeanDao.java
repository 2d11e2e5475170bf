/*
 * Maps the per-code trial counters in LIMIT4_USE_BEAN: an int code, an int count and a long time,
 * all NOT NULL, besides the "_id" key. Binding and reading go column by column at each property's
 * ordinal, with no lookups into other tables.
 */
package com.hd.trans.db.greenDao;

import android.database.Cursor;

import com.hd.trans.db.bean.Limit4UseBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** Table LIMIT4_USE_BEAN: the free trial left per limit code, one row per code. */
public class Limit4UseBeanDao extends EntityDao<Limit4UseBean> {
    public static final String TABLENAME = "LIMIT4_USE_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The code is UNIQUE in the table, so it identifies a row as well as "_id" does.
         */
        public final static Property Code = new Property(1, int.class, "code", false, "CODE");
        public final static Property Count = new Property(2, int.class, "count", false, "COUNT");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
    }

    public Limit4UseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // A plain insert with a code already present violates the UNIQUE constraint and fails,
        // which holds the table to one row per code.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"LIMIT4_USE_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"CODE\" INTEGER NOT NULL UNIQUE,\"COUNT\" INTEGER NOT NULL,\"TIME\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIMIT4_USE_BEAN\"");
    }

    @Override
    protected Limit4UseBean newEntity() {
        return new Limit4UseBean();
    }

    @Override
    protected void setKey(Limit4UseBean entity, Long key) {
        entity.setId(key);
    }

    @Override
    protected Long getKey(Limit4UseBean entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Limit4UseBean entity) {
        stmt.clearBindings();
        bind(stmt, 1, entity.getId());
        // The int fields widen to long for binding and come back through getInt, so any int value
        // round-trips unchanged.
        stmt.bindLong(2, entity.getCode());
        stmt.bindLong(3, entity.getCount());
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    protected void readEntity(Cursor cursor, Limit4UseBean entity, int offset) {
        // Only the key may be NULL here; the other three columns are read with primitive getters.
        entity.setId(lng(cursor, offset));
        entity.setCode(cursor.getInt(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
    }
}
