package app.analytics

/**
 * The Chinese voices of the playback settings, in the order of the voice panel's children:
 * "speaker&gender&label" (gender 1 male, 2 female), as the foreign voices are stored.
 */
object PersonNames {
    private val names = arrayOf("Xiaoyun&2&小云", "Xiaogang&1&小刚", "Xiaomei&2&小美")

    @JvmStatic
    fun getPersonName(index: Int): String = names[index % names.size]
}
