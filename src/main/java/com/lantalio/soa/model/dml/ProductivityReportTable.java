/*
 * Defines the Room entity behind the ProductivityReport table. Each instance is one row: Room
 * builds the table schema from the annotated fields and moves values in and out through the paired
 * getters and setters. Every column apart from the id is a String, so totals and dates are stored
 * as text, and any arithmetic or date comparison has to parse them after reading. The class holds
 * no logic, so each value is read back exactly as the caller stored it before insert.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "ProductivityReport")
public class ProductivityReportTable {
    /**
     * Boxed Integer so that a new row can leave it null. On insert Room treats a null autoGenerate
     * key as unset and lets SQLite assign the next rowid. A non-null value is written as given and
     * can collide with an existing row.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    /**
     * The period bounds are kept as raw text, so ordering or filtering on them in SQL compares
     * strings character by character. That only follows date order if every stored value uses the
     * same fixed-width format.
     */
    @ColumnInfo(name = "fromDate")
    private String fromDate;

    @ColumnInfo(name = "toDate")
    private String toDate;

    @ColumnInfo(name = "distCode")
    private String distCode;

    @ColumnInfo(name = "distName")
    private String distName;

    @ColumnInfo(name = "smName")
    private String smName;

    @ColumnInfo(name = "routeName")
    private String routeName;

    /**
     * Amount and count totals are text too, so a value such as "12.50" must be parsed before
     * summing. Nothing in this class checks for an empty or null string, so the reader has to
     * handle those cases.
     */
    @ColumnInfo(name = "totGrossAmt")
    private String totGrossAmt;

    @ColumnInfo(name = "totOrderProducts")
    private String totOrderProducts;

    @ColumnInfo(name = "totOrderValue")
    private String totOrderValue;

    @ColumnInfo(name = "totRetailerOrders")
    private String totRetailerOrders;

    @ColumnInfo(name = "totRetailers")
    private String totRetailers;

    @ColumnInfo(name = "totRetailersPlannedCall")
    private String totRetailersPlannedCall;

    @ColumnInfo(name = "totRtrServicedFull")
    private String totRtrServicedFull;

    @ColumnInfo(name = "totRtrServicedPartial")
    private String totRtrServicedPartial;

    @ColumnInfo(name = "totSalesProducts")
    private String totSalesProducts;

    @ColumnInfo(name = "totSalesValue")
    private String totSalesValue;

    @ColumnInfo(name = "totActiveRetailer")
    private String totActiveRetailer;

    @ColumnInfo(name = "totBilledRetailer")
    private String totBilledRetailer;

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
     * Returns null for a row built in memory and not yet read back from the database. Room's
     * insert does not write the generated key into this field, so the key only appears on
     * instances Room builds from a query.
     */
    public Integer getId() {
        return id;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getSmName() {
        return smName;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTotActiveRetailer() {
        return totActiveRetailer;
    }

    public String getTotBilledRetailer() {
        return totBilledRetailer;
    }

    public String getTotGrossAmt() {
        return totGrossAmt;
    }

    public String getTotOrderProducts() {
        return totOrderProducts;
    }

    public String getTotOrderValue() {
        return totOrderValue;
    }

    public String getTotRetailerOrders() {
        return totRetailerOrders;
    }

    public String getTotRetailers() {
        return totRetailers;
    }

    public String getTotRetailersPlannedCall() {
        return totRetailersPlannedCall;
    }

    public String getTotRtrServicedFull() {
        return totRtrServicedFull;
    }

    public String getTotRtrServicedPartial() {
        return totRtrServicedPartial;
    }

    public String getTotSalesProducts() {
        return totSalesProducts;
    }

    public String getTotSalesValue() {
        return totSalesValue;
    }

    /**
     * Setters exist for every column because Room needs either a public field or a matching setter
     * to fill each private field when it builds instances from a query. Removing one breaks the
     * generated code.
     */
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

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setSmName(String smName) {
        this.smName = smName;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTotActiveRetailer(String totActiveRetailer) {
        this.totActiveRetailer = totActiveRetailer;
    }

    public void setTotBilledRetailer(String totBilledRetailer) {
        this.totBilledRetailer = totBilledRetailer;
    }

    public void setTotGrossAmt(String totGrossAmt) {
        this.totGrossAmt = totGrossAmt;
    }

    public void setTotOrderProducts(String totOrderProducts) {
        this.totOrderProducts = totOrderProducts;
    }

    public void setTotOrderValue(String totOrderValue) {
        this.totOrderValue = totOrderValue;
    }

    public void setTotRetailerOrders(String totRetailerOrders) {
        this.totRetailerOrders = totRetailerOrders;
    }

    public void setTotRetailers(String totRetailers) {
        this.totRetailers = totRetailers;
    }

    public void setTotRetailersPlannedCall(String totRetailersPlannedCall) {
        this.totRetailersPlannedCall = totRetailersPlannedCall;
    }

    public void setTotRtrServicedFull(String totRtrServicedFull) {
        this.totRtrServicedFull = totRtrServicedFull;
    }

    public void setTotRtrServicedPartial(String totRtrServicedPartial) {
        this.totRtrServicedPartial = totRtrServicedPartial;
    }

    public void setTotSalesProducts(String totSalesProducts) {
        this.totSalesProducts = totSalesProducts;
    }

    public void setTotSalesValue(String totSalesValue) {
        this.totSalesValue = totSalesValue;
    }
}
