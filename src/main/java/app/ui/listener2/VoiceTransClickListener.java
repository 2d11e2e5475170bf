/*
 * Handles the translate tap on the voice-translation page. When translation is allowed, it hides
 * the recognition panel. If there is recognized text, it also resets a usage flag and charges one
 * free use to a non-VIP user who has free quota, showing the remaining count. It then starts the
 * record translation. When translation is not allowed, only the click is tracked.
 */
package app.ui.listener2;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.obrodex.audiototext.utils.CommonUtils;
import app.login.LoginEntry;
import app.ui.binding5.RecordBinding;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.global.Config;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * VoiceTransFragment 翻译点击监听器
 */
public final class VoiceTransClickListener implements View.OnClickListener {
        
        private final VoiceTransFragment fragment;
        private final RecordBinding binding;
        
        public VoiceTransClickListener(VoiceTransFragment fragment, RecordBinding binding) {
            this.fragment = fragment;
            this.binding = binding;
        }
        
        @Override
        public final void onClick(View v) {
            VoiceTransFragment fragment = this.fragment;
            RecordBinding binding = this.binding;
            // When canTranslate is false, the tap does nothing except report to analytics.
            if (!fragment.canTranslate) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } else {
                FrameLayout lyRecognition = binding.lyRecognition;
                CommonUtils.setVisibleOrGone(lyRecognition, false);
                // The free-use charge applies only when the content view has text; translation
                // starts either way.
                if (!TextUtils.isEmpty(((RecordBinding) fragment.binding).tvContent.getText().toString())) {
                    Preferences preferences = Preferences.INSTANCE;
                    preferences.setUsageFlag(0);
                    int isVip;
                    // VIP status comes from the logged-in user's first VIP entry: the user is VIP
                    // when that entry's auth_value is greater than nowtime. No user LiveData, no
                    // entry, or an entry at or below nowtime all count as not VIP.
                    if (LoginEntry.getInstance().userLiveData != null) {
                        UserInfo userInfo = LoginEntry.getInstance().userLiveData.getValue();
                        // 会员有效：存在会员信息且到期时间晚于当前时间
                        if (userInfo.getVip() != null && !userInfo.getVip().isEmpty()
                                && ((UserInfo.VipDTO) userInfo.getVip().get(0)).getAuth_value() > userInfo.getNowtime()) {
                            isVip = 1;
                        } else {
                            isVip = 0;
                        }
                    } else {
                        isVip = 0;
                    }
                    // 非会员消耗一次免费次数
                    if (isVip == 0 && Config.INSTANCE.hasFreeQuota()) {
                        // The toast shows the count left after this use, floored at zero: a free
                        // count of 3 shows 2, and a free count of 0 shows 0.
                        ToastUtils.showNormal(new StringBuilder("剩余免费次数：")
                                .append(Math.max(preferences.getFreeCount() - 1, 0)).append('次').toString());
                        // The stored count is decremented directly, without the floor that the
                        // toast applies.
                        preferences.setFreeCount(preferences.getFreeCount() - 1);
                    }
                }
                // Runs after the quota bookkeeping, whether or not there was recognized text.
                fragment.doTranslateRecord();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
}
