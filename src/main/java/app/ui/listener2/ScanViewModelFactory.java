/*
 * Builds a ScanViewModel from a local repository and an OCR repository. Both are taken from their
 * providers on each create call. The SavedStateHandle argument is not used.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;
import app.viewmodel.AssistedViewModelFactory;

import com.obrodex.audiototext.ui.fragment.ScanViewModel;

import javax.inject.Provider;

/**
 * 扫描ViewModel工厂
 * 负责创建ScanViewModel实例
 */
public final class ScanViewModelFactory implements AssistedViewModelFactory {
    public final Provider<LocalRepository> repositoryProvider;
    public final Provider<OcrRepository> modelProvider;

    public ScanViewModelFactory(Provider<LocalRepository> repositoryProvider, Provider<OcrRepository> modelProvider) {
        this.repositoryProvider = repositoryProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The local repository provider is queried first, then the OCR provider. Each ViewModel
        // receives whatever instances the providers return at that moment.
        return new ScanViewModel(repositoryProvider.get(), modelProvider.get());
    }
}
