/*
 * Holds distCode, rtrCode and status as strings with unchecked accessors, so a null or empty value
 * is stored as given. Without annotations, the JSON keys would be these field names.
 */
package com.lantalio.soa.model.servicemodel;

public class ReturnRetailerApproval {
    private String distCode;

    private String rtrCode;

    private String status;

    public String getDistCode(){
        return this.distCode;
    }
    public void setDistCode(String distCode){
        this.distCode = distCode;
    }
    public String getRtrCode(){
        return this.rtrCode;
    }
    public void setRtrCode(String rtrCode){
        this.rtrCode = rtrCode;
    }
    public String getStatus(){
        return this.status;
    }
    public void setStatus(String status){
        this.status = status;
    }
}
