/*
 * Room entity for the ClaimApproval table that holds one claim record together with its header
 * approval fields (status, approver, date, remarks and amount) and its line-level approval values.
 * Every Java field carries a ClmAppr suffix that the column names lack. Queries therefore use the
 * bare names, such as claimTopSheetNo, while Java code goes through the suffixed getters and
 * setters, which Room also relies on to read and fill the private fields. Amounts, month and year
 * are all stored as text.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "ClaimApproval")
public class ClaimApprovalTable {

    /**
     * The column is named id although the field is idClmAppr. Because the type is int, Room treats
     * 0 as unset on insert and asks SQLite for a new id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int idClmAppr;
    @ColumnInfo(name = "userCode")
    @NonNull
    private String userCodeClmAppr;

    @ColumnInfo(name = "distCode")
    private String distCodeClmAppr;
    @ColumnInfo(name = "distName")
    private String distNameClmAppr;
    @ColumnInfo(name = "claimTopSheetNo")
    private String claimTopSheetNoClmAppr;
    @ColumnInfo(name = "claimType")
    private String claimTypeClmAppr;
    /**
     * Month and year are separate text columns, so filtering by a period in SQL needs both.
     * Compared as text, month "10" orders before "9".
     */
    @ColumnInfo(name = "claimMonth")
    private String claimMonthClmAppr;
    @ColumnInfo(name = "claimYear")
    private String claimYearClmAppr;
    @ColumnInfo(name = "approvedDate")
    private String approvedDateClmAppr;
    @ColumnInfo(name = "approvedBy")
    private String approvedByClmAppr;
    @ColumnInfo(name = "approvalStatus")
    private String approvalStatusClmAppr;
    /**
     * This amount, approvedAmount and totalClaimAmt are all strings, so they must be parsed into
     * numbers before any arithmetic or numeric comparison in Java.
     */
    @ColumnInfo(name = "refClaimAmt")
    private String refClaimAmtClmAppr;
    @ColumnInfo(name = "profile")
    private String profileClmAppr;
    @ColumnInfo(name = "claimRefNo")
    private String claimRefNoClmAppr;
    @ColumnInfo(name = "description")
    private String descriptionClmAppr;
    @ColumnInfo(name = "approvedRemarks")
    private String approvedRemarksClmAppr;
    @ColumnInfo(name = "upload")
    private String uploadClmAppr;
    @ColumnInfo(name = "approvedAmount")
    private String approvedAmountClmAppr;
    /**
     * The line-level amount, remarks and status sit in the same row beside the header-level
     * approvedAmount, approvedRemarks and approvalStatus. Both levels are stored flat, so a caller
     * must set each pair separately.
     */
    @ColumnInfo(name = "lineLevelAppAmount")
    private String lineLevelAppAmountClmAppr;
    @ColumnInfo(name = "lineLevelAppRemarks")
    private String lineLevelAppRemarksClmAppr;
    @ColumnInfo(name = "lineLevelAppStatus")
    private String lineLevelAppStatusClmAppr;
    /**
     * claimAppStatus and claimAppMode are columns separate from approvalStatus, and nothing in
     * this class keeps their values consistent with each other.
     */
    @ColumnInfo(name = "claimAppStatus")
    private String claimAppStatusClmAppr;
    @ColumnInfo(name = "claimAppMode")
    private String claimAppModeClmAppr;

    public String getApprovalStatusClmAppr() {
        return approvalStatusClmAppr;
    }

    public String getApprovedAmountClmAppr() {
        return approvedAmountClmAppr;
    }

    public String getApprovedByClmAppr() {
        return approvedByClmAppr;
    }

    public String getApprovedDateClmAppr() {
        return approvedDateClmAppr;
    }

    public String getApprovedRemarksClmAppr() {
        return approvedRemarksClmAppr;
    }

    public String getClaimAppModeClmAppr() {
        return claimAppModeClmAppr;
    }

    public String getClaimAppStatusClmAppr() {
        return claimAppStatusClmAppr;
    }

    public String getClaimMonthClmAppr() {
        return claimMonthClmAppr;
    }

    public String getClaimRefNoClmAppr() {
        return claimRefNoClmAppr;
    }

    public String getClaimTopSheetNoClmAppr() {
        return claimTopSheetNoClmAppr;
    }

    public String getClaimTypeClmAppr() {
        return claimTypeClmAppr;
    }

    public String getClaimYearClmAppr() {
        return claimYearClmAppr;
    }

    public String getDescriptionClmAppr() {
        return descriptionClmAppr;
    }

    public String getDistCodeClmAppr() {
        return distCodeClmAppr;
    }

    public String getDistNameClmAppr() {
        return distNameClmAppr;
    }

    public int getIdClmAppr() {
        return idClmAppr;
    }

    public String getLineLevelAppAmountClmAppr() {
        return lineLevelAppAmountClmAppr;
    }

    public String getLineLevelAppRemarksClmAppr() {
        return lineLevelAppRemarksClmAppr;
    }

    public String getLineLevelAppStatusClmAppr() {
        return lineLevelAppStatusClmAppr;
    }

    public String getProfileClmAppr() {
        return profileClmAppr;
    }

    public String getRefClaimAmtClmAppr() {
        return refClaimAmtClmAppr;
    }

    /**
     * Reads the totalClaimAmt column. Its field is declared at the end of the class, but Room maps
     * it the same way as the fields above.
     */
    public String getTotalClaimAmtClmAppr() {
        return totalClaimAmtClmAppr;
    }

    public String getUploadClmAppr() {
        return uploadClmAppr;
    }

    @NonNull
    public String getUserCodeClmAppr() {
        return userCodeClmAppr;
    }

    public void setApprovalStatusClmAppr(String approvalStatusClmAppr) {
        this.approvalStatusClmAppr = approvalStatusClmAppr;
    }

    public void setApprovedAmountClmAppr(String approvedAmountClmAppr) {
        this.approvedAmountClmAppr = approvedAmountClmAppr;
    }

    public void setApprovedByClmAppr(String approvedByClmAppr) {
        this.approvedByClmAppr = approvedByClmAppr;
    }

    public void setApprovedDateClmAppr(String approvedDateClmAppr) {
        this.approvedDateClmAppr = approvedDateClmAppr;
    }

    public void setApprovedRemarksClmAppr(String approvedRemarksClmAppr) {
        this.approvedRemarksClmAppr = approvedRemarksClmAppr;
    }

    public void setClaimAppModeClmAppr(String claimAppModeClmAppr) {
        this.claimAppModeClmAppr = claimAppModeClmAppr;
    }

    public void setClaimAppStatusClmAppr(String claimAppStatusClmAppr) {
        this.claimAppStatusClmAppr = claimAppStatusClmAppr;
    }

    public void setClaimMonthClmAppr(String claimMonthClmAppr) {
        this.claimMonthClmAppr = claimMonthClmAppr;
    }

    public void setClaimRefNoClmAppr(String claimRefNoClmAppr) {
        this.claimRefNoClmAppr = claimRefNoClmAppr;
    }

    public void setClaimTopSheetNoClmAppr(String claimTopSheetNoClmAppr) {
        this.claimTopSheetNoClmAppr = claimTopSheetNoClmAppr;
    }

    public void setClaimTypeClmAppr(String claimTypeClmAppr) {
        this.claimTypeClmAppr = claimTypeClmAppr;
    }

    public void setClaimYearClmAppr(String claimYearClmAppr) {
        this.claimYearClmAppr = claimYearClmAppr;
    }

    public void setDescriptionClmAppr(String descriptionClmAppr) {
        this.descriptionClmAppr = descriptionClmAppr;
    }

    public void setDistCodeClmAppr(String distCodeClmAppr) {
        this.distCodeClmAppr = distCodeClmAppr;
    }

    public void setDistNameClmAppr(String distNameClmAppr) {
        this.distNameClmAppr = distNameClmAppr;
    }

    public void setIdClmAppr(int idClmAppr) {
        this.idClmAppr = idClmAppr;
    }

    public void setLineLevelAppAmountClmAppr(String lineLevelAppAmountClmAppr) {
        this.lineLevelAppAmountClmAppr = lineLevelAppAmountClmAppr;
    }

    public void setLineLevelAppRemarksClmAppr(String lineLevelAppRemarksClmAppr) {
        this.lineLevelAppRemarksClmAppr = lineLevelAppRemarksClmAppr;
    }

    public void setLineLevelAppStatusClmAppr(String lineLevelAppStatusClmAppr) {
        this.lineLevelAppStatusClmAppr = lineLevelAppStatusClmAppr;
    }

    public void setProfileClmAppr(String profileClmAppr) {
        this.profileClmAppr = profileClmAppr;
    }

    public void setRefClaimAmtClmAppr(String refClaimAmtClmAppr) {
        this.refClaimAmtClmAppr = refClaimAmtClmAppr;
    }

    public void setTotalClaimAmtClmAppr(String totalClaimAmtClmAppr) {
        this.totalClaimAmtClmAppr = totalClaimAmtClmAppr;
    }

    public void setUploadClmAppr(String uploadClmAppr) {
        this.uploadClmAppr = uploadClmAppr;
    }

    public void setUserCodeClmAppr(@NonNull String userCodeClmAppr) {
        this.userCodeClmAppr = userCodeClmAppr;
    }

    /**
     * Backing field for the totalClaimAmt column, stored as text like the other amounts and
     * accessed through getTotalClaimAmtClmAppr and setTotalClaimAmtClmAppr.
     */
    @ColumnInfo(name = "totalClaimAmt")
    private String totalClaimAmtClmAppr;
}
