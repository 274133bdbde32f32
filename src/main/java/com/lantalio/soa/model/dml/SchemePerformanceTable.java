/*
 * Room entity for the SchemePerformance table, whose table name differs from the class name. Each
 * public field maps to a column of the same name and holds text, including the count-like columns.
 * SQL comparisons on those columns are therefore textual, so '9' sorts after '10' unless cast.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "SchemePerformance")
public class SchemePerformanceTable {

    /**
     * Leaving this null before insert lets SQLite fill the key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Integer id;

    @ColumnInfo(name = "distCode")
    public String distCode;

    @ColumnInfo(name = "distName")
    public String distName;

    @ColumnInfo(name = "schDesc")
    public String schDesc;

    @ColumnInfo(name = "schCode")
    public String schCode;

    @ColumnInfo(name = "fromDate")
    public String fromDate;

    @ColumnInfo(name = "toDate")
    public String toDate;

    @ColumnInfo(name = "rtrChannel")
    public String rtrChannel;

    @ColumnInfo(name = "totBillsCount")
    public String totBillsCount;

    @ColumnInfo(name = "totRetailers")
    public String totRetailers;

    @ColumnInfo(name = "totAppliedRtrs")
    public String totAppliedRtrs;

    @ColumnInfo(name = "totNonSchemeRtrs")
    public String totNonSchemeRtrs;
}
