/*
 * Orders objects by String natural order, compared by UTF-16 char values; any non-String argument
 * throws ClassCastException.
 */
package app.login.ui;

import java.util.Comparator;

public class StringComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        String str1 = (String) o1;
        return str1.compareTo((String) o2);
    }
}
