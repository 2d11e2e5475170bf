package com.alibaba.android.arouter.facade.template;

import android.content.Context;

/**
 * Stand-in for ARouter's provider interface (arouter-api): a service declared with {@code @Route}.
 * The router makes one instance per class and calls {@link #init} once before handing it out.
 */
public interface IProvider {
    void init(Context context);
}
