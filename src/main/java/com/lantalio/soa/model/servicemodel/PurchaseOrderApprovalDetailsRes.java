/*
 * Wraps one JSON response for Gson: the "AppVersion" array goes to appVersion and the
 * "PurchaseOrderApprovalDetails" array becomes PurchaseOrderApprovalDetails objects, whose own
 * keys are the bare field names; an absent key leaves its list null, which callers must check
 * before looping.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseOrderApprovalDetailsRes {

    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;
    @SerializedName("PurchaseOrderApprovalDetails")
    private List<PurchaseOrderApprovalDetails> purchaseOrderApprovalDetails;

    public List<AppVersion> getAppVersion() {
        return appVersion;
    }

    public List<PurchaseOrderApprovalDetails> getPurchaseOrderApprovalDetails() {
        return purchaseOrderApprovalDetails;
    }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setPurchaseOrderApprovalDetails(List<PurchaseOrderApprovalDetails> purchaseOrderApprovalDetails) {
        this.purchaseOrderApprovalDetails = purchaseOrderApprovalDetails;
    }
}
