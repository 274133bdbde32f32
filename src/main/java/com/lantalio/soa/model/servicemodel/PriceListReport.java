/*
 * Holds one product row of a price list as Gson reads it. Each field is bound to a JSON key by
 * @SerializedName, and every rate, percentage and date is kept as an unparsed String. Nothing here
 * derives one figure from another, so the SellRateBeforeVAT and SellRateAfterVAT values and the
 * margins are only as consistent as the service sends them.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

public class PriceListReport {
    @SerializedName("PurRate")
    private String purRate;

    @SerializedName("ProductCode")
    private String productCode;

    @SerializedName("DistName")
    private String distName;

    /**
     * Percentages are text as sent: a JSON number 8.5 arrives as "8.5", and no range check is made
     * on it.
     */
    @SerializedName("RetailerMarginPercentage")
    private String retailerMarginPercentage;

    @SerializedName("PurTaxPer")
    private String purTaxPer;

    @SerializedName("SellRateAfterVAT")
    private String sellRateAfterVAT;

    @SerializedName("ProductName")
    private String productName;

    /**
     * The fields valueWDMarginPercentage, valueMRP and valueLSP carry a value prefix that their
     * keys and accessors lack, so getWDMarginPercentage, getMRP and getLSP read these fields.
     */
    @SerializedName("WDMarginPercentage")
    private String valueWDMarginPercentage;

    @SerializedName("DistCode")
    private String distCode;

    @SerializedName("SellRateBeforeVAT")
    private String sellRateBeforeVAT;

    @SerializedName("MRP")
    private String valueMRP;

    /**
     * The date text stays in the service's format, and nothing here parses it.
     */
    @SerializedName("BatchCreatedDate")
    private String batchCreatedDate;

    @SerializedName("LSP")
    private String valueLSP;

    public String getPurRate ()
    {
        return purRate;
    }

    public String getProductCode ()
    {
        return productCode;
    }

    public String getDistName ()
    {
        return distName;
    }

    public String getRetailerMarginPercentage ()
    {
        return retailerMarginPercentage;
    }

    public String getPurTaxPer ()
    {
        return purTaxPer;
    }

    public String getSellRateAfterVAT ()
    {
        return sellRateAfterVAT;
    }

    public String getProductName ()
    {
        return productName;
    }

    public String getWDMarginPercentage ()
    {
        return valueWDMarginPercentage;
    }

    public String getDistCode ()
    {
        return distCode;
    }

    public String getSellRateBeforeVAT ()
    {
        return sellRateBeforeVAT;
    }

    public String getMRP ()
    {
        return valueMRP;
    }

    public String getBatchCreatedDate ()
    {
        return batchCreatedDate;
    }

    public String getLSP ()
    {
        return valueLSP;
    }

    public void setPurRate (String purRate){
        this.purRate = purRate;
    }

    public void setProductCode (String productCode){
        this.productCode = productCode;
    }


    public void setDistName (String distName){
        this.distName = distName;
    }


    public void setRetailerMarginPercentage (String retailerMarginPercentage){
        this.retailerMarginPercentage = retailerMarginPercentage;
    }

    public void setPurTaxPer (String purTaxPer){
        this.purTaxPer = purTaxPer;
    }


    public void setSellRateAfterVAT (String sellRateAfterVAT){
        this.sellRateAfterVAT = sellRateAfterVAT;
    }


    public void setProductName (String productName){
        this.productName = productName;
    }

    public void setWDMarginPercentage (String valueWDMarginPercentage){
        this.valueWDMarginPercentage = valueWDMarginPercentage;
    }


    public void setDistCode (String distCode){
        this.distCode = distCode;
    }


    public void setSellRateBeforeVAT (String sellRateBeforeVAT){
        this.sellRateBeforeVAT = sellRateBeforeVAT;
    }


    public void setMRP (String valueMRP){
        this.valueMRP = valueMRP;
    }


    public void setBatchCreatedDate (String batchCreatedDate){
        this.batchCreatedDate = batchCreatedDate;
    }

    /**
     * Setters assign without checks, so null or non-numeric text is stored as given.
     */
    public void setLSP (String valueLSP){
        this.valueLSP = valueLSP;
    }
}
