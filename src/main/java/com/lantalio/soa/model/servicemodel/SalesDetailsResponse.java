/*
 * Wraps one response in the AppVersion list and the sales rows. The rows arrive under the JSON key
 * SalesDetailsReport, although the field and its accessors are named salesDetails, and a missing
 * key leaves the list null.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesDetailsResponse {

    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;

    @SerializedName("SalesDetailsReport")
    private List<SalesDetails> salesDetails;

    public List<AppVersion> getAppVersion() {
        return appVersion;
    }

    public List<SalesDetails> getSalesDetails() {
        return salesDetails;
    }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setSalesDetails(List<SalesDetails> salesDetails) {
        this.salesDetails = salesDetails;
    }
}
