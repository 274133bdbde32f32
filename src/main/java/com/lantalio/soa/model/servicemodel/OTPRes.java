package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

/**
 * The user row the OTP check answers with, under the keys of UserDetailsResponse. registered is
 * "1" once the device is registered; response carries the server's message.
 */
public class OTPRes {

    @SerializedName("response")
    private String response;

    @SerializedName("password")
    private String password;

    @SerializedName("registered")
    private String registered;

    @SerializedName("imeiNo")
    private String imeiNo;

    @SerializedName("profile")
    private String profile;

    @SerializedName("userId")
    private String userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("userCode")
    private String userCode;

    public String getImeiNo() {
        return imeiNo;
    }

    public String getPassword() {
        return password;
    }

    public String getProfile() {
        return profile;
    }

    public String getRegistered() {
        return registered;
    }

    public String getResponse() {
        return response;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
