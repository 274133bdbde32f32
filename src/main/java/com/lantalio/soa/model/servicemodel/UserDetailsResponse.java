/*
 * Gson model of one user's details. Each string field is bound to a lowercase JSON key and exposed
 * through a getter and setter whose names drop the field's trailing "s". The user list has no
 * annotation, so Gson matches it by its field name, "userList".
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDetailsResponse {

    private List<String> userList;

    /**
     * The annotation, not the plural field name, fixes the wire key, so the field can be renamed
     * without breaking parsing; getResponse and setResponse reach it.
     */
    @SerializedName("response")
    private String responses;

    @SerializedName("password")
    private String passwords;

    @SerializedName("registered")
    private String registereds;

    /**
     * The accessor names follow the key "imeiNo", so callers never see the field name imeiNos.
     */
    @SerializedName("imeiNo")
    private String imeiNos;

    @SerializedName("profile")
    private String profiles;

    @SerializedName("userId")
    private String userIds;

    @SerializedName("userName")
    private String userNames;

    @SerializedName("userCode")
    private String userCodes;



    public List<String> getUserList() {
        return userList;
    }

    public void setUserList(List<String> userList) {
        this.userList = userList;
    }

    public String getImeiNo() {
        return imeiNos;
    }

    public void setImeiNo(String imeiNos) {
        this.imeiNos = imeiNos;
    }

    public String getPassword() {
        return passwords;
    }

    public void setPassword(String passwords) {
        this.passwords = passwords;
    }

    public String getProfile() {
        return profiles;
    }

    public void setProfile(String profiles) {
        this.profiles = profiles;
    }

    public String getRegistered() {
        return registereds;
    }

    public void setRegistered(String registereds) {
        this.registereds = registereds;
    }

    public String getResponse() {
        return responses;
    }

    public void setResponse(String responses) {
        this.responses = responses;
    }

    public String getUserCode() {
        return userCodes;
    }

    public void setUserCode(String userCodes) {
        this.userCodes = userCodes;
    }

    public String getUserId() {
        return userIds;
    }

    public void setUserId(String userIds) {
        this.userIds = userIds;
    }

    public String getUserName() {
        return userNames;
    }

    public void setUserName(String userNames) {
        this.userNames = userNames;
    }

}
