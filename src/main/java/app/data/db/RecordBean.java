/*
 * Mutable holder of one record's fields; toString returns only name.
 */
package app.data.db;

public class RecordBean {
    public int sortOrder;
    public String name;
    public int typeCode;
    public String filePath;
    public String extraInfo;

    @Override
    public String toString() {
        return name;
    }
}
