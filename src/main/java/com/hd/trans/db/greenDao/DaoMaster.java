/*
 * greenDAO schema master for the SDK database. It registers five DAO classes and creates or drops
 * their tables through the static helpers. It also builds sessions that share the DAO configs made
 * at registration. OpenHelper handles a schema version change by dropping every table and creating
 * it again, so stored rows do not survive an upgrade.
 */
package com.hd.trans.db.greenDao;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Schema of the SDK's database: creates the tables and hands out sessions. */
public class DaoMaster extends AbstractDaoMaster {
    /** The dao version TransInit also keeps in the preferences. */
    public static final int SCHEMA_VERSION = 8;

    /**
     * Called with ifNotExists false from onCreate, where the database is new and no table exists
     * yet.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        HuDunLanguageDao.createTable(db, ifNotExists);
        TranslateRecordDao.createTable(db, ifNotExists);
        FileTranslateRecordDao.createTable(db, ifNotExists);
        Limit4UseBeanDao.createTable(db, ifNotExists);
        LanguageRecordDao.createTable(db, ifNotExists);
    }

    /**
     * With ifExists true, tables that are absent are skipped instead of causing an error.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        HuDunLanguageDao.dropTable(db, ifExists);
        TranslateRecordDao.dropTable(db, ifExists);
        FileTranslateRecordDao.dropTable(db, ifExists);
        Limit4UseBeanDao.dropTable(db, ifExists);
        LanguageRecordDao.dropTable(db, ifExists);
    }

    /**
     * Each registerDaoClass builds a DAO config, and newSession hands those configs on, so a DAO
     * class not registered here has no DAO in any session.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(HuDunLanguageDao.class);
        registerDaoClass(TranslateRecordDao.class);
        registerDaoClass(FileTranslateRecordDao.class);
        registerDaoClass(Limit4UseBeanDao.class);
        registerDaoClass(LanguageRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // IdentityScopeType.None turns off greenDAO's entity cache, so each load builds new
        // objects.
        return new DaoSession(db, IdentityScopeType.None, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, for example Session to reuse loaded entities.
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables on first open; an older schema is dropped and created anew. */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The version given here is what Android's helper compares with the stored one to
            // choose between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Logs the old and new versions before all stored data is discarded.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops every table, including translation history, before recreating them, so no old
            // rows remain after an upgrade.
            dropAllTables(db, true);
            // Rebuilds the empty tables through the same path as a first open.
            onCreate(db);
        }
    }
}
