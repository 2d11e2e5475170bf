/*
 * Hilt assisted factory that builds MainViewModel from three injected providers. Each create call
 * asks every provider for an instance. It passes them in the order user repository, cloud control
 * repository, API service.
 */
package app.ui.listener;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.activity.MainViewModel;
import app.data.repository.UserRepository2;
import app.recognize.core.data.repository.CloudControlRepository;
import network.api.ApiService2;

import javax.inject.Provider;

public final class MainViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<UserRepository2> repositoryProvider;
    public final Provider<CloudControlRepository> configProvider;
    /**
     * Despite its name, this provider supplies the API service, which becomes the third
     * MainViewModel argument.
     */
    public final Provider<ApiService2> preferencesProvider;

    public MainViewModelFactory(Provider<UserRepository2> repositoryProvider, Provider<CloudControlRepository> configProvider, Provider<ApiService2> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The providers are resolved here rather than in the constructor, so dependencies are only
        // obtained when a view model is requested.
        return new MainViewModel(this.repositoryProvider.get(),
                this.configProvider.get(), this.preferencesProvider.get());
    }
}
