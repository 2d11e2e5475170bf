package arW.BaqcOf;

/**
 * Renamed copy of javax.inject.Provider as the generated view-model factories name it; the
 * component's providers implement it, so they fit both names.
 */
public interface BaqcOf<T> extends javax.inject.Provider<T> {
}
