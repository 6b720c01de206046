package pub.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Keeps the white-listed apps in a SQLite table, one row per package.
 */
public class RecordStore extends SQLiteOpenHelper {
    private static final String DB_NAME = "records.db";
    private static final String TABLE = "app_record";
    private static final String COL_PACKAGE = "package_name";
    private static final String COL_LABEL = "label";
    /**
     * One instance per process, built on the application context so holding it never keeps an
     * Activity alive.
     */
    private static RecordStore instance;

    private RecordStore(Context context) {
        super(context, DB_NAME, null, 1);
    }

    public static synchronized RecordStore getInstance(Context context) {
        if (instance == null) {
            instance = new RecordStore(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The package name is the primary key, so a package has at most one row; saveRecord relies
        // on this to replace rather than add.
        db.execSQL("CREATE TABLE " + TABLE + " (" + COL_PACKAGE + " TEXT PRIMARY KEY, " + COL_LABEL + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<AppRecord> loadAll() {
        ArrayList<AppRecord> records = new ArrayList<>();
        // No order is given, so rows come back in whatever order SQLite yields; an empty table
        // gives an empty list.
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COL_PACKAGE, COL_LABEL}, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                AppRecord record = new AppRecord();
                record.setPackageName(cursor.getString(0));
                record.setLabel(cursor.getString(1));
                records.add(record);
            }
        } finally {
            cursor.close();
        }
        return records;
    }

    public boolean exists(String packageName) {
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COL_PACKAGE}, COL_PACKAGE + " = ?", new String[]{packageName}, null, null, null);
        try {
            // True when at least one row matches.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public void saveRecord(AppRecord record) {
        ContentValues values = new ContentValues();
        values.put(COL_PACKAGE, record.getPackageName());
        values.put(COL_LABEL, record.getLabel());
        // Saving a package already stored overwrites its label in the same row.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteByPackage(String packageName) {
        // Deleting a package that has no row changes nothing.
        getWritableDatabase().delete(TABLE, COL_PACKAGE + " = ?", new String[]{packageName});
    }
}
