/*
 * Holds the API and web base URLs, each picked from AppConfig.isTestEnv once, when the object
 * first loads.
 */
package invite.sdk

import invite.sdk.config.AppConfig

object AppUrls {
    var apiBaseUrl: String = if (AppConfig.isTestEnv) "http://staging.example/" else "https://pages.example/"
    var webBaseUrl: String = if (AppConfig.isTestEnv) "http://203.0.113.10:8992/" else "https://service.example/"
}
