/*
 * Maps one row of the PurchaseOrderApproval table for Room: a purchase order line with its
 * product, distributor, stock and quantity fields, plus approval and upload markers. Room creates
 * a column for each annotated private field and uses the getters and setters, matched by field
 * name, to read and fill them. All business values are stored as text. Only userCode is declared
 * non-null, so it is the one column the database requires a value for on insert.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "PurchaseOrderApproval")
public class PurchaseOrderApprovalTable {

    /**
     * Primitive int, so an unset key is 0 rather than null. Room treats 0 as unset for an
     * autoGenerate key and lets SQLite pick the id, while setId with any other value writes that
     * id as is.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "purOrdNo")
    private String purOrdNo;

    @ColumnInfo(name = "purOrdDate")
    private String purOrdDate;

    @NonNull
    @ColumnInfo(name = "userCode")
    private String userCode;

    @ColumnInfo(name = "closingStk")
    private String closingStk;

    @ColumnInfo(name = "mtdSalQty")
    private String mtdSalQty;

    @ColumnInfo(name = "distName")
    private String distName;

    @ColumnInfo(name = "distCode")
    private String distCode;

    @ColumnInfo(name = "branchStock")
    private String branchStock;

    /**
     * Quantities and stock levels are held as text like the other columns, so a caller comparing
     * approvedQty with purOrdQty must parse both first.
     */
    @ColumnInfo(name = "approvedQty")
    private String approvedQty;

    @ColumnInfo(name = "prdCode")
    private String prdCode;

    @ColumnInfo(name = "prdName")
    private String prdName;

    @ColumnInfo(name = "purOrdQty")
    private String purOrdQty;

    public String getUpload() {
        return upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }

    @ColumnInfo(name = "upload")
    private String upload;

    /**
     * approvalStatus and upload are free text, and the class places no limit on their values.
     * Their meaning rests entirely with the code that sets and queries them.
     */
    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    @ColumnInfo(name = "approvalStatus")
    private String approvalStatus;


    @ColumnInfo(name = "brStockUT")
    private String brStockUT;

    @ColumnInfo(name = "purOrdUOM")
    private String purOrdUOM;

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

    @ColumnInfo(name = "productClassCode")
    private String productClassCode;
    @ColumnInfo(name = "productClassName")
    private String productClassName;


    public int getId() {
        return id;
    }


    public String getPurOrdNo() {
        return purOrdNo;
    }

    public String getPurOrdDate() {
        return purOrdDate;
    }

    /**
     * The annotation on the getter matches the field, so callers see the same non-null promise
     * that the column enforces.
     */
    @NonNull
    public String getUserCode() {
        return userCode;
    }

    public String getClosingStk() {
        return closingStk;
    }

    public String getMtdSalQty() {
        return mtdSalQty;
    }

    public String getDistName() {
        return distName;
    }

    public String getDistCode() {
        return distCode;
    }

    public String getBranchStock() {
        return branchStock;
    }

    public String getApprovedQty() {
        return approvedQty;
    }

    public String getPrdCode() {
        return prdCode;
    }

    public String getPrdName() {
        return prdName;
    }

    public String getPurOrdQty() {
        return purOrdQty;
    }

    public String getBrStockUT() {
        return brStockUT;
    }

    public String getPurOrdUOM() {
        return purOrdUOM;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPurOrdNo(String purOrdNo) {
        this.purOrdNo = purOrdNo;
    }

    public void setPurOrdDate(String purOrdDate) {
        this.purOrdDate = purOrdDate;
    }

    public void setUserCode(@NonNull String userCode) {
        this.userCode = userCode;
    }

    public void setClosingStk(String closingStk) {
        this.closingStk = closingStk;
    }

    public void setMtdSalQty(String mtdSalQty) {
        this.mtdSalQty = mtdSalQty;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public void setBranchStock(String branchStock) {
        this.branchStock = branchStock;
    }

    public void setApprovedQty(String approvedQty) {
        this.approvedQty = approvedQty;
    }

    public void setPrdCode(String prdCode) {
        this.prdCode = prdCode;
    }

    public void setPrdName(String prdName) {
        this.prdName = prdName;
    }

    public void setPurOrdQty(String purOrdQty) {
        this.purOrdQty = purOrdQty;
    }

    public void setBrStockUT(String brStockUT) {
        this.brStockUT = brStockUT;
    }

    public void setPurOrdUOM(String purOrdUOM) {
        this.purOrdUOM = purOrdUOM;
    }
}
