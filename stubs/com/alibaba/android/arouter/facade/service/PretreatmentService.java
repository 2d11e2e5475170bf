package com.alibaba.android.arouter.facade.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Stand-in for ARouter's pretreatment service (arouter-api). The router asks the one route that
 * implements it before each navigation; returning false cancels the navigation.
 */
public interface PretreatmentService extends IProvider {
    boolean onPretreatment(Context context, Postcard postcard);
}
