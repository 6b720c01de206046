package com.google.android.gms.cl.database.DeleteJunkPath;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.cl.database.AppJunkSize.BaseDao;

/**
 * The rows of deleted junk paths.
 */
public class DeleteJunkPathDao extends BaseDao<DeleteJunkPathEntity> {

    public static final String TABLE = "delete_junk_path";
    /**
     * The entity's create_time must use the same unit as the cutoff given to deleteOverTimeEntity.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, pkg_name TEXT, junk_path TEXT, create_time INTEGER)";
    private static final String[] COLUMNS = {_ID, "pkg_name", "junk_path", "create_time"};

    public DeleteJunkPathDao(Context context, SQLiteDatabase db) {
        super(context, db);
    }

    /**
     * Drops the rows created before the given time.
     */
    public void deleteOverTimeEntity(Long time) {
        // With "<?", a row created exactly at the given time is kept: a cutoff of 1000 removes 999
        // and keeps 1000.
        deleteWhere("create_time", time, "<?");
    }

    @Override
    public void fillContentValues(ContentValues values, DeleteJunkPathEntity entity) {
        // _id is left out, so AUTOINCREMENT assigns it.
        values.put("pkg_name", entity.getPkgName());
        values.put("junk_path", entity.getJunkPath());
        values.put("create_time", entity.getCreateTime());
    }

    @Override
    public String[] getAllColumns() {
        return COLUMNS;
    }

    @Override
    public String getTableName() {
        return TABLE;
    }

    @Override
    public DeleteJunkPathEntity parse(Cursor cursor) {
        return new DeleteJunkPathEntity(cursor);
    }
}
