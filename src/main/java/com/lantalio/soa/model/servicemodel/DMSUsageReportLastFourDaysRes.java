/*
 * Top-level response wrapper that Gson fills from a JSON object holding an "AppVersion" array and
 * a "DMSUsageReportLastFourDays" array of rows; each list stays null if its key is absent.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DMSUsageReportLastFourDaysRes {

    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;

    /**
     * The accessors are named after the JSON key rather than this field, and they return or store
     * the list reference itself.
     */
    @SerializedName("DMSUsageReportLastFourDays")
    private List<DMSUsageReportLastFourDays> usageReportLastFourDaysDMS;

    public List<AppVersion> getAppVersion() {
        return appVersion;
    }

    public  List<DMSUsageReportLastFourDays> getDMSUsageReportLastFourDays ()
        {
            return usageReportLastFourDaysDMS;
        }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setDMSUsageReportLastFourDays (List<DMSUsageReportLastFourDays> usageReportLastFourDaysDMS){
        this.usageReportLastFourDaysDMS = usageReportLastFourDaysDMS;
    }
}
