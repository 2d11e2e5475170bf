package com.obrodex.audiototext.model.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/** A saved signature picture (table t_sign). */
@Entity(tableName = "t_sign")
data class RCSign(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var createTime: Long = System.currentTimeMillis(),
    var path: String = "",
    var width: Int = 0,
    var height: Int = 0,
)
