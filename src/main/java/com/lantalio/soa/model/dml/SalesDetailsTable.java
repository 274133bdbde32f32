/*
 * Room entity for the SalesDetailsTable table, where each row holds text values read and written
 * through public fields that Room maps straight to columns. Several field names differ from their
 * column names, so SQL against this table must use the names given in the annotations.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "SalesDetailsTable")
public class SalesDetailsTable {

    /**
     * When the key is null, SQLite assigns the next rowid on insert. The field is named salseid,
     * but the column is id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Integer salseid;

    @ColumnInfo(name = "rtrName")
    public String rtrNames;

    @ColumnInfo(name = "rtrCode")
    public String rtrCodes;

    @ColumnInfo(name = "routeName")
    public String routeNames;

    @ColumnInfo(name = "smName")
    public String smNames;

    @ColumnInfo(name = "distName")
    public String distbNames;

    @ColumnInfo(name = "distCode")
    public String distbcode;

    @ColumnInfo(name = "FromDate")
    public String fromDates;

    @ColumnInfo(name = "ToDate")
    public String toDates;

    @ColumnInfo(name = "totalProducts")
    public String totalProduct;

    @ColumnInfo(name = "totalInvoices")
    public String totalInvoice;

    @ColumnInfo(name = "totalDays")
    public String totalDay;

    @ColumnInfo(name = "salGrossVal")
    public String salGrossVals;

    @ColumnInfo(name = "salNetVal")
    public String salNetVals;
}
