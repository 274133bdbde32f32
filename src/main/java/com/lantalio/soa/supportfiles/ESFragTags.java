/*
 * Gives each screen of the app a display string. SFragmentManager maps most constants to a
 * fragment, and uses the string as the fragment tag, the back-stack entry name and, for most
 * screens, the toolbar title.
 */
package com.lantalio.soa.supportfiles;

public enum ESFragTags implements IEnum
{
    PO_APPROVALS("PO Approvals"),
    RETAILER_APPROVALS("Retailer Approvals"),
    RETAILER_APPROVALS_DETAILS("Retailer Approvals Details"),
    CLAIM_APPROVALS("Claim Approvals"),
    REPORTS("Reports"),
    GRAPHICAL_ANALYSIS("Graphical Analysis"),
    MESSAGE("Messages"),
    LOGIN("LOGIN"),
    CONFIG("CONFIGURATION"),
    PENDING("Pending"),
    REJECTED("Rejected"),
    APPROVED("Approved"),
    CLAIM_PENDING("Claim Pending"),
    CHART("Dashboard"),
    PO_APPROVAL_DETAIL("PO Approval Details"),
    PO_ADD_PRODUCT_DETAIL("PO Add Product Details"),
    SYNC("Sync"),
    CLAIM_APPROVAL_DETAILS("Claim Approval Details"),
    TOP_DEAD_OUTLET("Top Dead Outlet"),
    RETAILER_PENETRATION("Retailer Penetration"),
    SALES("Sales"),
    DMS("DMS Usage Report"),
    INVENTORY("Inventory"),
    SCHEMEPERFORMANE("Scheme Performance"),
    CLAIMREPORT("Claim Report"),
    PRODUCTPENETRATION("Product Penetration"),
    PRICELIST("Price List"),
    SALESMANWISEREPORT("Salesmanwise Report"),
    SALESMANPRODUCTIVITY("Salesman Productivity"),
    SALESROUTEWISE("SalesRouteWise"),
    CLOSINGSTOCK("Closing Stock"),
    DMSUSAGEFORLASTFOURDAYS("DMSUsageForLastFourDays"),
    PRODUCTDAYWISECOUNT("ProductDayWiseCount"),
    OTPVERIFICATION("OtpVerification"),
    REGISTRATION("Registration"),
    DMSUSAGENEWREPORT("DMSUsageNewReport"),
    TOTALPRODUCTSSOLD("TotalProductsSold");

    /**
     * Holds the text given to the constructor. getFragTag returns it, and replaceFragment compares
     * it with the report-screen tags, so two constants sharing a string would be handled alike.
     */
    private String value;

    ESFragTags(String strVal)
    {
        this.value = strVal;
    }

    public String getValue()
    {
        return value;
    }
}
