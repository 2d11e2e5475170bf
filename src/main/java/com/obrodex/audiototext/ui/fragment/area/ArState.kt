package com.obrodex.audiototext.ui.fragment.area

/**
 * AR状态
 */
enum class ArState {
    /**
     * Reordering these constants changes their ordinal values.
     */
    AR_READY,//环境已取得
    AR_NOT_SUPPORT, //设备不兼容
    AR_NEED_INSTALL_OR_UPDATE//环境需要安装或更新
}
