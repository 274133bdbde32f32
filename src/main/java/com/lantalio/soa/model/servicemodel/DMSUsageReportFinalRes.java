/*
 * Top-level response wrapper that Gson fills from a JSON object holding an "AppVersion" array and
 * a "DMSUsageReportFinal" array of summary rows.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DMSUsageReportFinalRes {

    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;

    /**
     * Each element becomes a DMSUsageReportFinal. A missing key leaves this null, and an empty
     * array yields an empty list.
     */
    @SerializedName("DMSUsageReportFinal")
    private List<DMSUsageReportFinal> usageReportFinalDMS;

    public List<AppVersion> getAppVersion() {
        return appVersion;
    }

   public List<DMSUsageReportFinal> getDMSUsageReportFinal ()
        {
            return usageReportFinalDMS;
        }

        public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
        }

        public void setDMSUsageReportFinal (List<DMSUsageReportFinal> usageReportFinalDMS){
            this.usageReportFinalDMS = usageReportFinalDMS;
        }
}
