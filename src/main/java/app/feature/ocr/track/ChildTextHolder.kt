package app.feature.ocr.track

/**
 * What the result page reports with its export tracking: the action last tapped (copy, share,
 * compose, translate) and the function the text came from.
 */
object ChildTextHolder {
    var clickName: String = ""
    var sourceName: String = ""
}
