/*
 * Holds userid, usercode and appVersion, given at construction and replaceable later through the
 * setters.
 */
package com.lantalio.soa.model.servicemodel;

public class ReportReq {

    private String userid;
    private String usercode;
    private String appVersion;

    /**
     * Each argument is copied only when not null, so a null argument leaves that field at its
     * default of null; the setters, by contrast, assign whatever they are given, null included.
     */
    public ReportReq(String userid, String usercode, String appVersion) {
        if (userid != null) {
            this.userid = userid;
        }
        if (usercode != null) {
            this.usercode = usercode;
        }

        if (appVersion != null) {
            this.appVersion = appVersion;
        }

    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getUsercode() {
        return usercode;
    }

    public String getUserid() {
        return userid;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
