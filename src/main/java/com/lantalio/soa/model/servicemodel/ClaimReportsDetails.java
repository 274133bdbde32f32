/*
 * Holds one claim report row as strings: claim reference, group, status, claimed and approved
 * amounts, distributor, and a from-to date range. Field names end in ClmRes, while @SerializedName
 * and the accessors use the unsuffixed names. Gson therefore reads and writes the plain keys, and
 * the suffix stays internal.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

public class ClaimReportsDetails {
    @SerializedName("approvedAmount")
    private String approvedAmountClmRes;
    /**
     * Keys here are abbreviated (clmAmount, clmRefNo, clmTopSheetNo), unlike the claimRefNo and
     * claimTopSheetNo keys of ClaimApproval, so JSON in one shape does not fill these fields.
     */
    @SerializedName("clmAmount")
    private String clmAmountClmRes;
    @SerializedName("clmGroup")
    private String clmGroupClmRes;
    @SerializedName("clmRefNo")
    private String clmRefNoClmRes;
    @SerializedName("clmStatus")
    private String clmStatusClmRes;
    @SerializedName("clmTopSheetNo")
    private String clmTopSheetNoClmRes;
    @SerializedName("distCode")
    private String distCodeClmRes;
    @SerializedName("distName")
    private String distNameClmRes;
    /**
     * FromDate, RefClaimAmt and ToDate are capitalized while the other keys start lowercase. Gson
     * matches keys case-sensitively, so JSON with "fromDate" would leave this field null.
     */
    @SerializedName("FromDate")
    private String fromDateClmRes;
    /**
     * Amounts are text, so comparing clmAmount with approvedAmount needs parsing, because as
     * strings "800" sorts after "1200".
     */
    @SerializedName("RefClaimAmt")
    private String refClaimAmtClmRes;
    /**
     * The two range ends are independent strings, and nothing checks that ToDate is not before
     * FromDate.
     */
    @SerializedName("ToDate")
    private String toDateClmRes;

    public String getApprovedAmount() {
        return this.approvedAmountClmRes;
    }

    public String getClmAmount() {
        return this.clmAmountClmRes;
    }

    public String getClmGroup() {
        return this.clmGroupClmRes;
    }

    public String getClmRefNo() {
        return this.clmRefNoClmRes;
    }

    public String getClmStatus() {
        return this.clmStatusClmRes;
    }

    public String getClmTopSheetNo() {
        return this.clmTopSheetNoClmRes;
    }

    public String getDistCode() {
        return this.distCodeClmRes;
    }

    public String getDistName() {
        return this.distNameClmRes;
    }

    public String getFromDate() {
        return this.fromDateClmRes;
    }

    public String getRefClaimAmt() {
        return this.refClaimAmtClmRes;
    }

    public String getToDate() {
        return this.toDateClmRes;
    }

    public void setApprovedAmount(String approvedAmount) {
        this.approvedAmountClmRes = approvedAmount;
    }

    public void setClmAmount(String clmAmount) {
        this.clmAmountClmRes = clmAmount;
    }

    public void setClmGroup(String clmGroup) {
        this.clmGroupClmRes = clmGroup;
    }

    public void setClmRefNo(String clmRefNo) {
        this.clmRefNoClmRes = clmRefNo;
    }

    public void setClmStatus(String clmStatus) {
        this.clmStatusClmRes = clmStatus;
    }

    public void setClmTopSheetNo(String clmTopSheetNo) {
        this.clmTopSheetNoClmRes = clmTopSheetNo;
    }

    public void setDistCode(String distCode) {
        this.distCodeClmRes = distCode;
    }

    public void setDistName(String distName) {
        this.distNameClmRes = distName;
    }

    public void setFromDate(String fromDate) {
        this.fromDateClmRes = fromDate;
    }

    public void setRefClaimAmt(String refClaimAmt) {
        this.refClaimAmtClmRes = refClaimAmt;
    }

    public void setToDate(String toDate) {
        this.toDateClmRes = toDate;
    }
}
