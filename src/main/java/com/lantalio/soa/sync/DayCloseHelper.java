/*
 * Uploads the locally approved retailer, purchase order and claim records and applies the server's
 * reply. uploadStatus stores its arguments in static fields, reads the approval rows for the saved
 * user code into an ApprovalReq, and sends it through AmulDMSApiCall.getDayClose. The reply lands
 * in syncCallback, which marks accepted rows, clears the three approval tables and reports true or
 * false to the stored Uploadtask. Context, database and callback are shared statics, so state set
 * by one call is seen by the next.
 */
package com.lantalio.soa.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lantalio.soa.callback.Uploadtask;
import com.lantalio.soa.model.RetailerApproval;
import com.lantalio.soa.model.dml.ClaimApprovalTable;
import com.lantalio.soa.model.dml.PurchaseOrderApprovalTable;
import com.lantalio.soa.model.dml.RetailerApprovalTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.servicemodel.ApprovalReq;
import com.lantalio.soa.model.servicemodel.ApprovalsyncRes;
import com.lantalio.soa.model.servicemodel.ClaimApproval;
import com.lantalio.soa.model.servicemodel.PurchaseOrderApproval;
import com.lantalio.soa.util.UploadUtil;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DayCloseHelper {

    static Boolean dayCloseFlag;
    static Context context;
    static AsyncDayCloseTask dayCloseTask;
    static Uploadtask uploadCallback;
    static String prefsName = "MyPREFERENCES";
    static String userCodeKey = "PREF_USERCODE";

    /**
     * Statuses are compared ignoring case, so "SUCCESS", "success" and "Removed" all count as
     * accepted.
     */
    static String removedStatus = "REMOVED";
    static String successStatus = "Success";

    private DayCloseHelper() {

    }

    /**
     * Built lazily by the add methods or on each uploadStatus call, and read by syncCallback when
     * the reply arrives.
     */
    static SOARoomDatabase database;
    static AmulDMSApiCall apiCall;
    /**
     * Returns false at once; the real result arrives later through uploadCallback, as true only
     * when the reply was non-null and processed without an exception. Because the callback is a
     * static field, a second call made before the first reply arrives replaces it, and both
     * replies then go to the newer callback.
     */
    public static Boolean uploadStatus(Context context, Boolean dayCloseFlag, AsyncDayCloseTask dayCloseTask, Uploadtask uploadCallback) {
        Boolean flag = false;
        DayCloseHelper.dayCloseFlag = dayCloseFlag;
        DayCloseHelper.dayCloseTask = dayCloseTask;
        DayCloseHelper.uploadCallback = uploadCallback;
        DayCloseHelper.context = context;
        database = SOARoomDatabase.databaseBuilder(DayCloseHelper.context);
        database = SOARoomDatabase.databaseBuilder(DayCloseHelper.context);
        // Built after context and database are set, so the three add methods reuse them instead of
        // making their own.
        ApprovalReq approvalReq = dayCloseHelper(DayCloseHelper.context);
        apiCall = new AmulDMSApiCall();
        apiCall.getDayClose(approvalReq,syncCallback,"getdaystart");
        return flag;
    }

    /**
     * Shared by every uploadStatus call; it reads the static uploadCallback and database as they
     * are when a reply arrives.
     */
    static AmulDMSApiCall.Webservicesynccallable syncCallback = new AmulDMSApiCall.Webservicesynccallable() {
        @Override
        public void onSuccess(Object responseData, String from) {
            // The unchecked cast assumes getDayClose delivers a list of ApprovalsyncRes; any other
            // type throws ClassCastException here, outside any catch.
            List<ApprovalsyncRes> responsesyncdata = (List<ApprovalsyncRes>) responseData;
            // A null reply counts as failure, the same as onFail, and the approval tables are left
            // untouched in both cases.
            if (responsesyncdata != null) {
                if (updateSyncUploadStatuss(responsesyncdata)) {
                    if (uploadCallback != null) {
                        uploadCallback.onUploadSuccess(true);
                    }
                } else {
                    if (uploadCallback != null) {
                        uploadCallback.onUploadSuccess(false);
                    }
                }
            } else {
                if (uploadCallback != null) {
                    uploadCallback.onUploadSuccess(false);
                }
            }
        }

        @Override
        public void onFail() {
            if (uploadCallback != null) {
                uploadCallback.onUploadSuccess(false);
            }
        }

        // A retry request is only logged; uploadCallback is not called in this case.
        @Override
        public void doRetry() {
            Log.d("doRetry", "");
        }

        // Only the first element of the reply is read. Each returned record whose status is
        // Success or REMOVED is passed to the DAO by its keys; other statuses are skipped. For
        // example, retailer statuses "success", "Failed" and "REMOVED" mark the first and third.
        // Afterwards all three approval tables are deleted whatever the statuses were. Any
        // exception, such as a null status, is logged and gives false, and the deletes are then
        // skipped.
        private Boolean updateSyncUploadStatuss(List<ApprovalsyncRes> approvalRes) {
            Log.i("UploadStatus", "Response Uploadstatus Length : " + approvalRes);
            try {
                // Each section checks its own list for null and empty, so a reply with only claim
                // results still reaches the claim loop.
                if (approvalRes != null && !approvalRes.isEmpty() && approvalRes.get(0).getReturnRetailerApproval() != null && !approvalRes.get(0).getReturnRetailerApproval().isEmpty()) {
                    for (int i = 0; i < approvalRes.get(0).getReturnRetailerApproval().size(); i++) {
                        String distCodeRet = approvalRes.get(0).getReturnRetailerApproval().get(i).getDistCode();
                        String rtrCodeRet = approvalRes.get(0).getReturnRetailerApproval().get(i).getRtrCode();
                        String status = approvalRes.get(0).getReturnRetailerApproval().get(i).getStatus();
                        if (status.equalsIgnoreCase(successStatus) || (status.equalsIgnoreCase(removedStatus))) {
                            database.getApprovalDAO().uploadRetStatus(rtrCodeRet, distCodeRet);
                        }
                    }
                }
                if (approvalRes != null && !approvalRes.isEmpty() && approvalRes.get(0).getReturnPurchaseOrderApproval() != null && !approvalRes.get(0).getReturnPurchaseOrderApproval().isEmpty()) {

                    for (int j = 0; j < approvalRes.get(0).getReturnPurchaseOrderApproval().size(); j++) {
                        String distCodePurOrd = approvalRes.get(0).getReturnPurchaseOrderApproval().get(j).getDistCode();
                        String purOrdNoPurOrd = approvalRes.get(0).getReturnPurchaseOrderApproval().get(j).getPurOrdNo();
                        String statusPurOrd = approvalRes.get(0).getReturnPurchaseOrderApproval().get(j).getStatus();
                        if (statusPurOrd.equalsIgnoreCase(successStatus) || (statusPurOrd.equalsIgnoreCase(removedStatus))) {
                            database.getApprovalDAO().uploadPOApprovalStatus(purOrdNoPurOrd, distCodePurOrd);
                        }
                    }
                }
                if (approvalRes != null && !approvalRes.isEmpty() && approvalRes.get(0).getReturnClaimApproval() != null && !approvalRes.get(0).getReturnClaimApproval().isEmpty()) {

                    for (int k = 0; k < approvalRes.get(0).getReturnClaimApproval().size(); k++) {
                        String distCodeClm = approvalRes.get(0).getReturnClaimApproval().get(k).getDistCode();
                        String claimTopSheetNoClm = approvalRes.get(0).getReturnClaimApproval().get(k).getClaimTopSheetNo();
                        String statusClm = approvalRes.get(0).getReturnClaimApproval().get(k).getStatus();
                        String claimRefNoClm = approvalRes.get(0).getReturnClaimApproval().get(k).getClaimRefNo();
                        // Claims are matched on reference number, top sheet number and distributor
                        // code, one key more than the other two kinds.
                        if ((statusClm.equalsIgnoreCase(successStatus) || statusClm.equalsIgnoreCase(removedStatus))) {
                            database.getApprovalDAO().uploadWorkStatusClaim(claimRefNoClm, claimTopSheetNoClm, distCodeClm);
                        }
                    }
                }
                // Reached whenever no exception occurred, even when all three lists were empty, so
                // rows the server did not accept are dropped too.
                database.getApprovalDAO().deleteClaimApproval();
                database.getApprovalDAO().deletePOApprovalApproval();
                database.getApprovalDAO().deleteRetApproval();

            } catch (Exception e) {
                Log.d(e.getMessage() + "", "");
                return false;
            }
            return true;
        }
    };

    /**
     * Reads the purchase order approvals for the user code saved under PREF_USERCODE and converts
     * them with UploadUtil. The static context is set only when still null, so the first context
     * stored is the one used for preferences; the database is likewise built once and reused. If
     * the read or conversion throws, the empty list made above is returned.
     */
    public static List<PurchaseOrderApproval> addPOApprovals(Context context) {
        if (DayCloseHelper.context == null) {
            DayCloseHelper.context = context;
        }
        if (database == null) {
            database = SOARoomDatabase.databaseBuilder(DayCloseHelper.context);
        }
        List<PurchaseOrderApproval> poApproval = new ArrayList<>();
        SharedPreferences mSharedPreference = DayCloseHelper.context
                .getApplicationContext()
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        try {

            List<PurchaseOrderApprovalTable> purchaseOrderApprovalTables;

            purchaseOrderApprovalTables = database.getApprovalDAO()
                    .getSyncPOApproved(mSharedPreference.getString(userCodeKey, ""));

            poApproval = UploadUtil.uploadPOApproval(purchaseOrderApprovalTables);

        } catch (Exception e) {
            Log.d("" + e.getMessage(), "");
        }

        return poApproval;

    }

    /**
     * Same steps as addPOApprovals for claims, except that a missing database is built from the
     * argument context rather than the stored one.
     */
    public static List<ClaimApproval> addClaimApprovals(Context context) {
        if (DayCloseHelper.context == null) {
            DayCloseHelper.context = context;
        }
        if (database == null) {
            database = SOARoomDatabase.databaseBuilder(context);
        }
        List<ClaimApproval> claimApproval = new ArrayList<>();
        SharedPreferences mSharedPreference = DayCloseHelper.context
                .getApplicationContext()
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        try {
            List<ClaimApprovalTable> claimApprovalTablesList;
            claimApprovalTablesList = database.getApprovalDAO().getSyncClaimApproved(mSharedPreference.getString(userCodeKey, ""));
            claimApproval = UploadUtil.claimUploadApproval(claimApprovalTablesList);
        } catch (Exception e) {
            Log.d("" + e.getMessage(), "");
        }

        return claimApproval;
    }

    /**
     * Same steps for retailer approvals; a failure yields the empty list rather than null.
     */
    public static List<RetailerApproval> addRetailerApprovals(Context context) {
        if (DayCloseHelper.context == null) {
            DayCloseHelper.context = context;
        }
        if (database == null) {
            database = SOARoomDatabase.databaseBuilder(DayCloseHelper.context);
        }
        List<RetailerApproval> retailerApproval = new ArrayList<>();
        SharedPreferences mSharedPreference = DayCloseHelper.context
                .getApplicationContext()
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        try {
            List<RetailerApprovalTable> retailerApprovalTable;
            retailerApprovalTable = database.getApprovalDAO()
                    .getSyncRetailerApproved(mSharedPreference.getString(userCodeKey, ""));

            retailerApproval = UploadUtil.uploadRet(retailerApprovalTable);

        } catch (Exception e) {
            Log.d(e.getMessage() + "", "");

        }
        return retailerApproval;
    }

    /**
     * Fills the request with the saved user code and user id plus the three approval lists, read
     * in retailer, claim, purchase order order. The add methods catch their own exceptions, so one
     * failing list leaves the others filled, and the request is returned even if a setter throws.
     */
    private static ApprovalReq dayCloseHelper(Context context) {

        ApprovalReq approvalReq = new ApprovalReq();
        JSONObject jsonObject = new JSONObject();
        SharedPreferences mSharedPreference = context
                .getApplicationContext()
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        try {
            approvalReq.setUserCode(mSharedPreference.getString(userCodeKey, ""));
            approvalReq.setUserId(mSharedPreference.getString("PREF_USERID", ""));
            approvalReq.setRetailerApproval(addRetailerApprovals(context));
            approvalReq.setClaimApproval(addClaimApprovals(context));
            approvalReq.setPurchaseOrderApproval(addPOApprovals(context));
            Log.i("jsonObject", "Json Object: " + jsonObject.toString());
        } catch (Exception e) {
            Log.d("" + e.getMessage(), "");
        }
        return approvalReq;
    }
}
