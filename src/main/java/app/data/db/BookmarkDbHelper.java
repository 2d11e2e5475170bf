/*
 * Opens the local SQLite database and keeps its schema current for two tables, collection and
 * crop. SQLiteOpenHelper calls onCreate when the file does not exist yet and onUpgrade when the
 * stored version is below DATABASE_VERSION. A fresh install gets the full schema in one step. An
 * older install runs every guarded upgrade step above its stored version, in order. A schema
 * change therefore goes both into onCreate and into a new guarded step, with DATABASE_VERSION
 * raised to match.
 */
package app.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class BookmarkDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "bookmarks.db";
    /**
     * Raising this value is what makes SQLiteOpenHelper call onUpgrade on existing installs; it
     * matches the last guard, oldVersion < 10.
     */
    private static final int DATABASE_VERSION = 10;
    public static BookmarkDbHelper instance;

    /**
     * Nothing is opened here: the file is created or upgraded only when a database is first
     * requested from the helper, with the default cursor factory (null).
     */
    public BookmarkDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Full collection schema, used only for brand-new databases; upgraded databases get the
        // later columns added one by one in onUpgrade instead.
        String CREATE_COLLECTION_TABLE = "CREATE TABLE collection (id INTEGER PRIMARY KEY AUTOINCREMENT, record_name TEXT, record_real_name TEXT, expressions TEXT, is_new TEXT, read_name TEXT, txt_path TEXT, xls_path TEXT, PDF_path TEXT, ocr_type TEXT, read_time INTEGER, read_size INTEGER, is_upload TEXT, file_tag TEXT, lang_type TEXT, typography TEXT, file_path TEXT, parent_id TEXT, record_txt TEXT)";
        db.execSQL(CREATE_COLLECTION_TABLE);
        String CREATE_CROP_TABLE = "CREATE TABLE crop (id INTEGER PRIMARY KEY AUTOINCREMENT, crop_name TEXT, father_name TEXT, init_path TEXT, alter_path TEXT, read_me TEXT, left_toppoint TEXT, right_toppoint TEXT, left_bottompoint TEXT, right_bottompoint TEXT, read_time INTEGER, father_id INTEGER, read_size INTEGER, expressions TEXT);";
        db.execSQL(CREATE_CROP_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("Rain", "oldVersion = " + oldVersion + " newVersion = " + newVersion);
        // Keyed on newVersion, not oldVersion: this branch runs only when the target version is 2,
        // and it drops collection with all its rows before recreating it with the full column
        // list.
        if (newVersion == 2) {
            String DROP_COLLECTION_TABLE = "DROP TABLE IF EXISTS collection";
            db.execSQL(DROP_COLLECTION_TABLE);
            String CREATE_COLLECTION_TABLE = "CREATE TABLE collection (id INTEGER PRIMARY KEY AUTOINCREMENT, record_name TEXT, record_real_name TEXT, expressions TEXT, is_new TEXT, read_name TEXT, txt_path TEXT, xls_path TEXT, PDF_path TEXT, ocr_type TEXT, read_time INTEGER, read_size INTEGER, is_upload TEXT, file_tag TEXT, lang_type TEXT, typography TEXT, file_path TEXT, parent_id TEXT, record_txt TEXT)";
            db.execSQL(CREATE_COLLECTION_TABLE);
        }

        // Steps are cumulative and run top to bottom. For example, oldVersion 7 skips every block
        // up to < 7 and runs the < 8, < 9 and < 10 blocks, adding lang_type, typography, parent_id
        // and record_txt.
        if (oldVersion < 3) {
            db.execSQL("ALTER TABLE collection ADD COLUMN record_name Text; ");
            db.execSQL("ALTER TABLE collection ADD COLUMN expressions Text; ");
        }

        if (oldVersion < 4) {
            db.execSQL("ALTER TABLE collection ADD COLUMN record_real_name Text; ");
            db.execSQL("ALTER TABLE collection ADD COLUMN txt_path Text; ");
            db.execSQL("ALTER TABLE collection ADD COLUMN xls_path Text; ");
            db.execSQL("ALTER TABLE collection ADD COLUMN PDF_path Text; ");
            db.execSQL("ALTER TABLE collection ADD COLUMN ocr_type Text; ");
        }

        if (oldVersion < 5) {
            db.execSQL("ALTER TABLE collection ADD COLUMN is_new Text; ");
        }

        // Any database older than version 6 gets the crop table created here with its full column
        // list, rather than altered.
        if (oldVersion < 6) {
            String CREATE_CROP_TABLE = "CREATE TABLE crop (id INTEGER PRIMARY KEY AUTOINCREMENT, crop_name TEXT, father_name TEXT, init_path TEXT, alter_path TEXT, read_me TEXT, left_toppoint TEXT, right_toppoint TEXT, left_bottompoint TEXT, right_bottompoint TEXT, read_time INTEGER, father_id INTEGER, read_size INTEGER, expressions TEXT);";
            db.execSQL(CREATE_CROP_TABLE);
        }

        if (oldVersion < 7) {
            db.execSQL("ALTER TABLE collection ADD COLUMN is_upload Text; ");
            db.execSQL("ALTER TABLE collection ADD COLUMN file_tag Text; ");
        }

        if (oldVersion < 8) {
            db.execSQL("ALTER TABLE collection ADD COLUMN lang_type Text; ");
            db.execSQL("ALTER TABLE collection ADD COLUMN typography Text; ");
        }

        if (oldVersion < 9) {
            db.execSQL("ALTER TABLE collection ADD COLUMN parent_id Text; ");
        }

        if (oldVersion < 10) {
            db.execSQL("ALTER TABLE collection ADD COLUMN record_txt Text; ");
        }
    }

}
