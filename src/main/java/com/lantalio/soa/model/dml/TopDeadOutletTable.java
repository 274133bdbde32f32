/*
 * Room entity for the TopDeadOutletTable table, with one row of text fields per record and public
 * fields mapped straight to columns. The averages, totals and the DeadOutlet value are all stored
 * as strings, so numeric filtering or sorting on them in SQL needs a cast.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "TopDeadOutletTable")
public class TopDeadOutletTable {

    /**
     * A null key before insert lets SQLite assign one.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Integer id;

    /**
     * These columns begin with a capital letter (FromDate, ToDate) while the fields do not. SQLite
     * matches column names in queries regardless of case.
     */
    @ColumnInfo(name = "FromDate")
    public String fromDate;

    @ColumnInfo(name = "ToDate")
    public String toDate;

    @ColumnInfo(name = "distCode")
    public String distCode;

    @ColumnInfo(name = "distName")
    public String distName;

    @ColumnInfo(name = "salesmanName")
    public String salesmanName;

    @ColumnInfo(name = "salesRouteName")
    public String salesRouteName;

    @ColumnInfo(name = "rtrCode")
    public String rtrCode;

    @ColumnInfo(name = "rtrName")
    public String rtrName;

    @ColumnInfo(name = "channelName")
    public String channelName;

    @ColumnInfo(name = "avgBillsL3M")
    public String avgBillsL3M;

    @ColumnInfo(name = "avgSalesL3M")
    public String avgSalesL3M;

    @ColumnInfo(name = "totInvoices")
    public String totInvoices;

    @ColumnInfo(name = "totSalesValue")
    public String totSalesValue;

    @ColumnInfo(name = "DeadOutlet")
    public String deadOutlet;

}
