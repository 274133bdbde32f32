/*
 * Wraps the claim report rows and the AppVersion list of one response, which Gson binds under the
 * keys "ClaimReportsDetails" and "AppVersion".
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClaimReportsDetailsRes {
    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;
    /**
     * A null list means the key was absent or null in the JSON, while an empty list means the key
     * was present with no rows.
     */
    @SerializedName("ClaimReportsDetails")
    private List<ClaimReportsDetails> claimReportsDetails;

    public List<AppVersion> getAppVersion() {
        return this.appVersion;
    }

    public List<ClaimReportsDetails> getClaimReportsDetails() {
        return this.claimReportsDetails;
    }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setClaimReportsDetails(List<ClaimReportsDetails> claimReportsDetails) {
        this.claimReportsDetails = claimReportsDetails;
    }
}
