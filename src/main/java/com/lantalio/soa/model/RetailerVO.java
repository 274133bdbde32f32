/*
 * Holds one retailer record with its distributor, class, group, category, sub-channel, location
 * and status details as strings. No field is initialized, so every getter returns null until its
 * setter has run. The accessors store and return values without any checks.
 */
package com.lantalio.soa.model;

/**
 * Fields are package-private, so classes in com.lantalio.soa.model can assign them directly
 * without going through the setters.
 */
public class RetailerVO {
    /**
     * Bean property names follow the accessors, so this is exposed as distrCode, unlike the
     * distCode key used by RetailerApproval.
     */
    String distrCode;
    String userCode;
    String distrName;
    String rtrCode;
    String rtrName;
    String classCode;
    String className;
    String groupCode;
    String groupName;
    /**
     * retlrCategory is stored apart from classCode and groupCode; nothing keeps it in step with
     * them.
     */
    String retlrCategory;
    String subChannelCode;
    String subChannelName;
    String apoNumber;
    String ownDistributor;
    /**
     * townName and address are independent strings; the address is neither split nor checked
     * against the town.
     */
    String townName;
    /**
     * status and approvalStatus are separate fields; a setter on one never touches the other.
     */
    String status;
    String approvalStatus;
    String address;
    /**
     * Kept as text so leading zeros stay: "012345" remains six characters, whereas parsing to int
     * would give 12345.
     */
    String pincode;

    public String getAddress() {
        return address;
    }

    public String getApoNumber() {
        return apoNumber;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getClassCode() {
        return classCode;
    }

    public String getClassName() {
        return className;
    }

    public String getDistrCode() {
        return distrCode;
    }

    public String getDistrName() {
        return distrName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOwnDistributor() {
        return ownDistributor;
    }

    public String getPincode() {
        return pincode;
    }

    public String getRetlrCategory() {
        return retlrCategory;
    }

    public String getRtrCode() {
        return rtrCode;
    }

    public String getRtrName() {
        return rtrName;
    }

    public String getStatus() {
        return status;
    }

    public String getSubChannelCode() {
        return subChannelCode;
    }

    public String getSubChannelName() {
        return subChannelName;
    }

    public String getTownName() {
        return townName;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApoNumber(String apoNumber) {
        this.apoNumber = apoNumber;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
    }

    public void setDistrName(String distrName) {
        this.distrName = distrName;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setOwnDistributor(String ownDistributor) {
        this.ownDistributor = ownDistributor;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setRetlrCategory(String retlrCategory) {
        this.retlrCategory = retlrCategory;
    }

    public void setRtrCode(String rtrCode) {
        this.rtrCode = rtrCode;
    }

    public void setRtrName(String rtrName) {
        this.rtrName = rtrName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubChannelCode(String subChannelCode) {
        this.subChannelCode = subChannelCode;
    }

    public void setSubChannelName(String subChannelName) {
        this.subChannelName = subChannelName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

}
