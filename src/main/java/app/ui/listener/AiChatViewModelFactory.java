/*
 * Hilt assisted factory that builds an AiChatViewModel from an AiChatRepository and a BaseDao,
 * each pulled from its Provider when create is called.
 */
package app.ui.listener;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.activity.AiChatViewModel;

import translation.dict.data.local.dao.BaseDao;
import app.data.source.ai.repository.AiChatRepository;
import javax.inject.Provider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class AiChatViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<BaseDao> sensorsFactory;
    public final Provider<AiChatRepository> chatRepository;

    public AiChatViewModelFactory(Provider<BaseDao> sensorsFactory,
                                  Provider<AiChatRepository> chatRepository) {
        this.sensorsFactory = sensorsFactory;
        this.chatRepository = chatRepository;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Providers are resolved here and not in the constructor, so each new view model gets
        // whatever instances the providers yield at creation time.
        return new AiChatViewModel(chatRepository.get(), sensorsFactory.get());
    }
}
