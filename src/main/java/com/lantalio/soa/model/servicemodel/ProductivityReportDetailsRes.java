/*
 * Wraps one JSON response for Gson: "AppVersion" fills appVersion and "ProductivityReportDetails"
 * fills a list of ProductivityReportDetails rows, whose keys are mapped in that class; a missing
 * key leaves the list null, and an empty JSON array gives an empty list.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductivityReportDetailsRes {

    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;
    @SerializedName("ProductivityReportDetails")
    private List<ProductivityReportDetails> productivityReportDetails;

    public List<AppVersion> getAppVersion() {
        return appVersion;
    }

    public List<ProductivityReportDetails> getProductivityReportDetails() {
        return productivityReportDetails;
    }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setProductivityReportDetails(List<ProductivityReportDetails> productivityReportDetails) {
        this.productivityReportDetails = productivityReportDetails;
    }
}
