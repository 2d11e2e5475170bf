/*
 * Stand-in for the Aliyun number-auth SDK's authorization page (com.mobile.auth.gatewayauth). The
 * stand-in PhoneNumberAuthHelper never opens it (one-key login always refuses); it exists so the
 * app's activity-stack lookups for it compile and find nothing.
 */
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
