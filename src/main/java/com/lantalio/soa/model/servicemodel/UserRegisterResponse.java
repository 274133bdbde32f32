/*
 * Gson model for a reply that holds an "OTPValidation" list of OTPValidation records and an
 * "AppVersion" list, with plain getters and setters.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRegisterResponse {

    /**
     * The field name differs in case from the key, so this annotation is what binds the two.
     */
    @SerializedName("OTPValidation")
    private List<OTPValidation> otpValidation;

    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;


    public List<AppVersion> getAppVersion() {
        return appVersion;
    }

    public List<OTPValidation> getOtpValidation() {
        return otpValidation;
    }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setOtpValidation(List<OTPValidation> otpValidation) {
        this.otpValidation = otpValidation;
    }
}
