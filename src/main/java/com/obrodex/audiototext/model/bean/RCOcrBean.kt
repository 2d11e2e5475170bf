package com.obrodex.audiototext.model.bean

/** The recognition of one uploaded image: its text, and each line with where it stands ("x,y,w,h"). */
class RCOcrBean : RCApiData() {
    var tasktag: String = ""
    var txtcontent: String = ""
    /** The text joined into paragraphs (the result page shows it unless the page is set to lines). */
    var txtcontentsmart: String? = null
    var lines: List<Line> = emptyList()
    /** Each recognised line with its box in the image (the page's word boxes). */
    var wordsposition: List<RCWordsPosition> = emptyList()

    class Line {
        var text: String = ""
        var position: String = ""
    }
}
