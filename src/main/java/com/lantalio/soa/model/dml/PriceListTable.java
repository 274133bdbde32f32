package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "PriceListTable")
public class PriceListTable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;

    @ColumnInfo(name = "BatchCreatedDate")
    private String batchCreatedDate;

    @ColumnInfo(name = "DistCode")
    private String distCode;

    @ColumnInfo(name = "DistName")
    private String distName;

    /**
     * Kept public because no getter or setter carries the name mrpr. Room needs either a public
     * field or accessors that match the field name, and reports an error for a private field it
     * cannot reach.
     */
    @ColumnInfo(name = "MRP")
    public String mrpr;

    /**
     * Same arrangement as mrpr: setLSP writes this field and getLSP reads it, while Room uses the
     * field itself for the LSP column.
     */
    @ColumnInfo(name = "LSP")
    public String aLSP;

    @ColumnInfo(name = "ProductCode")
    private String productCode;

    @ColumnInfo(name = "ProductName")
    private String productName;

    /**
     * PurRate, PurTaxPer and both sell rates are separate stored strings. Nothing here computes
     * one from another, so changing one leaves the rest as they were.
     */
    @ColumnInfo(name = "PurRate")
    private String purRate;

    @ColumnInfo(name = "PurTaxPer")
    private String purTaxPer;

    @ColumnInfo(name = "RetailerMarginPercentage")
    private String retailerMarginPercentage;

    @ColumnInfo(name = "SellRateAfterVAT")
    private String sellRateAfterVAT;

    @ColumnInfo(name = "SellRateBeforeVAT")
    private String sellRateBeforeVAT;

    /**
     * Both margin percentages are text, so a numeric filter in SQL such as a threshold needs CAST.
     * Compared as text, '9.5' counts as greater than '10'.
     */
    @ColumnInfo(name = "wdMarginPercentage")
    private String wdMarginPercentage;

    public String getBatchCreatedDate() {
        return batchCreatedDate;
    }

    public void setBatchCreatedDate(String batchCreatedDate) {
        this.batchCreatedDate = batchCreatedDate;
    }

    public String getDistCode() {
        return distCode;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public String getDistName() {
        return distName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLSP() {
        return aLSP;
    }

    public void setLSP(String LSP) {
        this.aLSP = LSP;
    }

    public String getMRP() {
        return mrpr;
    }

    public void setMRP(String MRP) {
        this.mrpr = MRP;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPurRate() {
        return purRate;
    }

    public void setPurRate(String purRate) {
        this.purRate = purRate;
    }

    public String getPurTaxPer() {
        return purTaxPer;
    }

    public void setPurTaxPer(String purTaxPer) {
        this.purTaxPer = purTaxPer;
    }

    public String getRetailerMarginPercentage() {
        return retailerMarginPercentage;
    }

    public void setRetailerMarginPercentage(String retailerMarginPercentage) {
        this.retailerMarginPercentage = retailerMarginPercentage;
    }

    public String getSellRateAfterVAT() {
        return sellRateAfterVAT;
    }

    public void setSellRateAfterVAT(String sellRateAfterVAT) {
        this.sellRateAfterVAT = sellRateAfterVAT;
    }

    public String getSellRateBeforeVAT() {
        return sellRateBeforeVAT;
    }

    public void setSellRateBeforeVAT(String sellRateBeforeVAT) {
        this.sellRateBeforeVAT = sellRateBeforeVAT;
    }

    public String getWdMarginPercentage() {
        return wdMarginPercentage;
    }

    public void setWdMarginPercentage(String wdMarginPercentage) {
        this.wdMarginPercentage = wdMarginPercentage;
    }
}
