package com.obrodex.audiototext.model.bean

/** What a row of the record list is; [value] is stored. */
enum class RCRecordType(val value: Int) {
    FILE(0),
    FOLDER(1),
    IDFOLDER(2),
    FILEUNSUCCESS(3),
}
