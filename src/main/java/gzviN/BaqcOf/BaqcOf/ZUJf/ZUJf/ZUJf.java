package gzviN.BaqcOf.BaqcOf.ZUJf.ZUJf;

import di.core.android.internal.lifecycle.FragmentFactoryEntry;

/** Renamed copy of Hilt's fragment view-model factory entry point (see FragmentFactoryEntry). */
public interface ZUJf extends FragmentFactoryEntry {
}
