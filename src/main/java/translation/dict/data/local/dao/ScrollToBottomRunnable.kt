/*
 * Saves, lists and searches SpecInfo rows in spec_info through EntityMapper.
 */
package translation.dict.data.local.dao

import androidx.room.RoomDatabase
import com.obrodex.audiototext.model.bean.SpecInfo
import translation.dict.dao.SpecInfoDao

/** SpecInfoDao implementation, under the name AppDataBase_Impl gives it. */
class ScrollToBottomRunnable(private val db: RoomDatabase) : SpecInfoDao {
    private val mapper = EntityMapper(SpecInfo::class.java, "spec_info", listOf("spec", "tab", "name", "dpi", "width", "height",
        "width_mm", "height_mm", "tips", "colors", "hex_colors"))

    /**
     * Writes all specs as one list of argument rows, replacing any row with a conflicting key.
     */
    override suspend fun insertSpecs(vararg specs: SpecInfo) = db.run(true) { db.write(mapper.insertSql, specs.map(mapper::args)); Unit }

    override suspend fun getAllSpecs() = db.run(false) { db.rows("SELECT * FROM spec_info", row = mapper::read) }

    /**
     * The bound name sits between two % wildcards, so any spec whose name contains it matches.
     * With SQLite's default LIKE, ASCII letters match regardless of case, so "a4" finds "A4
     * paper".
     */
    override suspend fun getSpecsByName(name: String) =
        db.run(false) { db.rows("SELECT * FROM spec_info WHERE name LIKE '%' || ? || '%'", name, row = mapper::read) }
}
