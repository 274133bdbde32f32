/*
 * Maps one row of a sales details report from JSON into thirteen string fields. The field names
 * are lower-cased, but their @SerializedName keys keep the camel-case or capitalised form, such as
 * distCode or FromDate. The getters and setters use the camel-case names, so callers never see the
 * lower-case field names. SalesDetailsResponse collects these rows under the SalesDetailsReport
 * key.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

public class SalesDetails {

    /**
     * The annotation, not the field name, fixes the JSON key. Renaming a field therefore leaves
     * the mapping intact, while editing the annotation string breaks it for existing payloads.
     */
    @SerializedName("distCode")
    private String distcode;
    @SerializedName("distName")
    private String distname;
    /**
     * FromDate and ToDate are the only capitalised keys in this class, and the report dates stay
     * as unparsed text.
     */
    @SerializedName("FromDate")
    private String fromdate;
    @SerializedName("routeName")
    private String routename;
    @SerializedName("rtrCode")
    private String rtrcode;
    @SerializedName("rtrName")
    private String rtrname;
    /**
     * The gross and net values are strings, so any arithmetic needs parsing first. For example,
     * new BigDecimal("120.50").subtract(new BigDecimal("100.00")) gives 20.50 as the gap between
     * them.
     */
    @SerializedName("salGrossVal")
    private String salgrossVal;
    @SerializedName("salNetVal")
    private String salnetVal;
    @SerializedName("smName")
    private String smname;
    @SerializedName("ToDate")
    private String todate;
    /**
     * totalDays, totalInvoices and totalProducts are counts carried as text, and nothing here
     * checks that they are numeric.
     */
    @SerializedName("totalDays")
    private String totaldays;
    @SerializedName("totalInvoices")
    private String totalinvoices;
    @SerializedName("totalProducts")
    private String totalproducts;

    public String getDistCode() { return distcode; }

    public String getDistName() { return distname; }

    public String getFromDate() { return fromdate; }

    public String getRouteName() { return routename; }

    public String getRtrCode() {
        return rtrcode;
    }

    public String getRtrName() { return rtrname; }

    public String getSalGrossVal() {
        return salgrossVal;
    }

    public String getSalNetVal() {
        return salnetVal;
    }

    public String getSmName() { return smname; }

    public String getToDate() { return todate; }

    public String getTotalDays() {
        return totaldays;
    }

    public String getTotalInvoices() {
        return totalinvoices;
    }

    public String getTotalProducts() {
        return totalproducts;
    }

    public void setDistCode(String distcode) { this.distcode = distcode; }

    public void setDistName(String distname) { this.distname = distname; }

    public void setFromDate(String fromdate) { this.fromdate = fromdate; }

    public void setRouteName(String routename) { this.routename = routename; }

    public void setRtrCode(String rtrcode) { this.rtrcode = rtrcode; }

    public void setRtrName(String rtrname) { this.rtrname = rtrname; }

    public void setSalGrossVal(String salgrossVal) { this.salgrossVal = salgrossVal; }

    public void setSalNetVal(String salnetVal) { this.salnetVal = salnetVal; }

    public void setSmName(String smname) { this.smname = smname; }

    public void setToDate(String todate) { this.todate = todate; }

    public void setTotalDays(String totaldays) { this.totaldays = totaldays; }

    public void setTotalInvoices(String totalinvoices) { this.totalinvoices = totalinvoices; }

    public void setTotalProducts(String totalproducts) { this.totalproducts = totalproducts; }
}
