/*
 * Bundles six registration strings (user id, user code, mobile number, device number, app version
 * and a re-register value), which the constructor sets together. Gson maps each one to the
 * lowercase key in its annotation, so the plural field names never reach the JSON.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

public class UserRegisterDetails {
    @SerializedName("userid")
    private String userids;

    @SerializedName("usercode")
    private String usercodes;

    @SerializedName("mobileno")
    private String mobilenos;

    /**
     * The JSON key is "devicenumber" while the field is devicenos; getDevicenumber and
     * setDevicenumber read and write this field.
     */
    @SerializedName("devicenumber")
    private String devicenos;

    @SerializedName("appVersion")
    private String appVersions;

    @SerializedName("reRegister")
    private String reRegisters;

    /**
     * Arguments are stored as given with no null checks; a default Gson instance leaves a null
     * field's key out of the JSON.
     */
    public UserRegisterDetails(String userids, String usercodes, String mobilenos, String devicenos,String appVersions,String reRegisters) {
        this.userids = userids;
        this.usercodes = usercodes;
        this.mobilenos = mobilenos;
        this.devicenos = devicenos;
        this.appVersions = appVersions;
        this.reRegisters = reRegisters;
    }


    public String getAppVersion() {
        return appVersions;
    }

    public String getDevicenumber() {
        return devicenos;
    }

    public String getMobileno() {
        return mobilenos;
    }

    public String getReRegister() {
        return reRegisters;
    }

    public String getUsercode() {
        return usercodes;
    }

    public String getUserid() {
        return userids;
    }

    public void setAppVersion(String appVersions) {
        this.appVersions = appVersions;
    }

    public void setDevicenumber(String devicenumber) {
        this.devicenos = devicenumber;
    }

    public void setMobileno(String mobilenos) {
        this.mobilenos = mobilenos;
    }

    public void setReRegister(String reRegister) {
        this.reRegisters = reRegister;
    }

    public void setUsercode(String usercodes) {
        this.usercodes = usercodes;
    }

    public void setUserid(String userids) {
        this.userids = userids;
    }
}
