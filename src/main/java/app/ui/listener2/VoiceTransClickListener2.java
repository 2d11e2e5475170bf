/*
 * Handles the record button. The click does nothing unless fragment.inputPaused is true. It hides
 * bottomFrame and, when the title text is non-empty, resets the font-size preference to 0. For
 * non-VIP users on the channel checked by Config, it also takes one free use and shows the
 * remainder in a toast. It then starts recording through doTranslateRecord.
 */
package app.ui.listener2;

import android.text.TextUtils;
import android.view.View;

import com.obrodex.audiototext.utils.CommonUtils;
import app.login.LoginEntry;
import app.ui.binding5.RecordBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.text.join.JoinHelper;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.global.Config;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * VoiceTransFragment的"录音"按钮点击监听器
 * 根据用户VIP状态处理免费用户的使用次数提示，并触发录音翻译
 */
public final class VoiceTransClickListener2 implements View.OnClickListener {
    // 视图绑定对象，用于访问UI元素
    public final RecordBinding binding;
    // 持有VoiceTransFragment的引用，以便访问其方法和数据
    public final VoiceTransFragment fragment;

    public VoiceTransClickListener2(VoiceTransFragment fragment, RecordBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // inputPaused 为 false 时不做处理，直接返回
        if (!fragment.inputPaused) {
            // The click is still reported to tracking before the early return.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // 这里处理语音转写功能的具体操作，包括开始录音等
        // 隐藏识别结果布局
        CommonUtils.setVisibleOrGone(binding.bottomFrame, false);
        // 如果文本不为空，则处理用户免费次数
        if (!TextUtils.isEmpty(((RecordBinding) fragment.binding).titleText.getText().toString())) {
            Preferences.INSTANCE.setFontSize(0);
            // 检查用户VIP有效期，如果VIP过期或没有VIP，则使用免费次数
            boolean isVip = false;
            if (LoginEntry.getInstance().userLiveData != null) {
                UserInfo user = LoginEntry.getInstance().userLiveData.getValue();
                // Throws a NullPointerException if the LiveData exists but holds no user, so a
                // user value must be set whenever userLiveData is non-null.
                Intrinsics.checkNotNullExpressionValue(user, "getInstance().userLiveData.value");
                // VIP requires a non-null vip list, JoinHelper reporting "data.vip" as present,
                // and the first entry's auth_value above nowtime; for example, 1700 against 1600
                // counts as VIP.
                isVip = user.getVip() != null &&
                        !JoinHelper.isMissing(user,"data.vip") &&
                        user.getVip().get(0).getAuth_value() > user.getNowtime();
            }
            // 非VIP用户在满足配置条件时，需消耗免费次数
            if (!isVip && Config.INSTANCE.isHuaweiChannel()) {
                // The toast shows the count after the deduction, floored at zero. A stored 3 shows
                // 2, and a stored 0 shows 0.
                ToastUtils.showNormal(JoinHelper.buildMessage("剩余免费次数：")
                                .append(Math.max(Preferences.INSTANCE.getIntPref() - 1, 0))
                                .append('次')
                        .toString());
                // Re-reads the preference and writes it back decremented by one, so a stored 3
                // becomes 2.
                int pref = Preferences.INSTANCE.getIntPref();
                Preferences.INSTANCE.setIntPref(pref - 1);
            }
        }
        // 开始录音
         fragment.doTranslateRecord();
        // Reached after the recording call on every click that passed the inputPaused check.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
