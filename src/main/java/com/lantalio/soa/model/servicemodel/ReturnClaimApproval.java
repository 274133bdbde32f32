/*
 * Groups four strings, distCode, claimTopSheetNo, claimRefNo and status, with plain accessors.
 * There are no Gson annotations here, so if this object is serialised, the JSON keys are the field
 * names. No field is required, and none is checked before it is stored.
 */
package com.lantalio.soa.model.servicemodel;

public class ReturnClaimApproval {

    private String distCode;
    private String claimTopSheetNo;
    private String claimRefNo;
    private String status;

    public String getDistCode() {
        return distCode;
    }

    public String getClaimTopSheetNo() {
        return claimTopSheetNo;
    }

    public String getClaimRefNo() {
        return claimRefNo;
    }

    public String getStatus() {
        return status;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public void setClaimTopSheetNo(String claimTopSheetNo) {
        this.claimTopSheetNo = claimTopSheetNo;
    }

    public void setClaimRefNo(String claimRefNo) {
        this.claimRefNo = claimRefNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
