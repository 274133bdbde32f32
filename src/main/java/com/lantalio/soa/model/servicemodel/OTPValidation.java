/*
 * Holds the result of an OTP check as Strings: a response text, the user identifiers, the OTP and
 * a flag, all stored and read through accessors with no parsing.
 */
package com.lantalio.soa.model.servicemodel;

public class OTPValidation {
    private String response;

    private String userCode;

    private String userId;

    /**
     * The fields oTP and oTPFlag keep a lowercase first letter, and their accessors follow it as
     * getoTP and setoTPFlag. With default Gson naming, the keys are these field names.
     */
    private String oTP;

    private String oTPFlag;

    public String getResponse ()
    {
        return response;
    }

    public String getUserCode ()
    {
        return userCode;
    }

    public String getUserId ()
    {
        return userId;
    }

    public String getoTP ()
    {
        return oTP;
    }

    public String getoTPFlag ()
    {
        return oTPFlag;
    }

    public void setResponse (String response){
        this.response = response;
    }


    public void setUserCode (String userCode){
        this.userCode = userCode;
    }


    public void setUserId (String userId){
        this.userId = userId;
    }


    public void setoTP (String oTP){
        this.oTP = oTP;
    }


    public void setoTPFlag (String oTPFlag){
        this.oTPFlag = oTPFlag;
    }
}
