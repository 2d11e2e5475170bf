package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.ItemDetailBinding2;

/**
 * Binding of layout/fragment_create_qrcode (CreateQRCodeFragment): the views and variables of
 * ItemDetailBinding2 that this layout holds.
 */
public class FragmentCreateQrcodeBinding extends ItemDetailBinding2 {

    public FragmentCreateQrcodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
