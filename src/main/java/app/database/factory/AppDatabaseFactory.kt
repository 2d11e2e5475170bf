/*
 * Builds the app's Room database in the file ocr.db and hands out its two DAOs. A caller first
 * builds the database, then passes that instance to getPrimaryDao or getSecondaryDao, which just
 * return its ocrTableDao and ocrResultDao.
 */
package app.database.factory

import translation.dict.dao.OcrResultDao
import translation.dict.dao.OcrRecordDao

import android.app.Application

import androidx.room.Room

import com.obrodex.audiototext.model.local.AppDataBase

/**
 * 创建数据库实例
 * @param application
 */
internal fun createDatabase(application: Application): AppDataBase {
    // The registered migrations cover each step from version 1 to 11; an upgrade with no
    // registered path drops and recreates the tables, losing stored data. Queries are also allowed
    // on the main thread.
    return Room.databaseBuilder(application, AppDataBase::class.java, "ocr.db")
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries()
        .enableMultiInstanceInvalidation()
        .addMigrations(AppDataBase.MIGRATION_1_2)
        .addMigrations(AppDataBase.MIGRATION_2_3)
        .addMigrations(AppDataBase.MIGRATION_3_4)
        .addMigrations(AppDataBase.MIGRATION_4_5)
        .addMigrations(AppDataBase.MIGRATION_5_6)
        .addMigrations(AppDataBase.MIGRATION_6_7)
        .addMigrations(AppDataBase.MIGRATION_7_8)
        .addMigrations(AppDataBase.MIGRATION_8_9)
        .addMigrations(AppDataBase.MIGRATION_9_10)
        .addMigrations(AppDataBase.MIGRATION_10_11)
        .build()
}

internal fun getPrimaryDao(appDataBase: AppDataBase): OcrRecordDao {
    return appDataBase.ocrTableDao
}

internal fun getSecondaryDao(appDataBase: AppDataBase): OcrResultDao {
    return appDataBase.ocrResultDao
}

/** The same three calls under the name the Kotlin callers use (Java calls AppDatabaseFactoryKt). */
object AppDatabaseFactory {
    /**
     * Each call is fully qualified so it reaches the top-level function rather than calling
     * itself.
     */
    fun createDatabase(application: Application) = app.database.factory.createDatabase(application)
    fun getPrimaryDao(appDataBase: AppDataBase) = app.database.factory.getPrimaryDao(appDataBase)
    fun getSecondaryDao(appDataBase: AppDataBase) = app.database.factory.getSecondaryDao(appDataBase)
}
