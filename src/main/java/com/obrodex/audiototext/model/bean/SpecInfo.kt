package com.obrodex.audiototext.model.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * An ID photo size (table spec_info): pixel size at [dpi], the printed size in millimetres, the
 * allowed background [colors] (names, and [hex_colors] as "#RRGGBB", comma separated) and [tips].
 * [tab] is the group it is listed under; spec 0 is a size the user entered.
 */
@Entity(tableName = "spec_info")
data class SpecInfo(
    @PrimaryKey var spec: Int = 0,
    var tab: Int = 0,
    var name: String = "",
    var dpi: Int = 300,
    var width: Int = 0,
    var height: Int = 0,
    var width_mm: Int = 0,
    var height_mm: Int = 0,
    var tips: String = "",
    var colors: String = "",
    var hex_colors: String = "",
) : Serializable
