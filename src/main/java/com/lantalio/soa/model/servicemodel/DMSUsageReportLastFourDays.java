/*
 * Holds one row of the report carried by DMSUsageReportLastFourDaysRes as Gson reads it, with each
 * field bound to a JSON key by @SerializedName and kept as an unparsed String. Accessors only move
 * values in and out, and absent keys leave fields null.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

public class DMSUsageReportLastFourDays {

    @SerializedName("ImplementationDate")
    private String implementationDate;

    @SerializedName("DistCode")
    private String distCode;

    @SerializedName("DistName")
    private String distName;

    @SerializedName("FromDate")
    private String fromDate;

    /**
     * A day count kept as text: a JSON number such as 3 arrives as "3" and must be parsed by the
     * caller.
     */
    @SerializedName("PendingTransactionInDays")
    private String pendingTransactionInDays;

    @SerializedName("ToDate")
    private String toDate;

    /**
     * This date, and FromDate and ToDate, are plain text in whatever format the service sends.
     */
    @SerializedName("LastInvoiceDate")
    private String lastInvoiceDate;

    @SerializedName("LastInvoiceNumber")
    private String lastInvoiceNumber;

    /**
     * The status text is stored as sent, and no set of allowed values is checked here.
     */
    @SerializedName("Status")
    private String status;

    /**
     * The key is spelled "LastsyncDate" with a lowercase s, so a payload using "LastSyncDate"
     * would leave this field null.
     */
    @SerializedName("LastsyncDate")
    private String lastsyncDate;

    public String getImplementationDate ()
    {
        return implementationDate;
    }

    public String getDistCode ()
    {
        return distCode;
    }

    public String getDistName ()
    {
        return distName;
    }

    public String getFromDate ()
    {
        return fromDate;
    }

    public String getPendingTransactionInDays ()
    {
        return pendingTransactionInDays;
    }

    public String getToDate ()
    {
        return toDate;
    }

    public String getLastInvoiceDate ()
    {
        return lastInvoiceDate;
    }

    public String getLastInvoiceNumber ()
    {
        return lastInvoiceNumber;
    }

    public String getStatus ()
    {
        return status;
    }

    public String getLastsyncDate ()
    {
        return lastsyncDate;
    }

    public void setImplementationDate (String implementationDate){
        this.implementationDate = implementationDate;
    }


    public void setDistCode (String distCode){
        this.distCode = distCode;
    }


    public void setDistName (String distName){
        this.distName = distName;
    }


    public void setFromDate (String fromDate){
        this.fromDate = fromDate;
    }


    public void setPendingTransactionInDays (String pendingTransactionInDays){
        this.pendingTransactionInDays = pendingTransactionInDays;
    }

    public void setToDate (String toDate){
        this.toDate = toDate;
    }

    public void setLastInvoiceDate (String lastInvoiceDate){
        this.lastInvoiceDate = lastInvoiceDate;
    }


    public void setLastInvoiceNumber (String lastInvoiceNumber){
        this.lastInvoiceNumber = lastInvoiceNumber;
    }


    public void setStatus (String status){
        this.status = status;
    }


    public void setLastsyncDate (String lastsyncDate){
        this.lastsyncDate = lastsyncDate;
    }
}
