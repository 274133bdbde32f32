/*
 * Wraps a response body in two lists that Gson fills from the JSON keys AppVersion and
 * RetailerApprovalDetails through @SerializedName. Either list stays null when its key is absent.
 * The getters return the stored list itself, so changes a caller makes to it are seen by this
 * object.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetailerApprovalDetailsRes {
    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;

    @SerializedName("RetailerApprovalDetails")
    private List<RetailerApprovalDetails> retailerApprovalDetails;

    public List<AppVersion> getAppVersion() {
        return appVersion;
    }

    public List<RetailerApprovalDetails> getRetailerApprovalDetails() {
        return retailerApprovalDetails;
    }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setRetailerApprovalDetails(List<RetailerApprovalDetails> retailerApprovalDetails) {
        this.retailerApprovalDetails = retailerApprovalDetails;
    }
}
