/*
 * Mutable holder of String fields, each read and written only through a matching getter and
 * setter, with no validation, conversion or derived state. Every field starts as null and keeps
 * whatever reference the last setter call passed, including null or empty strings. Most accessor
 * names are camel-cased while most fields are lower-case, so a value is reached through
 * getApoNumber, getWdBalDateTime and the like rather than through its field name. There is no
 * equals, hashCode or toString override, so two instances compare by identity and print in the
 * default object form.
 */
package com.lantalio.soa.model;

public class SoaBean {

    /**
     * The profile field is declared first, but nothing in the class gives it a special role; it is
     * stored and returned like the rest.
     */
    private String profile;

    private String address;

    private String aponumber;

    private String approvalstatus;

    private String branchcode;

    private String branchname;

    private String channelcode;

    private String channelname;

    private String classcode;

    private String classname;

    private String distrcode;

    private String distrname;

    private String groupcode;

    private String groupname;

    private String owndistributor;

    private String pincode;

    private String rtrcode;

    private String rtrname;

    /**
     * Held as text like every other field; if callers compare it as a string, "10" sorts before
     * "9".
     */
    private String sno;

    private String status;

    private String subChannelcode;

    private String subChannelname;

    private String townname;

    private String usercode;

    private String userid;

    private String username;

    private String zonename;

    /**
     * The date-time is kept as an unparsed String with no enforced format, so any reader has to
     * parse it itself.
     */
    private String wdBalDatetime;

    /**
     * The balance is a String, not a number; arithmetic needs a parse, which fails on null or
     * non-numeric text.
     */
    private String wdbalance;

    /**
     * Each getter returns the stored reference unchanged, or null if its setter was never called.
     */
    public String getAddress() {
        return address;
    }

    /**
     * A camel-cased accessor over the lower-case field aponumber; most getter and setter pairs
     * below follow the same split between accessor and field names.
     */
    public String getApoNumber() {
        return aponumber;
    }

    public String getApprovalStatus() {
        return approvalstatus;
    }

    public String getBranchCode() {
        return branchcode;
    }

    public String getBranchName() {
        return branchname;
    }

    public String getChannelCode() {
        return channelcode;
    }

    public String getChannelName() {
        return channelname;
    }

    public String getClassCode() {
        return classcode;
    }

    public String getClassName() {
        return classname;
    }

    public String getDistrCode() {
        return distrcode;
    }

    public String getDistrName() {
        return distrname;
    }

    public String getGroupCode() {
        return groupcode;
    }

    public String getGroupName() {
        return groupname;
    }

    public String getOwnDistributor() {
        return owndistributor;
    }

    public String getPincode() {
        return pincode;
    }

    public String getProfile() {
        return profile;
    }

    public String getRtrCode() {
        return rtrcode;
    }

    public String getRtrName() {
        return rtrname;
    }

    public String getSno() {
        return sno;
    }

    public String getStatus() {
        return status;
    }

    public String getSubChannelCode() {
        return subChannelcode;
    }

    public String getSubChannelName() {
        return subChannelname;
    }

    public String getTownName() {
        return townname;
    }

    public String getUserCode() {
        return usercode;
    }

    public String getUserId() {
        return userid;
    }

    public String getUserName() {
        return username;
    }

    /**
     * Reads wdBalDatetime; the accessor uses a capital T while the field uses a lower-case t.
     */
    public String getWdBalDateTime() {
        return wdBalDatetime;
    }

    public String getWdBalance() {
        return wdbalance;
    }

    public String getZoneName() {
        return zonename;
    }

    /**
     * Each setter overwrites the previous value without checks, and null and empty strings are
     * stored as given.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setApoNumber(String aponumber) {
        this.aponumber = aponumber;
    }

    public void setApprovalStatus(String approvalstatus) {
        this.approvalstatus = approvalstatus;
    }

    public void setBranchCode(String branchcode) {
        this.branchcode = branchcode;
    }

    public void setBranchName(String branchname) {
        this.branchname = branchname;
    }

    public void setChannelCode(String channelcode) {
        this.channelcode = channelcode;
    }

    public void setChannelName(String channelname) {
        this.channelname = channelname;
    }

    public void setClassCode(String classcode) {
        this.classcode = classcode;
    }

    public void setClassName(String classname) {
        this.classname = classname;
    }

    public void setDistrCode(String distrcode) {
        this.distrcode = distrcode;
    }

    public void setDistrName(String distrname) {
        this.distrname = distrname;
    }

    public void setGroupCode(String groupcode) {
        this.groupcode = groupcode;
    }

    public void setGroupName(String groupname) {
        this.groupname = groupname;
    }

    public void setOwnDistributor(String owndistributor) {
        this.owndistributor = owndistributor;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setRtrCode(String rtrcode) {
        this.rtrcode = rtrcode;
    }

    public void setRtrName(String rtrname) {
        this.rtrname = rtrname;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubChannelCode(String subChannelcode) {
        this.subChannelcode = subChannelcode;
    }

    public void setSubChannelName(String subChannelname) {
        this.subChannelname = subChannelname;
    }

    public void setTownName(String townname) {
        this.townname = townname;
    }

    public void setUserCode(String usercode) {
        this.usercode = usercode;
    }

    public void setUserId(String userid) {
        this.userid = userid;
    }

    public void setUserName(String username) {
        this.username = username;
    }

    public void setWdBalDateTime(String wdBalDatetime) {
        this.wdBalDatetime = wdBalDatetime;
    }

    public void setWdBalance(String wdbalance) {
        this.wdbalance = wdbalance;
    }

    public void setZoneName(String zonename) {
        this.zonename = zonename;
    }
}
