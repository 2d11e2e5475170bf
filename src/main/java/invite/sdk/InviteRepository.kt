/*
 * Wraps an InviteApi instance, exposed as the public inviteApi property.
 */
package invite.sdk

class InviteRepository(val inviteApi: InviteApi) {
    
}
