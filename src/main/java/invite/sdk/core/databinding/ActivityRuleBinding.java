/*
 * Abstract binding of the activity_rule layout. It keeps the back and close views and the click
 * variable, and a concrete subclass implements setClick. Every static inflate overload ends in
 * inflateInternal with R.layout.activity_rule; the overloads that are not deprecated pass the
 * default binding component.
 */
package invite.sdk.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvonex.invitesdk.R;

/**
 * Views of the invitation rules page (RuleActivity): its back and close buttons, which call click.
 */
public abstract class ActivityRuleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backView;

    @NonNull
    public final TextView closeView;

    /**
     * Read by getClick. Storing the listener here is left to the subclass's setClick.
     */
    @Nullable
    protected View.OnClickListener mClick;

    protected ActivityRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backView,
            TextView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.closeView = closeView;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the concrete binding class registered for the layout, so the
        // result is a subclass instance.
        return ViewDataBinding.<ActivityRuleBinding>inflateInternal(inflater, R.layout.activity_rule, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout params of the layout's root view are not
        // applied until it is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRuleBinding>inflateInternal(inflater, R.layout.activity_rule, null, false, component);
    }
}
