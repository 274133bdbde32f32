/*
 * Describes one product's stock at one branch at a point in time, as a flat row of strings. Gson
 * binds it without annotations, so each JSON key is exactly the field name. Branch, product and
 * base unit each come as a code and name pair.
 */
package com.lantalio.soa.model.servicemodel;

public class BranchwiseStock {
    private String baseUOMCode;
    private String baseUOMName;
    /**
     * The quantity is kept as text, so arithmetic needs parsing first, and under String comparison
     * "10" sorts before "9".
     */
    private String baseUOMQty;
    private String branchCode;
    private String branchName;
    private String productCode;
    private String productName;
    /**
     * This is also text, in whatever format the sender uses, and nothing here checks it.
     */
    private String stockDateTime;

    public String getBaseUOMCode() {
        return this.baseUOMCode;
    }

    public String getBaseUOMName() {
        return this.baseUOMName;
    }

    public String getBaseUOMQty() {
        return this.baseUOMQty;
    }

    public String getBranchCode() {
        return this.branchCode;
    }

    public String getBranchName() {
        return this.branchName;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getStockDateTime() {
        return this.stockDateTime;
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

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStockDateTime(String stockDateTime) {
        this.stockDateTime = stockDateTime;
    }
}
