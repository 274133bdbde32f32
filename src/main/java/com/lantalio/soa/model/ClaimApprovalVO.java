/*
 * Holds one claim approval row as strings plus a boolean selection flag, set and read through
 * matching accessors with no validation and no derived values. Every String field starts as null
 * and checked starts as false until a setter runs. No accessor links one field to another, so
 * callers must keep related amounts and statuses consistent themselves.
 */
package com.lantalio.soa.model;

/**
 * Fields are package-private rather than private, so other classes in com.lantalio.soa.model can
 * read and write them directly and bypass the setters; any rule added to a setter would not cover
 * those writes.
 */
public class ClaimApprovalVO {
    /**
     * sno is text, so ordering rows by it as strings puts "10" ahead of "2".
     */
    String sno;
    String userCode;
    String distrCode;
    String distrName;
    String approvedBy;
    /**
     * Stored exactly as given with no date parsing, so its format is whatever the setter received.
     */
    String approvedDate;
    String approvedRemarks;
    String claimAppMode;
    /**
     * claimAppStatus, lineLevelAppStatus and approvalStatus are three separate fields; setting one
     * never changes the others.
     */
    String claimAppStatus;
    /**
     * Month and year are separate strings, so comparing claim periods as text misorders months:
     * "10" sorts before "9" because '1' comes before '9'.
     */
    String claimMonth;
    String claimRefNo;
    String claimTopSheetNo;
    String claimType;
    String claimYear;
    String description;
    /**
     * This amount, like approvedAmount, totalClaimAmt and refClaimAmt, is kept as text, so any
     * arithmetic needs a parse by the caller; a value such as "1,250.00" makes Double.parseDouble
     * throw because of the comma, and nothing here checks that line amounts add up to the total.
     */
    String lineLevelAppAmount;
    String lineLevelAppRemarks;
    String lineLevelAppStatus;
    String profile;
    String totalClaimAmt;
    String approvedAmount;
    String approvalStatus;
    String refClaimAmt;
    /**
     * Primitive flag, so it defaults to false and can never be null, unlike the String fields.
     */
    boolean checked;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getApprovedAmount() {
        return approvedAmount;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public String getApprovedRemarks() {
        return approvedRemarks;
    }

    public String getClaimAppMode() {
        return claimAppMode;
    }

    public String getClaimAppStatus() {
        return claimAppStatus;
    }

    public String getClaimMonth() {
        return claimMonth;
    }

    public String getClaimRefNo() {
        return claimRefNo;
    }

    public String getClaimTopSheetNo() {
        return claimTopSheetNo;
    }

    public String getClaimType() {
        return claimType;
    }

    public String getClaimYear() {
        return claimYear;
    }

    public String getDescription() {
        return description;
    }

    public String getDistrCode() {
        return distrCode;
    }

    public String getDistrName() {
        return distrName;
    }

    public String getLineLevelAppAmount() {
        return lineLevelAppAmount;
    }

    public String getLineLevelAppRemarks() {
        return lineLevelAppRemarks;
    }

    public String getLineLevelAppStatus() {
        return lineLevelAppStatus;
    }

    public String getProfile() {
        return profile;
    }

    public String getRefClaimAmt() {
        return refClaimAmt;
    }

    public String getSno() {
        return sno;
    }

    public String getTotalClaimAmt() {
        return totalClaimAmt;
    }

    public String getUserCode() {
        return userCode;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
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

    public void setChecked(boolean checked) {
        this.checked = checked;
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

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
    }

    public void setDistrName(String distrName) {
        this.distrName = distrName;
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

    public void setRefClaimAmt(String refClaimAmt) {
        this.refClaimAmt = refClaimAmt;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public void setTotalClaimAmt(String totalClaimAmt) {
        this.totalClaimAmt = totalClaimAmt;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
