/*
 * Holds three strings, distCode, purOrdNo and status, which are set and read without checks. With
 * no @SerializedName annotations, any JSON mapping uses these field names as the keys.
 */
package com.lantalio.soa.model.servicemodel;

public class ReturnPurchaseOrderApproval {

    private String distCode;
    private String purOrdNo;
    private String status;

    public String getDistCode() {
        return distCode;
    }

    public String getPurOrdNo() {
        return purOrdNo;
    }

    public String getStatus() {
        return status;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public void setPurOrdNo(String purOrdNo) {
        this.purOrdNo = purOrdNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
