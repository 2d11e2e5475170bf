package core.app.main.dialog

/**
 * Where the user was when a VIP page or the cashier was opened ("首页", "文本翻译_朗读", …).
 * The pages set it just before routing; it is kept for the purchase's source.
 */
object VipSource {
    @JvmStatic
    var source: String = ""
}
