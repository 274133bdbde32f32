/*
 * Maps one row of a top dead outlet report from JSON into fourteen string fields, each bound by
 * @SerializedName. Every key is spelled like its field except DeadOutlet, FromDate and ToDate,
 * which start with a capital. Plain getters and setters expose the fields with no conversion, so
 * numbers and dates stay as the raw text of the payload. TopDeadOutletRes holds these rows under
 * its TopDeadOutletDetails key.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

public class TopDeadOutletDetails  {

    /**
     * The avgBillsL3M and avgSalesL3M keys are written verbatim in the annotations. Because each
     * field and key match, dropping an annotation would not change the mapping under default
     * naming, but editing the key string would.
     */
    @SerializedName("avgBillsL3M")
    private String avgBillsL3M;
    @SerializedName("avgSalesL3M")
    private String avgSalesL3M;
    @SerializedName("channelName")
    private String channelName;
    /**
     * deadOutlet is a String, not a boolean, so any test on it must compare the text the service
     * sends. Nothing here normalises its case or whitespace.
     */
    @SerializedName("DeadOutlet")
    private String deadOutlet;
    @SerializedName("distCode")
    private String distCode;
    @SerializedName("distName")
    private String distName;
    /**
     * FromDate and ToDate bound the report period and are kept as unparsed strings.
     */
    @SerializedName("FromDate")
    private String fromDate;
    @SerializedName("rtrCode")
    private String rtrCode;
    @SerializedName("rtrName")
    private String rtrName;
    @SerializedName("salesRouteName")
    private String salesRouteName;
    @SerializedName("salesmanName")
    private String salesmanName;
    @SerializedName("ToDate")
    private String toDate;
    /**
     * totInvoices and totSalesValue are text totals. Averaging sales per invoice means parsing
     * both, and a totInvoices value of 0 has to be handled before dividing.
     */
    @SerializedName("totInvoices")
    private String totInvoices;
    @SerializedName("totSalesValue")
    private String totSalesValue;

    public String getAvgBillsL3M() {
        return avgBillsL3M;
    }

    public String getAvgSalesL3M() {
        return avgSalesL3M;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDeadOutlet() {
        return deadOutlet;
    }

    public String getDistCode() {
        return distCode;
    }

    public String getDistName() {
        return distName;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getRtrCode() {
        return rtrCode;
    }

    public String getRtrName() {
        return rtrName;
    }

    public String getSalesRouteName() {
        return salesRouteName;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTotInvoices() {
        return totInvoices;
    }

    public String getTotSalesValue() {
        return totSalesValue;
    }

    public void setAvgBillsL3M(String avgBillsL3M) {
        this.avgBillsL3M = avgBillsL3M;
    }

    public void setAvgSalesL3M(String avgSalesL3M) {
        this.avgSalesL3M = avgSalesL3M;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeadOutlet(String deadOutlet) {
        this.deadOutlet = deadOutlet;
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

    public void setRtrCode(String rtrCode) {
        this.rtrCode = rtrCode;
    }

    public void setRtrName(String rtrName) {
        this.rtrName = rtrName;
    }

    public void setSalesRouteName(String salesRouteName) {
        this.salesRouteName = salesRouteName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTotInvoices(String totInvoices) {
        this.totInvoices = totInvoices;
    }

    public void setTotSalesValue(String totSalesValue) {
        this.totSalesValue = totSalesValue;
    }
}
