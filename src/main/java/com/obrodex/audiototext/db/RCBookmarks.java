/*
 * Builds a SQL UPDATE statement that renames a recording row, matched by its file path, in a table
 * named by the caller.
 */
package com.obrodex.audiototext.db;

import android.text.TextUtils;

import java.io.Serializable;

public class RCBookmarks implements Serializable {

    /**
     * Returns null when the path or the new name is null or empty, and the table name is appended
     * as given. Example: path a.mp3, name Bob's and table t give UPDATE t SET record_real_name =
     * 'Bob''s' WHERE file_path = 'a.mp3' ;
     */
    public static String updateNameFormat(String str, String str2, String str3) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return null;
        }
        StringBuilder hd = new StringBuilder("UPDATE ");
        hd.append(str3);
        hd.append(" SET ");
        hd.append("record_real_name");
        hd.append(" = '");
        // single quotes are doubled so values stay inside the SQL literal
        hd.append(str2.replace("'", "''"));
        hd.append("' WHERE ");
        hd.append("file_path");
        hd.append(" = '");
        hd.append(str.replace("'", "''"));
        hd.append("' ;");
        return hd.toString();
    }
}
