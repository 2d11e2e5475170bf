package app.invite.sdk.config

import invite.sdk.config.MembershipConfig

/**
 * The "just invited" banner: the (masked) names it shows, replaced by the host app's list when it
 * gives one, and the rewards with their weights; no reward is configured unless the app adds some.
 */
object BannerConfig {
    var ids: ArrayList<String> = MembershipConfig.displayNameList
    var moneyList: Map<String, Double> = emptyMap()
}
