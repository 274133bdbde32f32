/*
 * Holds one row of a salesman sales report with distributor, branch, zone and salesman names, a
 * gross amount and a total, all strings that start empty. The accessors store and return values as
 * given, so getters return "" rather than null until a setter is handed null.
 */
package com.lantalio.soa.model;

public class SalesmanWiseReport {
    private String strSINo = "";
    private String strDistCode = "";
    private String strDistName = "";
    private String strSalesmanName = "";
    /**
     * Gross amount and strTotal are unrelated fields; nothing sums rows into strTotal or checks it
     * against strSalesGrossAmount.
     */
    private String strSalesGrossAmount = "";
    private String strBranchName = "";
    private String strZoneName = "";
    /**
     * Both amounts are text, and the "" on an untouched row makes Double.parseDouble throw
     * NumberFormatException.
     */
    private String strTotal = "";

    public String getStrBranchName() {
        return strBranchName;
    }

    public String getStrDistCode() {
        return strDistCode;
    }

    public String getStrDistName() {
        return strDistName;
    }

    public String getStrSINo() {
        return strSINo;
    }

    public String getStrSalesGrossAmount() {
        return strSalesGrossAmount;
    }

    public String getStrSalesmanName() {
        return strSalesmanName;
    }

    public String getStrTotal() {
        return strTotal;
    }

    public String getStrZoneName() {
        return strZoneName;
    }

    public void setStrBranchName(String strBranchName) {
        this.strBranchName = strBranchName;
    }

    public void setStrDistCode(String strDistCode) {
        this.strDistCode = strDistCode;
    }

    public void setStrDistName(String strDistName) {
        this.strDistName = strDistName;
    }

    public void setStrSINo(String strSINo) {
        this.strSINo = strSINo;
    }

    public void setStrSalesGrossAmount(String strSalesGrossAmount) {
        this.strSalesGrossAmount = strSalesGrossAmount;
    }

    public void setStrSalesmanName(String strSalesmanName) {
        this.strSalesmanName = strSalesmanName;
    }

    public void setStrTotal(String strTotal) {
        this.strTotal = strTotal;
    }

    public void setStrZoneName(String strZoneName) {
        this.strZoneName = strZoneName;
    }

}
