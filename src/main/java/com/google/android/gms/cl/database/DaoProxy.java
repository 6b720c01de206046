package com.google.android.gms.cl.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.cl.CleanAgent;
import com.google.android.gms.cl.database.DeleteJunkPath.DeleteJunkPathDao;

/**
 * Opens the engine's database once and hands out its DAOs.
 */
public class DaoProxy {

    private static DaoProxy instance;

    private final DeleteJunkPathDao deleteJunkPathDao;

    private DaoProxy(Context context) {
        // The first getInstance opens or creates clean.db on the calling thread.
        SQLiteDatabase db = new OpenHelper(context).getWritableDatabase();
        deleteJunkPathDao = new DeleteJunkPathDao(context, db);
    }

    public static synchronized DaoProxy getInstance() {
        // Synchronized so two threads cannot open the database twice.
        if (instance == null) {
            instance = new DaoProxy(CleanAgent.getInstance().getAppContext());
        }
        return instance;
    }

    public DeleteJunkPathDao getDeleteJunkPathDao() {
        return deleteJunkPathDao;
    }

    private static class OpenHelper extends SQLiteOpenHelper {

        OpenHelper(Context context) {
            // Version 1. Raising it calls onUpgrade, which leaves the schema unchanged.
            super(context, "clean.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(DeleteJunkPathDao.CREATE_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
