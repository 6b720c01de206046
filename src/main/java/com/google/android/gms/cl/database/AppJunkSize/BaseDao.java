/*
 * Provides generic SQLite table access for an entity type T. Subclasses supply the table name,
 * column list, row parsing and the ContentValues mapping. The base class builds deletes, existence
 * checks, loads, saves and single-column updates on the shared db handle. Where clauses are formed
 * by appending a rule such as "=?" to a column name and binding one value as the only argument.
 * Saves go through replace inside one transaction, so a row whose unique key already exists is
 * overwritten.
 */
package com.google.android.gms.cl.database.AppJunkSize;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pub.ads.Logger;
import pub.ads.LoggerFactory2;

public abstract class BaseDao<T> implements BaseColumns {

    private final static Logger log = LoggerFactory2.getLogger(BaseDao.class.getSimpleName());

    /**
     * Holds the runtime subclass's simple name, not BaseDao's.
     */
    protected String TAG = getClass().getSimpleName();

    protected Context context;
    protected SQLiteDatabase db;

    public BaseDao(Context context, SQLiteDatabase db) {
        this.context = context;
        this.db = db;
    }

    /**
     * If the delete throws, the transaction ends without being marked successful and is rolled
     * back, and the caller sees no error.
     */
    public void clear() {
        db.beginTransaction();
        try {
            db.delete(getTableName(), null, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {

        } finally {
            db.endTransaction();
        }
    }

    public void deleteWhere(String key, Object value) {
        deleteWhere(key, value, "=?");
    }

    /**
     * The rule must contain exactly one "?" because one argument is bound. For example, key
     * "create_time", rule "<?" and value 1000 give "create_time<?" with the argument "1000". A
     * null value is bound as the text "null", and failures are swallowed.
     */
    public void deleteWhere(String key, Object values, String rule) {
        String sql = key + rule;
        String[] selectionArgs = {String.valueOf(values)};
        try {
            db.delete(getTableName(), sql, selectionArgs);
        } catch (Exception e) {

        }
    }

    /**
     * Returns true if at least one row matches; query exceptions reach the caller, but the cursor
     * is still closed.
     */
    public boolean exist(String col, String value) {

        String sql = col + "=?";
        String[] selectionArgs = {value};
        Cursor cursor = null;
        try {
            cursor = db.query(getTableName(), getAllColumns(), sql, selectionArgs, null, null, null);
            return cursor.moveToNext();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public abstract void fillContentValues(ContentValues values, T entity);

    public abstract String[] getAllColumns();

    public abstract String getTableName();

    public List<T> loadAll() {
        return loadAll(null);
    }

    /**
     * orderColumn is used as the ORDER BY clause, and null leaves the database order. Unlike
     * loadBy, a failing query throws to the caller.
     */
    public List<T> loadAll(String orderColumn) {
        Cursor cursor = null;
        try {
            cursor = db.query(getTableName(), getAllColumns(), null,
                    null, null, null, orderColumn);
            List<T> entities = new ArrayList<T>();
            while (cursor.moveToNext()) {
                T entity = parse(cursor);
                entities.add(entity);
            }
            return entities;
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }
    }

    public List<T> loadBy(String key, String value) {
        return loadBy(key, value, "=?");
    }

    /**
     * An empty key returns an immutable empty list without querying. A query failure also yields
     * an immutable empty list and discards any rows already parsed.
     */
    public List<T> loadBy(String key, String value, String rule) {
        if (TextUtils.isEmpty(key)) {
            return Collections.emptyList();
        }

        String sql = key + rule;
        String[] selectionArgs = {value};
        Cursor cursor = null;
        List<T> list = new ArrayList<T>();
        try {
            cursor = db.query(getTableName(), getAllColumns(),
                    sql, selectionArgs, null, null, null);

            while (cursor.moveToNext()) {
                T event = parse(cursor);
                list.add(event);
            }
        } catch (Exception e) {
            list = Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    public abstract T parse(Cursor cursor);

    /**
     * Wraps the single entity so it goes through the same transactional path as a batch save.
     */
    public void save(T entity) {
        List<T> entities = new ArrayList<T>();
        entities.add(entity);
        save(entities);

    }

    /**
     * All rows are committed together or not at all. An exception rolls back every row and
     * propagates, while an empty list commits an empty transaction.
     */
    public void save(List<T> entities) {
        ContentValues values;
        db.beginTransaction();
        try {

            for (int i = 0; i < entities.size(); i++) {
                T ct = entities.get(i);
                values = new ContentValues();
                fillContentValues(values, ct);
                db.replace(getTableName(), null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The new value is stored as its String.valueOf text. Errors are printed and the transaction
     * rolls back, so no rows change.
     */
    public void update(String updateKey, Object updateVlaue,
                       String whereKey, Object whereValue) {
        db.beginTransaction();
        ContentValues values;
        values = new ContentValues();
        values.put(updateKey, String.valueOf(updateVlaue));
        try {
            String[] selectionArgs = {String.valueOf(whereValue)};
            String whereStr = whereKey + "=?";
            db.update(getTableName(), values, whereStr, selectionArgs);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }
}
