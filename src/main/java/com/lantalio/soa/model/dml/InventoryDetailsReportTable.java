package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "InventoryDetailsReport")
public class InventoryDetailsReportTable {

    /**
     * The key field is named ids but stored in column id. As an Integer it may be null on a new
     * object, letting SQLite assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer ids;

    @ColumnInfo(name = "fromDate")
    private String fromDates;

    @ColumnInfo(name = "toDate")
    private String toDates;

    @ColumnInfo(name = "distCode")
    private String distCodes;

    @ColumnInfo(name = "distName")
    private String distNames;

    @ColumnInfo(name = "prdCode")
    private String prdCodes;

    @ColumnInfo(name = "prdName")
    private String prdNames;

    /**
     * The six stock columns, from openingStk through closingStk, are stored separately. Nothing in
     * the entity derives closingStk from the others, so each value is kept exactly as it was set.
     */
    @ColumnInfo(name = "openingStk")
    private String openingStks;

    @ColumnInfo(name = "purchaseStk")
    private String purchaseStks;

    @ColumnInfo(name = "salesRtnStk")
    private String salesRtnStks;

    @ColumnInfo(name = "purchaseRtnStk")
    private String purchaseRtnStks;

    @ColumnInfo(name = "salesStk")
    private String salesStks;

    @ColumnInfo(name = "closingStk")
    private String closingStks;

    /**
     * Monetary values are text as well, so numeric sorting or arithmetic in SQL needs
     * CAST(closingStockValue AS REAL). Otherwise '100.5' sorts before '99'.
     */
    @ColumnInfo(name = "closingStockValue")
    private String closingStockValues;

    @ColumnInfo(name = "uomDesc")
    private String uomDescs;

    /**
     * salSalesValue and purchaseRetValue are independent of the stock quantity columns; setting a
     * quantity does not update any value column.
     */
    @ColumnInfo(name = "salSalesValue")
    private String salSalesValues;

    @ColumnInfo(name = "purchaseRetValue")
    private String purchaseRetValues;

    public String getClosingStks() {
        return closingStks;
    }

    public void setClosingStks(String closingStks) {
        this.closingStks = closingStks;
    }

    public String getClosingStockValues() {
        return closingStockValues;
    }

    public void setClosingStockValues(String closingStockValues) {
        this.closingStockValues = closingStockValues;
    }

    public String getDistCodes() {
        return distCodes;
    }

    public void setDistCodes(String distCodes) {
        this.distCodes = distCodes;
    }

    public String getDistNames() {
        return distNames;
    }

    public void setDistNames(String distNames) {
        this.distNames = distNames;
    }

    public String getFromDates() {
        return fromDates;
    }

    public void setFromDates(String fromDates) {
        this.fromDates = fromDates;
    }

    public Integer getIds() {
        return ids;
    }

    public void setIds(Integer ids) {
        this.ids = ids;
    }

    public String getOpeningStks() {
        return openingStks;
    }

    public void setOpeningStks(String openingStks) {
        this.openingStks = openingStks;
    }

    public String getPrdCodes() {
        return prdCodes;
    }

    public void setPrdCodes(String prdCodes) {
        this.prdCodes = prdCodes;
    }

    public String getPrdNames() {
        return prdNames;
    }

    public void setPrdNames(String prdNames) {
        this.prdNames = prdNames;
    }

    public String getPurchaseRetValues() {
        return purchaseRetValues;
    }

    public void setPurchaseRetValues(String purchaseRetValues) {
        this.purchaseRetValues = purchaseRetValues;
    }

    public String getPurchaseRtnStks() {
        return purchaseRtnStks;
    }

    public void setPurchaseRtnStks(String purchaseRtnStks) {
        this.purchaseRtnStks = purchaseRtnStks;
    }

    public String getPurchaseStks() {
        return purchaseStks;
    }

    public void setPurchaseStks(String purchaseStks) {
        this.purchaseStks = purchaseStks;
    }

    public String getSalSalesValues() {
        return salSalesValues;
    }

    public void setSalSalesValues(String salSalesValues) {
        this.salSalesValues = salSalesValues;
    }

    public String getSalesRtnStks() {
        return salesRtnStks;
    }

    public void setSalesRtnStks(String salesRtnStks) {
        this.salesRtnStks = salesRtnStks;
    }

    public String getSalesStks() {
        return salesStks;
    }

    public void setSalesStks(String salesStks) {
        this.salesStks = salesStks;
    }

    public String getToDates() {
        return toDates;
    }

    public void setToDates(String toDates) {
        this.toDates = toDates;
    }

    public String getUomDescs() {
        return uomDescs;
    }

    public void setUomDescs(String uomDescs) {
        this.uomDescs = uomDescs;
    }
}
