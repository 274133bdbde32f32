/*
 * Wraps the AppVersion and RetailerPenetrationDetails lists of one response under those JSON keys.
 * Nothing is copied or defaulted: a missing key leaves its list null, and the getters hand back
 * the same list object that the setters or Gson stored.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetailerPenetrationDetailsRes {
    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;

    @SerializedName("RetailerPenetrationDetails")
    private List<RetailerPenetrationDetails> retailerPenetrationDetails;

    public List<AppVersion> getAppVersion() {
        return appVersion;
    }

    public List<RetailerPenetrationDetails> getRetailerPenetrationDetails() {
        return retailerPenetrationDetails;
    }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setRetailerPenetrationDetails(List<RetailerPenetrationDetails> retailerPenetrationDetails) {
        this.retailerPenetrationDetails = retailerPenetrationDetails;
    }
}
