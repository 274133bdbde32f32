/*
 * Callback with two onOTPCallback overloads: one takes a response string, the other an int type.
 */
package com.lantalio.soa.callback;

public interface OTPInterface {

    void onOTPCallback(String otpResponse);

    void onOTPCallback(int type);


}
