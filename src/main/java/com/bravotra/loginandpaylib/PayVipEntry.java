/*
 * A singleton drives an in-app payment: startPay checks login, starts a timeout timer and shows a
 * dialog, then requestPayOrder asks the server for an order and launches either the WeChat SDK or
 * a PayOrderRunnable on a new thread. Results that arrive through handler decide between a cancel
 * callback, an error report or queryOrderState, which re-polls the order state and refreshes user
 * info once it succeeds. The fields application, orderNo, payWay and listener are shared by all
 * these steps, so application must be set before startPay, and orderNo only holds the server order
 * number after requestPayOrder succeeds. Failures are reported through reportApiParam or
 * reportPayError, which both notify the listener before tracking.
 */
package com.bravotra.loginandpaylib;

import api.PayApiService;

import callback.PayResultListener;

import errors.ErrorChecker;

import function.StreamFunction;
import function.StreamPredicate;

import hooks.GlobalErrorHandler;

import manager.PayTimeoutAction;
import app.ui.listener2.UserInfoObserver;
import app.account.manager.UserManager;

import mapper.ResponseMapper;

import app.login.api.ApiClient;

import observer.ResultObserver;

import repository.PayOrderMapper;
import repository.PayRepository;
import com.hd.rectificationlib.repository.UserRepository;

import scheduler.SchedulerProvider;

import stream.DataStream;
import stream.LimitedStream;

import subscriber.ObserverWrapper;
import subscriber.PredicateObserver;

import timer.PayTimeoutTimer;

import toast.ToastUtils;

