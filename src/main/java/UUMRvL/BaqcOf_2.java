package UUMRvL;

/** Renamed copy of javax.inject.Provider (see arW.BaqcOf.BaqcOf). */
public interface BaqcOf_2<T> extends arW.BaqcOf.BaqcOf<T> {
}
