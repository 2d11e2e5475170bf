package translation.dict.dao

import androidx.room.Dao

/** Scanned-file index (t_scan_file); no caller in the code queries it through this DAO. */
@Dao
interface ScanFileDao
