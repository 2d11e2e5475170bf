/*
 * Connects the simultaneous-translation fragment's layout to its view fields and click handlers.
 * The secondary constructor maps the inflated view tree into a 56-slot array, and the primary
 * constructor casts each slot to the view type its position in the base constructor expects.
 * mDirtyFlags is shared state, guarded by synchronized: setFragment sets bit 0x1, invalidateAll
 * sets 0x2, and executeBindings reads the flags, clears them and rebinds when either bit is set.
 * Ten small callable classes act as click handlers; each receives the fragment in executeBindings,
 * so setFragment or setVariable must run before any handler can be created or invoked.
 */
package app.ui.binding5

import android.Manifest
import android.content.ClipData
import android.os.Build
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.hd.trans.widgets.EllipsizeEndTextView
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.OpenFloatWindowPermissionCallback
import com.obrodex.audiototext.ui.fragment.SimulTransFragment
import com.obrodex.audiototext.ui.fragment.StartOrStopCallback
import com.obrodex.audiototext.ui.view.AutoTextSizeView
import com.obrodex.audiototext.utils.PermissionHelper

import io.github.florent37.shapeofview.shapes.RoundRectView

import app.base.ui.ext.view.setVisibleOrGone
import app.login.LoginEntry
import app.ui.binding4.bindAction
import app.ui.dialog2.ReadStylePopup
import app.analytics.GlobalStrings
import app.ui.listener2.CancelAnimationListener2
import app.ui.listener2.SimulAnimationListener
import app.ui.listener2.SimulTransPermissionCallback

/**
 * Casts use nullable types, so an empty slot becomes null without failing, but a slot holding a
 * different view class throws ClassCastException. Because indices are picked out of order, any
 * change to the layout's view order must update both this list and viewIdToIndex. The third
 * argument is 0, which matches onFieldChange never reporting a change.
 */
