/*
 * Maps a retailer approval record onto the RetailerApproval table for Room, one instance per row.
 * Each row holds the retailer's identity, category codes and names, address details, distributor,
 * and approval and upload status, all as text. Every Java field carries a suffix that its column
 * name lacks, so the columns are named through ColumnInfo while Room links each field to its
 * getter and setter by field name. Queries against this table must use the column names, such as
 * userCode or status, not the Java field names.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "RetailerApproval")
public class RetailerApprovalTable {

    /**
     * The Java field is idrettable but the column is id. Room finds getIdrettable and
     * setIdrettable from the field name, so renaming the field without renaming both accessors
     * breaks the build.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private Integer idrettable;

    public Integer getIdrettable() {
        return idrettable;
    }

    /**
     * The key is boxed, so passing null before insert lets SQLite assign the next rowid; a
     * non-null value is written as given.
     */
    public void setIdrettable(Integer idrettable) {
        this.idrettable = idrettable;
    }

    @ColumnInfo(name = "userCode")
    private String userCodeRetAppr;

    public String getUserCodeRetAppr() {
        return userCodeRetAppr;
    }

    public void setUserCodeRetAppr(String userCodeRetAppr) {
        this.userCodeRetAppr = userCodeRetAppr;
    }


    /**
     * upload and status are separate text columns alongside approvalStatus. The class sets none of
     * them, so which values mark a row as uploaded or approved is decided by the code that fills
     * them.
     */
    @ColumnInfo(name = "upload")
    private String uploadRetAppr;

    public String getUploadRetAppr() {
        return uploadRetAppr;
    }

    public void setUploadRetAppr(String uploadRetAppr) {
        this.uploadRetAppr = uploadRetAppr;
    }

    @ColumnInfo(name = "status")
    private String statusRetAppr;

    public String getStatusRetAppr() {
        return statusRetAppr;
    }

    public void setStatusRetAppr(String statusRetAppr) {
        this.statusRetAppr = statusRetAppr;
    }

    @ColumnInfo(name = "subChannelCode")
    private String subChannelCodeRetAppr;

    public String getSubChannelCodeRetAppr() {
        return subChannelCodeRetAppr;
    }

    public void setSubChannelCodeRetAppr(String subChannelCodeRetAppr) {
        this.subChannelCodeRetAppr = subChannelCodeRetAppr;
    }

    @ColumnInfo(name = "classCode")
    private String classCodeRetAppr;

    public String getClassCodeRetAppr() {
        return classCodeRetAppr;
    }

    public void setClassCodeRetAppr(String classCodeRetAppr) {
        this.classCodeRetAppr = classCodeRetAppr;
    }

    @ColumnInfo(name = "className")
    private String classNameRetAppr;

    public String getClassNameRetAppr() {
        return classNameRetAppr;
    }

    public void setClassNameRetAppr(String classNameRetAppr) {
        this.classNameRetAppr = classNameRetAppr;
    }

    @ColumnInfo(name = "subChannelName")
    private String subChannelNameRetAppr;

    public String getSubChannelNameRetAppr() {
        return subChannelNameRetAppr;
    }

    public void setSubChannelNameRetAppr(String subChannelNameRetAppr) {
        this.subChannelNameRetAppr = subChannelNameRetAppr;
    }

    @ColumnInfo(name = "groupCode")
    private String groupCodeRetAppr;

    public String getGroupCodeRetAppr() {
        return groupCodeRetAppr;
    }

    public void setGroupCodeRetAppr(String groupCodeRetAppr) {
        this.groupCodeRetAppr = groupCodeRetAppr;
    }

    @ColumnInfo(name = "groupName")
    private String groupNameRetAppr;

    public String getGroupNameRetAppr() {
        return groupNameRetAppr;
    }

    public void setGroupNameRetAppr(String groupNameRetAppr) {
        this.groupNameRetAppr = groupNameRetAppr;
    }

    @ColumnInfo(name = "address")
    private String addressRetAppr;

    public String getAddressRetAppr() {
        return addressRetAppr;
    }

    public void setAddressRetAppr(String addressRetAppr) {
        this.addressRetAppr = addressRetAppr;
    }

    @ColumnInfo(name = "townName")
    private String townNameRetAppr;

    public String getTownNameRetAppr() {
        return townNameRetAppr;
    }

    public void setTownNameRetAppr(String townNameRetAppr) {
        this.townNameRetAppr = townNameRetAppr;
    }

    /**
     * Kept as text, so leading zeros survive and no numeric range is checked.
     */
    @ColumnInfo(name = "pincode")
    private String pincodeRetAppr;

    public String getPincodeRetAppr() {
        return pincodeRetAppr;
    }

    public void setPincodeRetAppr(String pincodeRetAppr) {
        this.pincodeRetAppr = pincodeRetAppr;
    }

    @ColumnInfo(name = "ownDistributor")
    private String ownDistributorRetAppr;

    public String getOwnDistributorRetAppr() {
        return ownDistributorRetAppr;
    }

    public void setOwnDistributorRetAppr(String ownDistributorRetAppr) {
        this.ownDistributorRetAppr = ownDistributorRetAppr;
    }

    /**
     * No foreign key links the distributor code or name to another table. Nothing in the schema
     * keeps them in step with other tables; they hold whatever was written into this row.
     */
    @ColumnInfo(name = "distCode")
    private String distCodeRetAppr;

    public String getDistCodeRetAppr() {
        return distCodeRetAppr;
    }

    public void setDistCodeRetAppr(String distCodeRetAppr) {
        this.distCodeRetAppr = distCodeRetAppr;
    }

    @ColumnInfo(name = "distName")
    private String distNameRetAppr;

    public String getDistNameRetAppr() {
        return distNameRetAppr;
    }

    public void setDistNameRetAppr(String distNameRetAppr) {
        this.distNameRetAppr = distNameRetAppr;
    }

    @ColumnInfo(name = "apoNumber")
    private String apoNumberRetAppr;

    public String getApoNumberRetAppr() {
        return apoNumberRetAppr;
    }

    public void setApoNumberRetAppr(String apoNumberRetAppr) {
        this.apoNumberRetAppr = apoNumberRetAppr;
    }

    @ColumnInfo(name = "rtrName")
    private String rtrNameRetAppr;

    public String getRtrNameRetAppr() {
        return rtrNameRetAppr;
    }

    public void setRtrNameRetAppr(String rtrNameRetAppr) {
        this.rtrNameRetAppr = rtrNameRetAppr;
    }

    /**
     * No unique index is declared on rtrCode, so the same code can appear in several rows, each
     * with its own generated id.
     */
    @ColumnInfo(name = "rtrCode")
    private String rtrCodeRetAppr;

    public String getRtrCodeRetAppr() {
        return rtrCodeRetAppr;
    }

    public void setRtrCodeRetAppr(String rtrCodeRetAppr) {
        this.rtrCodeRetAppr = rtrCodeRetAppr;
    }

    @ColumnInfo(name = "approvalStatus")
    private String approvalStatusRetAppr;

    public String getApprovalStatusRetAppr() {
        return approvalStatusRetAppr;
    }

    public void setApprovalStatusRetAppr(String approvalStatusRetAppr) {
        this.approvalStatusRetAppr = approvalStatusRetAppr;
    }

}
