/*
 * Carries one row of the list in ProductivityReportDetailsRes, eighteen string values each tied to
 * a JSON key by @SerializedName. Field names carry a PRRep suffix but the getters and setters drop
 * it, so outside code uses names like getDistCode while Gson sees only the annotated key. Gson
 * writes the fields by reflection without calling the setters; the setters are for code that
 * builds rows itself.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

public class ProductivityReportDetails {
    /**
     * Because the key comes from the annotation, renaming distCodePRRep or any other suffixed
     * field changes nothing on the wire, but removing an annotation would make Gson, under default
     * naming, look for the raw field name such as "distCodePRRep".
     */
    @SerializedName("distCode")
    private String distCodePRRep;
    @SerializedName("distName")
    private String distNamePRRep;
    /**
     * This key starts uppercase while the matching end key below is "toDate", unlike
     * ProductPenetrationDetails which uses "ToDate"; Gson matches case exactly, so a response
     * spelling it another way leaves the field null.
     */
    @SerializedName("FromDate")
    private String fromDatePRRep;
    @SerializedName("routeName")
    private String routeNamePRRep;
    @SerializedName("smName")
    private String smNamePRRep;
    @SerializedName("toDate")
    private String toDatePRRep;
    /**
     * From here on every tot* value is kept as the raw JSON string; nothing in this class
     * converts, validates or sums them, so an empty string, null or unparseable text reaches the
     * caller unchanged.
     */
    @SerializedName("totActiveRetailer")
    private String totActiveRetailerPRRep;
    @SerializedName("totBilledRetailer")
    private String totBilledRetailerPRRep;
    @SerializedName("totGrossAmt")
    private String totGrossAmtPRRep;
    @SerializedName("totOrderProducts")
    private String totOrderProductsPRRep;
    @SerializedName("totOrderValue")
    private String totOrderValuePRRep;
    @SerializedName("totRetailerOrders")
    private String totRetailerOrdersPRRep;
    @SerializedName("totRetailers")
    private String totRetailersPRRep;
    @SerializedName("totRetailersPlannedCall")
    private String totRetailersPlannedCallPRRep;
    /**
     * totRtrServicedFull and totRtrServicedPartial are separate keys; the class keeps them
     * independent and derives no combined value from them.
     */
    @SerializedName("totRtrServicedFull")
    private String totRtrServicedFullPRRep;
    @SerializedName("totRtrServicedPartial")
    private String totRtrServicedPartialPRRep;
    @SerializedName("totSalesProducts")
    private String totSalesProductsPRRep;
    @SerializedName("totSalesValue")
    private String totSalesValuePRRep;

    public String getDistCode() {
        return distCodePRRep;
    }

    public String getDistName() {
        return distNamePRRep;
    }

    public String getFromDate() {
        return fromDatePRRep;
    }

    public String getRouteName() {
        return routeNamePRRep;
    }

    public String getSmName() {
        return smNamePRRep;
    }

    public String getToDate() {
        return toDatePRRep;
    }

    public String getTotActiveRetailer() {
        return totActiveRetailerPRRep;
    }

    public String getTotBilledRetailer() {
        return totBilledRetailerPRRep;
    }

    public String getTotGrossAmt() {
        return totGrossAmtPRRep;
    }

    public String getTotOrderProducts() {
        return totOrderProductsPRRep;
    }

    public String getTotOrderValue() {
        return totOrderValuePRRep;
    }

    public String getTotRetailerOrders() {
        return totRetailerOrdersPRRep;
    }

    public String getTotRetailers() {
        return totRetailersPRRep;
    }

    public String getTotRetailersPlannedCall() {
        return totRetailersPlannedCallPRRep;
    }

    public String getTotRtrServicedFull() {
        return totRtrServicedFullPRRep;
    }

    public String getTotRtrServicedPartial() {
        return totRtrServicedPartialPRRep;
    }

    public String getTotSalesProducts() {
        return totSalesProductsPRRep;
    }

    public String getTotSalesValue() {
        return totSalesValuePRRep;
    }

    /**
     * Each setter stores its argument as given, null or empty included, and checks nothing; a
     * value set here is what Gson would write out under the annotated key if this object were
     * serialized.
     */
    public void setDistCode(String distCodePRRep) {
        this.distCodePRRep = distCodePRRep;
    }

    public void setDistName(String distNamePRRep) {
        this.distNamePRRep = distNamePRRep;
    }

    public void setFromDate(String fromDatePRRep) {
        this.fromDatePRRep = fromDatePRRep;
    }

    public void setRouteName(String routeNamePRRep) {
        this.routeNamePRRep = routeNamePRRep;
    }

    public void setSmName(String smNamePRRep) {
        this.smNamePRRep = smNamePRRep;
    }

    public void setToDate(String toDatePRRep) {
        this.toDatePRRep = toDatePRRep;
    }

    public void setTotActiveRetailer(String totActiveRetailerPRRep) {
        this.totActiveRetailerPRRep = totActiveRetailerPRRep;
    }

    public void setTotBilledRetailer(String totBilledRetailerPRRep) {
        this.totBilledRetailerPRRep = totBilledRetailerPRRep;
    }

    public void setTotGrossAmt(String totGrossAmtPRRep) {
        this.totGrossAmtPRRep = totGrossAmtPRRep;
    }

    public void setTotOrderProducts(String totOrderProductsPRRep) {
        this.totOrderProductsPRRep = totOrderProductsPRRep;
    }

    public void setTotOrderValue(String totOrderValuePRRep) {
        this.totOrderValuePRRep = totOrderValuePRRep;
    }

    public void setTotRetailerOrders(String totRetailerOrdersPRRep) {
        this.totRetailerOrdersPRRep = totRetailerOrdersPRRep;
    }

    public void setTotRetailers(String totRetailersPRRep) {
        this.totRetailersPRRep = totRetailersPRRep;
    }

    public void setTotRetailersPlannedCall(String totRetailersPlannedCallPRRep) {
        this.totRetailersPlannedCallPRRep = totRetailersPlannedCallPRRep;
    }

    public void setTotRtrServicedFull(String totRtrServicedFullPRRep) {
        this.totRtrServicedFullPRRep = totRtrServicedFullPRRep;
    }

    public void setTotRtrServicedPartial(String totRtrServicedPartialPRRep) {
        this.totRtrServicedPartialPRRep = totRtrServicedPartialPRRep;
    }

    public void setTotSalesProducts(String totSalesProductsPRRep) {
        this.totSalesProductsPRRep = totSalesProductsPRRep;
    }

    public void setTotSalesValue(String totSalesValuePRRep) {
        this.totSalesValuePRRep = totSalesValuePRRep;
    }
}
