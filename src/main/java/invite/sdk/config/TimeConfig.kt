/*
 * Holds one global mutable Long, expireTime, which stays zero until it is assigned.
 */
package invite.sdk.config

object TimeConfig {
    var expireTime: Long = 0
}
