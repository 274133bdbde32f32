/*
 * Uploads locally stored retailer, claim and purchase-order approvals, then clears them from the
 * local database. startSync stores the context and callback in static fields and opens the Room
 * database. daySyncHelpers then builds an ApprovalReq from the three add…Approvals helpers, and
 * startSync passes it with webservicesynccallable to AmulDMSApiCall.getSync. When the server
 * answers, the callback hands the reply to updateSyncUploadStatuss, which marks each acknowledged
 * item and runs the three delete calls. The outcome reaches the stored Uploadtask as
 * onUploadSuccess(true) or onUploadSuccess(false). All state is static, so the callback sees
 * whatever context, database and Uploadtask the latest startSync call left behind.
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

public class DaySync {

    /**
     * Name of the shared preferences file that holds the user code and user id; every read opens
     * it in private mode through the application context.
     */
    private static String mypreferences = "MyPREFERENCES";
    private static String prefusercode = "PREF_USERCODE";
    private static SOARoomDatabase soaRoomDatabase;
    private static Context context;
    /**
     * Receiver of the final sync result. It stays set across calls, so a later startSync with a
     * null Uploadtask reports to the one given earlier.
     */
    private static Uploadtask uploadtask;
    /**
     * A returned item counts as uploaded only when its status matches one of these two values,
     * compared case-insensitively.
     */
    private static String remove = "REMOVED";
    private static String success = "Success";

    private DaySync() {
    }

    /**
     * Starts one sync round. The request, including the three DAO reads, is built directly on the
     * calling thread before getSync is called. A null upload keeps the previously stored
     * Uploadtask.
     */
    static void startSync(Context context, Uploadtask upload) {
        if (upload != null)
            uploadtask = upload;

        DaySync.context = context;

        // Assigned before daySyncHelpers runs, so the add helpers find it set and reuse this
        // instance instead of building their own.
        soaRoomDatabase = SOARoomDatabase.databaseBuilder(DaySync.context);
            ApprovalReq req = daySyncHelpers(DaySync.context);
            new AmulDMSApiCall().getSync(req,
                    webservicesynccallable);

    }

    /**
     * One static handler serves every getSync call. Each of its paths makes at most one
     * onUploadSuccess call, and makes none when no Uploadtask has been stored.
     */
    private static AmulDMSApiCall.Webservicesynccallable webservicesynccallable = new AmulDMSApiCall.Webservicesynccallable() {
        @Override
        public void doRetry() {
            // Only logs; nothing is reported to the Uploadtask on this path.
            Log.d("doRetry", "");
        }

        @Override
        public void onFail() {
            if (uploadtask != null)
                uploadtask.onUploadSuccess(false);

        }

        @Override
        public void onSuccess(Object result, String methodName) {

            try {
                // Unchecked cast: a result that is not a List throws here, and the catch below
                // turns that into onUploadSuccess(false).
                List<ApprovalsyncRes> apprsyc = (List<ApprovalsyncRes>) result;
                if (updateSyncUploadStatuss(apprsyc)) {

                    if (uploadtask != null)
                        uploadtask.onUploadSuccess(true);


                } else if (uploadtask != null)
                    uploadtask.onUploadSuccess(false);
            } catch (Exception e) {
                if (uploadtask != null)
                    uploadtask.onUploadSuccess(false);
            }
        }
    };

    /**
     * Reads only the first ApprovalsyncRes in the list. For each of its retailer, purchase-order
     * and claim entries whose status is Success or REMOVED, it marks the matching local row
     * through the approval DAO. The three delete calls then run whether or not the list had
     * entries, so a null or empty reply still returns true. Any exception, for example a null
     * status in an entry, stops the loops, skips the deletes and returns false; rows already
     * marked stay marked.
     */
    private static Boolean updateSyncUploadStatuss(List<ApprovalsyncRes> syncRes) {

        Log.i("UploadStatus", "Response Uploadstatus Length : " + syncRes);

        try {
            if (syncRes != null && !syncRes.isEmpty()) {
                /*---------- Update Approval Upload Status ----------*/

                if (syncRes.get(0).getReturnRetailerApproval() != null && !syncRes.get(0).getReturnRetailerApproval().isEmpty()) {
                    for (int i = 0; i < syncRes.get(0).getReturnRetailerApproval().size(); i++) {
                        String distcode = syncRes.get(0).getReturnRetailerApproval().get(i).getDistCode();
                        String rtrcode = syncRes.get(0).getReturnRetailerApproval().get(i).getRtrCode();
                        String status = syncRes.get(0).getReturnRetailerApproval().get(i).getStatus();

                        // Example: an entry with status "success" or "Removed" is marked by its
                        // retailer code and distributor code. Any other status leaves the local
                        // row as it was.
                        if (status.equalsIgnoreCase(success) || status.equalsIgnoreCase(remove)) {
                            soaRoomDatabase.getApprovalDAO().uploadRetStatus(
                                    rtrcode,
                                    distcode
                            );

                        }

                    }


                }

                if (syncRes.get(0).getReturnPurchaseOrderApproval() != null && !syncRes.get(0).getReturnPurchaseOrderApproval().isEmpty()) {
                    for (int i = 0; i < syncRes.get(0).getReturnPurchaseOrderApproval().size(); i++) {
                        String distcode = syncRes.get(0).getReturnPurchaseOrderApproval().get(i).getDistCode();
                        String PONo = syncRes.get(0).getReturnPurchaseOrderApproval().get(i).getPurOrdNo();
                        String status = syncRes.get(0).getReturnPurchaseOrderApproval().get(i).getStatus();
                        if (status.equalsIgnoreCase(success) || status.equalsIgnoreCase(remove)) {
                            soaRoomDatabase.getApprovalDAO().uploadPOApprovalStatus(
                                    PONo,
                                    distcode
                            );


                        }
                    }
                }


                if (syncRes.get(0).getReturnClaimApproval() != null && !syncRes.get(0).getReturnClaimApproval().isEmpty()) {
                    for (int i = 0; i < syncRes.get(0).getReturnClaimApproval().size(); i++) {
                        String distcode = syncRes.get(0).getReturnClaimApproval().get(i).getDistCode();
                        String clmTopNo = syncRes.get(0).getReturnClaimApproval().get(i).getClaimTopSheetNo();
                        String status = syncRes.get(0).getReturnClaimApproval().get(i).getStatus();
                        String clmRefNo = syncRes.get(0).getReturnClaimApproval().get(i).getClaimRefNo();
                        if (status.equalsIgnoreCase(success) || status.equalsIgnoreCase(remove)) {
                            // Claims are matched on three values, passed in this order: claim
                            // reference number, top-sheet number, distributor code.
                            soaRoomDatabase.getApprovalDAO().uploadWorkStatusClaim(
                                    clmRefNo,
                                    clmTopNo,
                                    distcode
                            );


                        }
                    }

                }

            }

            // Reached only after every acknowledged item has been marked. The deletes run in the
            // order claim, purchase order, retailer.
            soaRoomDatabase.getApprovalDAO().deleteClaimApproval();

            soaRoomDatabase.getApprovalDAO().deletePOApprovalApproval();

            soaRoomDatabase.getApprovalDAO().deleteRetApproval();

            return true;
        } catch (Exception e) {
            Log.d(e.getMessage() + "", "");
            return false;
        }

    }

    /*---------- Retailer Approval Upload ----------*/

    private static List<RetailerApproval> addRetailerApprovals(Context context) {
        // Fills the static context and database only when they are unset, so an already stored
        // context wins over the argument.
        if (DaySync.context == null) {
            DaySync.context = context;
        }
        if (soaRoomDatabase == null) {
            soaRoomDatabase = SOARoomDatabase.databaseBuilder(DaySync.context);
        }
        List<RetailerApproval> approvals_list = new ArrayList<>();
        SharedPreferences sp = DaySync.context.getApplicationContext().getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
        try {
            // Queries the retailer approvals for the user code saved in preferences.
            List<RetailerApprovalTable> approvals = soaRoomDatabase.getApprovalDAO().getSyncRetailerApproved(sp.getString(prefusercode, ""));

            // Any exception from the query or the conversion is logged, and the empty list created
            // above is returned. The request is then still sent, just without retailer entries.
            approvals_list = UploadUtil.uploadRet(approvals);
        } catch (Exception e) {
            Log.d(e.getMessage() + "", "");
        }

        return approvals_list;

    }

    /*---------- Purchase Order Approval Upload ----------*/
    private static List<PurchaseOrderApproval> addPOApprovals(Context context) {
        if (DaySync.context == null) {
            DaySync.context = context;
        }
        if (soaRoomDatabase == null) {
            soaRoomDatabase = SOARoomDatabase.databaseBuilder(DaySync.context);
        }
        List<PurchaseOrderApproval> approvals_list = new ArrayList<>();
        SharedPreferences sp = DaySync.context.getApplicationContext().getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
        try {
            List<PurchaseOrderApprovalTable> approvals = soaRoomDatabase.getApprovalDAO().getSyncPOApproved(sp.getString(prefusercode, ""));

            approvals_list = UploadUtil.uploadPOApproval(approvals);
        } catch (Exception e) {
            Log.d(e.getMessage() + "", "");
        }

        return approvals_list;

    }

    /*---------- Claim Approval Upload ----------*/
    private static List<ClaimApproval> addClaimApprovals(Context context) {
        if (DaySync.context == null) {
            DaySync.context = context;
        }
        if (soaRoomDatabase == null) {
            // Not reached from startSync, which sets the database before the helpers run.
            soaRoomDatabase = SOARoomDatabase.databaseBuilder(context);
        }
        List<ClaimApproval> approvals_list = new ArrayList<>();
        SharedPreferences sp = DaySync.context.getApplicationContext().getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
        try {

            List<ClaimApprovalTable> approvals = soaRoomDatabase.getApprovalDAO().getSyncClaimApproved(sp.getString(prefusercode, ""));

            approvals_list = UploadUtil.claimUploadApproval(approvals);
        } catch (Exception e) {
            Log.d(e.getMessage() + "", "");
        }

        return approvals_list;

    }


    /**
     * Fills the request with the user code and user id from preferences, then the three approval
     * lists in the order retailer, claim, purchase order. Each add helper catches its own
     * exceptions, so a failure there yields an empty list rather than a half-built request. The
     * outer catch returns the request with whatever fields were already set.
     */
    private static ApprovalReq daySyncHelpers(Context context) {

        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(mypreferences, Context.MODE_PRIVATE);

        ApprovalReq sync24req = new ApprovalReq();
        try {

            sync24req.setUserCode(prefs.getString(prefusercode, ""));
            sync24req.setUserId(prefs.getString("PREF_USERID", ""));
            sync24req.setRetailerApproval(addRetailerApprovals(context));
            sync24req.setClaimApproval(addClaimApprovals(context));
            sync24req.setPurchaseOrderApproval(addPOApprovals(context));

            return sync24req;
        } catch (Exception e) {
            Log.d(e.getMessage() + "", "");

            return sync24req;
        }
    }
}
