package app.di.internal;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * What the Hilt fragment bases implement: they hand out their fragment component through
 * generatedComponent(), so Hilt's managers and EntryPoints accept them as component holders.
 */
public interface ComponentManager<T> extends GeneratedComponentManager<T> {
}
