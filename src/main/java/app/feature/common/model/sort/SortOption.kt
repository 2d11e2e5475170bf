package app.feature.common.model.sort

/** One order of the records list (FileSortDialog): its label, the record column and the direction ("ASC" / "DESC"). */
data class SortOption(val name: String, val sortField: String, val sortOrder: String)
