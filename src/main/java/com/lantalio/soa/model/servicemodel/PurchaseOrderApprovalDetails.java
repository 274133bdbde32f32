/*
 * Carries one element of the "PurchaseOrderApprovalDetails" array in
 * PurchaseOrderApprovalDetailsRes, as sixteen strings with plain getters and setters. Having no
 * @SerializedName, each field is bound by Gson, under default naming, to a JSON key spelled
 * exactly like the field, so renaming a field such as purOrdNo changes the key it reads. Gson
 * fills the fields by reflection; the setters only matter for code that builds objects itself.
 */
package com.lantalio.soa.model.servicemodel;

public class PurchaseOrderApprovalDetails {
    private String distCode;
    private String distName;
    private String purOrdNo;
    private String purOrdDate;
    private String productCode;
    private String productName;
    private String productClassCode;
    private String productClassName;
    /**
     * purOrdUOM keeps its capitals as part of the key; a response that sends "purOrdUom" would
     * leave it null because Gson compares names case-sensitively.
     */
    private String purOrdUOM;
    /**
     * Quantities and stock figures stay strings as sent, so "10" and "10.0" are different values
     * here; compare them only after parsing.
     */
    private String purOrdQty;
    private String clsStock;
    private String mtdSalQty;
    private String branchStock;
    private String brStockUT;
    /**
     * approvalStatus and approvedQty are read like the others and can each be null when the
     * response omits them; nothing here requires one when the other is present.
     */
    private String approvalStatus;
    private String approvedQty;

    public String getDistCode() {
        return distCode;
    }

    public String getDistName() {
        return distName;
    }

    public String getPurOrdNo() {
        return purOrdNo;
    }

    public String getPurOrdDate() {
        return purOrdDate;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductClassCode() {
        return productClassCode;
    }

    public String getProductClassName() {
        return productClassName;
    }

    public String getPurOrdUOM() {
        return purOrdUOM;
    }

    public String getPurOrdQty() {
        return purOrdQty;
    }

    public String getClsStock() {
        return clsStock;
    }

    public String getMtdSalQty() {
        return mtdSalQty;
    }

    public String getBranchStock() {
        return branchStock;
    }

    public String getBrStockUT() {
        return brStockUT;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getApprovedQty() {
        return approvedQty;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public void setPurOrdNo(String purOrdNo) {
        this.purOrdNo = purOrdNo;
    }

    public void setPurOrdDate(String purOrdDate) {
        this.purOrdDate = purOrdDate;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductClassCode(String productClassCode) {
        this.productClassCode = productClassCode;
    }

    public void setProductClassName(String productClassName) {
        this.productClassName = productClassName;
    }

    public void setPurOrdUOM(String purOrdUOM) {
        this.purOrdUOM = purOrdUOM;
    }

    public void setPurOrdQty(String purOrdQty) {
        this.purOrdQty = purOrdQty;
    }

    public void setClsStock(String clsStock) {
        this.clsStock = clsStock;
    }

    public void setMtdSalQty(String mtdSalQty) {
        this.mtdSalQty = mtdSalQty;
    }

    public void setBranchStock(String branchStock) {
        this.branchStock = branchStock;
    }

    public void setBrStockUT(String brStockUT) {
        this.brStockUT = brStockUT;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setApprovedQty(String approvedQty) {
        this.approvedQty = approvedQty;
    }
}
