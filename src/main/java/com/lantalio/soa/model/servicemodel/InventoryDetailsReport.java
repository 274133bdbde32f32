/*
 * Holds one product line of an inventory report as Gson reads it: product identity, unit
 * description, stock movement quantities, their values, and the distributor and date range. All of
 * these are unparsed Strings bound to JSON keys by @SerializedName. Rows arrive inside
 * InventoryDetailsReportRes. Nothing here computes closing stock from the other movements or
 * checks that it agrees with them.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

public class InventoryDetailsReport {

    /**
     * Quantity fields stay text, so a JSON number like 120 arrives as "120" and any arithmetic
     * across them needs parsing first.
     */
    @SerializedName("purchaseRtnStk")
    private String purchaseRtnStk;

    /**
     * Value fields sit apart from their matching quantities, and nothing here relates a value to
     * its quantity.
     */
    @SerializedName("closingStockValue")
    private String closingStockValue;

    @SerializedName("purchaseStk")
    private String purchaseStk;

    @SerializedName("closingStk")
    private String closingStk;

    @SerializedName("openingStk")
    private String openingStk;

    @SerializedName("prdName")
    private String prdName;

    @SerializedName("uomDesc")
    private String uomDesc;

    /**
     * The key and field are spelled purchaseRetValue, while the matching quantity uses
     * purchaseRtnStk, so callers must use each spelling exactly.
     */
    @SerializedName("purchaseRetValue")
    private String purchaseRetValue;

    @SerializedName("salesStk")
    private String salesStk;

    @SerializedName("prdCode")
    private String prdCode;

    /**
     * FromDate and ToDate use capitalised keys while the other keys here start lowercase; the
     * annotations keep each spelling as it is.
     */
    @SerializedName("FromDate")
    private String fromDate;

    @SerializedName("salesRtnStk")
    private String salesRtnStk;

    @SerializedName("distName")
    private String distName;

    @SerializedName("ToDate")
    private String toDate;

    @SerializedName("distCode")
    private String distCode;

    /**
     * The key is "salSalesValue", and the accessors keep the same spelling.
     */
    @SerializedName("salSalesValue")
    private String salSalesValue;

    public String getPurchaseRtnStk ()
    {
        return purchaseRtnStk;
    }

    public String getClosingStockValue ()
    {
        return closingStockValue;
    }

    public String getPurchaseStk ()
    {
        return purchaseStk;
    }

    public String getClosingStk ()
    {
        return closingStk;
    }

    public String getOpeningStk ()
    {
        return openingStk;
    }

    public String getPrdName ()
    {
        return prdName;
    }

    public String getUomDesc ()
    {
        return uomDesc;
    }

    public String getPurchaseRetValue ()
    {
        return purchaseRetValue;
    }

    public String getSalesStk ()
    {
        return salesStk;
    }

    public String getPrdCode ()
    {
        return prdCode;
    }

    public String getFromDate ()
    {
        return fromDate;
    }

    public String getSalesRtnStk ()
    {
        return salesRtnStk;
    }

    public String getDistName ()
    {
        return distName;
    }

    public String getToDate ()
    {
        return toDate;
    }

    public String getDistCode ()
    {
        return distCode;
    }

    public String getSalSalesValue ()
    {
        return salSalesValue;
    }

    /**
     * Setters assign without checks, so null or non-numeric text is stored as given.
     */
    public void setPurchaseRtnStk (String purchaseRtnStk){
        this.purchaseRtnStk = purchaseRtnStk;
    }

    public void setClosingStockValue (String closingStockValue){
        this.closingStockValue = closingStockValue;
    }


    public void setPurchaseStk (String purchaseStk){
        this.purchaseStk = purchaseStk;
    }


    public void setClosingStk (String closingStk){
        this.closingStk = closingStk;
    }


    public void setOpeningStk (String openingStk){
        this.openingStk = openingStk;
    }


    public void setPrdName (String prdName){
        this.prdName = prdName;
    }


    public void setUomDesc (String uomDesc){
        this.uomDesc = uomDesc;
    }


    public void setPurchaseRetValue (String purchaseRetValue){
        this.purchaseRetValue = purchaseRetValue;
    }


    public void setSalesStk (String salesStk){
        this.salesStk = salesStk;
    }


    public void setPrdCode (String prdCode){
        this.prdCode = prdCode;
    }


    public void setFromDate (String fromDate){
        this.fromDate = fromDate;
    }

    public void setSalesRtnStk (String salesRtnStk){
        this.salesRtnStk = salesRtnStk;
    }


    public void setDistName (String distName){
        this.distName = distName;
    }

    public void setToDate (String toDate){
        this.toDate = toDate;
    }


    public void setDistCode (String distCode){
        this.distCode = distCode;
    }


    public void setSalSalesValue (String salSalesValue){
        this.salSalesValue = salSalesValue;
    }

}
