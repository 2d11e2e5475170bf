/*
 * Sends analytics events to the Sensors tracker from one shared object: clicks, page views, task
 * results, payments, cashier views and logins. Each method fills a bean from its arguments and
 * passes it to SensorsTrackerFactory.getSensorsTracker(). The send sits in a try that prints and
 * swallows any exception, so a tracking failure does not reach the caller. The only state kept
 * between calls is the map of task start times, which makes startTask and finishTask a pair: the
 * start must come first, and the finish uses up the entry. Payment and cashier events also carry
 * an A/B group read from Preferences.StringSetting2, or "A" when that is empty.
 */
package app.analytics

import android.text.TextUtils
import android.util.Log
import com.hudun.sensors.SensorsTrackerFactory
import com.hudun.sensors.bean.ContextProperty
import com.hudun.sensors.bean.HdCashier
import com.hudun.sensors.bean.HdClick
import com.hudun.sensors.bean.HdClickType
import com.hudun.sensors.bean.HdContextProperties
import com.hudun.sensors.bean.HdCurrency
import com.hudun.sensors.bean.HdEvent
import com.hudun.sensors.bean.HdLoginResult
import com.hudun.sensors.bean.HdLoginType
import com.hudun.sensors.bean.HdPaidPlatform
import com.hudun.sensors.bean.HdPayment
import com.hudun.sensors.bean.HdPaymentResult
import com.hudun.sensors.bean.HdTaskResult
import com.hudun.sensors.bean.HdView
import com.hudun.sensors.bean.SensorsUserProfile
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCUser
import com.obrodex.audiototext.model.local.Preferences
import app.ui.util.getOcrTypeName
import java.util.Vector

object EventTracker {

    /**
     * Start times in wall-clock milliseconds, keyed by the full "主功能_" name. It is a plain HashMap
     * with no locking, and an entry lives from startTask until the matching finishTask.
     */
    private val taskStartTimes: MutableMap<String, Long> =
        HashMap<String, Long>()

    /**
     * Joins the parts with underscores, choosing the branch by which of the last two are empty:
     * ("A") gives "A", ("A","B") gives "A_B" and ("A","B","C") gives "A_B_C". An empty middle part
     * with a non-empty third still takes the last branch, so ("A","","C") gives "A__C".
     */
    fun buildPageName(nameStr1: String = "首页", nameStr2: String = "", nameStr3: String = ""): String {
        if (TextUtils.isEmpty(nameStr2) && TextUtils.isEmpty(nameStr3)) {
            return nameStr1
        }
        if (!TextUtils.isEmpty(nameStr2) && TextUtils.isEmpty(nameStr3)) {
            return nameStr1 + "_" + nameStr2
        } else {
            return nameStr1 + "_" + nameStr2 + "_" + nameStr3
        }
    }

    /** A click on a result page: [clickEvent] names the button, [action] the panel it sits in. */
    fun track(title: String, clickEvent: String, action: String = "") = trackClick(title, aName = action, name = clickEvent)
    /** 拍照页点击打点: a click on the camera page, with the function in use (scanType) as its tab. */
    fun pzclick(title: String, scanType: String = "", name: String) = trackClick(title, tabName = scanType, name = name)

    /** 页面展示打点 */
    fun pageShow(page: String) = trackView(title = page)

