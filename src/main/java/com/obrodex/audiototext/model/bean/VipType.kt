/*
 * Enumerates four membership states, one of them NoVip.
 */
package com.obrodex.audiototext.model.bean

enum class VipType {
    Month, Year, Forever, NoVip
}
