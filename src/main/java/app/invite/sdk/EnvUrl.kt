package app.invite.sdk

import invite.sdk.AppUrls

/** Where the invite pages live; the share link is built on [shareLinkUrl]. */
object EnvUrl {
    var shareLinkUrl: String = AppUrls.webBaseUrl
}