class SimulTransFragmentBinding private constructor(
    rb: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : FragmentSimulTransBinding(
    rb, view, 0,
    os[42] as AutoTextSizeView?, os[37] as RelativeLayout?,
    os[12] as ImageView?, os[8] as ImageView?, os[28] as ImageView?, os[35] as ImageView?,
    os[36] as ImageView?, os[1] as ImageView?, os[16] as ImageView?, os[18] as ImageView?,
    os[10] as ImageView?, os[4] as ImageView?, os[53] as ImageView?, os[19] as ImageView?,
    os[25] as TextView?, os[33] as TextView?,
    os[2] as LinearLayout?, os[24] as LinearLayout?, os[32] as LinearLayout?,
    os[11] as RelativeLayout?,
    os[55] as LottieAnimationView?, os[23] as LottieAnimationView?,
    os[31] as LottieAnimationView?, os[40] as LottieAnimationView?,
    os[43] as NestedScrollView?,
    os[44] as TextView?, os[22] as RelativeLayout?, os[39] as RelativeLayout?,
    os[30] as RelativeLayout?, os[34] as RecyclerView?,
    os[3] as LinearLayout?, os[14] as RelativeLayout?, os[47] as RelativeLayout?,
    os[0] as RelativeLayout?, os[38] as RelativeLayout?, os[21] as RelativeLayout?,
    os[29] as RelativeLayout?,
    os[5] as RoundRectView?, os[6] as RoundRectView?, os[7] as RoundRectView?, os[9] as RoundRectView?,
    os[51] as ShimmerFrameLayout?, os[13] as Space?, os[54] as Chronometer?,
    os[52] as LinearLayout?, os[20] as RelativeLayout?,
    os[26] as NestedScrollView?, os[27] as TextView?, os[50] as TextView?, os[48] as TextView?,
    os[49] as TextView?, os[15] as TextView?,
    os[46] as TextView?, os[17] as EllipsizeEndTextView?, os[45] as TextView?, os[41] as LinearLayout?,
) {

    // mapBindings walks the view tree and places each view whose id appears in viewIdToIndex at
    // that index. Indices 0 to 10 have no id entry, so those slots are filled from the views'
    // binding tags, which the init block then clears.
    constructor(rb: DataBindingComponent?, view: View) :
        this(rb, view, ViewDataBinding.mapBindings(rb, view, 56, null, viewIdToIndex))

    // Starts with every bit set, so hasPendingBindings is true until init calls invalidateAll,
    // which replaces the value with 0x2. Bit 0x1 means the fragment changed, and bit 0x2 means
    // everything must be rebound.
    var mDirtyFlags: Long = -1L

    init {
        // The eleven views cleared here are the ten views that receive click handlers plus
        // layoutRoot, so binding-tag strings do not remain as ordinary view tags.
        imageBackTwo.tag = null
        imageAvatar.tag = null
        imageIconOne.tag = null
        imageIconTwo.tag = null
        layoutPanelOne.tag = null
        layoutListFooter.tag = null
        layoutRoot.tag = null
        shapeOne.tag = null
        shapeTwo.tag = null
        shapeThree.tag = null
        shapeFour.tag = null
        // Tagging the root lets the data binding library find this binding again from the root
        // view.
        setRootTag(view)
        // Schedules a first executeBindings pass, but with mFragment still null that pass binds no
        // handlers.
        invalidateAll()
    }

    // ORs in 0x1 rather than assigning, so a pending 0x2 from invalidateAll survives. Id 2 is the
    // same variable id that setVariable accepts.
    override fun setFragment(v: SimulTransFragment?) {
        mFragment = v
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    // Handler instances are created lazily on the first bind and then reused, and each rebind only
    // repoints their fragment field.
    var slideAnimationAction: SlideAnimationAction? = null
    var hidePanelAction: HidePanelAction? = null
    var startOrStopAction: StartOrStopAction? = null
    var showPanelAction: ShowPanelAction? = null
    var applyPreferenceAction: ApplyPreferenceAction? = null
    var openFloatWindowAction: OpenFloatWindowAction? = null
    var copyTextAction: CopyTextAction? = null
    var copyOrRouteAction: CopyOrRouteAction? = null
    var copyMergedAction: CopyMergedAction? = null
    var flipAction: FlipAction? = null

    // Reading and clearing the flags under the lock means a setFragment call that arrives while
    // binding is in progress sets a new bit, which triggers another pass instead of being lost.
    // For example, invalidateAll followed by setFragment leaves 0x2 or 0x1 = 0x3, the mask test
    // passes, and if the fragment is non-null all ten handlers are bound.
    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = mDirtyFlags; mDirtyFlags = 0
        }
        val f4 = mFragment
        var slideAnimation: SlideAnimationAction? = null
        var flip: FlipAction? = null
        var openFloatWindow: OpenFloatWindowAction? = null
        var copyMerged: CopyMergedAction? = null
        var copyOrRoute: CopyOrRouteAction? = null
        var hidePanel: HidePanelAction? = null
        var copyText: CopyTextAction? = null
        var showPanel: ShowPanelAction? = null
        var applyPreference: ApplyPreferenceAction? = null
        var startOrStop: StartOrStopAction? = null
        // A null fragment leaves every local null, so the let calls below make no bindAction calls
        // and the views keep whatever handlers they had before.
        if (dirty and 0x3L != 0L && f4 != null) {
            slideAnimation = (slideAnimationAction ?: SlideAnimationAction())
                .also { slideAnimationAction = it; it.fragment = f4 }
            flip = (flipAction ?: FlipAction()).also { flipAction = it; it.fragment = f4 }
            openFloatWindow = (openFloatWindowAction ?: OpenFloatWindowAction())
                .also { openFloatWindowAction = it; it.fragment = f4 }
            copyMerged = (copyMergedAction ?: CopyMergedAction())
                .also { copyMergedAction = it; it.fragment = f4 }
            copyOrRoute = (copyOrRouteAction ?: CopyOrRouteAction())
                .also { copyOrRouteAction = it; it.fragment = f4 }
            hidePanel = (hidePanelAction ?: HidePanelAction()).also { hidePanelAction = it; it.fragment = f4 }
            copyText = (copyTextAction ?: CopyTextAction()).also { copyTextAction = it; it.fragment = f4 }
            showPanel = (showPanelAction ?: ShowPanelAction()).also { showPanelAction = it; it.fragment = f4 }
            applyPreference = (applyPreferenceAction ?: ApplyPreferenceAction())
                .also { applyPreferenceAction = it; it.fragment = f4 }
            startOrStop = (startOrStopAction ?: StartOrStopAction()).also { startOrStopAction = it; it.fragment = f4 }
        }
        // Handler-to-view wiring: imageBackTwo copies merged text, imageAvatar slides the panels,
        // imageIconOne opens the float-window flow, imageIconTwo opens settings, layoutPanelOne
        // and layoutListFooter show and hide the language dialog, and shapeOne to shapeFour copy
        // or route, copy pending text, flip, and start recording.
        if (dirty and 0x3L != 0L) {
            copyMerged?.let { a -> bindAction(imageBackTwo) { a() } }
            slideAnimation?.let { a -> bindAction(imageAvatar) { a() } }
            openFloatWindow?.let { a -> bindAction(imageIconOne) { a() } }
            applyPreference?.let { a -> bindAction(imageIconTwo) { a() } }
            showPanel?.let { a -> bindAction(layoutPanelOne) { a() } }
            hidePanel?.let { a -> bindAction(layoutListFooter) { a() } }
            copyOrRoute?.let { a -> bindAction(shapeOne) { a() } }
            copyText?.let { a -> bindAction(shapeTwo) { a() } }
            flip?.let { a -> bindAction(shapeThree) { a() } }
            startOrStop?.let { a -> bindAction(shapeFour) { a() } }
        }
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() {
        // Assigns rather than ORs, dropping any 0x1 bit, which is harmless because 0x2 alone still
        // passes the 0x3 mask.
        synchronized(this) { mDirtyFlags = 0x2L }
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 2 is accepted. Returning false for other ids tells the caller this
        // binding has no such variable.
        if (2 == variableId) {
            setFragment(variable as SimulTransFragment?); return true
        }
        return false
    }

    // No observable fields are registered, so nothing ever triggers a rebind from here.
    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int,
    ): Boolean = false

    // Every handler dereferences fragment with !!, so invoking one before executeBindings has
    // assigned it throws.
    class OpenFloatWindowAction : () -> Any? {
        var fragment: SimulTransFragment? = null
        override fun invoke(): Any? {
            val f = fragment!!
            TransInit.getTrackerListener().click("同声传译", "悬浮窗")
            // This handler only logs the click and asks for the overlay permission. Whatever
            // follows a grant happens inside OpenFloatWindowPermissionCallback.
            PermissionHelper.requestFloatWindowPermission(f.requireBaseActivity(), OpenFloatWindowPermissionCallback(f))
            return null
        }
    }

    // Swaps the two language panels visually by sliding them past each other, unless the source
    // language is the one named in the check below.
    class SlideAnimationAction : () -> Any? {
        var fragment: SimulTransFragment? = null
        override fun invoke(): Any? {
            val f4 = fragment!!
            val b = f4.binding as FragmentSimulTransBinding
            b.textLabelFive.setVisibleOrGone(false)

            // If the language LiveData or its value is null, the name is null, the check fails,
            // and the animation runs.
            val name = (f4.simulModel?.fromLanguage?.value as HuDunLanguage?)?.name
            // Auto-detect cannot be swapped with the target language
            if ("自动检测" == name) {
                // Shows a toast from a string resource and returns before any view moves.
                ToastUtils.showNormal(f4.resources.getString(2131822067))
                return null
            }


            // The panel moves right by its own width plus the avatar's width. For example, a 300
            // px panel and a 48 px avatar give 348 px. The footer below moves left by the same
            // kind of sum.
            val tx = (b.layoutPanelOne.width + b.imageAvatar.width).toFloat()
            val animOne = TranslateAnimation(0f, tx, 0f, 0f).apply {
                // fillAfter keeps each view drawn at its end position after 600 ms, and
                // bringToFront keeps the moving views on top.
                duration = 600; fillAfter = true
            }
            b.layoutPanelOne.startAnimation(animOne); b.layoutPanelOne.bringToFront()

            val tx2 = (b.layoutListFooter.width + b.imageAvatar.width).toFloat()
            val animTwo = TranslateAnimation(0f, -tx2, 0f, 0f).apply {
                duration = 600; fillAfter = true
            }
            b.layoutListFooter.startAnimation(animTwo); b.layoutListFooter.bringToFront()

            // Only the panel animation's listener receives the fragment, so the fragment's
            // follow-up work is tied to that animation alone.
            animOne.setAnimationListener(SimulAnimationListener(f4))
            animTwo.setAnimationListener(CancelAnimationListener2())
            return null
        }
    }

    class CopyOrRouteAction : () -> Any? {
        var fragment: SimulTransFragment? = null
        override fun invoke(): Any? {
            val f3 = fragment!!
            val b = f3.binding as FragmentSimulTransBinding
            // Counts as paid only when the first vip entry's auth_value is greater than nowtime.
            // Later entries in the list are not compared.
            var isVip = (LoginEntry.getInstance().userInfoLiveData != null
                    && LoginEntry.getInstance().userInfoLiveData.value!!.vip != null
                    && !LoginEntry.getInstance().userInfoLiveData.value!!.vip.isEmpty()
                    && LoginEntry.getInstance().userInfoLiveData.value!!.vip[0].auth_value > LoginEntry.getInstance().userInfoLiveData.value!!.nowtime)
            if (isVip) {
                b.textLabelFive.setVisibleOrGone(false)
                // Code 1034 is also checked by CopyTextAction. When the check fails, nothing is
                // copied.
                if (!f3.isLimit4Use(1034)
                ) return null
                // Empty translation text copies nothing and consumes no use, even though the limit
                // check has already passed.
                if (!TextUtils.isEmpty(b.translation.text)) {
                    TransInit.getTrackerListener().click("同声传译", "翻译复制")
                    val cm = f3.clipboardManager!!
                    cm.setPrimaryClip(ClipData.newPlainText("Label", b.translation.text))
                    Toast.makeText(f3.requireBaseActivity(), "文字已复制", Toast.LENGTH_SHORT).show()
                    // A use is consumed only after a successful copy, and only while hasCountLeft
                    // is true.
                    if (f3.hasCountLeft) f3.consumeLimit()
                }
            } else {
                // Not a VIP: record the source and route with the joined paths
                GlobalStrings.stringThree = "同声传译_复制"
                val activity = f3.requireBaseActivity()
                val paths = listOf("同声传译_复制").toTypedArray()
                // Joining a one-element array with "-" yields that same element, so the route
                // string equals the string stored just above.
                RouterUtils.toCashier(activity, paths.joinToString("-"))
            }
            return null
        }
    }

    // Same paid and route flow as CopyOrRouteAction, but it checks code 1035 and copies textHeader
    // instead of translation.
    class CopyMergedAction : () -> Any? {
        var fragment: SimulTransFragment? = null

        override fun invoke(): Any? {
            val f1 = fragment!!
            val b = f1.binding as FragmentSimulTransBinding

            var isVip = (LoginEntry.getInstance().userInfoLiveData != null
                    && LoginEntry.getInstance().userInfoLiveData.value!!.vip != null
                    && !LoginEntry.getInstance().userInfoLiveData.value!!.vip.isEmpty()
                    && LoginEntry.getInstance().userInfoLiveData.value!!.vip[0].auth_value > LoginEntry.getInstance().userInfoLiveData.value!!.nowtime)

            if (isVip) {
                b.textLabelFive.setVisibleOrGone(false)
                if (!f1.isLimit4Use(1035)) return null

                if (!TextUtils.isEmpty(b.textHeader.text)) {
                   // The selection state of imageIconFour picks which of the two tracker labels is
                   // reported. The copied text is textHeader in both cases.
                   var analysticString = if (!b.imageIconFour.isSelected)  "原文复制" else  "合并复制"
                    TransInit.getTrackerListener().click("同声传译",analysticString)
                    val cm = f1.clipboardManager!!
                    cm.setPrimaryClip(ClipData.newPlainText("Label", b.textHeader.text))
                    Toast.makeText(f1.requireBaseActivity(), "文字已复制", Toast.LENGTH_SHORT).show()
                    if (f1.hasCountLeft) f1.consumeLimit()
                }
            } else {
                // Not a VIP: record the source and route with the joined paths
                GlobalStrings.stringThree = "同声传译_复制"
                val activity = f1.requireBaseActivity()
                val paths = listOf("同声传译_复制").toTypedArray()
                RouterUtils.toCashier(activity, paths.joinToString("-"))

            }
            return null
        }
    }


    // For paid users, toggles the bottom controls between upside-down and upright. Others are
    // routed as in the copy handlers.
    class FlipAction : () -> Any? {
        var fragment: SimulTransFragment? = null

        override fun invoke(): Any? {
            val f1 = fragment!!
            val b = f1.binding as FragmentSimulTransBinding
            var isVip = LoginEntry.getInstance().userInfoLiveData != null
                && LoginEntry.getInstance().userInfoLiveData.value!!.vip != null
                && !LoginEntry.getInstance().userInfoLiveData.value!!.vip.isEmpty()
                && LoginEntry.getInstance().userInfoLiveData.value!!.vip[0].auth_value > LoginEntry.getInstance().userInfoLiveData.value!!.nowtime
            if (isVip) {
                b.textLabelFive.setVisibleOrGone(false)
                if (!f1.isLimit4Use(1036)) return null

                // Setting both rotationX and rotationY to 180 mirrors the view on both axes, which
                // equals a 180-degree turn in the plane. A value of 360 looks the same as 0. For
                // example, a first tap with timerPaused false flips the views and sets the flag to
                // true, and a second tap restores them and sets it back to false.
                if (!f1.timerPaused) {
                    b.layoutBottomFour .rotationX = 180f
                    b.layoutBottomFour .rotationY = 180f
                    b.layoutBottomThree.rotationX = 180f
                    b.layoutBottomThree.rotationY = 180f
                    b.shapeThree       .rotationX = 180f
                    b.shapeThree       .rotationY = 180f
                } else {
                    b.layoutBottomFour .rotationX = 360f
                    b.layoutBottomFour .rotationY = 360f
                    b.layoutBottomThree.rotationX = 360f
                    b.layoutBottomThree.rotationY = 360f
                    b.shapeThree       .rotationX = 360f
                    b.shapeThree       .rotationY = 360f
                }
                // timerPaused doubles as the flip state here, so any other code that changes it
                // shifts which rotation the next tap applies.
                f1.timerPaused = !f1.timerPaused
                if (f1.hasCountLeft) {
                    f1.consumeLimit()
                }
            } else {
                // Not a VIP: record the source and route with the joined paths
                GlobalStrings.stringThree = "同声传译_旋转"
                val activity = f1.requireBaseActivity()
                val paths = listOf("同声传译_旋转").toTypedArray()
                RouterUtils.toCashier(activity, paths.joinToString("-"))

            }
            return null
        }
    }

    class StartOrStopAction : () -> Any? {
        var fragment: SimulTransFragment? = null

        override fun invoke(): Any? {
            val f2 = fragment!!
            (f2.binding as FragmentSimulTransBinding).textLabelFive.setVisibleOrGone(false)
            // The second tracker argument depends on the current recording state, while the third
            // is fixed.
            TransInit.getTrackerListener().click(
                "同声传译",
                if (f2.recording) "暂停" else "录制",
                "录制"
            )
            // On API 33 and above, the media-read permissions replace the external-storage ones.
            // Only the limitListener branch passes this array on.
            val permissions = if (Build.VERSION.SDK_INT >= 33) arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            ) else arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val h = f2.limitListener
            // A limitListener takes over the whole permission and limit flow, using code 1033 and
            // a callback that wraps the fragment.
            if (h != null) {
                h.interceptPermission(
                    f2.requireBaseActivity(),
                    1033,
                    permissions,SimulTransPermissionCallback(f2)
                )
            } else if (PermissionHelper.hasPermission(f2.requireBaseActivity())) {
                // Because || short-circuits, isLimit4Use is not called when any paid quota exists.
                // Recording starts only if one of the two conditions holds.
                if (Config.hasAnyPaidQuota() || f2.isLimit4Use(
                        1033
                    )
                )
                f2.startRecording()
            } else PermissionHelper.requestStorageAndAudio(
                f2.requireBaseActivity()
            ) { StartOrStopCallback(f2)(true) }
            return null
        }
    }

    // Copies the fragment's pendingText, not a view's text, and skips the paid check that the
    // other copy handlers perform.
    class CopyTextAction : () -> Any? {
        var fragment: SimulTransFragment? = null

        override fun invoke(): Any? {
            val f0 = fragment!!
            (f0.binding as FragmentSimulTransBinding).textLabelFive.setVisibleOrGone(false)
            // The limit check runs before the emptiness test, so a tap with no pending text still
            // passes through isLimit4Use.
            if (!f0.isLimit4Use(1034)) return null
            if (!TextUtils.isEmpty(f0.pendingText)) {
                TransInit.getTrackerListener().click("同声传译", "翻译复制")
                f0.clipboardManager!!.setPrimaryClip(
                    ClipData.newPlainText("Label", f0.pendingText)
                )
                Toast.makeText(f0.requireBaseActivity(), "文字已复制", Toast.LENGTH_SHORT).show()
                if (f0.hasCountLeft) f0.consumeLimit()
            }
            return null
        }
    }

    // ShowPanelAction and HidePanelAction differ only in the flag passed to showLanguageDialog:
    // true from layoutPanelOne and false from layoutListFooter.
    class ShowPanelAction : () -> Any? {
        var fragment: SimulTransFragment? = null
        override fun invoke(): Any? {
            val f1=fragment!!
            (f1.binding as FragmentSimulTransBinding).textLabelFive.setVisibleOrGone(false)
            f1.showLanguageDialog(true); return null
        }
    }

    class ApplyPreferenceAction : () -> Any? {
        var fragment: SimulTransFragment? = null
        override fun invoke(): Any? {
            val pageF1=fragment!!

            // The flag is set before the popup refreshes. updateState then runs with autoSave
            // reloaded from preferences, and the settings popup opens.
            pageF1.showStopToast = true
            // The preference is read again on every tap, so the popup reflects the currently saved
            // value. Unlike the other handlers, this one leaves textLabelFive as it is.
            val autoSave = Preferences.boolPrefC
            pageF1.simulTransSettingPop.apply {
                isAutoSave = autoSave; updateState(); show()
            }
            return null
        }
    }

    class HidePanelAction : () -> Any? {
        var fragment: SimulTransFragment? = null
        override fun invoke(): Any? { val f3=fragment!!
            (f3.binding as FragmentSimulTransBinding).textLabelFive.setVisibleOrGone(false)

            f3.showLanguageDialog(false); return null }
    }

    companion object {
        // View ids mapped to their index in the bindings array
        @JvmField
        val viewIdToIndex = SparseIntArray().apply {
            // Covers indices 11 to 55 with one entry each. Every key must be an id that exists in
            // the inflated layout, or its slot stays null.
            put(2131297707, 11)
            put(2131296714, 12)
            put(2131298364, 13)
            put(2131298121, 14)
            put(2131298659, 15)
            put(2131297306, 16)
            put(2131298870, 17)
            put(2131297307, 18)
            put(2131297461, 19)
            put(2131298527, 20)
            put(2131298202, 21)
            put(2131297933, 22)
            put(2131297737, 23)
            put(2131297543, 24)
            put(2131297532, 25)
            put(2131298536, 26)
            put(2131298546, 27)
            put(2131296743, 28)
            put(2131298203, 29)
            put(2131297935, 30)
            put(2131297738, 31)
            put(2131297544, 32)
            put(2131297533, 33)
            put(2131298031, 34)
            put(2131296744, 35)
            put(2131297116, 36)
            put(2131296432, 37)
            put(2131298201, 38)
            put(2131297934, 39)
            put(2131297739, 40)
            put(2131299098, 41)
            put(2131296414, 42)
            put(2131297915, 43)
            put(2131297916, 44)
            put(2131298877, 45)
            put(2131298856, 46)
            put(2131298187, 47)
            put(2131298599, 48)
            put(2131298602, 49)
            put(2131298579, 50)
            put(2131298333, 51)
            // The only entry given as a named id reference instead of a literal. It fills slot 52,
            // which the primary constructor casts to LinearLayout.
            put(com.hd.trans.R.id.tools, 52)
            put(2131297456, 53)
            put(2131298498, 54)
            put(2131297736, 55)
        }
    }
}
