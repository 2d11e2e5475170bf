/*
 * Hilt assisted factory that creates a new TestViewModule on each create call, giving it the
 * OcrRepository from the injected provider and leaving the SavedStateHandle unused.
 */
package app.ui.listener2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.fragment.TestViewModule;

import app.data.repository.OcrRepository;
import javax.inject.Provider;

public final class TestViewModuleFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> provider;

    public TestViewModuleFactory(Provider<OcrRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new TestViewModule(this.provider.get());
    }
}
