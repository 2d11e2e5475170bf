package app.ui.listener;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import arW.BaqcOf.BaqcOf;
import com.obrodex.audiototext.ui.activity.ConverHistoryActivity;
import translation.dict.dao.TalkHistoryDao;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

/**
 * Creates ConverHistoryActivity.TalkHistoryViewModel from an injected provider.
 */
public final class TalkHistoryViewModelFactory implements ViewModelAssistedFactory {
    public final BaqcOf<TalkHistoryDao> provider;

    public TalkHistoryViewModelFactory(BaqcOf<TalkHistoryDao> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new ConverHistoryActivity.TalkHistoryViewModel(provider.get());
    }
}
