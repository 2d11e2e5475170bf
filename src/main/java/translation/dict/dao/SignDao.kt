package translation.dict.dao

import androidx.room.Dao

/** Saved signatures (t_sign); no caller in the code queries it through this DAO. */
@Dao
interface SignDao
