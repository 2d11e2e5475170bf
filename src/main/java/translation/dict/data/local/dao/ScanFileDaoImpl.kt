/*
 * Implements ScanFileDao over the given database and adds no members.
 */
package translation.dict.data.local.dao

import androidx.room.RoomDatabase
import translation.dict.dao.ScanFileDao

class ScanFileDaoImpl(private val db: RoomDatabase) : ScanFileDao
