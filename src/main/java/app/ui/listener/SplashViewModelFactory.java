/*
 * Assisted factory that builds a SplashViewModel. On each create call it gets an OcrRecordDao from
 * the injected Provider.
 */
package app.ui.listener;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.activity.SplashViewModel;

import app.viewmodel.AssistedViewModelFactory;
import javax.inject.Provider;
import translation.dict.dao.OcrRecordDao;

public final class SplashViewModelFactory implements AssistedViewModelFactory {
    public final Provider<OcrRecordDao> provider;

    public SplashViewModelFactory(Provider<OcrRecordDao> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is accepted but not passed to the view model.
        return new SplashViewModel(provider.get());
    }
}