import wrapper.ResponseWrapper;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.bravotra.loginandpaylib.config.PayWay;
import com.bravotra.loginandpaylib.core.BaseHelper;
import com.bravotra.loginandpaylib.entity.request.PayapporderRequestBean;
import com.bravotra.loginandpaylib.entity.request.PayorderstateRequest;
import com.bravotra.loginandpaylib.entity.request.Pointinfo;
import com.bravotra.loginandpaylib.entity.response.BaseResponse;
import com.bravotra.loginandpaylib.entity.response.PayOrderBean;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.bravotra.loginandpaylib.utils.AppUtils;
import com.bravotra.loginandpaylib.utils.DeviceUtils;
import com.google.gson.Gson;
import com.hudun.sensors.SensorsTrackerFactory;
import com.hudun.sensors.bean.HdContextProperties;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.internal.operators.observable.ObservableRepeatWhen;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PayVipEntry extends BaseHelper {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile PayVipEntry instance;
    public Application application;
    /**
     * Starts empty and is replaced with the server's order number only when an order request
     * succeeds; callbacks and reports read whatever value is current.
     */
    public String orderNo = "";
    public PayResultListener listener;
    /**
     * Defaults to WX and is overwritten by startPay before any request, so callbacks report the
     * way chosen for the current payment.
     */
    public PayWay payWay = PayWay.WX;

    public static PayVipEntry getInstance() {
        // The first null check avoids locking once the instance exists; the second, inside the
        // lock, keeps two racing threads from each creating one.
        if (instance == null) {
            synchronized (PayVipEntry.class) {
                if (instance == null) {
                    instance = new PayVipEntry();
                }
            }
        }
        return instance;
    }

    private PayVipEntry() {
    }


    public void startPay(PayWay payWay, String orderPackInfo) {
        // Returns with a toast, before any timer or dialog is started, when the current user info
        // reports no user data.
        if (!UserManager.getInstance().userInfoData.getValue().haveUserData()) {
            ToastUtils.show(R.string.loginlib_pay_not_login);
            return;
        }
        PayTimeoutAction timeoutAction = new PayTimeoutAction(this);
        // cancelTimer runs before payTimer is reassigned, so the previous timer object is dealt
        // with before its reference is dropped.
        cancelTimer();
        payTimer = new PayTimeoutTimer(this, 5000L, 1000L, timeoutAction);
        startTimer();
        showDialog();
        // Stored before the request so that the handler, the order-state query and the reports all
        // see this payment's way.
        this.payWay = payWay;
        if (payWay == PayWay.WX) {
            Boolean check = AppUtils.isAppInstalled(application,
                    "com.tencent.mm");
            // The Boolean returned by isAppInstalled is unboxed here; the order request is made
            // only when the package check succeeds.
            if (check) {
                requestPayOrder(payWay.getValue(), orderPackInfo, 1, -1, -1, -1, -1);
            } else {
                ToastUtils.show(R.string.loginlib_wx_uninstalled_hint);
            }
        } else {
            // Every way other than WX sends the ZFB value, whatever payWay was passed.
            requestPayOrder(PayWay.ZFB.getValue(), orderPackInfo, 1, -1, -1, -1, -1);
        }


    }


    /**
     *  Handles the Alipay payment result
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e("yl", "支付宝回调");
            // The dialog is dismissed for every message, including ones whose what value has no
            // case below.
            dismissDialog();
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // Only a resultStatus of "9000" leads to the order-state query; if the key is
                    // missing, TextUtils.equals sees null and the code falls through to the
                    // failure branch.
                    if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                        queryOrderState();
                    } else {
                        // A resultStatus of "6001" is handled as a cancel: a toast, then
                        // onPayCancel with the current way and order number, and no error report.
                        if (TextUtils.equals(result.get("resultStatus"), "6001")) {
                            ToastUtils.show(R.string.loginlib_pay_cancel);
                            if (listener != null) {
                                listener.onPayCancel(PayVipEntry.this.payWay, PayVipEntry.this.orderNo);
                            }
                        } else {
                            ToastUtils.show(R.string.loginlib_pay_failed);
                            // Any other status, null included, is reported with a label in the url
                            // slot and the raw status as the detail text.
                            reportPayError(false, PayVipEntry.this.payWay, orderNo, "支付宝回调错误码", result.get("resultStatus"));
                        }
                    }
                }
                break;
            }
        }
    };

    /**
     *  Requesting order status
     */
    public final void queryOrderState() {
        showDialog();
        UserInfo userInfo = UserManager.getInstance().userInfoData.getValue();
        // With a null order number the method returns here, after showDialog has already run.
        if (orderNo == null) return;
        PayRepository.getInstance();
        String account = userInfo.getUsername();
        // The order number is copied once, so the request built below keeps this value even if
        // orderNo is replaced later.
        String currentOrderNo = orderNo;
        PayorderstateRequest request = new PayorderstateRequest();
        request.setAccount(account);
        request.setOrderno(currentOrderNo);
        request.build();
        DataStream source = ApiClient.create(PayApiService.class).payOrderState(request)
                .map(new ResponseMapper(request, 11));
        // Repeats the query, each time after a delay of one second
        StreamFunction repeatHandler = new StreamFunction() {
            @Override
            public Object apply(Object o) throws Exception {
                DataStream completions = (DataStream) o;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                return completions.delay(1000L, unit, SchedulerProvider.DEFAULT, false);
            }
        };
        // The repeating stream is passed through arW with 10 before anything subscribes to it.
        LimitedStream polling = new ObservableRepeatWhen<>(source, repeatHandler).arW(10L);
        // Tests whether the wrapped BaseResponse reports success; it is handed to
        // PredicateObserver together with the wrapped observer.
        StreamPredicate successCheck = new StreamPredicate() {
            @Override
            public boolean test(Object o) throws Exception {
                return ((BaseResponse) ((ResponseWrapper) o).response).isSuccess();
            }
        };
        ResultObserver observer = new ResultObserver() {
            @Override
            public void onNext(Object o) {
                ResponseWrapper uttResponse = (ResponseWrapper) o;
                dismissDialog();
                String requestParamStr = uttResponse.requestParams;
                BaseResponse response = (BaseResponse) uttResponse.response;
                // On success, the account and token are read again from UserManager and the user
                // info is refreshed, with the dialog shown again while UserInfoObserver handles
                // the result.
                if (response.isSuccess()) {
                    String account = UserManager.getInstance().userInfoData.getValue().getUsername();
                    String token = UserManager.getInstance().userInfoData.getValue().getUsertoken();
                    showDialog();
                    UserRepository.getInstance().getUserInfo(account, token)
                            .subscribe(new UserInfoObserver(PayVipEntry.this));
                } else {
                    ToastUtils.show(R.string.loginlib_pay_get_order_failed);
                    // A failed response is tracked together with the request parameters captured
                    // by ResponseMapper, so the report shows exactly what was sent.
                    reportApiParam(PayVipEntry.this, false, PayVipEntry.this.payWay, orderNo,
                            "api/v4/payorderstate", requestParamStr, response);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                ToastUtils.show(R.string.loginlib_pay_get_order_failed);
                // Stream errors carry the formatted stack trace as the detail text instead of a
                // response.
                reportPayError(false, payWay, orderNo, "api/v4/payorderstate", formatStackTrace(e));
            }
        };
        // The checks and the nested try blocks turn every subscribe failure into a
        // NullPointerException. A NullPointerException is rethrown as is; any other throwable goes
        // through throwIfFatal and GlobalErrorHandler first and then becomes the cause of a new
        // NullPointerException.
        Objects.requireNonNull(observer, "observer is null");
        try {
            ObserverWrapper wrappedObserver = new ObserverWrapper<>(observer);
            Objects.requireNonNull(wrappedObserver, "observer is null");
            try {
                polling.subscribe(new PredicateObserver<>(wrappedObserver, successCheck));
                return;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ErrorChecker.throwIfFatal(e);
                GlobalErrorHandler.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorChecker.throwIfFatal(e);
            GlobalErrorHandler.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     *  Requests a pay order and starts the payment for it
     *
     * @param payMethod     pay way value sent to the server
     * @param orderPackInfo package info of the order
     */
    public final void requestPayOrder(String payMethod, String orderPackInfo, int seller_version, int package_type, int gift_points, int extra_points, int package_expire_month_count) {
        PayRepository repository = PayRepository.getInstance();
        String softName = "";
        try {
            PackageManager packageManager = this.application.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(this.application.getPackageName(), 0);
            // The app label is read from its resource id; any failure here is printed and leaves
            // softName empty.
            int labelRes = packageInfo.applicationInfo.labelRes;
            softName = this.application.getResources().getString(labelRes);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Spaces are removed from the name, so a label such as "My App" is sent as "MyApp".
        softName = softName.replace(" ", "");
        String softVersionName = AppUtils.getVersionName(this.application);
        UserInfo userInfo = UserManager.getInstance().userInfoData.getValue();

        PayapporderRequestBean bean = new PayapporderRequestBean();
        bean.setDeviceid(DeviceUtils.getDeviceId(UserManager.getInstance().config.context));
        bean.setDevicetype("android");
        bean.setDeviceos("android" + Build.VERSION.RELEASE);
        bean.setSoftname(softName.replace(" ", ""));
        bean.setSoftversion(softVersionName);
        // The timestamp comes from userInfoData.getUtime(), not from the device clock.
        bean.setTimestamp(UserManager.getInstance().userInfoData.getUtime());
        bean.setAccount(userInfo.getUsername());
        bean.setOrderpackinfo(orderPackInfo);
        bean.setPaymethod(payMethod);
        bean.setSellerversion(seller_version);
        // Point info is only sent when gift points are given
        if (gift_points != -1) {
            Pointinfo pointinfo = new Pointinfo();
            pointinfo.setPackage_type(package_type);
            pointinfo.setGift_points(gift_points);
            pointinfo.setExtra_points(extra_points);
            pointinfo.setPackage_expire_month_count(package_expire_month_count);
            bean.setPointinfo(pointinfo);
        }
        // build runs only after every field, including the optional point info, has been set.
        bean.build();
        ApiClient.create(PayApiService.class).payAppOrder(bean)
                .map(new PayOrderMapper(repository, bean))
                .subscribe(new ResultObserver() {

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        reportPayError(false, payWay, orderNo, "api/v4/payapporder", formatStackTrace(e));
                        if (listener != null)
                            listener.onOrderCreated(orderNo, false);
                    }

                    @Override
                    public void onNext(Object o) {
                        ResponseWrapper respWrapper = (ResponseWrapper) o;
                        String requestParamStr = respWrapper.requestParams;
                        PayOrderBean respData = (PayOrderBean) respWrapper.response;

                        // A failed response dismisses the dialog and is reported, but orderNo is
                        // left unchanged.
                        if (!respData.isSuccess()) {
                            dismissDialog();
                            reportApiParam(PayVipEntry.this, false, payWay, orderNo, "api/v4/payapporder",
                                    requestParamStr, respData);
                        } else {
                            // orderNo is updated before either SDK path runs, so later handler
                            // callbacks and order-state queries use this order.
                            orderNo = respData.getOrderno();
                            // The way is chosen from the method value actually sent to the server,
                            // not from the payWay field.
                            if (Objects.equals(payMethod, PayWay.WX.getValue())) {
                                PayReq req = new PayReq();
                                req.appId = respData.getPayappurl().getAppid();
                                req.partnerId = respData.getPayappurl().getPartnerid();
                                req.prepayId = respData.getPayappurl().getPrepayid();
                                req.packageValue = respData.getPayappurl().getPackageX();
                                req.nonceStr = respData.getPayappurl().getNoncestr();
                                // The server timestamp is turned into a String by concatenation,
                                // because the PayReq field is a string.
                                req.timeStamp = respData.getPayappurl().getTimestamp() + "";
                                req.sign = respData.getPayappurl().getSign();
                                // The WeChat API is created with the app id from the response
                                // instead of a fixed one, and the request is sent immediately.
                                IWXAPI api = WXAPIFactory.createWXAPI(application, respData.getPayappurl().getAppid(), true);
                                api.sendReq(req);
                            } else {
                                // In this line, "this" is the anonymous ResultObserver, not
                                // PayVipEntry. The runnable gets the whole response and runs on a
                                // new thread started here, off the thread that delivered onNext.
                                Runnable payRunnable = new PayOrderRunnable(this, respData);
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            }
                        }
                        // Runs after both branches, so the listener hears about every response,
                        // with the new order number only when the response succeeded.
                        if (listener != null)
                            listener.onOrderCreated(orderNo, respData.isSuccess());
                    }
                });
    }

    /**
     *  Notifies the listener and tracks the request and response of an API call
     */
    public static void reportApiParam(PayVipEntry entry, boolean isSign, PayWay payWay, String orderNo, String url,
                                      String requestParams, Object response) {
        PayResultListener listener = entry.listener;
        // Without a listener nothing is tracked either, because the method returns before building
        // the report.
        if (listener == null) return;
        // The listener is notified before tracking, so it still hears the result if the tracking
        // code throws.
        listener.onPayResult(payWay, orderNo, isSign);
        UserInfo userInfo = UserManager.getInstance().userInfoData.getValue();
        try {
            String uid = String.valueOf(userInfo.getUid());
            // The response object is serialized with Gson, so the tracked text shows its fields as
            // JSON next to the time, order number and request parameters.
            String responseJson = new Gson().toJson(response);
            String content = "时间："
                    + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date())
                    + "\n订单号：" + orderNo + "\n请求参数：" + requestParams
                    + "\n响应参数：" + responseJson;
            SensorsTrackerFactory.getSensorsTracker().trackHdApiParam(uid, url, content, new HdContextProperties());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like reportApiParam, but reads the listener from this instance and tracks only a
     * timestamp in brackets followed by the detail text. Callers put a stack trace or a result
     * status in errorPrefix, and url is tracked exactly as passed, labels included.
     */
    public final void reportPayError(boolean isSign, PayWay payWay, String orderNo, final String url,
                                     String errorPrefix) {
        // Returns early when no listener is set, which also skips tracking.
        if (listener == null) return;
        listener.onPayResult(payWay, orderNo, isSign);
        try {
            UserInfo userInfo = UserManager.getInstance().userInfoData.getValue();
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
            HdContextProperties properties = new HdContextProperties();
            SensorsTrackerFactory.getSensorsTracker().trackHdApiParam(String.valueOf(userInfo.getUid()),
                    url, "[" + time + "]\n" + errorPrefix, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
