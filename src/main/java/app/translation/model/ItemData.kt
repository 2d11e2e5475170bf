/*
 * Holds a language's code and name; shortName and mapping are accepted but not stored.
 */
package app.translation.model

open class ItemData (code: String, name: String, shortName: String, mapping: String) {
    var code: String
        protected set
    var name: String
        protected set

    init {
        this.name = name
        this.code = code
    }

    constructor() : this("", "", "", "")
}
