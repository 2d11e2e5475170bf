/*
 * Shared base for the five table DAOs: it fixes the key handling on the Long "_id" column and
 * turns the library's cursor and statement hooks into calls on the subclass's newEntity,
 * readEntity and bindValues. The static helpers map SQL NULL to Java null when reading and leave
 * an index unbound when binding null.
 */
package com.hd.trans.db.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Common part of the SDK's DAOs: every table has a Long "_id" primary key in column 0; the
 * subclasses bind and read the other columns.
 */
public abstract class EntityDao<T> extends AbstractDao<T, Long> {

    protected EntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    protected abstract T newEntity();

    protected abstract void setKey(T entity, Long key);

    protected static String str(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    protected static Long lng(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    /**
     * Skipping a null leaves whatever the index held before, so callers clear bindings first; the
     * column then goes in as NULL.
     */
    protected static void bind(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    protected static void bind(DatabaseStatement stmt, int index, Long value) {
        if (value != null) {
            stmt.bindLong(index, value);
        }
    }

    /**
     * The cast holds because each subclass constructor takes a DaoSession and passes it up as the
     * session.
     */
    protected DaoSession daoSession() {
        return (DaoSession) getSession();
    }

    @Override
    protected final T readEntity(Cursor cursor, int offset) {
        T entity = newEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected final Long readKey(Cursor cursor, int offset) {
        return lng(cursor, offset);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * The row id SQLite returns for the insert becomes the entity's id, so a later update or
     * delete finds the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(T entity, long rowId) {
        setKey(entity, rowId);
        return rowId;
    }

    /**
     * A null id marks an entity not yet inserted.
     */
    @Override
    protected final boolean hasKey(T entity) {
        return getKey(entity) != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
