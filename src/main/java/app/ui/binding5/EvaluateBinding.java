package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.model.bean.UserEvaluate;

/**
 * Base of a user review row (vm_user_evaluate): the review it shows is its one variable.
 */
public abstract class EvaluateBinding extends ViewDataBinding {
    @Nullable
    protected UserEvaluate mEvaluate;

    protected EvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEvaluate(@Nullable UserEvaluate evaluate);

    @Nullable
    public UserEvaluate getEvaluate() {
        return mEvaluate;
    }
}
