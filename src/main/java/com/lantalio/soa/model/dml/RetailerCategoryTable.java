/*
 * Maps one retailer category combination to the RetailerCategory table for Room. Each row pairs a
 * user with a channel, sub-channel, group and class, each held as a code plus a display name. The
 * row is keyed by the user and three of the codes together, so each user has at most one row per
 * sub-channel, group and class combination.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

@Entity(tableName = "RetailerCategory",
        primaryKeys = {"userCode", "subChannelCode",
                "groupCode", "classCode"})
public class RetailerCategoryTable {

    @NonNull
    @ColumnInfo(name = "userCode")
    private String userCode;

    @NonNull
    @ColumnInfo(name = "subChannelCode")
    private String subChannelCode;

    @ColumnInfo(name = "subChannelName")
    private String subChannelName;

    @NonNull
    @ColumnInfo(name = "groupCode")
    private String groupCode;

    @ColumnInfo(name = "groupName")
    private String groupName;

    @NonNull
    @ColumnInfo(name = "classCode")
    private String classCode;

    @ColumnInfo(name = "className")
    private String className;

    // channelCode is NOT NULL but sits outside the key. Every row must carry a channel code, yet
    // one key cannot hold two different channels.
    @NonNull
    @ColumnInfo(name = "channelCode")
    private String channelCode;

    @ColumnInfo(name = "channelName")
    private String channelName;

    @NonNull
    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    @NonNull
    public String getClassCode() {
        return classCode;
    }

    public String getClassName() {
        return className;
    }

    @NonNull
    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    @NonNull
    public String getSubChannelCode() {
        return subChannelCode;
    }

    public String getSubChannelName() {
        return subChannelName;
    }

    @NonNull
    public String getUserCode() {
        return userCode;
    }

    public void setChannelCode(@NonNull String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setClassCode(@NonNull String classCode) {
        this.classCode = classCode;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setGroupCode(@NonNull String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSubChannelCode(@NonNull String subChannelCode) {
        this.subChannelCode = subChannelCode;
    }

    public void setSubChannelName(String subChannelName) {
        this.subChannelName = subChannelName;
    }

    public void setUserCode(@NonNull String userCode) {
        this.userCode = userCode;
    }

}
