package com.bravotra.loginandpaylib.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.databinding.LoginlibActivityPhoneLoginBinding;
import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.request.PhoneBindRequestBean;
import com.bravotra.loginandpaylib.entity.request.PhoneLoginRequestBean;
import com.bravotra.loginandpaylib.entity.request.SmsRequestBean;
import com.bravotra.loginandpaylib.entity.request.VerifyImageRequestBean;
import com.bravotra.loginandpaylib.entity.response.VerifyImageResp;

import app.login.LoginEntry;
import app.login.api.ApiClient;
import app.login.callback.CallbackObserver;
import app.login.callback2.PhoneLoginCallback;
import app.login.callback2.PhoneLoginCodeCallback;
import app.login.callback2.PhoneTextWatcher;
import app.login.callback2.PhoneTokenLoginCallback;
import app.login.callback2.SmsSendCallback;
import app.login.callback2.SmsSendCaptchaCallback;
import app.login.dialog.LoadingDialog;
import app.login.service.LoginApi;

/**
 * Login by phone number and SMS code, the fallback when one-key login cannot go on. It may be
 * started from a non-activity context (the one-key helper holds the application), so it opens
 * in a new task.
 * The SMS code is sent without an image code until the server asks for one (28001/28002); from
 * then on the image code goes with the SMS request and the login. A device-only account binds the
 * phone number instead of signing in anew.
 */
public class PhoneLoginActivity extends AppCompatActivity {

    public LoginlibActivityPhoneLoginBinding binding;
    /** While the resend countdown runs the get-code button stays disabled. */
    public boolean isCountingDown;
    /** SMS login needs no password, so the password field does not gate the buttons. */
    public boolean passwordNotRequired = true;
    /** True until the server asks for an image code. */
    public boolean imgCodeHidden = true;
    private LoadingDialog loadingDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launch(Context context) {
        start(context);
    }

    /**
     * Reports the outcome of a login made from this screen to the registered login callback; with
     * none registered the result is dropped.
     */
    public static void notifyLoginResult(PhoneLoginActivity activity, LoginType loginType, boolean success) {
        if (LoginEntry.getInstance().loginHelper != null) {
            LoginEntry.getInstance().loginHelper.onLoginResult(loginType, success);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginlibActivityPhoneLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadingDialog = new LoadingDialog(this, null);
        PhoneTextWatcher watcher = new PhoneTextWatcher(this);
        binding.etPhone.addTextChangedListener(watcher);
        binding.etPassword.addTextChangedListener(watcher);
        binding.etCode.addTextChangedListener(watcher);
        binding.tvGetCode.setEnabled(false);
        binding.btnLogin.setEnabled(false);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivClearPhone.setOnClickListener(v -> binding.etPhone.setText(""));
        binding.ivClearCode.setOnClickListener(v -> binding.etCode.setText(""));
        binding.ivImgCode.setOnClickListener(v -> refreshImgCode());
        binding.tvGetCode.setOnClickListener(v -> sendSmsCode());
        binding.btnLogin.setOnClickListener(v -> login());
    }

    private String phone() {
        return binding.etPhone.getText().toString().trim();
    }

    public void sendSmsCode() {
        SmsRequestBean bean = new SmsRequestBean();
        bean.setAccount(phone());
        bean.setType("quicklogin");
        showLoading();
        LoginApi api = ApiClient.getService(LoginApi.class);
        if (imgCodeHidden) {
            bean.build();
            api.verifySms(bean).subscribe(new SmsSendCallback(this));
        } else {
            bean.setImgcode(binding.etImgCode.getText().toString().trim());
            bean.build();
            api.verifySafSms(bean).subscribe(new SmsSendCaptchaCallback(this));
        }
    }

    public void login() {
        String code = binding.etCode.getText().toString().trim();
        LoginApi api = ApiClient.getService(LoginApi.class);
        UserLiveData user = LoginEntry.getInstance().userInfoLiveData;
        showLoading();
        if (user.needBind()) {
            // a device-only account gets the phone number bound, then signs in with the token
            PhoneBindRequestBean bean = new PhoneBindRequestBean();
            bean.setAccount(phone());
            bean.setCode(code);
            bean.setUsertoken(user.getValue().getUsertoken());
            bean.build();
            api.bindPhone(bean).subscribe(new PhoneTokenLoginCallback(this));
            return;
        }
        PhoneLoginRequestBean bean = new PhoneLoginRequestBean();
        bean.setAccount(phone());
        bean.setCode(code);
        bean.setShowvip(1);
        if (imgCodeHidden) {
            bean.build();
            api.loginQuick(bean).subscribe(new PhoneLoginCallback(this));
        } else {
            bean.setImgcode(binding.etImgCode.getText().toString().trim());
            bean.build();
            api.loginSafQuick(bean).subscribe(new PhoneLoginCodeCallback(this));
        }
    }

    /** Loads a new image code; the picture comes base64-encoded in the reply's message. */
    public void refreshImgCode() {
        VerifyImageRequestBean bean = new VerifyImageRequestBean();
        bean.setWidth(binding.ivImgCode.getWidth() > 0 ? binding.ivImgCode.getWidth() : 240);
        bean.setHeight(binding.ivImgCode.getHeight() > 0 ? binding.ivImgCode.getHeight() : 90);
        bean.build();
        ApiClient.getService(LoginApi.class).verifyImage(bean).subscribe(new CallbackObserver<VerifyImageResp>() {
            @Override
            public void onSuccess(VerifyImageResp resp) {
                if (!resp.isSuccess() || TextUtils.isEmpty(resp.getMessage())) {
                    return;
                }
                byte[] bytes = Base64.decode(resp.getMessage(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    binding.ivImgCode.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        binding.layoutImgCode.setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
