/*
 * Room entity for the TotalProductSold table, with one row per record of date range, dist code and
 * name, invoice, beat and outlet counts, zone, branch and product group. Every column except the
 * key holds text. The fields are private, so Room builds each row through the implicit no-argument
 * constructor and the setters and reads it back through the getters. Each column needs both a
 * getter and a setter, and a new field added without that pair makes Room reject the entity at
 * compile time. Several column names are capitalised (DistCode, NumberOfInvoice, BranchName) while
 * the fields are not, and SQLite accepts either case in queries.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "TotalProductSold")
public class TotalProductSoldTable {

    /**
     * An Integer key left null is assigned by SQLite on insert. A value passed to setId is written
     * as that exact id, so reusing an existing id collides with the stored row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;

    /**
     * The dates are text, so range queries compare them character by character. They order
     * correctly only when every value shares one fixed-width format.
     */
    @ColumnInfo(name = "fromDate")
    private String fromDate;

    @ColumnInfo(name = "toDate")
    private String toDate;

    @ColumnInfo(name = "DistCode")
    private String distCode;

    @ColumnInfo(name = "DistName")
    private String distName;

    /**
     * This count and the beat and outlet columns are strings. Ordering by them without a cast
     * treats '9' as greater than '10', because the first characters are compared.
     */
    @ColumnInfo(name = "NumberOfInvoice")
    private String numberOfInvoice;

    @ColumnInfo(name = "TotalBeat")
    private String totalBeat;

    @ColumnInfo(name = "OutletBeat")
    private String outletBeat;

    @ColumnInfo(name = "TotalOutletActive")
    private String totalOutletActive;

    @ColumnInfo(name = "ProductGroupBeat")
    private String productGroupBeat;

    @ColumnInfo(name = "ProductGroupOutlet")
    private String productGroupOutlet;

    @ColumnInfo(name = "zoneName")
    private String zoneName;

    @ColumnInfo(name = "BranchName")
    private String branchName;

    @ColumnInfo(name = "ProductGroup")
    private String productGroup;

    public Integer getId() {
        return id;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getDistCode() {
        return distCode;
    }

    public String getDistName() {
        return distName;
    }

    public String getTotalBeat() {
        return totalBeat;
    }

    public String getOutletBeat() {
        return outletBeat;
    }

    public String getTotalOutletActive() {
        return totalOutletActive;
    }

    public String getProductGroupBeat() {
        return productGroupBeat;
    }

    public String getProductGroupOutlet() {
        return productGroupOutlet;
    }

    public String getZoneName() {
        return zoneName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getProductGroup() {
        return productGroup;
    }

    public String getNumberOfInvoice() {
        return numberOfInvoice;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public void setNumberOfInvoice(String numberOfInvoice) {
        this.numberOfInvoice = numberOfInvoice;
    }

    public void setTotalBeat(String totalBeat) {
        this.totalBeat = totalBeat;
    }

    public void setOutletBeat(String outletBeat) {
        this.outletBeat = outletBeat;
    }

    public void setTotalOutletActive(String totalOutletActive) {
        this.totalOutletActive = totalOutletActive;
    }

    public void setProductGroupBeat(String productGroupBeat) {
        this.productGroupBeat = productGroupBeat;
    }

    public void setProductGroupOutlet(String productGroupOutlet) {
        this.productGroupOutlet = productGroupOutlet;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }
}
