/*
 * Carries an approval payload of claim, purchase order and retailer approval lists plus a user
 * code and id, which Gson maps to and from JSON. The three list fields use capitalized JSON keys
 * set through @SerializedName. userCode and userId have no annotation, so under Gson's default
 * naming they use their field names as keys.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApprovalReq {
    @SerializedName("ClaimApproval")
    private List<ClaimApproval> claimApproval;
    @SerializedName("PurchaseOrderApproval")
    private List<PurchaseOrderApproval> purchaseOrderApproval;
    /**
     * This list uses the RetailerApproval type from com.lantalio.soa.model, not the RetailerApproval
     * in this package that ApprovalsyncRes uses.
     */
    @SerializedName("RetailerApproval")
    private List<com.lantalio.soa.model.RetailerApproval> retailerApproval;
    private String userCode;
    private String userId;

    public List<ClaimApproval> getClaimApproval() {
        return this.claimApproval;
    }

    public List<PurchaseOrderApproval> getPurchaseOrderApproval() {
        return this.purchaseOrderApproval;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setClaimApproval(List<ClaimApproval> claimApproval) {
        this.claimApproval = claimApproval;
    }

    public void setPurchaseOrderApproval(List<PurchaseOrderApproval> purchaseOrderApproval) {
        this.purchaseOrderApproval = purchaseOrderApproval;
    }

    public void setRetailerApproval(List<com.lantalio.soa.model.RetailerApproval> retailerApproval) {
        this.retailerApproval = retailerApproval;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
