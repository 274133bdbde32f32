/*
 * Holds one record as sixteen plain string fields with a getter and setter each; nothing is
 * computed or checked. It has the same field names as PurchaseOrderApprovalDetails, so values copy
 * across one to one by name. Unlike the annotated models in this package it carries no
 * @SerializedName, so any JSON binding depends on the field names themselves.
 */
package com.lantalio.soa.model.servicemodel;

public class PurchaseOrderApproval {

    /**
     * The field order here differs from PurchaseOrderApprovalDetails, where distName comes before
     * purOrdNo; order has no effect on getters, setters or name-based mapping.
     */
    private String distCode;

    private String purOrdNo;

    private String distName;

    private String purOrdDate;

    private String productCode;

    private String productName;
    private String productClassCode;
    private String productClassName;
    private String purOrdUOM;
    /**
     * purOrdQty and approvedQty are separate strings; nothing here parses either or compares
     * approvedQty with purOrdQty.
     */
    private String purOrdQty;
    private String clsStock;
    /**
     * clsStock, mtdSalQty, branchStock and brStockUT are stored exactly as set, with no parsing
     * and no use of purOrdUOM.
     */
    private String mtdSalQty;
    private String branchStock;
    private String brStockUT;
    /**
     * approvalStatus is free text: the setter accepts any string, null included, so this class
     * fixes no set of allowed status values.
     */
    private String approvalStatus;
    private String approvedQty;

    public String getDistCode() {
        return distCode;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public String getPurOrdNo() {
        return purOrdNo;
    }

    public void setPurOrdNo(String purOrdNo) {
        this.purOrdNo = purOrdNo;
    }

    public String getDistName() {
        return distName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public String getPurOrdDate() {
        return purOrdDate;
    }

    public void setPurOrdDate(String purOrdDate) {
        this.purOrdDate = purOrdDate;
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

    public String getProductClassCode() {
        return productClassCode;
    }

    public void setProductClassCode(String productClassCode) {
        this.productClassCode = productClassCode;
    }

    public String getProductClassName() {
        return productClassName;
    }

    public void setProductClassName(String productClassName) {
        this.productClassName = productClassName;
    }

    public String getPurOrdUOM() {
        return purOrdUOM;
    }

    public void setPurOrdUOM(String purOrdUOM) {
        this.purOrdUOM = purOrdUOM;
    }

    public String getPurOrdQty() {
        return purOrdQty;
    }

    public void setPurOrdQty(String purOrdQty) {
        this.purOrdQty = purOrdQty;
    }

    public String getClsStock() {
        return clsStock;
    }

    public void setClsStock(String clsStock) {
        this.clsStock = clsStock;
    }

    public String getMtdSalQty() {
        return mtdSalQty;
    }

    public void setMtdSalQty(String mtdSalQty) {
        this.mtdSalQty = mtdSalQty;
    }

    public String getBranchStock() {
        return branchStock;
    }

    public void setBranchStock(String branchStock) {
        this.branchStock = branchStock;
    }

    public String getBrStockUT() {
        return brStockUT;
    }

    public void setBrStockUT(String brStockUT) {
        this.brStockUT = brStockUT;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovedQty() {
        return approvedQty;
    }

    public void setApprovedQty(String approvedQty) {
        this.approvedQty = approvedQty;
    }
}
