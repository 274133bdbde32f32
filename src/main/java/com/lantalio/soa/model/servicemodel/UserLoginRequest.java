/*
 * Holds a user code, password and device number, set through the constructor and changeable
 * through setters. With no Gson annotations, a JSON serializer would key them by their lowercase
 * field names.
 */
package com.lantalio.soa.model.servicemodel;

public class UserLoginRequest {
    private String usercode,password,devicenumber;

    public UserLoginRequest(String usercode,String password,String devicenumber) {
        // A null argument is skipped, which leaves the field at its default of null anyway.
        if(usercode!=null)
        this.usercode = usercode;
        if(password!=null)
        this.password = password;

        if(devicenumber!=null)
        this.devicenumber = devicenumber;
    }
    public String getDevicenumber() {
        return devicenumber;
    }

    public String getPassword() {
        return password;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setDevicenumber(String devicenumber) {
        this.devicenumber = devicenumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }
}
