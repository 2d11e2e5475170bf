package com.obrodex.audiototext.model.bean

/** Events posted on the app's event bus; the KEY_ constants name the channels. */
sealed class RCEvent {
    /** The app finished its own start-up; [init] says the SDKs may now be set up. */
    data class InitSdk(val init: Boolean) : RCEvent()

    data class LoginSuccess(val user: RCUser) : RCEvent()

    class OneKeyLoginClose : RCEvent()

    /** Time left on a discounted order, "hh:mm:ss:SS". */
    data class OrderCountDown(val date: String) : RCEvent()

    data class EventPayResult(val status: RCPayStatus, val payWay: RCPayWay, val orderId: String) : RCEvent()

    /** A record of [ocrType] was added, so lists filtered by type can show it. */
    data class AddRecordOcrType(val ocrType: RCOcrType) : RCEvent()

    object RecordFresh : RCEvent()

    object Home2Tools : RCEvent()

    data class UpdateImage(val ocrResultBean: RCOcrResultBean) : RCEvent()

    data class UpdateImagePage(val index: Int) : RCEvent()

    /** A page was taken again; [image] is the new picture. */
    data class RemakeImage(val image: String) : RCEvent()

    /** The text block at [index] was chosen on the check-text screen. */
    data class BoxMode(val index: Int) : RCEvent()

    /** The translation was edited; [reTrans] asks to translate again. */
    data class EditResult(val reTrans: Boolean) : RCEvent()

    data class FileCount(val number: Int) : RCEvent()

    data class FavoritesCount(val number: Int) : RCEvent()

    companion object {
        const val KEY_START_INIT_SDK = "KEY_START_INIT_SDK"
        const val KEY_LOGIN_SUCCESS = "KEY_LOGIN_SUCCESS"
        const val KEY_ORDER_COUNT_DOWN = "KEY_ORDER_COUNT_DOWN"
        const val KEY_CHECK_TEXT = "KEY_CHECK_TEXT"
        const val KEY_RECORD_REFRESH = "KEY_RECORD_REFRESH"
        const val KEY_PAY_RESULT = "KEY_PAY_RESULT"
    }
}
