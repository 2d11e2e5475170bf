package com.obrodex.audiototext.ui.activity.qrcode;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import viewmodel.ViewModelFactory;

public final class QRCodeViewModelFactory implements ViewModelFactory {

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Ignores the SavedStateHandle; each call returns a new CreateQRCodeViewModel.
        return new CreateQRCodeFragment.CreateQRCodeViewModel();
    }
}
