/*
 * Carries one row of a Gson-read JSON array, with twelve string values each bound by
 * @SerializedName to a JSON key; the getters and setters only read and write the matching field.
 * Gson writes the fields directly by reflection without calling the setters, so the setters serve
 * code that builds or edits rows by hand.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

public class ProductPenetrationDetails {
    @SerializedName("distCode")
    private String distCode;
    @SerializedName("distName")
    private String distName;
    /**
     * The key is "FromDate" with a capital F, as is "ToDate" below, while the other keys start
     * lowercase; Gson matches keys case-sensitively, so a response sending "fromDate" would leave
     * this field null.
     */
    @SerializedName("FromDate")
    private String fromDate;
    /**
     * Every value here, including noofOutBilled and the tot* fields, stays a String exactly as in
     * the JSON; a caller that compares or adds them must parse them first and handle null or text
     * that does not parse.
     */
    @SerializedName("noofOutBilled")
    private String noofOutBilled;
    /**
     * The JSON key comes from the annotation, so renaming this Java field leaves the wire format
     * alone only while the annotation still reads "regRrtr".
     */
    @SerializedName("regRrtr")
    private String regRrtr;
    @SerializedName("routeName")
    private String routeName;
    @SerializedName("rtrChannel")
    private String rtrChannel;
    @SerializedName("rtrSubChannel")
    private String rtrSubChannel;
    @SerializedName("smName")
    private String smName;
    @SerializedName("ToDate")
    private String toDate;
    @SerializedName("totBilledProducts")
    private String totBilledProducts;
    @SerializedName("totNonBilledProducts")
    private String totNonBilledProducts;

    public String getDistCode() {
        return distCode;
    }

    public String getDistName() {
        return distName;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getNoofOutBilled() {
        return noofOutBilled;
    }

    public String getRegRrtr() {
        return regRrtr;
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

    public String getTotBilledProducts() {
        return totBilledProducts;
    }

    public String getTotNonBilledProducts() {
        return totNonBilledProducts;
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

    public void setNoofOutBilled(String noofOutBilled) {
        this.noofOutBilled = noofOutBilled;
    }

    public void setRegRrtr(String regRrtr) {
        this.regRrtr = regRrtr;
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

    public void setTotBilledProducts(String totBilledProducts) {
        this.totBilledProducts = totBilledProducts;
    }

    public void setTotNonBilledProducts(String totNonBilledProducts) {
        this.totNonBilledProducts = totNonBilledProducts;
    }
}
