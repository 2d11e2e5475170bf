/*
 * A JzvdStd video player subclass whose state hooks call setAllControlsVisiblity with fixed
 * values. Each hook leaves most of the seven controls INVISIBLE and the third GONE. Three of the
 * hooks (Lus, hUTcNVX and krwZgV) differ only by making the fifth control VISIBLE. The hooks
 * branch on the inherited screen field, and dissmissControlView checks the inherited state field.
 * The player also supplies its own layout and consumes every touch in onTouch without passing it
 * to the base class.
 */
package com.obrodex.audiototext.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.share.popup.DismissPopupTask
import cn.jzvd.JzvdStd
import com.obrodex.audiototext.R

/**
 * Player whose UI states keep the control views hidden.
 */
class ClearPlayer(context: Context, attrs: AttributeSet?) : JzvdStd(context, attrs) {

    /**
     * Every state override here handles only screen values 0 and 1, passing the same arguments in
     * both branches. Any other value leaves all control visibilities as they were.
     */
    override fun InDNgNn() {
        when (screen) {
            0 -> {
                // The seven arguments are positional. The third is GONE rather than INVISIBLE, so
                // that control also gives up its layout space instead of only being hidden.
                setAllControlsVisiblity(
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.GONE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }

            1 -> {
                setAllControlsVisiblity(
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.GONE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }
        }
    }


    /**
     * Same arguments as InDNgNn except that the fifth is VISIBLE. For screen 0 or 1, one control
     * out of the seven is shown and the rest stay hidden.
     */
    override fun Lus() {
        when (screen) {
            0 -> {
                setAllControlsVisiblity(
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.GONE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }

            1 -> {
                setAllControlsVisiblity(
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.GONE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }
        }
    }

    /**
     * Arguments match InDNgNn in both branches, so this hook leaves the controls in the same state
     * as that one.
     */
    override fun MSjhDY() {
        when (screen) {
            0 -> {
                setAllControlsVisiblity(
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.GONE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }

            1 -> {
                setAllControlsVisiblity(
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.GONE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }
        }
    }

    /**
     * Arguments match InDNgNn again, so all seven controls end hidden for screen 0 or 1.
     */
    override fun TJOiXq() {
        when (screen) {
            0 -> {
                setAllControlsVisiblity(
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.GONE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }

            1 -> {
                setAllControlsVisiblity(
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.GONE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }
        }
    }

    /**
     * Same arguments as Lus: only the fifth control becomes VISIBLE.
     */
    override fun hUTcNVX() {
        when (screen) {
            0 -> {
                setAllControlsVisiblity(
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.GONE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }

            1 -> {
                setAllControlsVisiblity(
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.GONE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }
        }
    }

    /**
     * Same arguments as Lus and hUTcNVX. This makes three hooks that show the fifth control.
     */
    override fun krwZgV() {
        when (screen) {
            0 -> {
                setAllControlsVisiblity(
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.GONE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }
            1 -> {
                setAllControlsVisiblity(
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.GONE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }
        }
    }

    /**
     * post only queues a new DismissPopupTask on this view's message queue, so it runs later on
     * the UI thread, not inside this call. Two calls before it runs queue two separate tasks.
     */
    override fun dissmissControlView() {
        // Posts the dismiss task except in states 0, 8 and 7
        if (state != 0 && state != 8 && state != 7) {
            post(DismissPopupTask(this))
        }
    }


    /**
     * Arguments match InDNgNn, so every control is hidden for screen 0 or 1.
     */
    override fun wBbND() {
        when (screen) {
            0 -> {
                setAllControlsVisiblity(
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.GONE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }

            1 -> {
                setAllControlsVisiblity(
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.GONE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }
        }
    }

    /**
     * Arguments match InDNgNn once more, so every control is hidden for screen 0 or 1.
     */
    override fun wQrpHH() {
        when (screen) {
            0 -> {
                setAllControlsVisiblity(
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.GONE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }

            1 -> {
                setAllControlsVisiblity(
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.GONE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }
        }
    }

    /**
     * Returns the same fixed resource id on every call, replacing whatever layout id the JzvdStd
     * base would return.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_clear_player
    }

    /**
     * Does not call super.onTouch, so none of the base class's touch handling runs here. Returning
     * true reports each event, including taps and drags, as consumed.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }


}
