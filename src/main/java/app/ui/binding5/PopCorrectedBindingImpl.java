package app.ui.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The pop_corrected binding as the app's mapper makes it (CorrectedSizePopupBinding). */
public class PopCorrectedBindingImpl extends CorrectedSizePopupBinding {
    public PopCorrectedBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
