/*
 * Top-level response wrapper that Gson fills from a JSON object holding an "AppVersion" array and
 * a "DMSUsageReportDetails" array of rows; each list stays null if its key is missing.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DMSUsageReportDetailsRes
{
    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;

    /**
     * The field name differs from the accessors' names, but only the annotation fixes the JSON
     * key.
     */
    @SerializedName("DMSUsageReportDetails")
    private List<DMSUsageReportDetails> usageReportDetailsDMS;

    public List<AppVersion> getAppVersion() {
        return appVersion;
    }

    public List<DMSUsageReportDetails> getDMSUsageReportDetails ()
    {
        return usageReportDetailsDMS;
    }
    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setDMSUsageReportDetails (List<DMSUsageReportDetails> usageReportDetailsDMS){
        this.usageReportDetailsDMS = usageReportDetailsDMS;
    }
}
