/*
 * Calls two AmulDMSApiCall methods directly against the backend and checks the parsed reply of
 * each: a login with a wrong password and a day start for SO001. Each callback adds to one shared
 * list, and the test waits for its size to grow before reading the new entry.
 */
package com.lantalio.soa;

import com.lantalio.soa.model.UserMapping;
import com.lantalio.soa.model.servicemodel.ReportReq;
import com.lantalio.soa.model.servicemodel.UserDetailsResponse;
import com.lantalio.soa.model.servicemodel.UserLoginRequest;
import com.lantalio.soa.model.servicemodel.UserMappingRes;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class WebCallTest extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void webCallsReachTheBackend() {
        List<Object> replies = new ArrayList<>();
        AmulDMSApiCall api = new AmulDMSApiCall();
        // With a wrong password the backend answers a row with registered "0" and no user fields.
        api.getLoginDetails(new UserLoginRequest("SO001", "wrong", DEVICE), new AmulDMSApiCall.LoginWebservicecallable() {
            public void onLoginSuccess(Object body) { replies.add(body); }
            public void onLoginFail() { replies.add("fail"); }
            public void doLoginRetry() { }
        });
        waitFor(() -> replies.size() == 1);
        // The success body arrives as a list, of which only the first element is read.
        UserDetailsResponse login = ((List<UserDetailsResponse>) replies.get(0)).get(0);
        assertEquals("0", login.getRegistered());
        assertEquals("Invalid Usercode or Password", login.getResponse());

        api.getDayStart(new ReportReq("101", "SO001", "1.0"), new AmulDMSApiCall.Webservicesynccallable() {
            public void onSuccess(Object body, String tag) { replies.add(body); }
            public void onFail() { replies.add("fail"); }
            public void doRetry() { }
        });
        waitFor(() -> replies.size() == 2);
        UserMappingRes dayStart = ((List<UserMappingRes>) replies.get(1)).get(0);
        List<String> distributors = new ArrayList<>();
        for (UserMapping mapping : dayStart.getUserMapping()) {
            distributors.add(mapping.getDistCode() + "/" + mapping.getBranchCode());
        }
        // SO001 maps to two distributors, both in branch B01.
        assertEquals("[D001/B01, D002/B01]", distributors.toString());
        // An empty path means the backend does not count version "1.0" as older than its current
        // version.
        assertEquals("", dayStart.getAppVersion().get(0).getPath());
    }
}
