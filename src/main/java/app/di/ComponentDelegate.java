/*
 * Abstract Hilt component combining the activity-retained component with the activity-component
 * builder entry point.
 */
package app.di;

public abstract class ComponentDelegate implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
