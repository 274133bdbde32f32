/*
 * Carries one row of scheme performance figures as eleven string fields with plain accessors. Only
 * fromDate and toDate are annotated, mapping them to the capitalised keys FromDate and ToDate. The
 * rest rely on Gson's default naming, so each JSON key must equal the field name, for example
 * schCode. SchemePerformanceDetailsRes holds these rows in a list.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

public class SchemePerformanceDetails {
    private String distCode;
    private String distName;
    @SerializedName("FromDate")
    private String fromDate;
    private String rtrChannel;
    private String schCode;
    private String schDesc;
    /**
     * Both dates are kept as the raw strings from the response, with no format check.
     */
    @SerializedName("ToDate")
    private String toDate;
    /**
     * The four totals are text. totAppliedRtrs and totNonSchemeRtrs are independent fields, and
     * nothing here keeps them consistent with totRetailers. A derived share, such as 30 applied
     * out of 120 retailers giving 25 percent, must be computed by the caller after parsing.
     */
    private String totAppliedRtrs;
    private String totBillsCount;
    private String totNonSchemeRtrs;
    private String totRetailers;

    public String getDistCode() {
        return distCode;
    }

    public String getDistName() {
        return distName;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getRtrChannel() {
        return rtrChannel;
    }

    public String getSchCode() {
        return schCode;
    }

    public String getSchDesc() {
        return schDesc;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTotAppliedRtrs() {
        return totAppliedRtrs;
    }

    public String getTotBillsCount() {
        return totBillsCount;
    }

    public String getTotNonSchemeRtrs() {
        return totNonSchemeRtrs;
    }

    public String getTotRetailers() {
        return totRetailers;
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

    public void setRtrChannel(String rtrChannel) {
        this.rtrChannel = rtrChannel;
    }

    public void setSchCode(String schCode) {
        this.schCode = schCode;
    }

    public void setSchDesc(String schDesc) {
        this.schDesc = schDesc;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTotAppliedRtrs(String totAppliedRtrs) {
        this.totAppliedRtrs = totAppliedRtrs;
    }

    public void setTotBillsCount(String totBillsCount) {
        this.totBillsCount = totBillsCount;
    }

    public void setTotNonSchemeRtrs(String totNonSchemeRtrs) {
        this.totNonSchemeRtrs = totNonSchemeRtrs;
    }

    public void setTotRetailers(String totRetailers) {
        this.totRetailers = totRetailers;
    }
}
