package app.ui.listener;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import arW.BaqcOf.BaqcOf;
import com.obrodex.audiototext.ui.activity.ConverHistoryActivity;
import translation.dict.dao.TalkHistoryDao;
import XfLGMw.vVHDLmGq.BaqcOf.ZUJf;

/**
 * Creates ConverHistoryActivity.TalkHistoryViewModel from an injected provider.
 */
public final class TalkHistoryViewModelFactory implements ZUJf {
    public final BaqcOf<TalkHistoryDao> provider;

    public TalkHistoryViewModelFactory(BaqcOf<TalkHistoryDao> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel BaqcOf(SavedStateHandle handle) {
        return new ConverHistoryActivity.TalkHistoryViewModel(provider.get());
    }
}
