/*
 * Room entity for the SyncProgress table, where each row holds a user's id, code and name with
 * date, dayStart, dayClose and upload values. The fields are package-private or private, so Room
 * reads and writes them through the paired getters and setters, which must keep matching the field
 * names. Every column except id is marked @NonNull, so Room creates it NOT NULL. An insert with
 * any of those fields null fails instead of storing an empty value.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "SyncProgress")
public class SyncProgressTable {

    /**
     * The key is a primitive int, so Room treats 0 as unset. A new object still at 0 gets a fresh
     * SQLite-assigned id on insert, while a nonzero id set through setId is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    int id;

    @ColumnInfo(name = "date")
    @NonNull
    private String date;

    @ColumnInfo(name = "userId")
    @NonNull
    private String userId;

    @ColumnInfo(name = "userCode")
    @NonNull
    private String userCode;

    @ColumnInfo(name = "userName")
    @NonNull
    private String userName;

    @ColumnInfo(name = "dayStart")
    @NonNull
    private String dayStart;

    @ColumnInfo(name = "dayClose")
    @NonNull
    private String dayClose;

    @ColumnInfo(name = "upload")
    @NonNull
    private String upload;

    @NonNull
    public String getDate() {
        return date;
    }

    @NonNull
    public String getDayClose() {
        return dayClose;
    }

    @NonNull
    public String getDayStart() {
        return dayStart;
    }

    public int getId() {
        return id;
    }

    @NonNull
    public String getUpload() {
        return upload;
    }

    @NonNull
    public String getUserCode() {
        return userCode;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    @NonNull
    public String getUserName() {
        return userName;
    }

    public void setDate(@NonNull String date) {
        this.date = date;
    }

    public void setDayClose(@NonNull String dayClose) {
        this.dayClose = dayClose;
    }

    public void setDayStart(@NonNull String dayStart) {
        this.dayStart = dayStart;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpload(@NonNull String upload) {
        this.upload = upload;
    }

    public void setUserCode(@NonNull String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setUserName(@NonNull String userName) {
        this.userName = userName;
    }
}
