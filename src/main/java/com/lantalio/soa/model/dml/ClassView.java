/*
 * Plain result holder for rows carrying class, group and sub-channel codes and names. It has no
 * @Entity, so Room creates no table for it and fills it from any query whose result columns carry
 * the @ColumnInfo names below.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;

public class ClassView {

    /**
     * The column is classCode while the field is classcode. A query must produce a column named
     * classCode, directly or through an alias, for this field to be filled.
     */
    @ColumnInfo(name = "classCode")
    private String classcode;
    @ColumnInfo(name = "className")
    private String classname;
    @ColumnInfo(name = "groupCode")
    private String groupcode;
    @ColumnInfo(name = "groupName")
    private String groupname;
    @ColumnInfo(name = "subChannelCode")
    private String subChannelcode;
    @ColumnInfo(name = "subChannelName")
    private String subChannelname;

    public String getClasscode() {
        return classcode;
    }

    public String getClassname() {
        return classname;
    }

    public String getGroupcode() {
        return groupcode;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getSubChannelcode() {
        return subChannelcode;
    }

    public String getSubChannelname() {
        return subChannelname;
    }

    public void setClasscode(String classcode) {
        this.classcode = classcode;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setSubChannelcode(String subChannelcode) {
        this.subChannelcode = subChannelcode;
    }

    public void setSubChannelname(String subChannelname) {
        this.subChannelname = subChannelname;
    }
}
