/*
 * Top-level response wrapper that Gson fills from a JSON object holding an "AppVersion" array and
 * an "InventoryDetailsReport" array of product rows.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InventoryDetailsReportRes {

    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;

    /**
     * Null when the key is missing; an empty JSON array gives an empty list.
     */
    @SerializedName("InventoryDetailsReport")
    private List<InventoryDetailsReport> inventoryDetailsReport;

    public List <AppVersion> getAppVersion() {
        return appVersion;
    }

    public List<InventoryDetailsReport> getInventoryDetailsReport ()
    {
        return inventoryDetailsReport;
    }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setInventoryDetailsReport (List<InventoryDetailsReport> inventoryDetailsReport){
        this.inventoryDetailsReport = inventoryDetailsReport;
    }
}
