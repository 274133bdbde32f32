/*
 * Carries one row of retailer penetration figures as eleven string fields behind plain getters and
 * setters. Only fromDate and toDate are annotated, which maps them to the capitalised JSON keys
 * FromDate and ToDate. The other nine fields are matched by their own names under Gson's default
 * naming. RetailerPenetrationDetailsRes collects these rows in a list.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

public class RetailerPenetrationDetails {
    private String distCode;
    private String distName;
    /**
     * Dates stay as the raw text from the payload, and no format is parsed or checked, so
     * comparing two rows by date needs parsing by the caller.
     */
    @SerializedName("FromDate")
    private String fromDate;
    private String routeName;
    private String rtrChannel;
    private String rtrSubChannel;
    private String smName;
    @SerializedName("ToDate")
    private String toDate;
    /**
     * The counts totRtrBilled, totRtrsNew and totRtrsOld are strings too, so summing them means
     * parsing each one. A blank or non-numeric value would make Integer.parseInt throw
     * NumberFormatException.
     */
    private String totRtrBilled;
    private String totRtrsNew;
    private String totRtrsOld;

    public String getDistCode() {
        return distCode;
    }

    public String getDistName() {
        return distName;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getRtrChannel() {
        return rtrChannel;
    }

    public String getRtrSubChannel() {
        return rtrSubChannel;
    }

    public String getSmName() {
        return smName;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTotRtrBilled() {
        return totRtrBilled;
    }

    public String getTotRtrsNew() {
        return totRtrsNew;
    }

    public String getTotRtrsOld() {
        return totRtrsOld;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setRtrChannel(String rtrChannel) {
        this.rtrChannel = rtrChannel;
    }

    public void setRtrSubChannel(String rtrSubChannel) {
        this.rtrSubChannel = rtrSubChannel;
    }

    public void setSmName(String smName) {
        this.smName = smName;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTotRtrBilled(String totRtrBilled) {
        this.totRtrBilled = totRtrBilled;
    }

    public void setTotRtrsNew(String totRtrsNew) {
        this.totRtrsNew = totRtrsNew;
    }

    public void setTotRtrsOld(String totRtrsOld) {
        this.totRtrsOld = totRtrsOld;
    }
}
