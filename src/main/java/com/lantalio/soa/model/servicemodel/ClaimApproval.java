/*
 * Represents one claim approval record as twenty string fields with no Gson annotations, so each
 * JSON key is the field's own name. It groups approval status, amount, approver, date and remarks
 * fields with line-level approval fields, the claim's reference numbers, type and period, and the
 * distributor code and name. ApprovalReq and ApprovalsyncRes both carry lists of it, so renaming a
 * field changes the JSON on both the request and the response side.
 */
package com.lantalio.soa.model.servicemodel;

public class ClaimApproval {
    /**
     * approveStatus and claimAppStatus are separate fields: setting one does not touch the other,
     * and nothing here keeps them consistent.
     */
    private String approveStatus;
    /**
     * Amounts are strings, so totalClaimAmt, approvedAmount and lineLevelAppAmount must be parsed
     * before they are summed or compared, because compared as strings "950" sorts after "1200".
     */
    private String approvedAmount;
    private String approvedBy;
    private String approvedDate;
    private String approvedRemarks;
    private String claimAppMode;
    private String claimAppStatus;
    /**
     * Month and year are separate strings with no range check, so whatever value the sender writes
     * is accepted as is.
     */
    private String claimMonth;
    /**
     * claimRefNo and claimTopSheetNo are two identifiers carried side by side. Neither is
     * required, and either stays null when Gson reads JSON that omits it.
     */
    private String claimRefNo;
    private String claimTopSheetNo;
    private String claimType;
    private String claimYear;
    private String description;
    private String distCode;
    private String distName;
    /**
     * The three lineLevel fields have the same JSON keys in ClaimApprovalDetails, so a JSON record
     * can be read into either class for these values.
     */
    private String lineLevelAppAmount;
    private String lineLevelAppRemarks;
    private String lineLevelAppStatus;
    /**
     * This is plain text, and nothing in this class restricts its values.
     */
    private String profile;
    private String totalClaimAmt;

    public String getApproveStatus() {
        return this.approveStatus;
    }

    public String getApprovedAmount() {
        return this.approvedAmount;
    }

    public String getApprovedBy() {
        return this.approvedBy;
    }

    public String getApprovedDate() {
        return this.approvedDate;
    }

    public String getApprovedRemarks() {
        return this.approvedRemarks;
    }

    public String getClaimAppMode() {
        return this.claimAppMode;
    }

    public String getClaimAppStatus() {
        return this.claimAppStatus;
    }

    public String getClaimMonth() {
        return this.claimMonth;
    }

    public String getClaimRefNo() {
        return this.claimRefNo;
    }

    public String getClaimTopSheetNo() {
        return this.claimTopSheetNo;
    }

    public String getClaimType() {
        return this.claimType;
    }

    public String getClaimYear() {
        return this.claimYear;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDistCode() {
        return this.distCode;
    }

    public String getDistName() {
        return this.distName;
    }

    public String getLineLevelAppAmount() {
        return this.lineLevelAppAmount;
    }

    public String getLineLevelAppRemarks() {
        return this.lineLevelAppRemarks;
    }

    public String getLineLevelAppStatus() {
        return this.lineLevelAppStatus;
    }

    public String getProfile() {
        return this.profile;
    }

    public String getTotalClaimAmt() {
        return this.totalClaimAmt;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setApprovedAmount(String approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public void setApprovedRemarks(String approvedRemarks) {
        this.approvedRemarks = approvedRemarks;
    }

    public void setClaimAppMode(String claimAppMode) {
        this.claimAppMode = claimAppMode;
    }

    public void setClaimAppStatus(String claimAppStatus) {
        this.claimAppStatus = claimAppStatus;
    }

    public void setClaimMonth(String claimMonth) {
        this.claimMonth = claimMonth;
    }

    public void setClaimRefNo(String claimRefNo) {
        this.claimRefNo = claimRefNo;
    }

    public void setClaimTopSheetNo(String claimTopSheetNo) {
        this.claimTopSheetNo = claimTopSheetNo;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public void setClaimYear(String claimYear) {
        this.claimYear = claimYear;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public void setLineLevelAppAmount(String lineLevelAppAmount) {
        this.lineLevelAppAmount = lineLevelAppAmount;
    }

    public void setLineLevelAppRemarks(String lineLevelAppRemarks) {
        this.lineLevelAppRemarks = lineLevelAppRemarks;
    }

    public void setLineLevelAppStatus(String lineLevelAppStatus) {
        this.lineLevelAppStatus = lineLevelAppStatus;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setTotalClaimAmt(String totalClaimAmt) {
        this.totalClaimAmt = totalClaimAmt;
    }
}
