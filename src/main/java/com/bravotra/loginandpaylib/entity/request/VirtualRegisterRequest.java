package com.bravotra.loginandpaylib.entity.request;

import android.content.Context;

import com.bravotra.loginandpaylib.utils.AppContextHolder;
import com.bravotra.loginandpaylib.utils.DeviceUtils;

/** Registers the device-only (virtual) account. */
public class VirtualRegisterRequest extends BaseRequest {
    public String devicetype;
    public String andriodid;

    public void setDevicetype(String devicetype) { this.devicetype = devicetype; }
    public void setAndriodid(String andriodid) { this.andriodid = andriodid; }

    /** The account is keyed by the device id, filled in here unless set. */
    @Override
    public void build() {
        Context context = AppContextHolder.getInstance().getContext();
        if (andriodid == null && context != null) {
            andriodid = DeviceUtils.getDeviceId(context);
        }
        super.build();
    }
}
