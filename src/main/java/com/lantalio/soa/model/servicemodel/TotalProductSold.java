/*
 * Maps one row of a total products sold report from JSON into thirteen string fields. The fields
 * are named in capitalised form, and each is bound by @SerializedName to a key spelled exactly
 * like the field. The getters and setters follow JavaBean naming, so getBranch reads Branch. The
 * setters assign each field without this, because the lower-case parameter does not hide the
 * capitalised field.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

public class TotalProductSold {
    @SerializedName("Branch")
    private String Branch;
    @SerializedName("DistCode")
    private String DistCode;
    @SerializedName("DistName")
    private String DistName;
    /**
     * These keys are Fromdate and Todate with a lower-case d, unlike the FromDate and ToDate keys
     * of the other report rows. Gson matches keys case-sensitively, so a payload using the other
     * spelling leaves these two fields null.
     */
    @SerializedName("Fromdate")
    private String Fromdate;
    /**
     * NumberOfInvoice and the beat and outlet figures are carried as text, so callers must parse
     * them before any arithmetic.
     */
    @SerializedName("NumberOfInvoice")
    private String NumberOfInvoice;
    @SerializedName("OutletBeat")
    private String OutletBeat;
    @SerializedName("ProductGroup")
    private String ProductGroup;
    @SerializedName("ProductGroupBeat")
    private String ProductGroupBeat;
    @SerializedName("ProductGroupOutlet")
    private String ProductGroupOutlet;
    @SerializedName("Todate")
    private String Todate;
    @SerializedName("TotalBeat")
    private String TotalBeat;
    @SerializedName("TotalOutletActive")
    private String TotalOutletActive;
    @SerializedName("Zone")
    private String Zone;

    public String getBranch() {
        return Branch;
    }

    public String getDistCode() {
        return DistCode;
    }

    public String getDistName() {
        return DistName;
    }

    public String getFromdate() {
        return Fromdate;
    }

    public String getNumberOfInvoice() {
        return NumberOfInvoice;
    }

    public String getOutletBeat() {
        return OutletBeat;
    }

    public String getProductGroup() {
        return ProductGroup;
    }

    public String getProductGroupBeat() {
        return ProductGroupBeat;
    }

    public String getProductGroupOutlet() {
        return ProductGroupOutlet;
    }

    public String getTodate() {
        return Todate;
    }

    public String getTotalBeat() {
        return TotalBeat;
    }

    public String getTotalOutletActive() {
        return TotalOutletActive;
    }

    public String getZone() {
        return Zone;
    }

    /**
     * Each setter stores the value as given: null clears the field, and an empty string is kept
     * rather than treated as missing.
     */
    public void setBranch(String branch) {
        Branch = branch;
    }

    public void setDistCode(String distCode) {
        DistCode = distCode;
    }

    public void setDistName(String distName) {
        DistName = distName;
    }

    public void setFromdate(String fromdate) {
        Fromdate = fromdate;
    }

    public void setNumberOfInvoice(String numberOfInvoice) {
        NumberOfInvoice = numberOfInvoice;
    }

    public void setOutletBeat(String outletBeat) {
        OutletBeat = outletBeat;
    }

    public void setProductGroup(String productGroup) {
        ProductGroup = productGroup;
    }

    public void setProductGroupBeat(String productGroupBeat) {
        ProductGroupBeat = productGroupBeat;
    }

    public void setProductGroupOutlet(String productGroupOutlet) {
        ProductGroupOutlet = productGroupOutlet;
    }

    public void setTodate(String todate) {
        Todate = todate;
    }

    public void setTotalBeat(String totalBeat) {
        TotalBeat = totalBeat;
    }

    public void setTotalOutletActive(String totalOutletActive) {
        TotalOutletActive = totalOutletActive;
    }

    public void setZone(String zone) {
        Zone = zone;
    }
}
