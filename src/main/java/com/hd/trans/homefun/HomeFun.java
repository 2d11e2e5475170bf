package com.hd.trans.homefun;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityOptionsCompat;

/**
 * The host app's side of the SDK's home screen: opens the host's functions, handles clicks on
 * the home's banners/vip/coupon entries and answers whether the user is VIP.
 */
public interface HomeFun {

    /** Home functions and home clicks the host handles. */
    enum FunType {
        /** 拍照翻译 */
        fun_pzfy,
        /** 语音翻译 */
        fun_yyfy,
        /** 同声传译 */
        fun_tscy,
        /** 更多功能 */
        fun_gdgn,
        /** 我的 */
        fun_wode,
        fun_my_home_create,
        fun_my_home_resume,
        click_vip,
        /** 优惠券 */
        click_yhq,
        click_banner,
        click_files,
        click_return_favorites
    }

    void startActivity(Activity activity, ActivityOptionsCompat options, FunType funType);

    void clickType(Context context, FunType funType);

    void funType(Context context, FunType funType);

    boolean isVip();
}
