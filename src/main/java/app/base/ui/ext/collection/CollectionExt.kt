package app.base.ui.ext.collection

/** The first element, or null for a null or empty list. */
fun <T> List<T>?.firstOrNullOf(): T? = this?.firstOrNull()
