/*
 * Room entity for the UserMapping table, linking a userId and userCode to a distCode with its dist
 * name, branch code and name, and the wdBalance pair. The key is the three columns userId,
 * userCode and distCode together, so one user may hold many rows, one per distCode. A second row
 * with the same triple collides with the stored one, and the outcome is decided by the insert
 * call's conflict strategy. The fields are private and reached by Room through the getters and
 * setters.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

@Entity(primaryKeys = {"userId", "userCode", "distCode"},tableName = "UserMapping")
public class UserMappingTable {

    // Room requires every primary-key column to be non-null, so userId, userCode and distCode must
    // all be set before insert.
    @NonNull
    @ColumnInfo(name = "userId")
    private String userId;

    @NonNull
    @ColumnInfo(name = "userCode")
    private String userCode;

    @NonNull
    @ColumnInfo(name = "distCode")
    private String distCode;

    @NonNull
    @ColumnInfo(name = "distName")
    private String distName;

    @NonNull
    @ColumnInfo(name = "BranchCode")
    private String branchCode;

    @NonNull
    @ColumnInfo(name = "BranchName")
    private String branchName;

    // Unlike the other columns, wdBalance and wdBalDateTime carry no @NonNull, so their columns
    // accept null.
    @ColumnInfo(name = "wdBalance")
    private String wdBalance;

    @ColumnInfo(name = "wdBalDateTime")
    private String wdBalDateTime;

    @NonNull
    public String getBranchCode() {
        return branchCode;
    }

    @NonNull
    public String getBranchName() {
        return branchName;
    }

    @NonNull
    public String getDistCode() {
        return distCode;
    }

    @NonNull
    public String getDistName() {
        return distName;
    }

    @NonNull
    public String getUserCode() {
        return userCode;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setBranchCode(@NonNull String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(@NonNull String branchName) {
        this.branchName = branchName;
    }

    public void setDistCode(@NonNull String distCode) {
        this.distCode = distCode;
    }

    public void setDistName(@NonNull String distName) {
        this.distName = distName;
    }

    public void setUserCode(@NonNull String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public String getWdBalance() {
        return wdBalance;
    }

    public String getWdBalDateTime() {
        return wdBalDateTime;
    }

    public void setWdBalance(String wdBalance) {
        this.wdBalance = wdBalance;
    }

    public void setWdBalDateTime(String wdBalDateTime) {
        this.wdBalDateTime = wdBalDateTime;
    }
}
