/*
 * Room entity that maps one branch-level stock record for a product into the BranchwiseStock
 * table, read and written through paired getters and setters. Each private field is stored under
 * its @ColumnInfo name, so SQL in queries must use those names, such as BranchCode, rather than
 * the Java field names. The quantity and the timestamp are kept as text, so numeric or date
 * ordering has to be done after parsing in Java or with a CAST in the query.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "BranchwiseStock")
public class BranchwiseStockTable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "prdCode")
    private String prdCode;
    @ColumnInfo(name = "BranchCode")
    private String branchCode;
    @ColumnInfo(name = "BranchName")
    private String branchName;
    @ColumnInfo(name = "baseUOMCode")
    private String baseUOMCode;
    @ColumnInfo(name = "baseUOMName")
    private String baseUOMName;
    /**
     * Stored as TEXT, so SQL comparisons on this column are lexical. For example, "10" sorts
     * before "9" unless the query casts the value to a number first.
     */
    @ColumnInfo(name = "baseUOMQty")
    private String baseUOMQty;
    @ColumnInfo(name = "prdName")
    private String prdName;
    @ColumnInfo(name = "userCode")
    private String userCode;
    @ColumnInfo(name = "stockDateTime")
    private String stockDateTime;


    public String getBaseUOMCode() {
        return baseUOMCode;
    }

    public String getBaseUOMName() {
        return baseUOMName;
    }

    public String getBaseUOMQty() {
        return baseUOMQty;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public int getId() {
        return id;
    }

    public String getPrdCode() {
        return prdCode;
    }

    public String getPrdName() {
        return prdName;
    }

    public String getStockDateTime() {
        return stockDateTime;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setBaseUOMCode(String baseUOMCode) {
        this.baseUOMCode = baseUOMCode;
    }

    public void setBaseUOMName(String baseUOMName) {
        this.baseUOMName = baseUOMName;
    }

    public void setBaseUOMQty(String baseUOMQty) {
        this.baseUOMQty = baseUOMQty;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrdCode(String prdCode) {
        this.prdCode = prdCode;
    }

    public void setPrdName(String prdName) {
        this.prdName = prdName;
    }

    public void setStockDateTime(String stockDateTime) {
        this.stockDateTime = stockDateTime;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
