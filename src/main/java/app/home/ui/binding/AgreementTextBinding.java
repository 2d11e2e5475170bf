package app.home.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the agreement line under a cashier list (agreement_text): the one text with its links.
 */
public abstract class AgreementTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgreement;

    protected AgreementTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgreement = tvAgreement;
    }
}
