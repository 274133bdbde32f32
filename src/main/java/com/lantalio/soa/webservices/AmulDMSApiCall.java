/*
 * Sends the app's login, registration, report, approval and sync requests to the REST service and
 * hands each result back through a callback the caller supplies. Every public method takes a
 * request object and a callable, gets the service from the shared RestClientApi, calls one
 * endpoint and enqueues it, so the method returns before any answer arrives. The Retrofit callback
 * turns a 2xx response with a non-null body into the callable's success method, with the decoded
 * list passed as an Object. Any other response, or a transport or decoding failure, goes to the
 * callable's fail method.
 */
package com.lantalio.soa.webservices;

import android.content.Context;
import android.util.Log;

import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.servicemodel.ApprovalReq;
import com.lantalio.soa.model.servicemodel.ApprovalsyncRes;
import com.lantalio.soa.model.servicemodel.BranchwiseStockRes;
import com.lantalio.soa.model.servicemodel.BulletinBoardInfoListRes;
import com.lantalio.soa.model.servicemodel.ClaimApprovalDetailsRes;
import com.lantalio.soa.model.servicemodel.ClaimReportsDetailsRes;
import com.lantalio.soa.model.servicemodel.DMSUsageReportDetailsRes;
import com.lantalio.soa.model.servicemodel.DMSUsageReportFinalRes;
import com.lantalio.soa.model.servicemodel.DMSUsageReportLastFourDaysRes;
import com.lantalio.soa.model.servicemodel.InventoryDetailsReportRes;
import com.lantalio.soa.model.servicemodel.OTPReq;
import com.lantalio.soa.model.servicemodel.OTPRes;
import com.lantalio.soa.model.servicemodel.PriceListReportRes;
import com.lantalio.soa.model.servicemodel.ProductPenetrationRes;
import com.lantalio.soa.model.servicemodel.ProductivityReportDetailsRes;
import com.lantalio.soa.model.servicemodel.PurchaseOrderApprovalDetailsRes;
import com.lantalio.soa.model.servicemodel.ReportReq;
import com.lantalio.soa.model.servicemodel.RetailerApprovalDetailsRes;
import com.lantalio.soa.model.servicemodel.RetailerCategoryRes;
import com.lantalio.soa.model.servicemodel.RetailerPenetrationDetailsRes;
import com.lantalio.soa.model.servicemodel.SalesDetailsResponse;
import com.lantalio.soa.model.servicemodel.SchemePerformanceDetailsRes;
import com.lantalio.soa.model.servicemodel.TopDeadOutletRes;
import com.lantalio.soa.model.servicemodel.TotalProductSoldRes;
import com.lantalio.soa.model.servicemodel.UserDetailsResponse;
import com.lantalio.soa.model.servicemodel.UserLoginRequest;
import com.lantalio.soa.model.servicemodel.UserMappingRes;
import com.lantalio.soa.model.servicemodel.UserRegisterDetails;
import com.lantalio.soa.model.servicemodel.UserRegisterResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has no constructor of its own, so each instance starts with a new RestClientApi and with null
 * callable and database fields. Callbacks capture their own callable and keep no other per-request
 * state here, so one instance can have several requests in flight at once, each answered through
 * the callable passed with it.
 */
public  class AmulDMSApiCall {

    /**
     * Assigned in this class only by getSalesDetails and getProductPenetration, from
     * SOARoomDatabase.databaseBuilder with the Context they receive. It stays null on an instance
     * until one of those two methods has been called.
     */
    protected SOARoomDatabase roomDatabase;
    /**
     * Created once per instance and shared by every request method. Each method asks it for the
     * service through getService() just before calling its endpoint.
     */
    protected RestClientApi restClient = new RestClientApi();
    /**
     * Each of these fields holds the callable from the most recent call of the matching kind, and
     * every new request overwrites it. No method reads its field back. Every callback uses the
     * final parameter captured when the request was made.
     */
    protected LoginWebservicecallable loginCallable;
    protected RegWebservicecallable regCallable;
    protected Webservicecallable webserviceCallable;
    protected Webservicesynccallable syncCallable;

