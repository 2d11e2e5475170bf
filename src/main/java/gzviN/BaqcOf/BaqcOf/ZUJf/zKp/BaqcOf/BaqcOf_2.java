package gzviN.BaqcOf.BaqcOf.ZUJf.zKp.BaqcOf;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Renamed copy of Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint. */
public interface BaqcOf_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
