/*
 * Gson model for a reply with a "UserMapping" list of UserMapping records and an "AppVersion"
 * list, read and replaced through plain accessors.
 */
package com.lantalio.soa.model.servicemodel;

import com.lantalio.soa.model.UserMapping;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserMappingRes {
    @SerializedName("UserMapping")
    private List<UserMapping> userMapping;

    /**
     * Unlike the mapping list, this field is package-private, so code in the same package can
     * reach it without the accessors.
     */
    @SerializedName("AppVersion")
    List<AppVersion> appVersion;


    public List<AppVersion> getAppVersion() {
        return appVersion;
    }

    public List<UserMapping> getUserMapping() {
        return userMapping;
    }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setUserMapping(List<UserMapping> userMapping) {
        this.userMapping = userMapping;
    }
}
