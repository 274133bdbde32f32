/*
 * Holds one row of retailer approval data as seventeen string fields, each with a plain getter and
 * setter that do no checks, so any value, including null or an empty string, is stored and
 * returned unchanged. No field carries a Gson @SerializedName annotation, so if Gson maps this
 * type with its default naming, each JSON key must equal the field name exactly, such as
 * rtrPinCode. RetailerApprovalDetailsRes holds a list of these rows under its
 * RetailerApprovalDetails key.
 */
package com.lantalio.soa.model.servicemodel;

public class RetailerApprovalDetails {
    private String groupName;

    private String rtrAddress;

    /**
     * Two separate status strings are kept, status and approvalStatus, and setting one never
     * changes the other.
     */
    private String status;

    private String townName;

    private String ownDistributor;

    private String groupCode;

    private String apoNumber;

    private String subChannelCode;

    private String distName;

    private String subChannelName;

    private String approvalStatus;

    private String rtrName;

    private String classCode;

    private String rtrCode;

    private String distCode;

    private String className;

    /**
     * The pin code is held as a String, so leading zeros survive and no length or numeric range is
     * enforced.
     */
    private String rtrPinCode;

    /**
     * The accessors read and write the fields directly with no trimming or validation, and they
     * appear in the same order as the field declarations.
     */
    public String getGroupName(){
        return this.groupName;
    }
    public void setGroupName(String groupName){
        this.groupName = groupName;
    }
    public String getRtrAddress(){
        return this.rtrAddress;
    }
    public void setRtrAddress(String rtrAddress){
        this.rtrAddress = rtrAddress;
    }
    public String getStatus(){
        return this.status;
    }
    public void setStatus(String status){
        this.status = status;
    }
    public String getTownName(){
        return this.townName;
    }
    public void setTownName(String townName){
        this.townName = townName;
    }
    public String getOwnDistributor(){
        return this.ownDistributor;
    }
    public void setOwnDistributor(String ownDistributor){
        this.ownDistributor = ownDistributor;
    }
    public String getGroupCode(){
        return this.groupCode;
    }
    public void setGroupCode(String groupCode){
        this.groupCode = groupCode;
    }
    public String getApoNumber(){
        return this.apoNumber;
    }
    public void setApoNumber(String apoNumber){
        this.apoNumber = apoNumber;
    }
    public String getSubChannelCode(){
        return this.subChannelCode;
    }
    public void setSubChannelCode(String subChannelCode){
        this.subChannelCode = subChannelCode;
    }
    public String getDistName(){
        return this.distName;
    }
    public void setDistName(String distName){
        this.distName = distName;
    }
    public String getSubChannelName(){
        return this.subChannelName;
    }
    public void setSubChannelName(String subChannelName){
        this.subChannelName = subChannelName;
    }
    public String getApprovalStatus(){
        return this.approvalStatus;
    }
    public void setApprovalStatus(String approvalStatus){
        this.approvalStatus = approvalStatus;
    }
    public String getRtrName(){
        return this.rtrName;
    }
    public void setRtrName(String rtrName){
        this.rtrName = rtrName;
    }
    public String getClassCode(){
        return this.classCode;
    }
    public void setClassCode(String classCode){
        this.classCode = classCode;
    }
    public String getRtrCode(){
        return this.rtrCode;
    }
    public void setRtrCode(String rtrCode){
        this.rtrCode = rtrCode;
    }
    public String getDistCode(){
        return this.distCode;
    }
    public void setDistCode(String distCode){
        this.distCode = distCode;
    }
    public String getClassName(){
        return this.className;
    }
    public void setClassName(String className){
        this.className = className;
    }
    public String getRtrPinCode(){
        return this.rtrPinCode;
    }
    public void setRtrPinCode(String rtrPinCode){
        this.rtrPinCode = rtrPinCode;
    }

    /**
     * Joins every field into one line, in declaration order, after the literal prefix ClassPojo
     * rather than the class name. A null field prints as the text null and no value is escaped.
     * For example, a row with only rtrCode set to R1 prints ClassPojo [groupName = null, ...,
     * rtrCode = R1, distCode = null, ...].
     */
    @Override
    public String toString() {
        return "ClassPojo [groupName = "+groupName+", rtrAddress = "+rtrAddress+", status = "+status+", townName = "+townName+", ownDistributor = "+ownDistributor+", groupCode = "+groupCode+", apoNumber = "+apoNumber+", subChannelCode = "+subChannelCode+", distName = "+distName+", subChannelName = "+subChannelName+", approvalStatus = "+approvalStatus+", rtrName = "+rtrName+", classCode = "+classCode+", rtrCode = "+rtrCode+", distCode = "+distCode+", className = "+className+", rtrPinCode = "+rtrPinCode+"]";
    }
}
