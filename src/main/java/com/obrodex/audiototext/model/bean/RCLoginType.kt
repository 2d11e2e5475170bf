/*
 * Lists login methods, with NONE meaning no method is chosen.
 */
package com.obrodex.audiototext.model.bean

enum class RCLoginType {
    PHONE, WECHAT, ONEKEY, NONE
}
