/*
 * Holds one private map from string keys to mutable lists of any values.
 */
package app.analytics

object EmptyHolder {
    private val usages = HashMap<String, MutableList<Any>>()
}
