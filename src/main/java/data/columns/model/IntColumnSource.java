package data.columns.model;

/**
 * Rows of up to three int columns, read by MediaUtils.toIntColumns; the second and third
 * columns may be absent.
 */
public interface IntColumnSource {
    int size();

    int primaryAt(int index);

    boolean hasSecondary();

    int secondaryAt(int index);

    boolean hasTertiary();

    int tertiaryAt(int index);
}
