package gzviN.BaqcOf.ZUJf;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Renamed copy of Hilt's GeneratedComponentManager as the fragment bases use it: cukZI() hands out
 * the component (generatedComponent() is the same, for Hilt's own managers and EntryPoints).
 */
public interface ZUJf<T> extends GeneratedComponentManager<T> {
    T cukZI();

    @Override
    default T generatedComponent() {
        return cukZI();
    }
}
