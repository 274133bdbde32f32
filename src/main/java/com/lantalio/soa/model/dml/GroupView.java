/*
 * Holds one row of a query result pairing a sub-channel code and name with a group code and name.
 * It has no @Entity, so Room creates no table for it. The @ColumnInfo names tell Room which result
 * columns fill which fields, so a query returning this type must select columns with exactly those
 * names, using AS where needed.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;

public class GroupView {

    @ColumnInfo(name = "subChannelCode")
    private String subChannelCode;

    @ColumnInfo(name = "subChannelName")
    private String subChannelName;

    @ColumnInfo(name = "groupCode")
    private String groupCode;

    @ColumnInfo(name = "groupName")
    private String groupName;

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getSubChannelCode() {
        return subChannelCode;
    }

    public String getSubChannelName() {
        return subChannelName;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSubChannelCode(String subChannelCode) {
        this.subChannelCode = subChannelCode;
    }

    public void setSubChannelName(String subChannelName) {
        this.subChannelName = subChannelName;
    }
}
