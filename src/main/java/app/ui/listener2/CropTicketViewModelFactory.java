/*
 * Builds a CropTicketViewModel whenever create is called, asking the injected provider for a
 * LocalRepository at that moment; the SavedStateHandle passed in is not forwarded to the view
 * model.
 */
package app.ui.listener2;

import app.data.repository.LocalRepository;
import javax.inject.Provider;
import app.viewmodel.AssistedViewModelFactory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.fragment.CropTicketViewModel;

public final class CropTicketViewModelFactory implements AssistedViewModelFactory {
    /**
     * Resolved only inside create, so no repository is requested until a view model is actually
     * built.
     */
    public final Provider<LocalRepository> ticketRepoProvider;

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new CropTicketViewModel(this.ticketRepoProvider.get());
    }

    public CropTicketViewModelFactory(Provider<LocalRepository> ticketRepoProvider) {
        this.ticketRepoProvider = ticketRepoProvider;
    }

}
