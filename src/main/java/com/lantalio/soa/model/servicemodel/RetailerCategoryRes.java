/*
 * Pairs the RetailerCategory and AppVersion lists of one response, which Gson maps from those JSON
 * keys. The fields are package-private, so classes in this package can read them without going
 * through the getters, and a missing key leaves its list null.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetailerCategoryRes {
    @SerializedName("RetailerCategory")
    List<RetailerCategory> retailerCategory;

    @SerializedName("AppVersion")
    List<AppVersion> appVersion;

    public List<AppVersion> getAppVersion() {
        return appVersion;
    }

    public List<RetailerCategory> getRetailerCategory() {
        return retailerCategory;
    }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setRetailerCategory(List<RetailerCategory> retailerCategory) {
        this.retailerCategory = retailerCategory;
    }
}
