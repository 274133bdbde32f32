/*
 * Holds the result of an approval sync as six Gson-mapped lists, plus the user code and id. Three
 * lists have the same keys as the lists in ApprovalReq, and three are Return lists. Every field
 * has an explicit @SerializedName, so Java field names can change without changing the JSON keys.
 * Getters return the stored list reference, so a caller that edits a returned list edits this
 * object's state.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApprovalsyncRes {
    @SerializedName("ClaimApproval")
    private List<ClaimApproval> claimApproval;
    @SerializedName("PurchaseOrderApproval")
    private List<PurchaseOrderApproval> purchaseOrderApproval;
    /**
     * This RetailerApproval is the type in this package, not the one ApprovalReq uses, so a list
     * read from here cannot be passed straight to ApprovalReq.setRetailerApproval.
     */
    @SerializedName("RetailerApproval")
    private List<RetailerApproval> retailerApproval;
    /**
     * The Return lists sit beside the approval lists in the same JSON object, and any of the six
     * stays null when its key is absent from the input.
     */
    @SerializedName("ReturnClaimApproval")
    private List<ReturnClaimApproval> returnClaimApproval;
    @SerializedName("ReturnPurchaseOrderApproval")
    private List<ReturnPurchaseOrderApproval> returnPurchaseOrderApproval;
    @SerializedName("ReturnRetailerApproval")
    private List<ReturnRetailerApproval> returnRetailerApproval;
    /**
     * These annotations repeat the field names, so they only hold the keys steady against a field
     * rename or a non-default Gson naming policy.
     */
    @SerializedName("userCode")
    private String userCode;
    @SerializedName("userId")
    private String userId;

    public List<ClaimApproval> getClaimApproval() {
        return this.claimApproval;
    }

    public List<PurchaseOrderApproval> getPurchaseOrderApproval() {
        return this.purchaseOrderApproval;
    }

    public List<RetailerApproval> getRetailerApproval() {
        return this.retailerApproval;
    }

    public List<ReturnClaimApproval> getReturnClaimApproval() {
        return this.returnClaimApproval;
    }

    public List<ReturnPurchaseOrderApproval> getReturnPurchaseOrderApproval() {
        return this.returnPurchaseOrderApproval;
    }

    public List<ReturnRetailerApproval> getReturnRetailerApproval() {
        return this.returnRetailerApproval;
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

    public void setRetailerApproval(List<RetailerApproval> retailerApproval) {
        this.retailerApproval = retailerApproval;
    }

    public void setReturnClaimApproval(List<ReturnClaimApproval> returnClaimApproval) {
        this.returnClaimApproval = returnClaimApproval;
    }

    public void setReturnPurchaseOrderApproval(List<ReturnPurchaseOrderApproval> returnPurchaseOrderApproval) {
        this.returnPurchaseOrderApproval = returnPurchaseOrderApproval;
    }

    public void setReturnRetailerApproval(List<ReturnRetailerApproval> returnRetailerApproval) {
        this.returnRetailerApproval = returnRetailerApproval;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
