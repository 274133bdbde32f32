/*
 * Holds one row of a product group count, keyed by distributor, salesman, sales route and retailer
 * codes and names, with from and to dates and user identifiers. Every field starts as an empty
 * string, so getters return "" rather than null unless a setter is handed null. The accessors only
 * store and return values.
 */
package com.lantalio.soa.model;

public class ProductDayWiseCount {
    private String distCode = "";
    private String distName = "";
    private String smcode = "";
    private String salesmanName = "";
    private String salesRouteCode = "";
    private String salesRouteName = "";
    private String rtrcode = "";
    private String rtrname = "";
    private String productgroupcode = "";
    private String productgroupName = "";
    /**
     * The count is text, so summing rows needs Integer.parseInt or similar, and the "" left on an
     * untouched instance makes that call throw NumberFormatException.
     */
    private String totalCount = "";
    /**
     * fromdate and todate are kept as given; nothing checks their format or that fromdate falls
     * before todate.
     */
    private String fromdate = "";
    private String todate = "";
    private String userId = "";
    private String userCode = "";

    public String getDistCode() {
        return distCode;
    }

    public String getDistName() {
        return distName;
    }

    public String getFromdate() {
        return fromdate;
    }

    public String getProductgroupName() {
        return productgroupName;
    }

    public String getProductgroupcode() {
        return productgroupcode;
    }

    /**
     * Accessor case differs from the field: rtrcode is exposed through getRTRCode, so JavaBeans
     * introspection names the property RTRCode, keeping both leading capitals, not rtrcode.
     */
    public String getRTRCode() {
        return rtrcode;
    }

    public String getRTRName() {
        return rtrname;
    }

    /**
     * Likewise smcode appears as the property SMCode; code that looks properties up by name must
     * use that spelling.
     */
    public String getSMCode() {
        return smcode;
    }

    public String getSalesRouteCode() {
        return salesRouteCode;
    }

    public String getSalesRouteName() {
        return salesRouteName;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public String getTodate() {
        return todate;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public void setProductgroupName(String productgroupName) {
        this.productgroupName = productgroupName;
    }

    public void setProductgroupcode(String productgroupcode) {
        this.productgroupcode = productgroupcode;
    }

    public void setRTRCode(String rtrcode) {
        this.rtrcode = rtrcode;
    }

    public void setRTRName(String rtrname) {
        this.rtrname = rtrname;
    }

    public void setSMCode(String smcode) {
        this.smcode = smcode;
    }

    public void setSalesRouteCode(String salesRouteCode) {
        this.salesRouteCode = salesRouteCode;
    }

    public void setSalesRouteName(String salesRouteName) {
        this.salesRouteName = salesRouteName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
