package com.obrodex.audiototext.model.bean

/** A quick translation: the translated text, the task it ran as, and whether the text was refused. */
class RCTranslateBean : RCApiData() {
    var txtcontent: String = ""
    var tasktag: String = ""
    var isdanger: Boolean = false
}
