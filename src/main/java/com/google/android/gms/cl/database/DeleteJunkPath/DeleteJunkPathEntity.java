package com.google.android.gms.cl.database.DeleteJunkPath;

import android.database.Cursor;

/**
 * A path that a clean deleted, with the package it belonged to and the time.
 */
public class DeleteJunkPathEntity {

    /**
     * Read from the cursor only; there is no getter or setter for it.
     */
    private long id;
    private String pkgName;
    private String junkPath;
    private long createTime;

    public DeleteJunkPathEntity() {
    }

    /**
     * The cursor must carry the columns _id, pkg_name, junk_path and create_time. getColumnIndex
     * gives -1 for a missing one, and reading index -1 throws.
     */
    public DeleteJunkPathEntity(Cursor cursor) {
        this.id = cursor.getLong(cursor.getColumnIndex("_id"));
        this.pkgName = cursor.getString(cursor.getColumnIndex("pkg_name"));
        this.junkPath = cursor.getString(cursor.getColumnIndex("junk_path"));
        this.createTime = cursor.getLong(cursor.getColumnIndex("create_time"));
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getJunkPath() {
        return junkPath;
    }

    public void setJunkPath(String junkPath) {
        this.junkPath = junkPath;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
