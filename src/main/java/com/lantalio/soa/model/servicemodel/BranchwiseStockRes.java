/*
 * Wraps a list of branch stock rows and a list of AppVersion entries as one Gson-mapped response,
 * under the keys "BranchwiseStock" and "AppVersion".
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BranchwiseStockRes {
    @SerializedName("BranchwiseStock")
    List<BranchwiseStock> branchwiseStock;
    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;

    public List<AppVersion> getAppVersion() {
        return this.appVersion;
    }

    public List<BranchwiseStock> getBranchwiseStock() {
        return this.branchwiseStock;
    }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setBranchwiseStock(List<BranchwiseStock> branchwiseStock) {
        this.branchwiseStock = branchwiseStock;
    }
}
