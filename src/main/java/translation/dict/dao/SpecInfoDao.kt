package translation.dict.dao

import androidx.room.Dao

/** ID-photo specifications (spec_info); the code reads them through LocalService, not this DAO. */
@Dao
interface SpecInfoDao
