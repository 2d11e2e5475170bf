/*
 * Provides the concrete Room database behind AppDataBase: on first open it creates eight tables
 * plus Room's bookkeeping table, it checks each table's on-disk layout against an expected
 * description when validation is run, it empties all rows on demand, and it hands out one lazily
 * built DAO per data area. createOpenHelper wraps a RoomOpenHelper delegate in a framework SQLite
 * helper. The delegate's onOpen stores the live database and starts invalidation tracking, which
 * createInvalidationTracker sets up over the same eight tables. The table list is repeated in
 * create, drop, validate, clear and tracker code, so those places must change together.
 */
package com.obrodex.audiototext.model.local;

import translation.dict.data.local.dao.AlbumFragment;
import translation.dict.data.local.dao.BaseDao;
import translation.dict.data.local.dao.BaseDaoImpl;
import translation.dict.data.local.dao.MediaViewModel;
import translation.dict.dao.OcrRecordDao;
import translation.dict.data.local.dao.OcrRecordDaoImpl;
import translation.dict.dao.OcrResultDao;
import translation.dict.data.local.dao.OcrResultDaoImpl;
import translation.dict.dao.ScanFileDao;
import translation.dict.data.local.dao.ScanFileDaoImpl;
import translation.dict.data.local.dao.ScrollToBottomRunnable;
import translation.dict.dao.SignDao;
import translation.dict.dao.SpecInfoDao;
import translation.dict.dao.TalkHistoryDao;
import translation.dict.dao.TransDictDao;
import translation.dict.dao.TransDictDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the hooks AppDataBase leaves abstract: the open helper, table wiping, the invalidation
 * tracker, migration and converter metadata, and one getter per DAO interface.
 */
