package app.ui.listener;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.activity.AiChatViewModel;

import app.data.chat.ChatRepository;
import app.data.sensors.SensorsFactory;
import javax.inject.Provider;
import app.viewmodel.AssistedViewModelFactory;

/**
 * Builds AiChatViewModel from the providers at each create call. The SavedStateHandle is not
 * passed on.
 */
public final class AiChatViewModelFactory implements AssistedViewModelFactory {
    public final Provider<SensorsFactory> sensorsFactory;
    public final Provider<ChatRepository> chatRepository;

    public AiChatViewModelFactory(Provider<SensorsFactory> sensorsFactory,
                                  Provider<ChatRepository> chatRepository) {
        this.sensorsFactory = sensorsFactory;
        this.chatRepository = chatRepository;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new AiChatViewModel(sensorsFactory.get(), chatRepository.get());
    }
}
