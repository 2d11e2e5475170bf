package app.common.frame.ext.view

/** The first element, or null for a null or empty list. */
fun <T> List<T>?.safeFirst(): T? = this?.firstOrNull()
