/*
 * Wraps the AppVersion and SchemePerformanceDetails lists of one response, each bound to its JSON
 * key by @SerializedName. The accessors store and return the list references unchanged, and a key
 * absent from the payload leaves its list null.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemePerformanceDetailsRes {
    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;

    @SerializedName("SchemePerformanceDetails")
    private List<SchemePerformanceDetails> schemePerformanceDetails;

    public List<AppVersion> getAppVersion() {
        return appVersion;
    }

    public List<SchemePerformanceDetails> getSchemePerformanceDetails() {
        return schemePerformanceDetails;
    }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setSchemePerformanceDetails(List<SchemePerformanceDetails> schemePerformanceDetails) {
        this.schemePerformanceDetails = schemePerformanceDetails;
    }
}
