/*
 * Wraps the claim approval detail records and the AppVersion list of one response, which Gson
 * binds under the keys "ClaimApprovalDetails" and "AppVersion".
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClaimApprovalDetailsRes {
    /**
     * Both fields are package-private, so code in this package can reach them without the
     * accessors.
     */
    @SerializedName("AppVersion")
    List<AppVersion> appVersion;
    @SerializedName("ClaimApprovalDetails")
    List<ClaimApprovalDetails> claimApprovalDetails;

    public List<AppVersion> getAppVersion() {
        return this.appVersion;
    }

    public List<ClaimApprovalDetails> getClaimApprovalDetails() {
        return this.claimApprovalDetails;
    }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setClaimApprovalDetails(List<ClaimApprovalDetails> claimApprovalDetails) {
        this.claimApprovalDetails = claimApprovalDetails;
    }
}
