/*
 * Holds one row of a usage report as Gson maps it from JSON. Each @SerializedName pins a field to
 * a JSON key, and every scalar value, counts and dates included, is kept as a String with no
 * parsing or checks. A row can also carry its own nested list of rows under the key
 * "DMSUsageReportDetails" and a list of DMSUsageReportHeader column descriptions, so the same
 * class serves both as the element type of DMSUsageReportDetailsRes and as a container. Getters
 * and setters only read and write the fields, and keys absent from the JSON leave their fields
 * null.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used and every field starts null
 * until set or filled from JSON.
 */
public class DMSUsageReportDetails {

    /**
     * This list is self-referential and uses the same key as the response wrapper, so a JSON row
     * that itself holds a "DMSUsageReportDetails" array is read recursively into further
     * instances. A missing key leaves it null, and an empty array gives an empty list.
     */
    @SerializedName("DMSUsageReportDetails")
    private List<DMSUsageReportDetails> usageReportDetailsdms;

    @SerializedName("DMSUsageReportHeader")
    private List<DMSUsageReportHeader> usageReportHeaderDMS;

    @SerializedName("UserCode")
    private String userCode;

    /**
     * The rtrServiced fields differ only by their JSON keys. Gson's String handling also accepts a
     * JSON number here, so 12 in the payload arrives as the text "12" and callers must parse it
     * themselves.
     */
    @SerializedName("rtrServiced5")
    private String rtrServiced5;

    @SerializedName("distCode")
    private String distCode;

    @SerializedName("rtrServiced4")
    private String rtrServiced4;

    @SerializedName("UserId")
    private String userId;

    @SerializedName("distName")
    private String distName;

    @SerializedName("sfaOrder1")
    private String sfaOrder1;

    /**
     * Dates stay in whatever text form the service sends, and nothing here parses them, validates
     * them or checks FromDate against ToDate.
     */
    @SerializedName("FromDate")
    private String fromDate;

    @SerializedName("sfaOrder2")
    private String sfaOrder2;

    @SerializedName("totActRtr")
    private String totActRtr;

    @SerializedName("rtrServiced1")
    private String rtrServiced1;

    @SerializedName("dmsSDate")
    private String dmsSDate;

    @SerializedName("rtrServiced2")
    private String rtrServiced2;

    @SerializedName("ToDate")
    private String toDate;

    @SerializedName("rtrServiced3")
    private String rtrServiced3;

    @SerializedName("rtrServiced30")
    private String rtrServiced30;

    /**
     * Gson reads and writes the fields directly, so this getter's name, which differs from the
     * field's, has no effect on the JSON. It returns the stored list itself, or null.
     */
    public List<DMSUsageReportDetails> getDMSUsageReportDetails ()
    {
        return usageReportDetailsdms;
    }

    public List<DMSUsageReportHeader> getDMSUsageReportHeader ()
    {
        return usageReportHeaderDMS;
    }

    public String getUserCode ()
    {
        return userCode;
    }

    public String getRtrServiced5 ()
    {
        return rtrServiced5;
    }

    public String getDistCode ()
    {
        return distCode;
    }

    public String getRtrServiced4 ()
    {
        return rtrServiced4;
    }

    public String getUserId ()
    {
        return userId;
    }

    public String getDistName ()
    {
        return distName;
    }

    public String getSfaOrder1 ()
    {
        return sfaOrder1;
    }

    public String getFromDate ()
    {
        return fromDate;
    }

    public String getSfaOrder2 ()
    {
        return sfaOrder2;
    }

    public String getTotActRtr ()
    {
        return totActRtr;
    }

    public String getRtrServiced1 ()
    {
        return rtrServiced1;
    }

    public String getDmsSDate ()
    {
        return dmsSDate;
    }

    public String getRtrServiced2 ()
    {
        return rtrServiced2;
    }

    public String getToDate ()
    {
        return toDate;
    }

    public String getRtrServiced3 ()
    {
        return rtrServiced3;
    }

    public String getRtrServiced30 ()
    {
        return rtrServiced30;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through this object.
     */
    public void setDMSUsageReportDetails (List<DMSUsageReportDetails> usageReportDetailsdms){
        this.usageReportDetailsdms = usageReportDetailsdms;
    }

   public void setDMSUsageReportHeader (List<DMSUsageReportHeader> usageReportHeaderDMS){
        this.usageReportHeaderDMS = usageReportHeaderDMS;
    }

    public void setUserCode (String userCode){
        this.userCode = userCode;
    }

    public void setRtrServiced5 (String rtrServiced5){
        this.rtrServiced5 = rtrServiced5;
    }


    public void setDistCode (String distCode){
        this.distCode = distCode;
    }

    public void setRtrServiced4 (String rtrServiced4){
        this.rtrServiced4 = rtrServiced4;
    }


    public void setUserId (String userId){
        this.userId = userId;
    }


    public void setDistName (String distName){
        this.distName = distName;
    }


    public void setSfaOrder1 (String sfaOrder1){
        this.sfaOrder1 = sfaOrder1;
    }


    public void setFromDate (String fromDate){
        this.fromDate = fromDate;
    }


    public void setSfaOrder2 (String sfaOrder2){
        this.sfaOrder2 = sfaOrder2;
    }


    public void setTotActRtr (String totActRtr){
        this.totActRtr = totActRtr;
    }


    public void setRtrServiced1 (String rtrServiced1){
        this.rtrServiced1 = rtrServiced1;
    }


    public void setDmsSDate (String dmsSDate){
        this.dmsSDate = dmsSDate;
    }


    public void setRtrServiced2 (String rtrServiced2){
        this.rtrServiced2 = rtrServiced2;
    }

    public void setToDate (String toDate){
        this.toDate = toDate;
    }

    public void setRtrServiced3 (String rtrServiced3){
        this.rtrServiced3 = rtrServiced3;
    }

    public void setRtrServiced30 (String rtrServiced30){
        this.rtrServiced30 = rtrServiced30;
    }

}
