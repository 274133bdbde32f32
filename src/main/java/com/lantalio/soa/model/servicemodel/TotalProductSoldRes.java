/*
 * Gson model for a reply that carries two lists, one under the JSON key "TotalProductSold" and one
 * under "AppVersion", each read and replaced through plain accessors.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TotalProductSoldRes {

    /**
     * Gson leaves this list null when its key is absent from the parsed JSON, so callers get null
     * rather than an empty list.
     */
    @SerializedName("TotalProductSold")
    private List<TotalProductSold> totalProductSold;

    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;


    public List<AppVersion> getAppVersion() {
        return appVersion;
    }

    public List<TotalProductSold> getTotalProductSold() {
        return totalProductSold;
    }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setTotalProductSold(List<TotalProductSold> totalProductSold) {
        this.totalProductSold = totalProductSold;
    }
}
