/*
 * Carries the user code, user id, mobile number, device number, app version and OTP as plain
 * Strings, which the accessors set and read with no checks.
 */
package com.lantalio.soa.model.servicemodel;

public class OTPReq {
    private String usercode;
    private String userid;
    private String mobileno;
    private String devicenumber;
    private String appVersion;
    private String otp;

    public String getAppVersion() {
        return appVersion;
    }

    public String getDevicenumber() {
        return devicenumber;
    }

    public String getMobileno() {
        return mobileno;
    }

    public String getOtp() {
        return otp;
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

    public void setDevicenumber(String devicenumber) {
        this.devicenumber = devicenumber;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
