package com.obrodex.audiototext.model.bean

/** A quick translation: the text translated and the languages detected/used. */
class RCTranslateBean : RCApiData() {
    var data: Data? = null

    class Data {
        var from: String = ""
        var to: String = ""
        var text: String = ""
        var translation: String = ""
    }
}
