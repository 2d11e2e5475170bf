package app.invite.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renvonex.invitesdk.ui.view.TextBannerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvonex.invitesdk.R;

/**
 * Views of the invite page (InviteMainActivity): the reward counters, the banner of recent invitations and the four buttons, which call click.
 */
public abstract class ActivityInviteMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnRule;

    @NonNull
    public final TextBannerView bannerView;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final LinearLayout llRewardData;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvRewardValue;

    @NonNull
    public final TextView tvMemberUnits;

    @NonNull
    public final TextView btnShare;

    @NonNull
    public final TextView btnQrCode;

    @Nullable
    protected View.OnClickListener mClick;

    protected ActivityInviteMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBack,
            TextView btnRule,
            TextBannerView bannerView,
            TextView tvPrompt,
            LinearLayout llRewardData,
            TextView tvCount,
            TextView tvRewardValue,
            TextView tvMemberUnits,
            TextView btnShare,
            TextView btnQrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnRule = btnRule;
        this.bannerView = bannerView;
        this.tvPrompt = tvPrompt;
        this.llRewardData = llRewardData;
        this.tvCount = tvCount;
        this.tvRewardValue = tvRewardValue;
        this.tvMemberUnits = tvMemberUnits;
        this.btnShare = btnShare;
        this.btnQrCode = btnQrCode;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityInviteMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInviteMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInviteMainBinding>inflateInternal(inflater, R.layout.activity_invite_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInviteMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInviteMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInviteMainBinding>inflateInternal(inflater, R.layout.activity_invite_main, null, false, component);
    }
}