@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Each DAO field is null until its getter first runs and then holds the one instance for this
   * database. The field is volatile so a thread that reads it outside the lock sees a reference
   * fully published by the thread that set it inside the lock.
   */
  public volatile OcrRecordDao ocrRecordDao;

  public volatile ScanFileDao scanFileDao;

  public volatile OcrResultDao ocrResultDao;

  public volatile SpecInfoDao specInfoDao;

  public volatile SignDao signDao;

  /**
   * Filled by getBaseDao with a BaseDaoImpl bound to this database.
   */
  public volatile BaseDao baseDao;

  public volatile TransDictDao transDictDao;

  public volatile TalkHistoryDao talkHistoryDao;

  /**
   * Builds the helper Room uses to open the file. Schema creation, destructive drops, open-time
   * setup and validation all live in the anonymous delegate, and the two hash strings let
   * RoomOpenHelper tell whether an existing file was written for this schema. Throws
   * IllegalArgumentException when the configuration carries no context.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 11 is the schema version; RoomOpenHelper compares it with the file's stored version to
    // decide between plain open, migrations and the destructive path.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      // Runs only for a new database file. Tables come first and each index follows its table,
      // because CREATE INDEX needs the table to exist; IF NOT EXISTS makes a repeat run harmless.
      // Every column, type and NOT NULL here must match the expected description in
      // onValidateSchema, or validation fails on the next check.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Eighteen columns keyed by the text id; uid and cover are the only nullable ones, which
        // is why their validation entries pass false for not-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_ocr_table` (`recordName` TEXT NOT NULL, `ocrType` INTEGER NOT NULL, `langtype` TEXT NOT NULL, `cloudState` INTEGER NOT NULL, `parentId` TEXT NOT NULL, `recordType` INTEGER NOT NULL, `uid` TEXT, `createTime` INTEGER NOT NULL, `cover` TEXT, `isRead` INTEGER NOT NULL, `multigraph` INTEGER NOT NULL, `id` TEXT NOT NULL, `childSize` INTEGER NOT NULL, `pdfConfig` TEXT NOT NULL, `a4Image` TEXT NOT NULL, `isMarked` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `firstLetter` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The index name must be spelled exactly as in the validation entry for t_ocr_table, since
        // index names are part of the comparison.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_ocr_table_recordName` ON `t_ocr_table` (`recordName`)");
        // Thirty-six columns keyed by the text id. Six are nullable (txtContentLine,
        // txtContentSmart, taskTag, downloadUrl, downloadFile, mask); every other column is NOT
        // NULL, so an insert that leaves one of those unset fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_ocr_result` (`ocrType` INTEGER NOT NULL, `langType` TEXT NOT NULL, `fileType` INTEGER NOT NULL, `recordId` TEXT NOT NULL, `txtContentLine` TEXT, `txtContentSmart` TEXT, `taskTag` TEXT, `downloadUrl` TEXT, `downloadFile` TEXT, `unZipDir` TEXT NOT NULL, `isLine` INTEGER NOT NULL, `originalFile` TEXT NOT NULL, `cropFile` TEXT NOT NULL, `points` TEXT NOT NULL, `tranLangType` TEXT NOT NULL, `translateLangType` TEXT NOT NULL, `fromLanguage` TEXT NOT NULL, `toLanguage` TEXT NOT NULL, `preDocumentTranslateLanguage` TEXT NOT NULL, `postDocumentTranslateLanguage` TEXT NOT NULL, `translateContent` TEXT NOT NULL, `rotate` INTEGER NOT NULL, `isCropAll` INTEGER NOT NULL, `filter` INTEGER NOT NULL, `waterWords` TEXT NOT NULL, `wordsPosition` TEXT NOT NULL, `objectRecognitionScene` TEXT NOT NULL, `objectRecognitionResult` TEXT NOT NULL, `selectContent` TEXT NOT NULL, `isHandWrite` INTEGER NOT NULL, `isVerticalWords` INTEGER NOT NULL, `imageSize` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `id` TEXT NOT NULL, `mask` TEXT, `signs` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_ocr_result_txtContentSmart` ON `t_ocr_result` (`txtContentSmart`)");
        // recordId is indexed but has no foreign key, so SQLite enforces no relation on its
        // values.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_ocr_result_recordId` ON `t_ocr_result` (`recordId`)");
        // No index besides the primary key on id; validation expects an empty index set for this
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_scan_file` (`id` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `lastModification` INTEGER NOT NULL, `length` INTEGER NOT NULL, `fileType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_sign` (`id` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `path` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the integer spec column instead of a text id; name carries the only secondary
        // index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spec_info` (`spec` INTEGER NOT NULL, `tab` INTEGER NOT NULL, `name` TEXT NOT NULL, `dpi` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `tips` TEXT NOT NULL, `colors` TEXT NOT NULL, `hex_colors` TEXT NOT NULL, PRIMARY KEY(`spec`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_spec_info_name` ON `spec_info` (`name`)");
        // All three tables declared from here on are keyed by text id and have no secondary
        // indices.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_ai_message_table` (`id` TEXT NOT NULL, `functionType` TEXT, `chatType` INTEGER NOT NULL, `chatContent` TEXT, `code` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_trans_dict_table` (`id` TEXT NOT NULL, `word` TEXT, `phonetic` TEXT, `paraphraseZh` TEXT, `paraphraseEn` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_talk_history_table` (`id` TEXT NOT NULL, `originalText` TEXT, `transText` TEXT, `chatType` INTEGER NOT NULL, `time` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table; it is left out of dropAllTables, clearAllTables and the
        // tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id 42, so rerunning creation
        // rewrites the stored hash instead of adding rows. The stored string must equal the first
        // hash handed to RoomOpenHelper below, or an existing file is judged to belong to a
        // different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dd995947bbf1ca98a7a9b6d36ebea6cf')");
      }

      // Drops each of the eight data tables, then tells every registered callback that a
      // destructive migration happened. room_master_table survives, and the INSERT OR REPLACE in
      // createAllTables overwrites its row when tables are rebuilt.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `t_ocr_table`");
        _db.execSQL("DROP TABLE IF EXISTS `t_ocr_result`");
        _db.execSQL("DROP TABLE IF EXISTS `t_scan_file`");
        _db.execSQL("DROP TABLE IF EXISTS `t_sign`");
        _db.execSQL("DROP TABLE IF EXISTS `spec_info`");
        _db.execSQL("DROP TABLE IF EXISTS `t_ai_message_table`");
        _db.execSQL("DROP TABLE IF EXISTS `t_trans_dict_table`");
        _db.execSQL("DROP TABLE IF EXISTS `t_talk_history_table`");
        // Reads mCallbacks once into a local so the null check and the loop use the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Tables already exist at this point; this only forwards the creation event to each
      // registered callback.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      // Order matters: mDatabase is set first so the base class can reach the open database, the
      // invalidation tracker is initialised on it next, and only then do user callbacks run, so a
      // callback that reads or writes already has change tracking in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Removes Room's FTS synchronisation triggers before any migration touches the tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares every table's expected schema with the one found on disk.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked the same way: build the expected TableInfo, read the real one with
        // TableInfo.read, and return a failed result at the first mismatch, so tables after a
        // failing one are not checked. Column arguments are name, declared type, not-null flag,
        // primary key position (1 for the single key column, 0 otherwise), default value (null
        // everywhere here) and the entity-origin marker.
        final HashMap<String, TableInfo.Column> _columnsTOcrTable = new HashMap<String, TableInfo.Column>(18);
        _columnsTOcrTable.put("recordName", new TableInfo.Column("recordName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("ocrType", new TableInfo.Column("ocrType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("langtype", new TableInfo.Column("langtype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("cloudState", new TableInfo.Column("cloudState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("recordType", new TableInfo.Column("recordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false matches the plain TEXT declaration without NOT NULL in createAllTables.
        _columnsTOcrTable.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("multigraph", new TableInfo.Column("multigraph", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks id as the first and only primary key column.
        _columnsTOcrTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("childSize", new TableInfo.Column("childSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("pdfConfig", new TableInfo.Column("pdfConfig", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("a4Image", new TableInfo.Column("a4Image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("isMarked", new TableInfo.Column("isMarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrTable.put("firstLetter", new TableInfo.Column("firstLetter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table declares foreign keys, so every expected foreign key set is empty and the file
        // must have none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTOcrTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTOcrTable = new HashSet<TableInfo.Index>(1);
        // Arguments are index name, not unique, the indexed column list and its ASC sort order.
        _indicesTOcrTable.add(new TableInfo.Index("index_t_ocr_table_recordName", false, Arrays.asList("recordName"), Arrays.asList("ASC")));
        final TableInfo _infoTOcrTable = new TableInfo("t_ocr_table", _columnsTOcrTable, _foreignKeysTOcrTable, _indicesTOcrTable);
        // TableInfo.read inspects the live file, so this reflects whatever schema the file holds,
        // including one written by another schema version.
        final TableInfo _existingTOcrTable = TableInfo.read(_db, "t_ocr_table");
        // equals compares the table name, the column maps, the foreign keys and the indices, so a
        // changed column type, nullability, key position or index name makes this branch run.
        if (! _infoTOcrTable.equals(_existingTOcrTable)) {
          // The message names the table and its entity class, then lists expected and found
          // descriptions on separate lines, giving a maintainer both sides of the mismatch in one
          // report.
          return new RoomOpenHelper.ValidationResult(false, "t_ocr_table(com.obrodex.audiototext.model.bean.RCOcrRecordBean).\n"
                  + " Expected:\n" + _infoTOcrTable + "\n"
                  + " Found:\n" + _existingTOcrTable);
        }
        // Capacity 36 matches the 36 columns created for t_ocr_result; the same pattern repeats
        // for every table below.
        final HashMap<String, TableInfo.Column> _columnsTOcrResult = new HashMap<String, TableInfo.Column>(36);
        _columnsTOcrResult.put("ocrType", new TableInfo.Column("ocrType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("langType", new TableInfo.Column("langType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("recordId", new TableInfo.Column("recordId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("txtContentLine", new TableInfo.Column("txtContentLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("txtContentSmart", new TableInfo.Column("txtContentSmart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("taskTag", new TableInfo.Column("taskTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("downloadFile", new TableInfo.Column("downloadFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("unZipDir", new TableInfo.Column("unZipDir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("isLine", new TableInfo.Column("isLine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("originalFile", new TableInfo.Column("originalFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("cropFile", new TableInfo.Column("cropFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("points", new TableInfo.Column("points", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("tranLangType", new TableInfo.Column("tranLangType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("translateLangType", new TableInfo.Column("translateLangType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("fromLanguage", new TableInfo.Column("fromLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("toLanguage", new TableInfo.Column("toLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("preDocumentTranslateLanguage", new TableInfo.Column("preDocumentTranslateLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("postDocumentTranslateLanguage", new TableInfo.Column("postDocumentTranslateLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("translateContent", new TableInfo.Column("translateContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("rotate", new TableInfo.Column("rotate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("isCropAll", new TableInfo.Column("isCropAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("filter", new TableInfo.Column("filter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("waterWords", new TableInfo.Column("waterWords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("wordsPosition", new TableInfo.Column("wordsPosition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("objectRecognitionScene", new TableInfo.Column("objectRecognitionScene", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("objectRecognitionResult", new TableInfo.Column("objectRecognitionResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("selectContent", new TableInfo.Column("selectContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("isHandWrite", new TableInfo.Column("isHandWrite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("isVerticalWords", new TableInfo.Column("isVerticalWords", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("imageSize", new TableInfo.Column("imageSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("mask", new TableInfo.Column("mask", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOcrResult.put("signs", new TableInfo.Column("signs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTOcrResult = new HashSet<TableInfo.ForeignKey>(0);
        // Two indices are expected here, on txtContentSmart and recordId, both non-unique and
        // ascending.
        final HashSet<TableInfo.Index> _indicesTOcrResult = new HashSet<TableInfo.Index>(2);
        _indicesTOcrResult.add(new TableInfo.Index("index_t_ocr_result_txtContentSmart", false, Arrays.asList("txtContentSmart"), Arrays.asList("ASC")));
        _indicesTOcrResult.add(new TableInfo.Index("index_t_ocr_result_recordId", false, Arrays.asList("recordId"), Arrays.asList("ASC")));
        final TableInfo _infoTOcrResult = new TableInfo("t_ocr_result", _columnsTOcrResult, _foreignKeysTOcrResult, _indicesTOcrResult);
        final TableInfo _existingTOcrResult = TableInfo.read(_db, "t_ocr_result");
        if (! _infoTOcrResult.equals(_existingTOcrResult)) {
          return new RoomOpenHelper.ValidationResult(false, "t_ocr_result(com.obrodex.audiototext.model.bean.RCOcrResultBean).\n"
                  + " Expected:\n" + _infoTOcrResult + "\n"
                  + " Found:\n" + _existingTOcrResult);
        }
        // Six not-null columns and no indices; lastModification and length are stored as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTScanFile = new HashMap<String, TableInfo.Column>(6);
        _columnsTScanFile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTScanFile.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTScanFile.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTScanFile.put("lastModification", new TableInfo.Column("lastModification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTScanFile.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTScanFile.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTScanFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTScanFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTScanFile = new TableInfo("t_scan_file", _columnsTScanFile, _foreignKeysTScanFile, _indicesTScanFile);
        final TableInfo _existingTScanFile = TableInfo.read(_db, "t_scan_file");
        if (! _infoTScanFile.equals(_existingTScanFile)) {
          return new RoomOpenHelper.ValidationResult(false, "t_scan_file(com.obrodex.audiototext.model.bean.RCScanFileBean).\n"
                  + " Expected:\n" + _infoTScanFile + "\n"
                  + " Found:\n" + _existingTScanFile);
        }
        // Five not-null columns with id as key and no indices.
        final HashMap<String, TableInfo.Column> _columnsTSign = new HashMap<String, TableInfo.Column>(5);
        _columnsTSign.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTSign.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTSign.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTSign.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTSign.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTSign = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTSign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTSign = new TableInfo("t_sign", _columnsTSign, _foreignKeysTSign, _indicesTSign);
        final TableInfo _existingTSign = TableInfo.read(_db, "t_sign");
        if (! _infoTSign.equals(_existingTSign)) {
          return new RoomOpenHelper.ValidationResult(false, "t_sign(com.obrodex.audiototext.model.bean.RCSign).\n"
                  + " Expected:\n" + _infoTSign + "\n"
                  + " Found:\n" + _existingTSign);
        }
        // spec holds key position 1 here instead of id, matching the PRIMARY KEY(spec) clause.
        final HashMap<String, TableInfo.Column> _columnsSpecInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsSpecInfo.put("spec", new TableInfo.Column("spec", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("tab", new TableInfo.Column("tab", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("dpi", new TableInfo.Column("dpi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("width_mm", new TableInfo.Column("width_mm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("height_mm", new TableInfo.Column("height_mm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("tips", new TableInfo.Column("tips", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("colors", new TableInfo.Column("colors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecInfo.put("hex_colors", new TableInfo.Column("hex_colors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecInfo = new HashSet<TableInfo.Index>(1);
        // The only expected index on spec_info, on name.
        _indicesSpecInfo.add(new TableInfo.Index("index_spec_info_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoSpecInfo = new TableInfo("spec_info", _columnsSpecInfo, _foreignKeysSpecInfo, _indicesSpecInfo);
        final TableInfo _existingSpecInfo = TableInfo.read(_db, "spec_info");
        if (! _infoSpecInfo.equals(_existingSpecInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "spec_info(com.obrodex.audiototext.model.bean.SpecInfo).\n"
                  + " Expected:\n" + _infoSpecInfo + "\n"
                  + " Found:\n" + _existingSpecInfo);
        }
        // Only chatType and id are not-null; functionType, chatContent and code may hold null.
        final HashMap<String, TableInfo.Column> _columnsTAiMessageTable = new HashMap<String, TableInfo.Column>(5);
        _columnsTAiMessageTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTAiMessageTable.put("functionType", new TableInfo.Column("functionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTAiMessageTable.put("chatType", new TableInfo.Column("chatType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTAiMessageTable.put("chatContent", new TableInfo.Column("chatContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTAiMessageTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTAiMessageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTAiMessageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTAiMessageTable = new TableInfo("t_ai_message_table", _columnsTAiMessageTable, _foreignKeysTAiMessageTable, _indicesTAiMessageTable);
        final TableInfo _existingTAiMessageTable = TableInfo.read(_db, "t_ai_message_table");
        if (! _infoTAiMessageTable.equals(_existingTAiMessageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "t_ai_message_table(com.obrodex.audiototext.model.bean.AiChatViewBean).\n"
                  + " Expected:\n" + _infoTAiMessageTable + "\n"
                  + " Found:\n" + _existingTAiMessageTable);
        }
        // Every column except the key id is nullable.
        final HashMap<String, TableInfo.Column> _columnsTTransDictTable = new HashMap<String, TableInfo.Column>(5);
        _columnsTTransDictTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTransDictTable.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTransDictTable.put("phonetic", new TableInfo.Column("phonetic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTransDictTable.put("paraphraseZh", new TableInfo.Column("paraphraseZh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTransDictTable.put("paraphraseEn", new TableInfo.Column("paraphraseEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTTransDictTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTTransDictTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTTransDictTable = new TableInfo("t_trans_dict_table", _columnsTTransDictTable, _foreignKeysTTransDictTable, _indicesTTransDictTable);
        final TableInfo _existingTTransDictTable = TableInfo.read(_db, "t_trans_dict_table");
        if (! _infoTTransDictTable.equals(_existingTTransDictTable)) {
          return new RoomOpenHelper.ValidationResult(false, "t_trans_dict_table(com.obrodex.audiototext.model.bean.TransDictBean).\n"
                  + " Expected:\n" + _infoTTransDictTable + "\n"
                  + " Found:\n" + _existingTTransDictTable);
        }
        // chatType and time are not-null; originalText and transText may be null.
        final HashMap<String, TableInfo.Column> _columnsTTalkHistoryTable = new HashMap<String, TableInfo.Column>(5);
        _columnsTTalkHistoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTalkHistoryTable.put("originalText", new TableInfo.Column("originalText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTalkHistoryTable.put("transText", new TableInfo.Column("transText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTalkHistoryTable.put("chatType", new TableInfo.Column("chatType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTalkHistoryTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTTalkHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTTalkHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTTalkHistoryTable = new TableInfo("t_talk_history_table", _columnsTTalkHistoryTable, _foreignKeysTTalkHistoryTable, _indicesTTalkHistoryTable);
        final TableInfo _existingTTalkHistoryTable = TableInfo.read(_db, "t_talk_history_table");
        if (! _infoTTalkHistoryTable.equals(_existingTTalkHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "t_talk_history_table(com.obrodex.audiototext.model.bean.TalkHisBean).\n"
                  + " Expected:\n" + _infoTTalkHistoryTable + "\n"
                  + " Found:\n" + _existingTTalkHistoryTable);
        }
        // Reached only when all eight tables matched; the null message means no error to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dd995947bbf1ca98a7a9b6d36ebea6cf", "c040678ca77a5d97f6875afa46e77dd0");
    // Both values come straight from the configuration Room built for this database.
    final Context _context = config.context;
    final String _name = config.name;
    // Fails before any helper is built. A null name is passed through as it stands, which the
    // framework helper treats as an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The helper is always backed by the framework SQLite implementation.
    return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback, false);
  }

  /**
   * Deletes every row of the eight data tables but keeps the tables, indices and
   * room_master_table. Must be called off the main thread, since assertNotMainThread rejects
   * main-thread calls.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETE statements share one transaction, so if one throws, none of the deletions
      // is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_ocr_table`");
      _db.execSQL("DELETE FROM `t_ocr_result`");
      _db.execSQL("DELETE FROM `t_scan_file`");
      _db.execSQL("DELETE FROM `t_sign`");
      _db.execSQL("DELETE FROM `spec_info`");
      _db.execSQL("DELETE FROM `t_ai_message_table`");
      _db.execSQL("DELETE FROM `t_trans_dict_table`");
      _db.execSQL("DELETE FROM `t_talk_history_table`");
      // Marks the transaction successful only after the last DELETE, so endTransaction commits
      // only a complete wipe.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded; the checkpoint and VACUUM below therefore also
      // run after a failed or rolled-back wipe.
      super.endTransaction();
      // A full write-ahead-log checkpoint writes logged pages back into the main file; the cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection, for example when this call was nested inside a caller's
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Observers are notified only for tables named here. There are no FTS shadow tables or views, so
   * both maps are empty, and a new table left out of this list would never trigger observers.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_ocr_table","t_ocr_result","t_scan_file","t_sign","spec_info","t_ai_message_table","t_trans_dict_table","t_talk_history_table");
  }

  /**
   * No auto-migration spec classes are needed, so the returned set is empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  /**
   * No automatic migrations are generated for this database; any upgrade path has to come from the
   * migrations or destructive fallback set in the configuration.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Each DAO is mapped to an empty list, meaning none of them needs a type converter, so Room has
   * no provided converters to check against a DAO.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OcrRecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(OcrResultDao.class, Collections.emptyList());
    _typeConvertersMap.put(ScanFileDao.class, Collections.emptyList());
    _typeConvertersMap.put(SignDao.class, Collections.emptyList());
    _typeConvertersMap.put(SpecInfoDao.class, Collections.emptyList());
    _typeConvertersMap.put(BaseDao.class, Collections.emptyList());
    _typeConvertersMap.put(TransDictDao.class, Collections.emptyList());
    _typeConvertersMap.put(TalkHistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the fast path returns the cached instance without locking. On a race,
   * for example two threads both seeing null, one builds the OcrRecordDaoImpl inside the lock and
   * the other, entering afterwards, finds it set and returns that same instance.
   */
  @Override
  public OcrRecordDao getOcrTableDao() {
    if (ocrRecordDao != null) {
      return ocrRecordDao;
    } else {
      // Every DAO getter locks on this database object, so first-time construction of different
      // DAOs is also serialised.
      synchronized(this) {
        if(ocrRecordDao == null) {
          ocrRecordDao = new OcrRecordDaoImpl(this);
        }
        return ocrRecordDao;
      }
    }
  }

  /**
   * Same lazy, once-only construction as getOcrTableDao, caching a ScanFileDaoImpl.
   */
  @Override
  public ScanFileDao getScanFileDao() {
    if (scanFileDao != null) {
      return scanFileDao;
    } else {
      synchronized(this) {
        if(scanFileDao == null) {
          scanFileDao = new ScanFileDaoImpl(this);
        }
        return scanFileDao;
      }
    }
  }

  /**
   * Same pattern, caching an OcrResultDaoImpl in ocrResultDao.
   */
  @Override
  public OcrResultDao getOcrResultDao() {
    if (ocrResultDao != null) {
      return ocrResultDao;
    } else {
      synchronized(this) {
        if(ocrResultDao == null) {
          ocrResultDao = new OcrResultDaoImpl(this);
        }
        return ocrResultDao;
      }
    }
  }

  /**
   * Builds a ScrollToBottomRunnable over this database as the SpecInfoDao and caches it in
   * specInfoDao.
   */
  @Override
  public SpecInfoDao getSpecInfoDao() {
    if (specInfoDao != null) {
      return specInfoDao;
    } else {
      synchronized(this) {
        if(specInfoDao == null) {
          specInfoDao = new ScrollToBottomRunnable(this);
        }
        return specInfoDao;
      }
    }
  }

  /**
   * Returns the SignDao cached in signDao, built on first use as a MediaViewModel over this
   * database.
   */
  @Override
  public SignDao getTalkDao() {
    if (signDao != null) {
      return signDao;
    } else {
      synchronized(this) {
        if(signDao == null) {
          signDao = new MediaViewModel(this);
        }
        return signDao;
      }
    }
  }

  /**
   * Same pattern, caching a BaseDaoImpl in baseDao.
   */
  @Override
  public BaseDao getBaseDao() {
    if (baseDao != null) {
      return baseDao;
    } else {
      synchronized(this) {
        if(baseDao == null) {
          baseDao = new BaseDaoImpl(this);
        }
        return baseDao;
      }
    }
  }

  /**
   * Same pattern, caching a TransDictDaoImpl in transDictDao.
   */
  @Override
  public TransDictDao getTransDictDao() {
    if (transDictDao != null) {
      return transDictDao;
    } else {
      synchronized(this) {
        if(transDictDao == null) {
          transDictDao = new TransDictDaoImpl(this);
        }
        return transDictDao;
      }
    }
  }

  /**
   * Builds an AlbumFragment over this database as the TalkHistoryDao on first use and returns that
   * instance on every later call.
   */
  @Override
  public TalkHistoryDao getTalkHistoryDao() {
    if (talkHistoryDao != null) {
      return talkHistoryDao;
    } else {
      synchronized(this) {
        if(talkHistoryDao == null) {
          talkHistoryDao = new AlbumFragment(this);
        }
        return talkHistoryDao;
      }
    }
  }
}
