package data.columns.model;

/** The columns of an {@link IntColumnSource} as arrays; secondary/tertiary are null when absent. */
public final class IntColumns {
    public final int[] primary;
    public final int[] secondary;
    public final int[] tertiary;

    public IntColumns(int[] primary, int[] secondary, int[] tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
