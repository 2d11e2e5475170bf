/*
 * Supplies the quick-transform view model to Hilt's assisted factory, taking a repository and a
 * settings object from the providers on each create call; the saved-state handle goes unused. Its
 * OcrRecordRepository is imported from a different package than the one the picture result factory
 * uses.
 */
package com.obrodex.audiototext.ui.service;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import repository.OcrRecordRepository;
import data.SettingsRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class QuickTransformViewModelFactory implements ViewModelAssistedFactory {
    public final javax.inject.Provider<OcrRecordRepository> dataProvider;
    public final javax.inject.Provider<SettingsRepository> settingsProvider;

    public QuickTransformViewModelFactory(javax.inject.Provider<OcrRecordRepository> dataProvider, javax.inject.Provider<SettingsRepository> settingsProvider) {
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new QuickTransformBackgroundThread.QuickTransformViewModel(this.dataProvider.get(), this.settingsProvider.get());
    }
}