    /**
     * Callback for getLoginDetails. For each request this class calls either onLoginSuccess, with
     * the List<UserDetailsResponse> body as an Object, or onLoginFail. It never calls
     * doLoginRetry.
     */
    public interface LoginWebservicecallable {
        void onLoginSuccess(Object body);
        void onLoginFail();
        void doLoginRetry();
    }

    /**
     * Callback for getUserRegisterDetails. For each request this class calls either onRegSuccess,
     * with the List<UserRegisterResponse> body as an Object, or onRegFail. It never calls
     * doRegRetry.
     */
    public interface RegWebservicecallable {
        void onRegSuccess(Object body);
        void onRegFail();
        void doRegRetry();
    }


    /**
     * Callback for the report methods that carry no tag. onSuccess receives the decoded List as an
     * Object, so the implementer must cast it to the list type of the method it called. A list
     * that is present but empty still counts as success. This class never calls doRetry.
     */
    public interface Webservicecallable {
        void onSuccess(Object body);
        void onFail();
        void doRetry();
    }

    /**
     * Callback for the sync and approval methods. The tag tells which request answered, so one
     * implementer can serve several requests. Most tags are fixed strings such as "getpoapproval";
     * getDayClose instead passes back the caller's date string. onFail carries no tag, so a shared
     * implementer cannot tell which request failed.
     */
    public interface Webservicesynccallable {
        void onSuccess(Object body,String tag);
        void onFail();
        void doRetry();
    }


