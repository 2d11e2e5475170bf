package gzviN.BaqcOf.BaqcOf.BaqcOf;

import dagger.hilt.android.components.ActivityRetainedComponent;

/** Renamed copy of Hilt's ActivityRetainedComponent marker. */
public interface BaqcOf extends ActivityRetainedComponent {
}
