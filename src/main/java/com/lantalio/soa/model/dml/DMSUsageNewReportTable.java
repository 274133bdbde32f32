/*
 * Room entity for the DMSUsageNewReport table, with one row per distributor usage summary. Each
 * row holds zone, branch, code and name, start date, billing and retailer counts, month-to-date
 * sales and order figures, a date range and a last-sync timestamp. Unlike the other entities here,
 * its fields are public, so callers can bypass the getters and setters and Room can bind the
 * fields directly. All figures, counts and dates are stored as text.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "DMSUsageNewReport")
public class DMSUsageNewReportTable {

    /**
     * Boxed Integer key: Room treats null as unset on insert and lets SQLite assign an id, while a
     * 0 set explicitly is written as 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Integer id;
    @ColumnInfo(name = "zoneName")
    public String zoneName;
    @ColumnInfo(name = "Branch")
    public String branch;
    @ColumnInfo(name = "WDName")
    public String wDName;
    @ColumnInfo(name = "WDCode")
    public String wDCode;
    @ColumnInfo(name = "DMSStartDate")
    public String dMSStartDate;
    /**
     * Counts such as billing days and active retailers are text, so in SQL "12" compares below
     * "9". They must be parsed or cast before any numeric use.
     */
    @ColumnInfo(name = "NoofDaysbilling")
    public String noofDaysbilling;
    @ColumnInfo(name = "RetailersServicedForTheLast30Days")
    public String retailersServicedForTheLast30Days;
    @ColumnInfo(name = "TotalActiveRetailers")
    public String totalActiveRetailers;
    @ColumnInfo(name = "MTDSaleslac")
    public String mTDSaleslac;
    @ColumnInfo(name = "BillPrintMTD")
    public String billPrintMTD;
    @ColumnInfo(name = "SFAOrderMTD")
    public String sFAOrderMTD;
    /**
     * The date-range columns are text, so range filters in SQL follow calendar order only if the
     * values are stored year-first.
     */
    @ColumnInfo(name = "fromDate")
    public String fromDate;
    @ColumnInfo(name = "toDate")
    public String toDate;
    /**
     * The last-sync timestamp is also a string. Sorting rows by recency in a query depends on its
     * stored format being year-first and zero-padded.
     */
    @ColumnInfo(name = "LastSyncDateAndTime")
    public String lastSyncDateAndTime;

    public String getBillPrintMTD() {
        return billPrintMTD;
    }

    public String getBranch() {
        return branch;
    }

    public String getDMSStartDate() {
        return dMSStartDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public Integer getId() {
        return id;
    }

    public String getLastSyncDateAndTime() {
        return lastSyncDateAndTime;
    }

    public String getMTDSaleslac() {
        return mTDSaleslac;
    }

    public String getNoofDaysbilling() {
        return noofDaysbilling;
    }

    public String getRetailersServicedForTheLast30Days() {
        return retailersServicedForTheLast30Days;
    }

    public String getSFAOrderMTD() {
        return sFAOrderMTD;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTotalActiveRetailers() {
        return totalActiveRetailers;
    }

    public String getWDCode() {
        return wDCode;
    }

    public String getWDName() {
        return wDName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setBillPrintMTD(String billPrintMTD) {
        this.billPrintMTD = billPrintMTD;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setDMSStartDate(String dMSStartDate) {
        this.dMSStartDate = dMSStartDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastSyncDateAndTime(String lastSyncDateAndTime) {
        this.lastSyncDateAndTime = lastSyncDateAndTime;
    }

    public void setMTDSaleslac(String mTDSaleslac) {
        this.mTDSaleslac = mTDSaleslac;
    }

    public void setNoofDaysbilling(String noofDaysbilling) {
        this.noofDaysbilling = noofDaysbilling;
    }

    public void setRetailersServicedForTheLast30Days(String retailersServicedForTheLast30Days) {
        this.retailersServicedForTheLast30Days = retailersServicedForTheLast30Days;
    }

    public void setSFAOrderMTD(String sFAOrderMTD) {
        this.sFAOrderMTD = sFAOrderMTD;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTotalActiveRetailers(String totalActiveRetailers) {
        this.totalActiveRetailers = totalActiveRetailers;
    }

    public void setWDCode(String wDCode) {
        this.wDCode = wDCode;
    }

    public void setWDName(String wDName) {
        this.wDName = wDName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
