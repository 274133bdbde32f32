/*
 * Maps one retailer penetration row for Room, with period, distributor, route, retailer channel
 * and retailer totals all stored as text.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * The table name keeps the Table suffix, so SQL written for this entity must name
 * RetailerPenetrationTable.
 */
@Entity(tableName = "RetailerPenetrationTable")
public class RetailerPenetrationTable {

    /**
     * The fields are public with no accessors, so Room reads and writes them directly. A null id
     * on insert lets SQLite assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Integer id;

    @ColumnInfo(name = "FromDate")
    public String fromDate;

    @ColumnInfo(name = "ToDate")
    public String toDate;

    @ColumnInfo(name = "distCode")
    public String distCode;

    @ColumnInfo(name = "distName")
    public String distName;

    @ColumnInfo(name = "smName")
    public String smName;

    @ColumnInfo(name = "routeName")
    public String routeName;

    @ColumnInfo(name = "rtrSubChannel")
    public String rtrSubChannel;

    @ColumnInfo(name = "rtrChannel")
    public String rtrChannel;

    @ColumnInfo(name = "totRtrsOld")
    public String totRtrsOld;

    @ColumnInfo(name = "totRtrsNew")
    public String totRtrsNew;

    @ColumnInfo(name = "totRtrBilled")
    public String totRtrBilled;


}
