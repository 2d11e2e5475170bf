/*
 * Before each navigation, a postcard that targets a fragment is redirected to one of three
 * container routes, with the fragment's own path kept under KEY_FRAGMENT_NAME; other targets pass
 * through unchanged.
 */
package com.obrodex.audiototext.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PretreatmentService;

@Route(path = "/app/service")
public class PretreatmentServiceImpl implements PretreatmentService {

    @Override
    public boolean onPretreatment(Context context, Postcard postcard) {
        if (postcard.isFragment()) {
            // Absent flags read as false, so a fragment with neither flag reaches the last branch;
            // "dialog" wins when both are set.
            if (postcard.getExtras().getBoolean("dialog")) {
                // getPath is read here before setPath below overwrites it.
                postcard.withString("KEY_FRAGMENT_NAME",postcard.getPath()).withTransition(2130772041,2130772042);
                postcard.setPath("/app/commonDialog");
            }else if (postcard.getExtras().getBoolean("son")) {
                postcard.withString("KEY_FRAGMENT_NAME",postcard.getPath());
                postcard.setPath("/app/son");
            }else {
                postcard.withString("KEY_FRAGMENT_NAME",postcard.getPath());
                postcard.setPath("/app/common");
            }
        }
        // Returning true lets navigation continue.
        return true;
    }

    @Override
    public void init(Context context) {

    }
}
