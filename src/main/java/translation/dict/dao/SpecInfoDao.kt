package translation.dict.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obrodex.audiototext.model.bean.SpecInfo

/** ID-photo specifications (spec_info): the spec list kept from the server, searched by name. */
@Dao
interface SpecInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSpecs(vararg specs: SpecInfo)

    @Query("SELECT * FROM spec_info")
    suspend fun getAllSpecs(): List<SpecInfo>

    @Query("SELECT * FROM spec_info WHERE name LIKE '%' || :name || '%'")
    suspend fun getSpecsByName(name: String): List<SpecInfo>
}
