package translation.dict.data.local.dao

import androidx.room.RoomDatabase
import translation.dict.dao.SignDao

/** SignDao implementation, under the name AppDataBase_Impl gives it. */
class MediaViewModel(private val db: RoomDatabase) : SignDao
