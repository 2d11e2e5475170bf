package gzviN.BaqcOf.ZUJf;

import dagger.hilt.internal.GeneratedComponent;

/** Renamed copy of Hilt's GeneratedComponent marker (a component EntryPoints may cast). */
public interface BaqcOf extends GeneratedComponent {
}
