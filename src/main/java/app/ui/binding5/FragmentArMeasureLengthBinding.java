package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_ar_measure_length. */
public class FragmentArMeasureLengthBinding extends UnboundLayoutBinding {
    public FragmentArMeasureLengthBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
