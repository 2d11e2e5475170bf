/*
 * All behaviour lives in UnboundLayoutBinding; this constructor simply passes the component and
 * root through.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/pop_talk_his_item. */
public class PopTalkHisItemBindingImpl extends UnboundLayoutBinding {
    public PopTalkHisItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
