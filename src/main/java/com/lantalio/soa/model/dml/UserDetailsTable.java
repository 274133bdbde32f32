/*
 * Room entity for the UserDetailsTable table, storing in each row the response text with userId,
 * userName, password, userCode, profile, imeiNo and registered, all as strings in public fields
 * mapped straight to columns.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "UserDetailsTable")
public class UserDetailsTable {

    /**
     * The key stays null until insert, when SQLite assigns it.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Integer id;

    @ColumnInfo(name = "response")
    public String response;

    @ColumnInfo(name = "userId")
    public String userId;

    @ColumnInfo(name = "userName")
    public String userName;

    @ColumnInfo(name = "password")
    public String password;

    @ColumnInfo(name = "userCode")
    public String userCode;

    @ColumnInfo(name = "profile")
    public String profile;

    @ColumnInfo(name = "imeiNo")
    public String imeiNo;

    @ColumnInfo(name = "registered")
    public String registered;
}
