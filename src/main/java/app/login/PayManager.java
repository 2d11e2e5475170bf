/*
 * Runs an in-app purchase through a single process-wide manager. startPay checks the login, starts
 * a timeout countdown and progress dialog, then requestPayOrder asks the server to create an order
 * and launches either a WeChat SDK request or an Alipay thread. The Alipay result returns as a
 * message to the main-thread handler; on success pollOrderState queries the server until the order
 * shows as paid or five responses arrive. A confirmed order leads to a sign-out request whose
 * callback refreshes the user info and reports to the listener. orderNo and payWay are shared
 * state that the callbacks read.
 */
package app.login;

import com.obrodex.audiototext.utils.CommonUtils;
import app.login.api.ApiClient;
import app.login.callback.CallbackObserver;
import app.login.callback3.PayCallback;
import app.login.request.LoginRequests;
import app.login.request.RequestSingleton;
import app.login.service.PayApi;
import app.login.ui2.BaseLoginHelper;
import app.login.ui2.TimeoutTimer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.config.PayWay;
import com.bravotra.loginandpaylib.entity.request.PayapporderRequestBean;
import com.bravotra.loginandpaylib.entity.request.PayorderstateRequest;
import com.bravotra.loginandpaylib.entity.response.BaseResponse;
import com.bravotra.loginandpaylib.entity.response.PayOrderBean;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.internal.operators.observable.ObservableRepeatWhen;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PayManager extends BaseLoginHelper {

    /**
     * Created lazily by getInstance; volatile, so the double-checked lock publishes a fully built
     * object to other threads.
     */
    public static volatile PayManager instance;
    /**
     * Number of the last order the server created, set in requestPayOrder's success callback and
     * read by the result callbacks and by pollOrderState; empty before any order.
     */
    public String orderNo = "";
    /**
     * Channel of the current payment, set by startPay; WeChat until a payment starts.
     */
    public PayWay payWay = PayWay.WX;
    /**
     * Optional; each notification checks it for null first, so with no listener the events are
     * dropped.
     */
    public PayCallback payListener;
    /**
     * Context used for package info, version name, the installed-app check and the WeChat API.
     */
    public Application application;

    /**
     * Bound to the main looper, so Alipay results posted from the payment thread are handled on
     * the UI thread. The dialog is dismissed for every message, but only what == 1 is acted on.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e("jz", "支付宝回调");
            dismissDialog();
            if (msg.what == 1) {
                Map<String, String> payResult = (Map<String, String>) msg.obj;
                // 9000: paid, 6001: cancelled by the user
                if (TextUtils.equals((CharSequence) payResult.get("resultStatus"), "9000")) {
                    // A paid status from the SDK still leads to a server-side order-state query
                    // before the listener hears of success.
                    pollOrderState();
                } else if (TextUtils.equals((CharSequence) payResult.get("resultStatus"), "6001")) {
                    dismissDialog();
                    CommonUtils.showToastResId(R.string.loginlib_pay_cancel);
                    PayCallback listener = payListener;
                    if (listener != null) {
                        // A cancel is reported through onPayError, while other failures go to
                        // onPayComplete with false.
                        listener.onPayError(payWay, orderNo);
                    }
                } else {
                    dismissDialog();
                    CommonUtils.showToastResId(R.string.loginlib_pay_failed);
                    PayManager manager = PayManager.this;
                    notifyListener(manager, manager.payWay, manager.orderNo, false);
                }
            }
        }
    };

    /**
     * Static helper that forwards a final result to the manager's listener if one is set.
     */
    public static void notifyListener(PayManager payManager, PayWay payWay, String orderNo, boolean success) {
        PayCallback listener = payManager.payListener;
        if (listener != null) {
            listener.onPayComplete(payWay, orderNo, success);
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once an instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Shows the dialog and polls the order state: each finished query is subscribed again 1000 ms
     * later, at most five responses are taken, and the stream ends after the first successful
     * response. Example: unpaid, unpaid, paid gives three responses, and takeUntil forwards the
     * third before completing.
     */
    public final void pollOrderState() {
        showDialog();
        // The user info must be present, because its username is read below without a null check.
        UserInfo value = LoginEntry.getInstance().userInfoLiveData.getValue();
        if (orderNo == null) {
            return;
        }
        RequestSingleton instance = RequestSingleton.getInstance();
        String username = value.getUsername();
        String currentOrderNo = orderNo;
        Objects.requireNonNull(instance);
        PayorderstateRequest payorderstateRequest = new PayorderstateRequest();
        payorderstateRequest.setAccount(username);
        payorderstateRequest.setOrderno(currentOrderNo);
        payorderstateRequest.build();
        io.reactivex.Observable orderState = ApiClient.getService(PayApi.class).queryPayOrderState(payorderstateRequest);
        io.reactivex.functions.Function repeatHandler = new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object obj) throws Exception {
                io.reactivex.Observable completions = (io.reactivex.Observable) obj;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Objects.requireNonNull(completions);
                // query the order state again 1000 ms after each completion
                return completions.delay(1000L, unit, io.reactivex.schedulers.Schedulers.computation(), false);
            }
        };

        Objects.requireNonNull(orderState);
        // take(5) caps the polling; if each query yields one response, there are four 1000 ms
        // delays, about four seconds plus request time, before it gives up.
        io.reactivex.ObservableSource polling = new ObservableRepeatWhen<>(orderState, repeatHandler).take(5L);
        // A response is final once isSuccess() is true; takeUntil still forwards that response
        // before completing.
        io.reactivex.functions.Predicate successPredicate =
                new io.reactivex.functions.Predicate() {
                    @Override
                    public boolean test(Object obj) throws Exception {
                        return ((BaseResponse) obj).isSuccess();
                    }
                };
        CallbackObserver orderStateObserver =
                new CallbackObserver() {

                    @Override
                    public void onSuccess(Object obj) {
                        BaseResponse baseResponse = (BaseResponse) obj;
                        dismissDialog();
                        if (baseResponse.isSuccess()) {
                            UserInfo value = LoginEntry.getInstance().userInfoLiveData.getValue();
                            String username = value.getUsername();
                            String usertoken = value.getUsertoken();
                            PayManager payManager = PayManager.this;
                            // The dialog is shown again for the sign-out request after being
                            // dismissed above.
                            showDialog();
                            LoginRequests.getInstance().signout(username, usertoken).subscribe(new RefreshUserInfoCallback(payManager));
                            return;
                        }
                        CommonUtils.showToastResId(R.string.loginlib_pay_get_order_failed);
                        PayManager manager = PayManager.this;
                        notifyListener(manager, manager.payWay, manager.orderNo, false);
                    }

                    @Override
                    public void onFailure(Throwable th) {
                        dismissDialog();
                        CommonUtils.showToastResId(R.string.loginlib_pay_get_order_failed);
                        PayManager manager = PayManager.this;
                        notifyListener(manager, manager.payWay, manager.orderNo, false);
                    }
                };

        Objects.requireNonNull(orderStateObserver, "observer is null");
        // A NullPointerException is rethrown as it is; fatal errors are rethrown by throwIfFatal,
        // and any other throwable goes to RxJavaPlugins.onError and is rethrown as the cause of a
        // NullPointerException, the RxJava convention for subscribe-time failures. The outer block
        // treats errors from building the chain the same way.
        try {
            io.reactivex.Observable<Object> untilPaid =
                    io.reactivex.Observable.wrap(polling).takeUntil(successPredicate);
            try {
                untilPaid.subscribe(orderStateObserver);
                return;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                RxJavaPlugins.onError(t);
                NullPointerException npe = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(t);
            NullPointerException npe = new NullPointerException(
                    "Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
    }

    /**
     * Builds the create-order request from device, app and account data and sends it. On a
     * successful order it stores the order number and starts the matching payment SDK: payMethod
     * equal to PayWay.WX's value takes the WeChat path and any other value takes Alipay. Either
     * way, the listener's onPayPending learns whether the order was created.
     */
    public final void requestPayOrder(String payMethod, String orderPackInfo, int sellerVersion) {
        RequestSingleton instance = RequestSingleton.getInstance();
        String softName = "";
        Context context = application;
        // The app's display name comes from its label resource; any failure here leaves softName
        // empty instead of stopping the order.
        try {
            int labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            softName = context.getResources().getString(labelRes);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Spaces are removed, e.g. "My App" becomes "MyApp".
        softName = softName.replace(" ", "");
        String versionName = CommonUtils.getAppVersionName(application);
        Objects.requireNonNull(instance);
        UserInfo userInfo = LoginEntry.getInstance().userInfoLiveData.getValue();
        PayapporderRequestBean payapporderRequestBean = new PayapporderRequestBean();
        // The device id is sent as an MD5 hash, not as the raw value.
        payapporderRequestBean.setDeviceid(CommonUtils.md5(LoginEntry.getInstance().loginConfig.deviceId));
        payapporderRequestBean.setDevicetype("android");
        payapporderRequestBean.setDeviceos("android" + Build.VERSION.RELEASE);
        payapporderRequestBean.setSoftname(softName.replace(" ", ""));
        payapporderRequestBean.setSoftversion(versionName);
        // The timestamp comes from the live data's stored utime, not from the device clock.
        payapporderRequestBean.setTimestamp(LoginEntry.getInstance().userInfoLiveData.getUtime());
        payapporderRequestBean.setAccount(userInfo.getUsername());
        payapporderRequestBean.setOrderpackinfo(orderPackInfo);
        payapporderRequestBean.setPaymethod(payMethod);
        payapporderRequestBean.setSellerversion(sellerVersion);
        payapporderRequestBean.build();
        ApiClient.getService(PayApi.class).createPayOrder(payapporderRequestBean).subscribe(new CallbackObserver() {

            @Override
            public void onSuccess(Object object) {
                PayOrderBean payOrderBean = (PayOrderBean) object;
                if (payOrderBean.isSuccess()) {
                    // Stored before launching the SDK, so the Alipay handler and the polling refer
                    // to this order.
                    PayManager.this.orderNo = payOrderBean.getOrderno();
                    if (Objects.equals(payMethod, PayWay.WX.getValue())) {
                        PayReq payReq = new PayReq();
                        payReq.appId = payOrderBean.getPayappurl().getAppid();
                        payReq.partnerId = payOrderBean.getPayappurl().getPartnerid();
                        payReq.prepayId = payOrderBean.getPayappurl().getPrepayid();
                        payReq.packageValue = payOrderBean.getPayappurl().getPackageX();
                        payReq.nonceStr = payOrderBean.getPayappurl().getNoncestr();
                        // Appending an empty string turns the timestamp into the String that
                        // PayReq's field holds.
                        payReq.timeStamp = payOrderBean.getPayappurl().getTimestamp() + "";
                        payReq.sign = payOrderBean.getPayappurl().getSign();
                        WXAPIFactory.createWXAPI(PayManager.this.application, payOrderBean.getPayappurl().getAppid(), true).sendReq(payReq);
                    } else {
                        // The Alipay flow runs off the main thread and reports back through
                        // handler.
                        new Thread(new AlipayRunnable(new PayManagerRef(), payOrderBean)).start();
                    }
                } else {
                    // An unsuccessful order closes the dialog here, and the pending callback below
                    // reports false.
                    PayManager.this.dismissDialog();
                }
                // Reached for both outcomes; after a failed order, currentOrderNo is still the
                // previous stored number, empty at first.
                PayManager manager = PayManager.this;
                String currentOrderNo = manager.orderNo;
                boolean isSuccess = payOrderBean.isSuccess();
                PayCallback listener = manager.payListener;
                if (listener != null) {
                    listener.onPayPending(currentOrderNo, isSuccess);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failed create-order call closes the dialog and reports a pending result of
                // false with the previous order number.
                PayManager.this.dismissDialog();
                PayManager manager = PayManager.this;
                String currentOrderNo = manager.orderNo;
                PayCallback listener = manager.payListener;
                if (listener != null) {
                    listener.onPayPending(currentOrderNo, false);
                }
            }
        });
    }

    /**
     * Needs a logged-in user; otherwise it shows a toast and returns before any dialog or timer
     * starts. Orders are always requested with seller version 1.
     */
    public void startPay(PayWay payWay, String orderPackInfo) {
        if (!LoginEntry.getInstance().userInfoLiveData.getValue().haveUserData()) {
            CommonUtils.showToastResId(R.string.loginlib_pay_not_login);
            return;
        }
        CountdownFinishListener countdownFinishListener = new CountdownFinishListener(this);
        initDialog();
        // Built with 5000 and 1000 ms values and a finish listener that dismisses the dialog.
        timer = new TimeoutTimer(this, 5000L, 1000L, countdownFinishListener);
        startTimer();
        showDialog();
        this.payWay = payWay;
        PayWay wxWay = PayWay.WX;
        // If the WeChat app is missing, no order is created and only a hint toast is shown.
        if (payWay == wxWay) {
            if (CommonUtils.isAppInstalled(application, "com.tencent.mm")) {
                requestPayOrder(wxWay.getValue(), orderPackInfo, 1);
                return;
            } else {
                CommonUtils.showToastResId(R.string.loginlib_wx_uninstalled_hint);
                return;
            }
        }
        // Any payWay other than WeChat uses the Alipay channel.
        requestPayOrder(PayWay.ZFB.getValue(), orderPackInfo, 1);
    }

    // gives AlipayRunnable access to the owning manager
    class PayManagerRef {
        public final PayManager payManager = PayManager.this;

    }
}
