/*
 * Carries one purchase order approval line as strings with getters and setters, covering order,
 * product, product class, distributor, stock and approval details. No field has an initializer, so
 * each getter returns null until its setter runs. No method checks or derives anything, so parsing
 * and consistency are left to callers.
 */
package com.lantalio.soa.model;

/**
 * Each field name ends in an extra s that its accessors drop, for example purOrdNos behind
 * getPurOrdNo; tools that map by field name see purOrdNos, while JavaBeans introspection of the
 * accessors sees purOrdNo, so renaming either side changes only that view.
 */
public class PoApprovalVO {
    /**
     * The field approvalStatuss follows the same pattern and backs getApprovalStatus and
     * setApprovalStatus.
     */
    private String approvalStatuss;
    private String approvedQtys;
    private String baseUOMQtys;
    private String brStockUTs;
    private String branchStocks;
    private String closingStks;
    private String distrCodes;
    private String distrNames;
    private String mtdSalQtys;
    private String prdCodes;
    private String prdNames;
    private String productClassCodes;
    private String productClassNames;
    /**
     * Stored as the text given, with no date format applied or checked.
     */
    private String purOrdDates;
    private String purOrdNos;
    /**
     * Quantities (purOrdQtys, approvedQtys, baseUOMQtys, mtdSalQtys) are text, and nothing ties
     * approvedQtys to purOrdQtys, so an approved figure above the ordered one is stored as given.
     */
    private String purOrdQtys;
    private String purOrdUOMs;
    private String snos;
    private String uploads;
    private String userCodes;

    public String getApprovalStatus() {
        return approvalStatuss;
    }

    public String getApprovedQty() {
        return approvedQtys;
    }

    public String getBaseUOMQty() {
        return baseUOMQtys;
    }

    public String getBrStockUT() {
        return brStockUTs;
    }

    public String getBranchStock() {
        return branchStocks;
    }

    public String getClosingStk() {
        return closingStks;
    }

    public String getDistrCode() {
        return distrCodes;
    }

    public String getDistrName() {
        return distrNames;
    }

    public String getMtdSalQty() {
        return mtdSalQtys;
    }

    public String getPrdCode() {
        return prdCodes;
    }

    public String getPrdName() {
        return prdNames;
    }

    public String getProductClassCode() {
        return productClassCodes;
    }

    public String getProductClassName() {
        return productClassNames;
    }

    public String getPurOrdDate() {
        return purOrdDates;
    }

    public String getPurOrdNo() {
        return purOrdNos;
    }

    public String getPurOrdQty() {
        return purOrdQtys;
    }

    public String getPurOrdUOM() {
        return purOrdUOMs;
    }

    public String getSno() {
        return snos;
    }

    public String getUpload() {
        return uploads;
    }

    public String getUserCode() {
        return userCodes;
    }

    public void setApprovalStatus(String approvalStatuss) {
        this.approvalStatuss = approvalStatuss;
    }

    public void setApprovedQty(String approvedQtys) {
        this.approvedQtys = approvedQtys;
    }

    public void setBaseUOMQty(String baseUOMQtys) {
        this.baseUOMQtys = baseUOMQtys;
    }

    public void setBrStockUT(String brStockUTs) {
        this.brStockUTs = brStockUTs;
    }

    public void setBranchStock(String branchStocks) {
        this.branchStocks = branchStocks;
    }

    public void setClosingStk(String closingStks) {
        this.closingStks = closingStks;
    }

    public void setDistrCode(String distrCodes) {
        this.distrCodes = distrCodes;
    }

    public void setDistrName(String distrNames) {
        this.distrNames = distrNames;
    }

    public void setMtdSalQty(String mtdSalQtys) {
        this.mtdSalQtys = mtdSalQtys;
    }

    public void setPrdCode(String prdCodes) {
        this.prdCodes = prdCodes;
    }

    public void setPrdName(String prdNames) {
        this.prdNames = prdNames;
    }

    public void setProductClassCode(String productClassCodes) {
        this.productClassCodes = productClassCodes;
    }

    public void setProductClassName(String productClassNames) {
        this.productClassNames = productClassNames;
    }

    public void setPurOrdDate(String purOrdDates) {
        this.purOrdDates = purOrdDates;
    }

    public void setPurOrdNo(String purOrdNos) {
        this.purOrdNos = purOrdNos;
    }

    public void setPurOrdQty(String purOrdQtys) {
        this.purOrdQtys = purOrdQtys;
    }

    public void setPurOrdUOM(String purOrdUOMs) {
        this.purOrdUOMs = purOrdUOMs;
    }

    public void setSno(String snos) {
        this.snos = snos;
    }

    public void setUpload(String uploads) {
        this.uploads = uploads;
    }

    public void setUserCode(String userCodes) {
        this.userCodes = userCodes;
    }

}
