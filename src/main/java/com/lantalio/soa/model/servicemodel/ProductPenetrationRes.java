/*
 * Wraps one JSON response: Gson puts the "AppVersion" array into appVersion and each element of
 * the "ProductPenetrationDetails" array into a ProductPenetrationDetails object; an absent key
 * leaves that list null rather than empty, so callers should check before iterating.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductPenetrationRes {

    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;
    @SerializedName("ProductPenetrationDetails")
    private List<ProductPenetrationDetails> productPenetrationDetails;

    public List<AppVersion> getAppVersion() {
        return appVersion;
    }

    public List<ProductPenetrationDetails> getProductPenetrationDetails() {
        return productPenetrationDetails;
    }

    public void setAppVersion(List<AppVersion> appVersion) {
        this.appVersion = appVersion;
    }

    public void setProductPenetrationDetails(List<ProductPenetrationDetails> productPenetrationDetails) {
        this.productPenetrationDetails = productPenetrationDetails;
    }
}
