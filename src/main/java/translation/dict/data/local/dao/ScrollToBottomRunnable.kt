package translation.dict.data.local.dao

import androidx.room.RoomDatabase
import translation.dict.dao.SpecInfoDao

/** SpecInfoDao implementation, under the name AppDataBase_Impl gives it. */
class ScrollToBottomRunnable(private val db: RoomDatabase) : SpecInfoDao
