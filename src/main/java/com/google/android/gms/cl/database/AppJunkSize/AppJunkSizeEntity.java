/*
 * Holds one row of the app junk size table: id, package name, junk size and a sort value. It is
 * built either empty or from a cursor positioned on a row. Its natural order is by junk size,
 * largest first, so Collections.sort puts the biggest offenders at the front.
 */
package com.google.android.gms.cl.database.AppJunkSize;

import android.database.Cursor;

public class AppJunkSizeEntity implements Comparable<AppJunkSizeEntity> {

    private long id;
    private String pkgName;
    private long appJunkSize;
    private int sort;

    public AppJunkSizeEntity() {

    }

    /**
     * The cursor must already be on a row that includes the _id, pkg_name, pkg_junk_size and sort
     * columns; appJunkSize is read from pkg_junk_size.
     */
    public AppJunkSizeEntity(Cursor cursor) {
        this.id = cursor.getLong(cursor.getColumnIndex("_id"));
        this.pkgName = cursor.getString(cursor.getColumnIndex("pkg_name"));
        this.appJunkSize = cursor.getLong(cursor.getColumnIndex("pkg_junk_size"));
        this.sort = cursor.getInt(cursor.getColumnIndex("sort"));
    }

    @Override
    public int compareTo(AppJunkSizeEntity obj) {
        // Descending order: comparing a size of 10 with 20 returns 1, so 10 sorts after 20; equal
        // sizes compare as 0 whatever the package.
        if (this.appJunkSize < obj.getAppJunkSize()) {
            return 1;
        } else if (this.appJunkSize == obj.getAppJunkSize()) {
            return 0;
        } else {
            return -1;
        }
    }

    public long getAppJunkSize() {
        return appJunkSize;
    }

    public long getId() {
        return id;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getSort() {
        return sort;
    }

    public void setAppJunkSize(long appJunkSize) {
        this.appJunkSize = appJunkSize;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
