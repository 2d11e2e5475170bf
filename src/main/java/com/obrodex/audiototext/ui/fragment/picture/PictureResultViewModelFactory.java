/*
 * Builds the picture-result preview view model for Hilt's assisted view model factory. Each create
 * call takes a record repository and a settings repository from their providers and passes both to
 * the view model's constructor; the saved-state handle is not used.
 */
package com.obrodex.audiototext.ui.fragment.picture;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import data.SettingsRepository;

public final class PictureResultViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
    public final javax.inject.Provider<data.OcrRecordRepository> previewProvider;
    public final javax.inject.Provider<SettingsRepository> settingsProvider;

    public PictureResultViewModelFactory(javax.inject.Provider<data.OcrRecordRepository> previewProvider, javax.inject.Provider<SettingsRepository> settingsProvider) {
        this.previewProvider = previewProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel(this.previewProvider.get(), this.settingsProvider.get());
    }
}
