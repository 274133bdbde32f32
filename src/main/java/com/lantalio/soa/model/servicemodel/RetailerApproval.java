/*
 * Holds one record of nineteen string fields, each tagged with a Room @ColumnInfo whose name
 * matches the field name, plus a getter and setter per field. When Room builds this type from a
 * query result, it matches result columns to fields by those names and sets them through the
 * setters, so a column the query does not return leaves its field null. Nothing is computed or
 * validated; every value is the string stored or set.
 */
package com.lantalio.soa.model.servicemodel;

import android.arch.persistence.room.ColumnInfo;

public class RetailerApproval {

    @ColumnInfo(name = "distCode")
    private String distCode;

    @ColumnInfo(name = "rtrCode")
    private String rtrCode;

    @ColumnInfo(name = "distName")
    private String distName;

    /**
     * apoNumber is declared here between distName and rtrName but its accessors come later; field
     * and accessor order carry no meaning for Room mapping.
     */
    @ColumnInfo(name = "apoNumber")
    private String apoNumber;

    @ColumnInfo(name = "rtrName")
    private String rtrName;

    @ColumnInfo(name = "classCode")
    private String classCode;

    @ColumnInfo(name = "className")
    private String className;

    @ColumnInfo(name = "subChannelCode")
    private String subChannelCode;
    @ColumnInfo(name = "subChannelName")
    private String subChannelName;
    @ColumnInfo(name = "groupCode")
    private String groupCode;
    @ColumnInfo(name = "groupName")
    private String groupName;
    @ColumnInfo(name = "address")
    private String address;
    @ColumnInfo(name = "townName")
    private String townName;
    /**
     * pincode is a String, so leading zeros in a stored value are kept as they are.
     */
    @ColumnInfo(name = "pincode")
    private String pincode;
    /**
     * upload, approvalStatus and status are three separate columns; setting one never changes
     * another, and all three accept any string, null included.
     */
    @ColumnInfo(name = "upload")
    private String upload;

    @ColumnInfo(name = "approvalStatus")
    private String approvalStatus;
    /**
     * ownDistributor and userCode are stored like the rest, as plain strings with no format check.
     */
    @ColumnInfo(name = "ownDistributor")
    private String ownDistributor;
    @ColumnInfo(name = "userCode")
    private String userCode;
    @ColumnInfo(name = "status")
    private String status;

    public String getDistCode() {
        return distCode;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public String getRtrCode() {
        return rtrCode;
    }

    public void setRtrCode(String rtrCode) {
        this.rtrCode = rtrCode;
    }

    public String getDistName() {
        return distName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public String getRtrName() {
        return rtrName;
    }

    public void setRtrName(String rtrName) {
        this.rtrName = rtrName;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSubChannelCode() {
        return subChannelCode;
    }

    public void setSubChannelCode(String subChannelCode) {
        this.subChannelCode = subChannelCode;
    }

    public String getSubChannelName() {
        return subChannelName;
    }

    public void setSubChannelName(String subChannelName) {
        this.subChannelName = subChannelName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getUpload() {
        return upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApoNumber() {
        return apoNumber;
    }

    public void setApoNumber(String apoNumber) {
        this.apoNumber = apoNumber;
    }

    public String getOwnDistributor() {
        return ownDistributor;
    }

    public void setOwnDistributor(String ownDistributor) {
        this.ownDistributor = ownDistributor;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
