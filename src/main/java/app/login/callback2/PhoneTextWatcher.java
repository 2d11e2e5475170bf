/*
 * Re-checks the whole phone login form on every text change. It enables the get-code and login
 * buttons and shows or hides the clear icons from the current phone, password and code fields.
 */
package app.login.callback2;

import android.text.TextUtils;
import android.view.View;

import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

public class PhoneTextWatcher extends EmptyTextWatcher{
    public final PhoneLoginActivity activity;

    public PhoneTextWatcher(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String phone = activity.binding.etPhone.getText().toString();
        String pass = activity.binding.etPassword.getText().toString();
        String code = activity.binding.etCode.getText().toString();
        // The phone must be exactly 11 characters. The password counts only while
        // passwordNotRequired is false.
        boolean isPhoneNum = !TextUtils.isEmpty(phone) && phone.length() == 11
                && (activity.passwordNotRequired || !TextUtils.isEmpty(pass));
        boolean phoneAndCodeNotNull = isPhoneNum && !TextUtils.isEmpty(code);
        // While a countdown runs this stays disabled even for a valid form, so typing cannot bring
        // resend back early.
        activity.binding.tvGetCode.setEnabled(isPhoneNum && !activity.isCountingDown);
        activity.binding.btnLogin.setEnabled(phoneAndCodeNotNull);

        activity.binding.ivClearPhone.setVisibility(phone.isEmpty() ? View.GONE : View.VISIBLE);
        activity.binding.ivClearCode.setVisibility(code.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
