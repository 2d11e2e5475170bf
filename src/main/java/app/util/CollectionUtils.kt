package app.util

/** Sorting lists in place. */
object CollectionUtils {
    /** Sorts [list] in place by [comparator] (stable); lists that cannot be changed are left as they are. */
    @JvmStatic
    fun <T> sortList(list: List<T>?, comparator: Comparator<in T>) {
        (list as? MutableList<T>)?.sortWith(comparator)
    }
}
