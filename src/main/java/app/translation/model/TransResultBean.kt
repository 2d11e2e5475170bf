package app.translation.model

/**
 * 返回数据。
 */
data class TransResultBean(
        val success: Boolean,
        val code: Int,
        val index: Int,
        var context: String,
)