    /**
     * Sends the login request. The outcome goes to the LoginWebservicecallable passed with this
     * request.
     */
    public void getLoginDetails(final UserLoginRequest userLoginRequest, final LoginWebservicecallable callable) {
        // This only records the most recent callable. The callback below uses the parameter.
        this.loginCallable = callable;
        // enqueue sends the call asynchronously and returns at once. Retrofit then calls exactly
        // one of onResponse or onFailure on the Callback below for this call.
        restClient.getService()
                .getUserDetails(userLoginRequest)
                .enqueue(new Callback<List<UserDetailsResponse>>() {
                    @Override
                    public void onResponse(Call<List<UserDetailsResponse>> call, Response<List<UserDetailsResponse>> response) {
                        // The body is logged before it is checked, so rejected responses are
                        // logged too. String.valueOf turns a null body into the text "null" rather
                        // than throwing.
                        Log.v("", " " + String.valueOf(response.body()));
                        // isSuccessful is true only for HTTP codes 200 to 299. For example, a 401
                        // goes to onLoginFail even if it has a body, while a 200 whose body
                        // decodes to an empty list still reaches onLoginSuccess with that empty
                        // list.
                        if (response.isSuccessful() && response.body() != null) {
                            // This uses the parameter rather than the field, so each response
                            // goes to the callable passed with its own request.
                            callable.onLoginSuccess(response.body());
                        } else {
                            callable.onLoginFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<UserDetailsResponse>> call, Throwable throwable) {
                        // Retrofit calls this for transport errors such as no network or a
                        // timeout, and for exceptions thrown while decoding the body. It ends in
                        // the same onLoginFail as a rejected response, so the callable cannot tell
                        // the two cases apart.
                        callable.onLoginFail();
                    }
                });
    }


    /**
     * Sends the registration details and follows the same steps as getLoginDetails. It logs the
     * body, reports onRegSuccess only for a 2xx response with a non-null body, and otherwise
     * reports onRegFail.
     */
    public void getUserRegisterDetails(final UserRegisterDetails userRegisterDetails, final RegWebservicecallable webservicecallable) {
        this.regCallable = webservicecallable;
        restClient.getService()
                .getUserRegisterDetails(userRegisterDetails)
                .enqueue(new Callback<List<UserRegisterResponse>>() {
                    @Override
                    public void onResponse(Call<List<UserRegisterResponse>> call, Response<List<UserRegisterResponse>> response) {
                        Log.v("", " " + String.valueOf(response.body()));
                        if (response.isSuccessful() && response.body() != null) {
                            webservicecallable.onRegSuccess(response.body());
                        } else {
                            webservicecallable.onRegFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<UserRegisterResponse>> call, Throwable throwable) {
                        // Network and decoding errors end in the same onRegFail as a non-2xx
                        // response.
                        webservicecallable.onRegFail();
                    }
                });
    }

    /**
     * Sends the report request to the sales details endpoint and delivers a
     * List<SalesDetailsResponse> through onSuccess. Unlike the login methods it logs nothing. It
     * uses the Context only to build the database stored in roomDatabase.
     */
    public void getSalesDetails(Context context, ReportReq req, final Webservicecallable webservicecallable) {
        this.webserviceCallable = webservicecallable;
        // Runs on the calling thread before the request is enqueued, and replaces any handle
        // stored by an earlier call on this instance.
        roomDatabase = SOARoomDatabase.databaseBuilder(context);
        restClient.getService()
                .getSalesDetails(req)
                .enqueue(new Callback<List<SalesDetailsResponse>>() {
                    @Override
                    public void onResponse(Call<List<SalesDetailsResponse>> call, Response<List<SalesDetailsResponse>> response) {
                        // A non-2xx code or a null body goes to onFail. An empty list goes to
                        // onSuccess.
                        if (response.isSuccessful() && response.body() != null) {
                            webservicecallable.onSuccess(response.body());
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SalesDetailsResponse>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Follows the same steps as getSalesDetails, including the database build from the Context,
     * but calls the product penetration endpoint. The success body is a
     * List<ProductPenetrationRes>.
     */
    public void getProductPenetration(Context context, ReportReq req, final Webservicecallable webservicecallable) {
        this.webserviceCallable = webservicecallable;
        roomDatabase = SOARoomDatabase.databaseBuilder(context);
        restClient.getService()
                .getProductPenetration(req)
                .enqueue(new Callback<List<ProductPenetrationRes>>() {
                    @Override
                    public void onResponse(Call<List<ProductPenetrationRes>> call, Response<List<ProductPenetrationRes>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            webservicecallable.onSuccess(response.body());
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ProductPenetrationRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }



    /**
     * Calls getDmsUsageReportLastFourDays and logs the raw body before checking it. On success it
     * delivers a List<DMSUsageReportLastFourDaysRes>.
     */
    public void getDmsUsageReportLastFourDays(ReportReq req, final Webservicecallable webservicecallable) {
        this.webserviceCallable = webservicecallable;
        restClient.getService()
                .getDmsUsageReportLastFourDays(req)
                .enqueue(new Callback<List<DMSUsageReportLastFourDaysRes>>() {
                    @Override
                    public void onResponse(Call<List<DMSUsageReportLastFourDaysRes>> call, Response<List<DMSUsageReportLastFourDaysRes>> response) {
                        Log.v("", " " + String.valueOf(response.body()));
                        if (response.isSuccessful() && response.body() != null) {
                            webservicecallable.onSuccess(response.body());
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DMSUsageReportLastFourDaysRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Although its name is close to the method above, this one calls getDMSUsageReportFinal, so
     * its success body is a List<DMSUsageReportFinalRes>. A caller that passes one
     * Webservicecallable to both must cast according to which method it called.
     */
    public void getDmsUsageReportnewFinalFourDays(ReportReq req, final Webservicecallable webservicecallable) {
        this.webserviceCallable = webservicecallable;
        restClient.getService()
                .getDMSUsageReportFinal(req)
                .enqueue(new Callback<List<DMSUsageReportFinalRes>>() {
                    @Override
                    public void onResponse(Call<List<DMSUsageReportFinalRes>> call, Response<List<DMSUsageReportFinalRes>> response) {
                        Log.v("", " " + String.valueOf(response.body()));
                        if (response.isSuccessful() && response.body() != null) {
                            webservicecallable.onSuccess(response.body());
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DMSUsageReportFinalRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Takes an OTPReq rather than a ReportReq and calls the service's getgetregisterDetails
     * endpoint. On success it hands over a List<OTPRes>. It reports through the plain
     * Webservicecallable, not through RegWebservicecallable.
     */
    public void getRegisterDetails(OTPReq req, final Webservicecallable webservicecallable) {
        this.webserviceCallable = webservicecallable;
        restClient.getService()
                .getgetregisterDetails(req)
                .enqueue(new Callback<List<OTPRes>>() {
                    @Override
                    public void onResponse(Call<List<OTPRes>> call, Response<List<OTPRes>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            webservicecallable.onSuccess(response.body());
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<OTPRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Sends the request to the scheme endpoint, and on success delivers a
     * List<SchemePerformanceDetailsRes>. It logs nothing.
     */
    public void getScheme(ReportReq req, final Webservicecallable webservicecallable) {
        this.webserviceCallable = webservicecallable;
        restClient.getService()
                .getScheme(req)
                .enqueue(new Callback<List<SchemePerformanceDetailsRes>>() {
                    @Override
                    public void onResponse(Call<List<SchemePerformanceDetailsRes>> call, Response<List<SchemePerformanceDetailsRes>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            webservicecallable.onSuccess(response.body());
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SchemePerformanceDetailsRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Calls getInventoryDeailsReport, and on success delivers a List<InventoryDetailsReportRes>.
     * It logs nothing.
     */
    public void getInventory(ReportReq req, final Webservicecallable webservicecallable) {
        this.webserviceCallable = webservicecallable;
        restClient.getService()
                .getInventoryDeailsReport(req)
                .enqueue(new Callback<List<InventoryDetailsReportRes>>() {
                    @Override
                    public void onResponse(Call<List<InventoryDetailsReportRes>> call, Response<List<InventoryDetailsReportRes>> response) {
                        // The && operators evaluate in order, so response is tested for null
                        // before isSuccessful or body are called on it. After that the rule is the
                        // same as elsewhere: a 2xx code with a non-null body.
                        if(response!=null&&response.isSuccessful()&&response.body()!=null){
                            webservicecallable.onSuccess(response.body());
                        }else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<InventoryDetailsReportRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Calls getRetailerpenetration, and on success delivers a List<RetailerPenetrationDetailsRes>.
     * It uses the same null-first check as getInventory.
     */
    public void getRetailerPenetrationlist(ReportReq req, final Webservicecallable webservicecallable) {
        this.webserviceCallable = webservicecallable;
        restClient.getService().getRetailerpenetration(req)
                .enqueue(new Callback<List<RetailerPenetrationDetailsRes>>() {
                    @Override
                    public void onResponse(Call<List<RetailerPenetrationDetailsRes>> call, Response<List<RetailerPenetrationDetailsRes>> response) {
                        if(response!=null&&response.isSuccessful()&&response.body()!=null){
                            webservicecallable.onSuccess(response.body());
                        }else {
                            webservicecallable.onFail();
                        }
                    }
                    @Override
                    public void onFailure(Call<List<RetailerPenetrationDetailsRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Calls getDayStartProcess and reports through a Webservicesynccallable. On success it
     * delivers a List<UserMappingRes> under the tag "getdaystart".
     */
    public void getDayStart(ReportReq req, final Webservicesynccallable webservicecallable) {
        this.syncCallable = webservicecallable;
        restClient.getService()
                .getDayStartProcess(req)
                .enqueue(new Callback<List<UserMappingRes>>() {
                    @Override
                    public void onResponse(Call<List<UserMappingRes>> call, Response<List<UserMappingRes>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // getSync reports its List<ApprovalsyncRes> under this same tag. An
                            // implementer that handles both requests cannot choose the list type
                            // from the tag alone.
                            webservicecallable.onSuccess(response.body(),"getdaystart");
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<UserMappingRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }


    /**
     * Calls getPriceListReport, and on success delivers a List<PriceListReportRes>. It uses the
     * null-first response check.
     */
    public void getPriceListReport(ReportReq req, final Webservicecallable webservicecallable) {
        this.webserviceCallable = webservicecallable;
        restClient.getService()
                .getPriceListReport(req)
                .enqueue(new Callback<List<PriceListReportRes>>() {
                    @Override
                    public void onResponse(Call<List<PriceListReportRes>> call, Response<List<PriceListReportRes>> response) {
                        if(response!=null&&response.isSuccessful()&&response.body()!=null){
                            webservicecallable.onSuccess(response.body());
                        }else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<PriceListReportRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Calls getTopDeadOutlet, and on success delivers a List<TopDeadOutletRes>. A non-2xx code, a
     * null body and a transport error all end in onFail.
     */
    public void getTopDeadOutlet(ReportReq req, final Webservicecallable webservicecallable) {
        this.webserviceCallable = webservicecallable;
        restClient.getService()
                .getTopDeadOutlet(req)
                .enqueue(new Callback<List<TopDeadOutletRes>>() {
                    @Override
                    public void onResponse(Call<List<TopDeadOutletRes>> call, Response<List<TopDeadOutletRes>> response) {
                        if(response!=null&&response.isSuccessful()&&response.body()!=null){
                            webservicecallable.onSuccess(response.body());
                        }else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<TopDeadOutletRes>> call, Throwable throwable) {
                        webservicecallable.onFail();                    }
                });
    }

    /**
     * Calls getTotalProductSold and logs the body first. On success it delivers a
     * List<TotalProductSoldRes>.
     */
    public void getTotalProductSold(ReportReq req, final Webservicecallable webservicecallable) {
        this.webserviceCallable = webservicecallable;
        restClient.getService()
                .getTotalProductSold(req)
                .enqueue(new Callback<List<TotalProductSoldRes>>() {
                    @Override
                    public void onResponse(Call<List<TotalProductSoldRes>> call, Response<List<TotalProductSoldRes>> response) {
                        Log.v("", " " + String.valueOf(response.body()));
                        if (response.isSuccessful() && response.body() != null) {
                            webservicecallable.onSuccess(response.body());
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<TotalProductSoldRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }



    /**
     * Calls getdmsusagereport, and on success delivers a List<DMSUsageReportDetailsRes>. The three
     * DMS usage methods each call their own endpoint and decode a different body type.
     */
    public void getdmsusagereport(ReportReq req, final Webservicecallable webservicecallable) {
        this.webserviceCallable = webservicecallable;
        restClient.getService()
                .getdmsusagereport(req)
                .enqueue(new Callback<List<DMSUsageReportDetailsRes>>() {
                    @Override
                    public void onResponse(Call<List<DMSUsageReportDetailsRes>> call, Response<List<DMSUsageReportDetailsRes>> response) {
                        Log.v("", " " + String.valueOf(response.body()));
                        if (response.isSuccessful() && response.body() != null) {
                            webservicecallable.onSuccess(response.body());
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DMSUsageReportDetailsRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Calls getproductivityreport and logs the body first. On success it delivers a
     * List<ProductivityReportDetailsRes>.
     */
    public void getproductivityreport(ReportReq req, final Webservicecallable webservicecallable) {
        this.webserviceCallable = webservicecallable;
        restClient.getService()
                .getproductivityreport(req)
                .enqueue(new Callback<List<ProductivityReportDetailsRes>>() {
                    @Override
                    public void onResponse(Call<List<ProductivityReportDetailsRes>> call, Response<List<ProductivityReportDetailsRes>> response) {
                        Log.v("", " " + String.valueOf(response.body()));
                        if (response.isSuccessful() && response.body() != null) {
                            webservicecallable.onSuccess(response.body());
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ProductivityReportDetailsRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Calls getpoapproval and reports through a Webservicesynccallable. On success it delivers a
     * List<PurchaseOrderApprovalDetailsRes> under the tag "getpoapproval". Failure gives onFail
     * with no tag.
     */
    public void getPoApproval(ReportReq req, final Webservicesynccallable webservicecallable) {
        this.syncCallable = webservicecallable;
        restClient.getService()
                .getpoapproval(req)
                .enqueue(new Callback<List<PurchaseOrderApprovalDetailsRes>>() {
                    @Override
                    public void onResponse(Call<List<PurchaseOrderApprovalDetailsRes>> call, Response<List<PurchaseOrderApprovalDetailsRes>> response) {
                        Log.v("", " " + String.valueOf(response.body()));
                        if (response.isSuccessful() && response.body() != null) {
                            webservicecallable.onSuccess(response.body(),"getpoapproval");
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<PurchaseOrderApprovalDetailsRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Calls getclaimsreports and reports through the untagged Webservicecallable. On success it
     * delivers a List<ClaimReportsDetailsRes>.
     */
    public void getclaimsreports(ReportReq req, final Webservicecallable webservicecallable) {
        this.webserviceCallable = webservicecallable;
        restClient.getService()
                .getclaimsreports(req)
                .enqueue(new Callback<List<ClaimReportsDetailsRes>>() {
                    @Override
                    public void onResponse(Call<List<ClaimReportsDetailsRes>> call, Response<List<ClaimReportsDetailsRes>> response) {
                        Log.v("", " " + String.valueOf(response.body()));
                        if (response.isSuccessful() && response.body() != null) {
                            webservicecallable.onSuccess(response.body());
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ClaimReportsDetailsRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Calls getclaimapproval, and on success delivers a List<ClaimApprovalDetailsRes> under the
     * tag "getclaimapproval".
     */
    public void getclaimapproval(ReportReq req, final Webservicesynccallable webservicecallable) {
        this.syncCallable = webservicecallable;
        restClient.getService()
                .getclaimapproval(req)
                .enqueue(new Callback<List<ClaimApprovalDetailsRes>>() {
                    @Override
                    public void onResponse(Call<List<ClaimApprovalDetailsRes>> call, Response<List<ClaimApprovalDetailsRes>> response) {
                        Log.v("", " " + String.valueOf(response.body()));
                        if (response.isSuccessful() && response.body() != null) {
                            webservicecallable.onSuccess(response.body(),"getclaimapproval");
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ClaimApprovalDetailsRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Calls getretailercategory, and on success delivers a List<RetailerCategoryRes> under the tag
     * "getretailercategory".
     */
    public void getretailercategory(ReportReq req, final Webservicesynccallable webservicecallable) {
        this.syncCallable = webservicecallable;
        restClient.getService()
                .getretailercategory(req)
                .enqueue(new Callback<List<RetailerCategoryRes>>() {
                    @Override
                    public void onResponse(Call<List<RetailerCategoryRes>> call, Response<List<RetailerCategoryRes>> response) {
                        Log.v("", " " + String.valueOf(response.body()));
                        if (response.isSuccessful() && response.body() != null) {
                            webservicecallable.onSuccess(response.body(),"getretailercategory");
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<RetailerCategoryRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Calls getRetailerAppvoval, and on success delivers a List<RetailerApprovalDetailsRes>. The
     * tag is "getretailerapproval" in lower case, which is not the method's name, so implementers
     * must compare against this exact string.
     */
    public void getRetailerAppvoval(ReportReq req, final Webservicesynccallable webservicecallable) {
        this.syncCallable = webservicecallable;
        restClient.getService()
                .getRetailerAppvoval(req)
                .enqueue(new Callback<List<RetailerApprovalDetailsRes>>() {
                    @Override
                    public void onResponse(Call<List<RetailerApprovalDetailsRes>> call, Response<List<RetailerApprovalDetailsRes>> response) {
                        Log.v("", " " + String.valueOf(response.body()));
                        if (response.isSuccessful() && response.body() != null) {
                            webservicecallable.onSuccess(response.body(),"getretailerapproval");
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<RetailerApprovalDetailsRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Calls getbranchwisestock, and on success delivers a List<BranchwiseStockRes> under the tag
     * "getbranchwisestock".
     */
    public void getbranchwisestock(ReportReq req, final Webservicesynccallable webservicecallable) {
        this.syncCallable = webservicecallable;
        restClient.getService()
                .getbranchwisestock(req)
                .enqueue(new Callback<List<BranchwiseStockRes>>() {
                    @Override
                    public void onResponse(Call<List<BranchwiseStockRes>> call, Response<List<BranchwiseStockRes>> response) {
                        Log.v("", " " + String.valueOf(response.body()));
                        if (response.isSuccessful() && response.body() != null) {
                            webservicecallable.onSuccess(response.body(),"getbranchwisestock");
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<BranchwiseStockRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Reports with the tag "getBulletinBoardMessage". The success body is
     * List<BulletinBoardInfoListRes>.
     */
    public void getBulletinBoardMessage(ReportReq req, final Webservicesynccallable webservicecallable) {
        this.syncCallable = webservicecallable;
        restClient.getService()
                .getBulletinBoardMessage(req)
                .enqueue(new Callback<List<BulletinBoardInfoListRes>>() {
                    @Override
                    public void onResponse(Call<List<BulletinBoardInfoListRes>> call, Response<List<BulletinBoardInfoListRes>> response) {
                        Log.v("", " " + String.valueOf(response.body()));
                        if (response.isSuccessful() && response.body() != null) {
                            // This tag is mixed case, unlike most of the others, so a
                            // case-sensitive comparison on the caller's side must match it
                            // exactly.
                            webservicecallable.onSuccess(response.body(),"getBulletinBoardMessage");
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<BulletinBoardInfoListRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Takes an ApprovalReq rather than a ReportReq and calls getSync. On success it delivers a
     * List<ApprovalsyncRes>. It logs nothing.
     */
    public void getSync(ApprovalReq req, final Webservicesynccallable webservicecallable) {
        this.syncCallable = webservicecallable;
        restClient.getService()
                .getSync(req)
                .enqueue(new Callback<List<ApprovalsyncRes>>() {
                    @Override
                    public void onResponse(Call<List<ApprovalsyncRes>> call, Response<List<ApprovalsyncRes>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // This is the same tag that getDayStart uses for its
                            // List<UserMappingRes> body.
                            webservicecallable.onSuccess(response.body(),"getdaystart");
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ApprovalsyncRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }

    /**
     * Takes an ApprovalReq and calls getDayClose. Only req goes to the service. The date is
     * captured by the callback and returned as the tag on success, so the caller gets back
     * whatever string it passed.
     */
    public void getDayClose(ApprovalReq req, final Webservicesynccallable webservicecallable, final String date) {
        this.syncCallable = webservicecallable;
        restClient.getService()
                .getDayClose(req)
                .enqueue(new Callback<List<ApprovalsyncRes>>() {
                    @Override
                    public void onResponse(Call<List<ApprovalsyncRes>> call, Response<List<ApprovalsyncRes>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // A null date gives a null tag. An implementer that switches on the
                            // tag string would throw a NullPointerException, so it must check for
                            // null first.
                            webservicecallable.onSuccess(response.body(),date);
                        } else {
                            webservicecallable.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ApprovalsyncRes>> call, Throwable throwable) {
                        webservicecallable.onFail();
                    }
                });
    }


}
