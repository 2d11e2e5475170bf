/*
 * Assisted factory that builds a ShareViewModel from a LocalRepository and an OcrRepository. It
 * calls get on each Provider on every create call.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;
import app.viewmodel.AssistedViewModelFactory;
import javax.inject.Provider;

import com.obrodex.audiototext.ui.fragment.ShareViewModel;

public final class ShareViewModelFactory implements AssistedViewModelFactory {
    /**
     * Providers are kept instead of instances, so each created view model receives whatever the
     * provider returns at the time create runs.
     */
    public final Provider<LocalRepository> repositoryProvider;
    public final Provider<OcrRepository> dataSourceProvider;

    public ShareViewModelFactory(Provider<LocalRepository> repositoryProvider,
            Provider<OcrRepository> dataSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new ShareViewModel(repositoryProvider.get(), dataSourceProvider.get());
    }
}
