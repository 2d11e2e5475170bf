package com.obrodex.audiototext.utils

import androidx.annotation.DrawableRes

/** One entry of a record's menu: its icon, label and what it does. */
class Worker(@JvmField @DrawableRes val headRes: Int, @JvmField val name: String, @JvmField val action: Action) {
    enum class Action {
        SHARE,
        DELETE,
        RENAME,
    }
}
