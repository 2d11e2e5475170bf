package com.obrodex.audiototext.model.bean

/** The recognition of one uploaded image: its text by lines and as paragraphs, or a task to poll. */
class RCOcrBean : RCApiData() {
    var tasktag: String = ""
    var txtcontentline: String? = null
    var txtcontentsmart: String? = null
    var wordsposition: List<RCWordsPosition>? = null
}
