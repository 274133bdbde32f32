/*
 * Holds one claim approval record for the details response, with the same JSON keys as
 * ClaimApproval plus refClaimAmt. Each field name ends in ClmApr, but @SerializedName maps it to
 * the unsuffixed JSON key. The getters and setters also use the unsuffixed names, so the suffix
 * appears only inside this class. Gson reads and writes the fields directly, so the accessors play
 * no part in JSON binding.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

public class ClaimApprovalDetails {
    /**
     * Renaming a ClmApr field alone leaves the JSON unchanged, but changing an annotation value
     * changes the wire key and stops matching JSON that uses the old key. For example,
     * approveStatusClmApr is read from and written to "approveStatus".
     */
    @SerializedName("approveStatus")
    private String approveStatusClmApr;
    @SerializedName("approvedAmount")
    private String approvedAmountClmApr;
    @SerializedName("approvedBy")
    private String approvedByClmApr;
    @SerializedName("approvedDate")
    private String approvedDateClmApr;
    @SerializedName("approvedRemarks")
    private String approvedRemarksClmApr;
    @SerializedName("claimAppMode")
    private String claimAppModeClmApr;
    @SerializedName("claimAppStatus")
    private String claimAppStatusClmApr;
    /**
     * Month and year are separate strings, as in ClaimApproval, so they can be copied field by
     * field between the two types.
     */
    @SerializedName("claimMonth")
    private String claimMonthClmApr;
    @SerializedName("claimRefNo")
    private String claimRefNoClmApr;
    @SerializedName("claimTopSheetNo")
    private String claimTopSheetNoClmApr;
    @SerializedName("claimType")
    private String claimTypeClmApr;
    @SerializedName("claimYear")
    private String claimYearClmApr;
    @SerializedName("description")
    private String descriptionClmApr;
    @SerializedName("distCode")
    private String distCodeClmApr;
    @SerializedName("distName")
    private String distNameClmApr;
    @SerializedName("lineLevelAppAmount")
    private String lineLevelAppAmountClmApr;
    @SerializedName("lineLevelAppRemarks")
    private String lineLevelAppRemarksClmApr;
    @SerializedName("lineLevelAppStatus")
    private String lineLevelAppStatusClmApr;
    @SerializedName("profile")
    private String profileClmApr;
    /**
     * ClaimApproval has no field for refClaimAmt. ClaimReportsDetails uses the key "RefClaimAmt"
     * with a capital R, and Gson matches keys by exact case, so the two keys are not
     * interchangeable.
     */
    @SerializedName("refClaimAmt")
    private String refClaimAmtClmApr;
    /**
     * Like the other amounts here, this is text, so "1500.00" and "1500" are different strings
     * though equal as numbers, and amounts should be compared only after parsing.
     */
    @SerializedName("totalClaimAmt")
    private String totalClaimAmtClmApr;

    /**
     * Each getter returns the suffixed field under the unsuffixed name, so getApproveStatus()
     * gives the value Gson read from "approveStatus".
     */
    public String getApproveStatus() {
        return this.approveStatusClmApr;
    }

    public String getApprovedAmount() {
        return this.approvedAmountClmApr;
    }

    public String getApprovedBy() {
        return this.approvedByClmApr;
    }

    public String getApprovedDate() {
        return this.approvedDateClmApr;
    }

    public String getApprovedRemarks() {
        return this.approvedRemarksClmApr;
    }

    public String getClaimAppMode() {
        return this.claimAppModeClmApr;
    }

    public String getClaimAppStatus() {
        return this.claimAppStatusClmApr;
    }

    public String getClaimMonth() {
        return this.claimMonthClmApr;
    }

    public String getClaimRefNo() {
        return this.claimRefNoClmApr;
    }

    public String getClaimTopSheetNo() {
        return this.claimTopSheetNoClmApr;
    }

    public String getClaimType() {
        return this.claimTypeClmApr;
    }

    public String getClaimYear() {
        return this.claimYearClmApr;
    }

    public String getDescription() {
        return this.descriptionClmApr;
    }

    public String getDistCode() {
        return this.distCodeClmApr;
    }

    public String getDistName() {
        return this.distNameClmApr;
    }

    public String getLineLevelAppAmount() {
        return this.lineLevelAppAmountClmApr;
    }

    public String getLineLevelAppRemarks() {
        return this.lineLevelAppRemarksClmApr;
    }

    public String getLineLevelAppStatus() {
        return this.lineLevelAppStatusClmApr;
    }

    public String getProfile() {
        return this.profileClmApr;
    }

    /**
     * Returns the value read from the "refClaimAmt" key, which stays null when the response omits
     * that key.
     */
    public String getRefClaimAmt() {
        return this.refClaimAmtClmApr;
    }

    public String getTotalClaimAmt() {
        return this.totalClaimAmtClmApr;
    }

    /**
     * Setters store the argument as given, with no trimming, validation or null check. A null set
     * here is omitted on output under Gson's default settings, or written as null when null
     * serialization is turned on.
     */
    public void setApproveStatus(String approveStatus) {
        this.approveStatusClmApr = approveStatus;
    }

    public void setApprovedAmount(String approvedAmount) {
        this.approvedAmountClmApr = approvedAmount;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedByClmApr = approvedBy;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDateClmApr = approvedDate;
    }

    public void setApprovedRemarks(String approvedRemarks) {
        this.approvedRemarksClmApr = approvedRemarks;
    }

    public void setClaimAppMode(String claimAppMode) {
        this.claimAppModeClmApr = claimAppMode;
    }

    public void setClaimAppStatus(String claimAppStatus) {
        this.claimAppStatusClmApr = claimAppStatus;
    }

    public void setClaimMonth(String claimMonth) {
        this.claimMonthClmApr = claimMonth;
    }

    public void setClaimRefNo(String claimRefNo) {
        this.claimRefNoClmApr = claimRefNo;
    }

    public void setClaimTopSheetNo(String claimTopSheetNo) {
        this.claimTopSheetNoClmApr = claimTopSheetNo;
    }

    public void setClaimType(String claimType) {
        this.claimTypeClmApr = claimType;
    }

    public void setClaimYear(String claimYear) {
        this.claimYearClmApr = claimYear;
    }

    public void setDescription(String description) {
        this.descriptionClmApr = description;
    }

    public void setDistCode(String distCode) {
        this.distCodeClmApr = distCode;
    }

    public void setDistName(String distName) {
        this.distNameClmApr = distName;
    }

    public void setLineLevelAppAmount(String lineLevelAppAmount) {
        this.lineLevelAppAmountClmApr = lineLevelAppAmount;
    }

    public void setLineLevelAppRemarks(String lineLevelAppRemarks) {
        this.lineLevelAppRemarksClmApr = lineLevelAppRemarks;
    }

    public void setLineLevelAppStatus(String lineLevelAppStatus) {
        this.lineLevelAppStatusClmApr = lineLevelAppStatus;
    }

    public void setProfile(String profile) {
        this.profileClmApr = profile;
    }

    public void setRefClaimAmt(String refClaimAmt) {
        this.refClaimAmtClmApr = refClaimAmt;
    }

    public void setTotalClaimAmt(String totalClaimAmt) {
        this.totalClaimAmtClmApr = totalClaimAmt;
    }
}
