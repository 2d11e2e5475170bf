/*
 * Supplies the QR-code creation view model for assisted injection and ignores the saved state
 * handle passed in.
 */
package com.obrodex.audiototext.ui.activity.qrcode;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class QRCodeViewModelFactory implements ViewModelAssistedFactory {

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new CreateQRCodeFragment.CreateQRCodeViewModel();
    }
}
