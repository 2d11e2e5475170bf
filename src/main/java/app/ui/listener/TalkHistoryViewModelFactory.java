/*
 * An assisted factory that builds the conversation-history view model, taking a TalkHistoryDao
 * from the provider each time create runs rather than at construction.
 */
package app.ui.listener;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;
import com.obrodex.audiototext.ui.activity.ConverHistoryActivity;
import translation.dict.dao.TalkHistoryDao;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

/**
 * Creates ConverHistoryActivity.TalkHistoryViewModel from an injected provider.
 */
public final class TalkHistoryViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<TalkHistoryDao> provider;

    public TalkHistoryViewModelFactory(Provider<TalkHistoryDao> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed to the view model; only the DAO is.
        return new ConverHistoryActivity.TalkHistoryViewModel(provider.get());
    }
}
