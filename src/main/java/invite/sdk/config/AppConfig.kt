/*
 * Global mutable settings; isTestEnv defaults to true, and AppUrls reads it when it first loads.
 */
package invite.sdk.config

/**
 * 应用配置
 */
object AppConfig {
    /** 是否为测试环境 */
    var isTestEnv: Boolean = true

    var appChannel: String = ""

    var appVersion: String = ""

    var appToken: String = ""

    var defaultVipType: String = "30"
}
