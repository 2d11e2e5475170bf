package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Replacement for the old androidx.hilt (1.0.0-alpha) view model provider factory, which no
 * registry here serves. The app's components hand it a map from view model class name to the
 * provider of that view model's {@link ViewModelAssistedFactory}: a class in the map is built by
 * its factory with a SavedStateHandle of the owner (defaults from {@code defaultArgs}); any other
 * class goes to {@code delegateFactory}.
 */
public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
    private final ViewModelProvider.Factory delegateFactory;
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories;

    public HiltViewModelFactory(@NonNull SavedStateRegistryOwner owner, @Nullable Bundle defaultArgs,
            @NonNull ViewModelProvider.Factory delegateFactory,
            @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        super(owner, defaultArgs);
        this.delegateFactory = delegateFactory;
        this.viewModelFactories = viewModelFactories;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return viewModelFactories.containsKey(modelClass.getCanonicalName())
                ? super.create(modelClass) : delegateFactory.create(modelClass);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        return viewModelFactories.containsKey(modelClass.getCanonicalName())
                ? super.create(modelClass, extras) : delegateFactory.create(modelClass, extras);
    }

    @NonNull
    @Override
    protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
            @NonNull SavedStateHandle handle) {
        Provider<ViewModelAssistedFactory<? extends ViewModel>> provider =
                viewModelFactories.get(modelClass.getCanonicalName());
        if (provider == null) {
            throw new IllegalArgumentException("No view model factory for " + modelClass.getName());
        }
        return modelClass.cast(provider.get().create(handle));
    }
}
