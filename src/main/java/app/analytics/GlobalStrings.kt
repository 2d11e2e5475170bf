/*
 * Holds three app-wide mutable strings, each empty until a caller assigns it.
 */
package app.analytics

object GlobalStrings {
    var stringOne: String = ""
    var stringTwo: String = ""
    var stringThree: String = ""
}
