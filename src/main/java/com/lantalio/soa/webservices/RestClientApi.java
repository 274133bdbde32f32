/*
 * Declares the service's endpoints and builds a single typed client for them. Each call takes its
 * request object, which Gson writes as the JSON body, and decodes the reply as a JSON array of
 * response objects. The base URL is read from AppUtil's singleton once, in the constructor, so a
 * URL set later needs a new RestClientApi. Callers take Call objects from getService and either
 * enqueue them, with callbacks on the main thread, or execute them on their own thread.
 */
package com.lantalio.soa.webservices;

import android.os.Handler;
import android.os.Looper;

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
import com.lantalio.soa.util.AppUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Builds the Retrofit client for the web service at AppUtil's base URL. Each method is a POST of a
 * JSON body to the service method of the same name; replies are handed to the main thread.
 */
public class RestClientApi {

    /**
     * Every reply type is a List, so each endpoint must answer with a JSON array even when it
     * returns a single object.
     */
    public interface ApiService {
        /**
         * Each path is relative to the base URL. For example, getUserDetails posts to the base URL
         * followed by "/Services/Service.svc/getUserDetails".
         */
        @POST("getUserDetails")
        Call<List<UserDetailsResponse>> getUserDetails(@Body UserLoginRequest req);

        @POST("getUserRegisterDetails")
        Call<List<UserRegisterResponse>> getUserRegisterDetails(@Body UserRegisterDetails req);

        /**
         * The path must match the service's method name exactly, so it is kept as spelled.
         */
        @POST("getgetregisterDetails")
        Call<List<OTPRes>> getgetregisterDetails(@Body OTPReq req);

        /**
         * All of the report endpoints from here on take the same ReportReq body and differ only in
         * the path and in the row type they decode.
         */
        @POST("getSalesDetails")
        Call<List<SalesDetailsResponse>> getSalesDetails(@Body ReportReq req);

        @POST("getProductPenetration")
        Call<List<ProductPenetrationRes>> getProductPenetration(@Body ReportReq req);

        @POST("getDmsUsageReportLastFourDays")
        Call<List<DMSUsageReportLastFourDaysRes>> getDmsUsageReportLastFourDays(@Body ReportReq req);

        @POST("getDMSUsageReportFinal")
        Call<List<DMSUsageReportFinalRes>> getDMSUsageReportFinal(@Body ReportReq req);

        @POST("getScheme")
        Call<List<SchemePerformanceDetailsRes>> getScheme(@Body ReportReq req);

        @POST("getInventoryDeailsReport")
        Call<List<InventoryDetailsReportRes>> getInventoryDeailsReport(@Body ReportReq req);

        @POST("getRetailerpenetration")
        Call<List<RetailerPenetrationDetailsRes>> getRetailerpenetration(@Body ReportReq req);

        @POST("getDayStartProcess")
        Call<List<UserMappingRes>> getDayStartProcess(@Body ReportReq req);

        @POST("getPriceListReport")
        Call<List<PriceListReportRes>> getPriceListReport(@Body ReportReq req);

        @POST("getTopDeadOutlet")
        Call<List<TopDeadOutletRes>> getTopDeadOutlet(@Body ReportReq req);

        @POST("getTotalProductSold")
        Call<List<TotalProductSoldRes>> getTotalProductSold(@Body ReportReq req);

        @POST("getdmsusagereport")
        Call<List<DMSUsageReportDetailsRes>> getdmsusagereport(@Body ReportReq req);

        @POST("getproductivityreport")
        Call<List<ProductivityReportDetailsRes>> getproductivityreport(@Body ReportReq req);

        @POST("getpoapproval")
        Call<List<PurchaseOrderApprovalDetailsRes>> getpoapproval(@Body ReportReq req);

        @POST("getclaimsreports")
        Call<List<ClaimReportsDetailsRes>> getclaimsreports(@Body ReportReq req);

        @POST("getclaimapproval")
        Call<List<ClaimApprovalDetailsRes>> getclaimapproval(@Body ReportReq req);

        @POST("getretailercategory")
        Call<List<RetailerCategoryRes>> getretailercategory(@Body ReportReq req);

        @POST("getRetailerAppvoval")
        Call<List<RetailerApprovalDetailsRes>> getRetailerAppvoval(@Body ReportReq req);

        @POST("getbranchwisestock")
        Call<List<BranchwiseStockRes>> getbranchwisestock(@Body ReportReq req);

        /**
         * Each element of the reply wraps both a message list and an AppVersion list.
         */
        @POST("getBulletinBoardMessage")
        Call<List<BulletinBoardInfoListRes>> getBulletinBoardMessage(@Body ReportReq req);

        /**
         * Sync and day close share the ApprovalReq body and the ApprovalsyncRes reply type.
         */
        @POST("getSync")
        Call<List<ApprovalsyncRes>> getSync(@Body ApprovalReq req);

        @POST("getDayClose")
        Call<List<ApprovalsyncRes>> getDayClose(@Body ApprovalReq req);
    }

    /**
     * One Retrofit proxy, built once per RestClientApi and returned by every getService call.
     */
    private final ApiService service;

    /**
     * Retrofit resolves relative paths against the base URL only when it ends with "/", so the
     * appended service segment keeps that trailing slash. Retrofit rejects a base URL it cannot
     * parse by throwing at build time.
     */
    public RestClientApi() {
        // The Handler is bound to the main looper, and mainThread::post serves as the Executor.
        // Callbacks from enqueue therefore run on the UI thread, while execute still returns on
        // the calling thread.
        Handler mainThread = new Handler(Looper.getMainLooper());
        service = new Retrofit.Builder()
                .baseUrl(AppUtil.getInstance().getBaseurl() + "/Services/Service.svc/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build()
                .create(ApiService.class);
    }

    /**
     * The same proxy is returned on each call; each call to one of its methods creates a new Call,
     * which can be run only once.
     */
    public ApiService getService() {
        return service;
    }
}
