/*
 * Holds one JSON response body that Gson fills: the "AppVersion" key becomes appVersion and the
 * "PriceListReport" key becomes priceListReports, each a list; a key absent from the JSON leaves
 * its list null.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceListReportRes {

    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;
    @SerializedName("PriceListReport")
    private List<PriceListReport> priceListReports;

    public List<AppVersion> getAppVersion() {
        return appVersion;
    }

    public List<PriceListReport> getPriceListReports() {
        return priceListReports;
    }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setPriceListReports(List<PriceListReport> priceListReports) {
        this.priceListReports = priceListReports;
    }
}
