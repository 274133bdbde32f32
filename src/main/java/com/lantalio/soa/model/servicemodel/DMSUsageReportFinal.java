/*
 * Holds one row of a summarised usage report as read by Gson. Each field is bound to a JSON key by
 * @SerializedName, and every value, figures and timestamps alike, is held as an unparsed String.
 * It is the element type of DMSUsageReportFinalRes. Getters and setters only move a field in or
 * out, and a key missing from the JSON leaves its field null.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

public class DMSUsageReportFinal {

        @SerializedName("Branch")
        private String branch;

        @SerializedName("Zone")
        private String zone;

        /**
         * The fields wDCode, mTDSaleslac, dMSStartDate, wDName and sFAOrderMTD start with one
         * lowercase letter before capitals and keep their JSON keys only through the annotations.
         * Their accessors drop that lowercase letter, as in getWDCode.
         */
        @SerializedName("WDCode")
        private String wDCode;

        /**
         * Holds the amount exactly as the service writes it, so a numeric JSON value such as 4.25
         * arrives as the text "4.25".
         */
        @SerializedName("MTDSaleslac")
        private String mTDSaleslac;

        @SerializedName("BillPrintMTD")
        private String billPrintMTD;

        @SerializedName("NoofDaysbilling")
        private String noofDaysbilling;

        /**
         * The JSON key is plural while the field is singular, and the accessors follow the key, as
         * in getTotalActiveRetailers.
         */
        @SerializedName("TotalActiveRetailers")
        private String totalActiveRetailer;

        @SerializedName("FromDate")
        private String fromDate;

        @SerializedName("DMSStartDate")
        private String dMSStartDate;

        @SerializedName("WDName")
        private String wDName;

        /**
         * Kept as text; no time zone or format is applied here.
         */
        @SerializedName("LastSyncDatetime")
        private String lastSyncDatetime;

        @SerializedName("SFAOrderMTD")
        private String sFAOrderMTD;

        /**
         * The field is the lowercase todate, while the key is "ToDate" and the accessors are
         * getToDate and setToDate.
         */
        @SerializedName("ToDate")
        private String todate;

        @SerializedName("RetailersServicedforthelast30Days")
        private String retailersServicedforthelast30Days;

        public String getBranch ()
        {
            return branch;
        }

        public String getDMSStartDate ()
        {
            return dMSStartDate;
        }


        public String getFromDate ()
        {
            return fromDate;
        }

        public String getLastSyncDatetime ()
        {
            return lastSyncDatetime;
        }

        public String getMTDSaleslac ()
        {
            return mTDSaleslac;
        }

        public String getNoofDaysbilling ()
        {
            return noofDaysbilling;
        }

        public String getRetailersServicedforthelast30Days ()
        {
            return retailersServicedforthelast30Days;
        }

        public String getSFAOrderMTD ()
        {
            return sFAOrderMTD;
        }

        public String getToDate ()
        {
            return todate;
        }

        public String getTotalActiveRetailers ()
        {
            return totalActiveRetailer;
        }

        public String getWDCode ()
        {
            return wDCode;
        }

        public String getWDName ()
        {
            return wDName;
        }

        public String getZone ()
        {
            return zone;
        }

        /**
         * Unlike the others, the BillPrintMTD accessor pair starts with a lowercase b, so callers
         * must write getbillPrintMTD and setbillPrintMTD exactly.
         */
        public String getbillPrintMTD ()
        {
        return billPrintMTD;
    }

        public void setBranch (String branch){
            this.branch = branch;
        }

        public void setDMSStartDate (String dMSStartDate){
            this.dMSStartDate = dMSStartDate;
        }


        public void setFromDate (String fromDate){
            this.fromDate = fromDate;
        }

        public void setLastSyncDatetime (String lastSyncDatetime){
            this.lastSyncDatetime = lastSyncDatetime;
        }


        public void setMTDSaleslac (String mTDSaleslac){
            this.mTDSaleslac = mTDSaleslac;
        }


        public void setNoofDaysbilling (String noofDaysbilling){
            this.noofDaysbilling = noofDaysbilling;
        }


        public void setRetailersServicedforthelast30Days (String retailersServicedforthelast30Days){
            this.retailersServicedforthelast30Days = retailersServicedforthelast30Days;
        }


        public void setSFAOrderMTD (String sFAOrderMTD){
            this.sFAOrderMTD = sFAOrderMTD;
        }

        public void setToDate (String todate){
            this.todate = todate;
        }

        public void setTotalActiveRetailers (String totalActiveRetailer){
            this.totalActiveRetailer = totalActiveRetailer;
        }


        public void setWDCode (String wDCode){
            this.wDCode = wDCode;
        }


        public void setWDName (String wDName){
            this.wDName = wDName;
        }

        public void setZone (String zone){
            this.zone = zone;
        }

        public void setbillPrintMTD (String billPrintMTD){
            this.billPrintMTD = billPrintMTD;
        }
}