    /**
     * 点击打点
     */
    fun trackClick(
        title: String,
        tabName: String = "",
        aName: String = "",
        name: String,
        index: Int = 0,
        module: String = "",
        hd_click_type: HdClickType = HdClickType.Button
    ) {


        // Logs every argument under the "Tracker" tag before anything is built, so the log shows
        // the call even when sending fails.
        Log.d(
            "Tracker",
            "click() called with: title = $title, tabName = $tabName, aName = $aName, name = $name, index = $index, module = $module, hd_click_type = $hd_click_type"
        );
        try {
            val click = HdClick()

            click.setHd_title(title);
            // Optional fields are set only when non-empty, and the banner index only when it is
            // not 0, so default arguments leave them out of the event. Title, name and click type
            // are always set.
            if (!TextUtils.isEmpty(tabName))
                click.setHd_tab_name(tabName);
            if (!TextUtils.isEmpty(aName))
                click.setHd_aname(aName);
            click.hd_name = name;
            if (index != 0) {
                click.hd_banner_index = index
            }
            if (!TextUtils.isEmpty(module)) {
                click.setHd_module(module);
            }
            click.setHd_click_type(hd_click_type);
            // Sent with a fresh, empty set of context properties.
            SensorsTrackerFactory.getSensorsTracker().trackHdEventClick(click,HdContextProperties())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 对应HdEventView，页面打点
     */
    fun trackView(
        aName: String = "",
        name: String = "",
        title: String = "",
        position: String = "",
        properties: HdContextProperties = HdContextProperties(),
    ) {
        // The view is built outside the try, and all four fields are set even when empty, unlike
        // trackClick, which leaves empty fields out.
        val view = HdView()
        view.setHd_aname(aName)
        view.setHd_name(name)
        view.setHd_title(title)
        view.setHd_position(position)

        try {
            SensorsTrackerFactory.getSensorsTracker().trackHdEventView(view, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 页面打点 by the page's one name, whichever way the page calls it (pageName, eventName, pageId or
     * title); the name goes as the view's aname and title.
     */
    fun trackViewWithDefaults(
        pageName: String = "",
        eventName: String = "",
        pageId: String = "",
        title: String = "",
        contextProperties: HdContextProperties = HdContextProperties(),
    ) {
        // Takes the first non-empty name in the order pageName, eventName, pageId, title: ("",
        // "Scan", "", "Home") gives "Scan", and all empty gives "".
        val name = listOf(pageName, eventName, pageId, title).firstOrNull { it.isNotEmpty() } ?: ""
        trackView(aName = name, title = name, properties = contextProperties)
    }

    /** A button click on a page: 点击打点 with the page as title and the button as name. */
    fun trackSimpleEvent(pageName: String, buttonName: String) {
        trackClick(pageName, name = buttonName)
    }

    /**
     * 即时主功能打点
     */

    fun trackInstantTask(tag: String) {

        try {
            // Sends a finished task at once with duration -1F and a Success result, with no start
            // time needed, unlike the startTask and finishTask pair.
            SensorsTrackerFactory.getSensorsTracker().trackTask(tag, -1F, HdTaskResult.Success, HdContextProperties())

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /** Same as [trackInstantTask]. */
    fun instantTask(tag: String) = trackInstantTask(tag)

    /** A recognition of [funcName] ended, with or without a result (no time measured). */
    fun trackDetect(funcName: String, success: Boolean = true) {
        try {
            // Reports the task as "识别_" plus funcName, so "OCR" becomes "识别_OCR". It uses duration
            // -1F, with Success or Fail taken from success.
            SensorsTrackerFactory.getSensorsTracker().trackTask(
                "", "识别_$funcName", -1F, if (success) HdTaskResult.Success else HdTaskResult.Fail, HdContextProperties()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 编辑页面按钮点击打点
     */
    fun trackEditPage(ocrType: RCOcrType, btnText: String) {
        // The page title is the OCR type's name with "编辑页面" appended.
        trackClick(getOcrTypeName(ocrType) + "编辑页面", name = btnText)
    }
    /**
     * 开始主功能打点 请注意必须与finishTask成对使用
     */
    fun startTask(taskName: String) {
        // An empty name records nothing, and finishTask ignores empty names too, so the pair stays
        // matched.
        if (TextUtils.isEmpty(taskName)) {
            return
        }
        val fullName = "主功能_$taskName"
        // A second start for the same name overwrites the first, so the duration is measured from
        // the latest start.
        taskStartTimes[fullName] = System.currentTimeMillis()
    }

    /**
     * 结束主功能打点
     */
    fun finishTask(taskName: String = "", success: Boolean = true) {
        if (TextUtils.isEmpty(taskName)) {
            return
        }
        val fullName = "主功能_$taskName"
        // Without a recorded start nothing is sent, which also makes a repeated finishTask after
        // one start a no-op.
        if (!taskStartTimes.containsKey(fullName)) {
            return
        }

        val startTime = taskStartTimes.get(fullName)!!
        // The entry is removed before sending, so it is gone even if the tracker call below
        // throws.
        taskStartTimes.remove(fullName)
        // Elapsed seconds as a float: a start at 1000 ms and a finish at 3500 ms give 2500 /
        // 1000.0f = 2.5.
        val duration = (System.currentTimeMillis() - startTime) / 1000.0f

        // Reads the clock again, so the logged milliseconds can be slightly above the duration
        // that is sent.
        Log.v("trackTaskWithTime", "trackTaskWithTime: $fullName   time:${duration}   ${(System.currentTimeMillis() - startTime)}" )

        try {
            SensorsTrackerFactory.getSensorsTracker().trackTask(
                "",
                fullName,
                duration,
                if (success) HdTaskResult.Success else HdTaskResult.Fail,
                HdContextProperties()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 对应hd_payment（支付打点），支付结果打点
     */
    fun trackPayment(
        orderno: String,
        packageType: String,
        name :String,
        title : String,
        sku: String = "",
        originalPrice: Float,
        paidPrice: Float = originalPrice,
        hd_result: HdPaymentResult = HdPaymentResult.Success,
        hd_paid_platform: HdPaidPlatform = HdPaidPlatform.WeChatPay,
        cny: HdCurrency = HdCurrency.CNY,
        subItem: String = "" ,
    ) {
        // The defaults describe a successful WeChat Pay payment in CNY, with the paid amount equal
        // to originalPrice.
        Log.v("orderRain", " trackPayment "+" orderno:"+orderno+"  packageType:"+packageType+"   cny"+cny+"   originalPrice"+originalPrice+"  hd_result:"+hd_result+"  hd_paid_platform:"+hd_paid_platform+" paidPrince"+paidPrice)
        // The A/B group comes from Preferences.StringSetting2 and falls back to "A" when empty;
        // trackCashier does the same.
        var hd_ab = Preferences.StringSetting2
        if (TextUtils.isEmpty(hd_ab)){
            hd_ab = "A"
        }
        try {
            val payment = HdPayment()
            payment.setHd_order_id(orderno)
            payment.setHd_sku(sku)
            payment.setHd_suit_id(packageType)
            payment.setHd_currency(cny);
            payment.setHd_paid_platform(hd_paid_platform);
            payment.setHd_original_amount(originalPrice);
            payment.setHd_paid_amount(paidPrice);
            payment.setHd_result(hd_result);
            payment.setHd_cashier_name(name)
            payment.setHd_cashier_title(title)
            if (!TextUtils.isEmpty(subItem)) {
                payment.setHd_subitem(subItem)
            }
            val sensorsTracker = SensorsTrackerFactory.getSensorsTracker()
            val properties = HdContextProperties()
            val events = Vector<HdEvent>()
            events.add(HdEvent.Payment)
            // The AB property is set with an event list holding only HdEvent.Payment, and the "" +
            // turns the group into a String.
            properties.setProperty(ContextProperty.AB,events,""+hd_ab)
            sensorsTracker.trackPayment(payment, 0, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }






    /**
     * 对应hd_cashier（收银台），页面打点
     */
    fun trackCashier(title: String = "页面收银台", name: String, subItem: String = "") {
        try {
            val cashier = HdCashier()

            cashier.setHd_name(name)
            cashier.setHd_title(title)
            if (!TextUtils.isEmpty(subItem)) {
                cashier.setHd_subitem(subItem)
            }
            // Same A/B group rule as trackPayment, here attached with HdEvent.HdEventCashier.
            var hd_ab = Preferences.StringSetting2
            if (TextUtils.isEmpty(hd_ab)){
                hd_ab = "A"
            }
            Log.d(
                "Tracker",
                "cashier() called with: title = $title, name = $name, subItem = $subItem"
            );
            val sensorsTracker = SensorsTrackerFactory.getSensorsTracker()
            val properties = HdContextProperties()
            val events = Vector<HdEvent>()
            events.add(HdEvent.HdEventCashier)
            properties.setProperty(ContextProperty.AB,events,""+hd_ab)
            sensorsTracker.trackHdEventCashier(cashier, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 对应HdEventLogin，登录打点
     */
    fun trackLogin2(
        user: RCUser,
        loginType: HdLoginType,
        loginID: String,
        reason: String,
        loginResult: HdLoginResult
    ) {
        try {
            // Copies the user into a profile. An exception from the numeric conversions below or
            // from any setter lands in the catch, and then no login event is sent.
            val profile = SensorsUserProfile()
            profile.bindEmail = user.bindemail
            profile.bindMobile = user.bindmobile
            profile.createTime = user.createtime.toLong()
            profile.head_portrait = user.head_portrait
            profile.lastLoginIp = user.lastloginip
            profile.lastLoginTime = user.lastlogintime.toLong()
            profile.nickname = user.nickname
            profile.nowTime = user.nowtime
            profile.uid = user.uid
            profile.user_type = user.accounttype.toInt()
            profile.username = user.username
            profile.isVIP = user.isVip
            // vipEndTime is set only for VIP users; for others it keeps the profile's own value.
            if (user.isVip) {
                profile.vipEndTime = user.vipEndTime
            }

            val sensorsTracker = SensorsTrackerFactory.getSensorsTracker()
            val contextProperties = HdContextProperties()

            sensorsTracker.trackLogin(profile, loginType, loginID, reason, loginResult,
                contextProperties
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
