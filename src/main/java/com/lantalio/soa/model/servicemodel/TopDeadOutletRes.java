/*
 * Wraps one response by binding the AppVersion and TopDeadOutletDetails JSON keys to two lists
 * through @SerializedName. Neither list is created by default, so a getter returns null when its
 * key was missing, and a returned list is the stored one, not a copy.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopDeadOutletRes {

    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;

    @SerializedName("TopDeadOutletDetails")
    private List<TopDeadOutletDetails> topDeadOutletDetails;

    public List<AppVersion> getAppVersion() {
        return appVersion;
    }

    public List<TopDeadOutletDetails> getTopDeadOutletDetails() {
        return topDeadOutletDetails;
    }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setTopDeadOutletDetails(List<TopDeadOutletDetails> topDeadOutletDetails) {
        this.topDeadOutletDetails = topDeadOutletDetails;
    }

}
