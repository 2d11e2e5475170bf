package app.di;

import com.obrodex.audiototext.RecognizeApp;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the application (singleton) component, AppComponent: Hilt's managers reach the
 * activity-retained component builder through it, and RecognizeApp has its fields injected by it.
 */
public abstract class ComponentBase implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    public abstract void inject(RecognizeApp app);
}
