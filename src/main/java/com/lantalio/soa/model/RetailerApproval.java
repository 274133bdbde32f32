/*
 * Maps a retailer approval record to and from JSON through Gson, with each field bound to a plain
 * key by @SerializedName while the Java field name carries a RetAppr suffix. Getters and setters
 * are named after the keys, so calling code never sees the suffix. Every field starts as an empty
 * string, and no method validates a value or relates one to another.
 */
package com.lantalio.soa.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds this class through its implicit no-argument constructor, so the "" initializers run
 * first and any key missing from the JSON leaves its field as ""; an explicit JSON null replaces
 * it with null.
 */
public class RetailerApproval {
    /**
     * The annotation value, not the field name, is the JSON key for both reading and writing, so
     * renaming a field leaves the JSON unchanged, while editing an annotation changes the key and
     * data still using the old key no longer fills the field.
     */
    @SerializedName("userCode")
    private String userCodeRetAppr = "";
    @SerializedName("distCode")
    private String distCodeRetAppr = "";
    @SerializedName("distName")
    private String distNameRetAppr = "";
    @SerializedName("rtrCode")
    private String rtrCodeRetAppr = "";
    @SerializedName("rtrName")
    private String rtrNameRetAppr = "";
    @SerializedName("subChannelCode")
    private String subChannelCodeRetAppr = "";
    @SerializedName("subChannelName")
    private String subChannelNameRetAppr = "";
    @SerializedName("groupCode")
    private String groupCodeRetAppr = "";
    @SerializedName("groupName")
    private String groupNameRetAppr = "";
    @SerializedName("classCode")
    private String classCodeRetAppr = "";
    @SerializedName("className")
    private String classNameRetAppr = "";
    @SerializedName("townName")
    private String townNameRetAppr = "";
    /**
     * status and approvalStatus are independent keys; setting one leaves the other unchanged.
     */
    @SerializedName("status")
    private String statusRetAppr = "";
    @SerializedName("apoNumber")
    private String apoNumberRetAppr = "";
    /**
     * Kept as text with no boolean parsing, so whatever string the JSON carries is returned
     * unchanged.
     */
    @SerializedName("ownDistributor")
    private String ownDistributorRetAppr = "";
    @SerializedName("approvalStatus")
    private String approvalStatusRetAppr = "";
    /**
     * Unlike RetailerVO, this class has upload but no retlrCategory.
     */
    @SerializedName("upload")
    private String uploadRetAppr = "";
    @SerializedName("address")
    private String addressRetAppr = "";
    /**
     * Pincode is text, so leading zeros survive: "012345" stays six characters, where an int would
     * hold 12345.
     */
    @SerializedName("pincode")
    private String pincodeRetAppr = "";

    /**
     * Each accessor returns or stores its field directly, with no trimming, copying or default
     * applied on null.
     */
    public String getAddress() {
        return addressRetAppr;
    }

    public String getApoNumber() {
        return apoNumberRetAppr;
    }

    public String getApprovalStatus() {
        return approvalStatusRetAppr;
    }

    public String getClassCode() {
        return classCodeRetAppr;
    }

    public String getClassName() {
        return classNameRetAppr;
    }

    public String getDistCode() {
        return distCodeRetAppr;
    }

    public String getDistName() {
        return distNameRetAppr;
    }

    public String getGroupCode() {
        return groupCodeRetAppr;
    }

    public String getGroupName() {
        return groupNameRetAppr;
    }

    public String getOwnDistributor() {
        return ownDistributorRetAppr;
    }

    public String getPincode() {
        return pincodeRetAppr;
    }

    public String getRtrCode() {
        return rtrCodeRetAppr;
    }

    public String getRtrName() {
        return rtrNameRetAppr;
    }

    public String getStatus() {
        return statusRetAppr;
    }

    public String getSubChannelCode() {
        return subChannelCodeRetAppr;
    }

    public String getSubChannelName() {
        return subChannelNameRetAppr;
    }

    public String getTownName() {
        return townNameRetAppr;
    }

    public String getUpload() {
        return uploadRetAppr;
    }

    public String getUserCode() {
        return userCodeRetAppr;
    }

    public void setAddress(String addressRetAppr) {
        this.addressRetAppr = addressRetAppr;
    }

    public void setApoNumber(String apoNumberRetAppr) {
        this.apoNumberRetAppr = apoNumberRetAppr;
    }

    public void setApprovalStatus(String approvalStatusRetAppr) {
        this.approvalStatusRetAppr = approvalStatusRetAppr;
    }

    public void setClassCode(String classCodeRetAppr) {
        this.classCodeRetAppr = classCodeRetAppr;
    }

    public void setClassName(String classNameRetAppr) {
        this.classNameRetAppr = classNameRetAppr;
    }

    public void setDistCode(String distCodeRetAppr) {
        this.distCodeRetAppr = distCodeRetAppr;
    }

    public void setDistName(String distNameRetAppr) {
        this.distNameRetAppr = distNameRetAppr;
    }

    public void setGroupCode(String groupCodeRetAppr) {
        this.groupCodeRetAppr = groupCodeRetAppr;
    }

    public void setGroupName(String groupNameRetAppr) {
        this.groupNameRetAppr = groupNameRetAppr;
    }

    public void setOwnDistributor(String ownDistributorRetAppr) {
        this.ownDistributorRetAppr = ownDistributorRetAppr;
    }

    public void setPincode(String pincodeRetAppr) {
        this.pincodeRetAppr = pincodeRetAppr;
    }

    public void setRtrCode(String rtrCodeRetAppr) {
        this.rtrCodeRetAppr = rtrCodeRetAppr;
    }

    public void setRtrName(String rtrNameRetAppr) {
        this.rtrNameRetAppr = rtrNameRetAppr;
    }

    public void setStatus(String statusRetAppr) {
        this.statusRetAppr = statusRetAppr;
    }

    public void setSubChannelCode(String subChannelCodeRetAppr) {
        this.subChannelCodeRetAppr = subChannelCodeRetAppr;
    }

    public void setSubChannelName(String subChannelNameRetAppr) {
        this.subChannelNameRetAppr = subChannelNameRetAppr;
    }

    public void setTownName(String townNameRetAppr) {
        this.townNameRetAppr = townNameRetAppr;
    }

    public void setUpload(String uploadRetAppr) {
        this.uploadRetAppr = uploadRetAppr;
    }

    public void setUserCode(String userCodeRetAppr) {
        this.userCodeRetAppr = userCodeRetAppr;
    }

}
