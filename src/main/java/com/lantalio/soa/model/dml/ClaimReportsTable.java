/*
 * Room entity for the ClaimReports table, with one row per claim line in a report. Each row
 * carries the top sheet number, date range, status, group, distributor, reference number, and the
 * claimed, referenced and approved amounts. Fields are private and reached through getters and
 * setters named after them. Every column name matches its field name, so queries and Java code use
 * the same identifiers. Dates and amounts are all stored as strings.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "ClaimReports")
public class ClaimReportsTable {

    /**
     * The key is a boxed Integer, so Room treats null, not 0, as unset on insert. A fresh object
     * has a null id and gets a new id from SQLite, while an object whose id was set to 0 is
     * inserted with id 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;
    @ColumnInfo(name = "claimTopSheetNo")
    private String claimTopSheetNo;
    /**
     * fromDate and toDate are text, so a range query compares them lexically. The result matches
     * calendar order only when the stored format puts year before month and day.
     */
    @ColumnInfo(name = "fromDate")
    private String fromDate;
    @ColumnInfo(name = "toDate")
    private String toDate;
    @ColumnInfo(name = "clmStatus")
    private String clmStatus;
    @ColumnInfo(name = "clmGroup")
    private String clmGroup;
    @ColumnInfo(name = "distName")
    private String distName;
    @ColumnInfo(name = "distCode")
    private String distCode;
    @ColumnInfo(name = "clmRefNo")
    private String clmRefNo;
    /**
     * clmAmount, refClaimAmt and approvedAmount are strings and must be parsed before comparing or
     * adding them. As text, "1000" sorts below "200".
     */
    @ColumnInfo(name = "clmAmount")
    private String clmAmount;
    @ColumnInfo(name = "refClaimAmt")
    private String refClaimAmt;
    @ColumnInfo(name = "approvedAmount")
    private String approvedAmount;

    public String getApprovedAmount() {
        return approvedAmount;
    }

    public String getClaimTopSheetNo() {
        return claimTopSheetNo;
    }

    public String getClmAmount() {
        return clmAmount;
    }

    public String getClmGroup() {
        return clmGroup;
    }

    public String getClmRefNo() {
        return clmRefNo;
    }

    public String getClmStatus() {
        return clmStatus;
    }

    public String getDistCode() {
        return distCode;
    }

    public String getDistName() {
        return distName;
    }

    public String getFromDate() {
        return fromDate;
    }

    /**
     * Returns null for an object that has not been inserted or loaded, so callers that unbox the
     * id to int must check for null first.
     */
    public Integer getId() {
        return id;
    }

    public String getRefClaimAmt() {
        return refClaimAmt;
    }

    public String getToDate() {
        return toDate;
    }

    public void setApprovedAmount(String approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    public void setClaimTopSheetNo(String claimTopSheetNo) {
        this.claimTopSheetNo = claimTopSheetNo;
    }

    public void setClmAmount(String clmAmount) {
        this.clmAmount = clmAmount;
    }

    public void setClmGroup(String clmGroup) {
        this.clmGroup = clmGroup;
    }

    public void setClmRefNo(String clmRefNo) {
        this.clmRefNo = clmRefNo;
    }

    public void setClmStatus(String clmStatus) {
        this.clmStatus = clmStatus;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRefClaimAmt(String refClaimAmt) {
        this.refClaimAmt = refClaimAmt;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
