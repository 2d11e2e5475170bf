/*
 * Declares the app's Room database: abstract DAO getters give access to the stored tables, and the
 * companion holds the chain of schema migrations from version 1 to 11. A Migration(from, to) runs
 * when a database stored at version from is opened at a higher version, and Room applies the steps
 * one after another. A version 1 database therefore passes through every step in order. Each step
 * adds columns, tables or an index, except the last, which rebuilds the talk history table.
 */
package com.obrodex.audiototext.model.local

import android.util.Log
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import translation.dict.data.local.dao.BaseDao
import translation.dict.dao.OcrRecordDao
import translation.dict.dao.OcrResultDao
import translation.dict.dao.ScanFileDao
import translation.dict.dao.SignDao
import translation.dict.dao.SpecInfoDao
import translation.dict.dao.TalkHistoryDao
import translation.dict.dao.TransDictDao

/**
 * Abstract; a concrete subclass has to supply every DAO getter below.
 */
abstract class AppDataBase : RoomDatabase() {
    abstract val specInfoDao: SpecInfoDao
    abstract val scanFileDao: ScanFileDao
    abstract val ocrResultDao: OcrResultDao
    /**
     * Getter names do not always match their DAO types (ocrTableDao returns OcrRecordDao, talkDao
     * returns SignDao), so trace queries by type.
     */
    abstract val ocrTableDao: OcrRecordDao
    abstract val talkDao: SignDao
    abstract val talkHistoryDao: TalkHistoryDao
    abstract val baseDao: BaseDao
    abstract val transDictDao: TransDictDao

    companion object {

        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //新增表字段
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN objectRecognitionResult text NOT NULL DEFAULT '[]'")
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN objectRecognitionScene text NOT NULL DEFAULT ''")
            }
        }
        @JvmField
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //新增表字段
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN unZipDir text NOT NULL DEFAULT ''")
            }
        }
        @JvmField
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //新增表字段
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN preDocumentTranslateLanguage text NOT NULL DEFAULT 'zh'")
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN postDocumentTranslateLanguage text NOT NULL DEFAULT 'en'")
            }
        }
        @JvmField
        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS makes the statement a no-op when the table is already present;
                // spec is the primary key, so two rows cannot share one.
                database.execSQL("CREATE TABLE IF NOT EXISTS `spec_info` (`spec` INTEGER NOT NULL,`tab` INTEGER NOT NULL, `name` TEXT NOT NULL, `dpi` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `tips` TEXT NOT NULL, `colors` TEXT NOT NULL, `hex_colors` TEXT NOT NULL, PRIMARY KEY(`spec`))")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_spec_info_name` ON `spec_info` (`name`)")
            }
        }
        @JvmField
        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get updateTime 0 and an empty firstLetter.
                database.execSQL("ALTER TABLE t_ocr_table ADD COLUMN updateTime INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE t_ocr_table ADD COLUMN firstLetter text NOT NULL DEFAULT ''")
            }
        }

        @JvmField
        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Only id and chatType are NOT NULL; the other columns accept null.
                database.execSQL("CREATE TABLE IF NOT EXISTS `t_ai_message_table` (`id` TEXT PRIMARY KEY NOT NULL,`functionType` TEXT,`chatType` INTEGER NOT NULL,`chatContent` TEXT,`code` TEXT)")
            }
        }

        @JvmField
        val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //新增表字段
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN fromLanguage text NOT NULL DEFAULT ''")
                // Existing rows get empty fromLanguage and toLanguage values.
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN toLanguage text NOT NULL DEFAULT ''")
            }
        }

        @JvmField
        val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `t_trans_dict_table` (`id` TEXT PRIMARY KEY NOT NULL,`word` TEXT,`phonetic` TEXT,`paraphraseZh` TEXT,`paraphraseEn` TEXT)")
            }
        }

        @JvmField
        val MIGRATION_9_10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // time is declared LONG here; the step from 10 to 11 rebuilds this table so that
                // time is TEXT NOT NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `t_talk_history_table` (`id` TEXT PRIMARY KEY NOT NULL,`originalText` TEXT,`transText` TEXT,`chatType` INTEGER NOT NULL,`time` LONG NOT NULL)")
            }
        }

        @JvmField
        val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Checks sqlite_master because this step handles both a present and an absent
                // table; moveToFirst is true only when a row matched.
                val cursor = database.query("SELECT name FROM sqlite_master WHERE type='table' AND name=?", arrayOf<String>("t_talk_history_table"))

                val tableExists = cursor.moveToFirst()
                // The cursor is closed before any further statement runs.
                cursor.close()

                // ALTER TABLE in SQLite cannot change a column's type, so the table is rebuilt:
                // create a copy with time as TEXT, copy the rows, drop the old table, then rename.
                // Copying must come before the drop or the rows are lost. A stored number such as
                // 123 becomes the text '123' under TEXT affinity.
                if (tableExists) {
                    Log.e("AppDataBase","t_talk_history_table 表存在")
                    // 步骤1: 创建新表
                    database.execSQL("CREATE TABLE IF NOT EXISTS `new_t_talk_history_table` (`id` TEXT PRIMARY KEY NOT NULL,`originalText` TEXT,`transText` TEXT,`chatType` INTEGER NOT NULL,`time` TEXT NOT NULL);");
                    // 步骤2: 复制数据
                    database.execSQL("INSERT INTO new_t_talk_history_table(id ,originalText,transText,chatType,time )SELECT id ,originalText,transText,chatType,time  FROM t_talk_history_table;")
                    // 步骤3: 删除旧表
                    database.execSQL("DROP TABLE t_talk_history_table;")
                    // 步骤4: 重命名新表
                    database.execSQL("ALTER TABLE new_t_talk_history_table RENAME TO t_talk_history_table;")
                }else{
                    Log.e("AppDataBase","t_talk_history_table 表不存在")
                    // The same schema the rebuild produces, so both branches leave one table
                    // layout.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `t_talk_history_table` (`id` TEXT PRIMARY KEY NOT NULL,`originalText` TEXT,`transText` TEXT,`chatType` INTEGER NOT NULL,`time` TEXT NOT NULL)");
                }
            }
        }
    }
}
