/*
 * Runs the day start download as a chain of server requests, each issued from the success callback
 * of the one before: day start, branch-wise stock, retailer category, PO approval, retailer
 * approval, bulletin board, then claim approval. Each response is turned into table rows held in
 * fields, and only when the claim approval response arrives are those rows written to the Room
 * database, a sync progress row for today recorded, and the listeners given to setCallbacks told
 * to refresh. A response that carries an app version path stores that path in preferences. At day
 * start that path also stops the chain and offers a dialog to download a new build. Outside
 * service mode, a progress dialog and notification 101 track the run, and a snackbar and a success
 * notification replace them at the end.
 */
package com.lantalio.soa.sync;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.lantalio.soa.R;
import com.lantalio.soa.callback.InterfaceDownloadResponse;
import com.lantalio.soa.callback.InterfaceUploadResponse;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.dml.BranchwiseStockTable;
import com.lantalio.soa.model.dml.BulletinBoardInfoListTable;
import com.lantalio.soa.model.dml.ClaimApprovalTable;
import com.lantalio.soa.model.dml.PurchaseOrderApprovalTable;
import com.lantalio.soa.model.dml.RetailerApprovalTable;
import com.lantalio.soa.model.dml.RetailerCategoryTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.dml.SyncProgressTable;
import com.lantalio.soa.model.dml.UserMappingTable;
import com.lantalio.soa.model.servicemodel.BranchwiseStockRes;
import com.lantalio.soa.model.servicemodel.BulletinBoardInfoListRes;
import com.lantalio.soa.model.servicemodel.ClaimApprovalDetailsRes;
import com.lantalio.soa.model.servicemodel.PurchaseOrderApprovalDetailsRes;
import com.lantalio.soa.model.servicemodel.ReportReq;
import com.lantalio.soa.model.servicemodel.RetailerApprovalDetailsRes;
import com.lantalio.soa.model.servicemodel.RetailerCategoryRes;
import com.lantalio.soa.model.servicemodel.UserMappingRes;
import com.lantalio.soa.snackbar.TSnackbar;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.util.DateUtil;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance serves one run. The callback and the helper methods all read and write the same
 * fields, so the lists filled by early steps are still there when the final step writes them.
 */
public class AsyncDaystart extends AsyncTask {

    private Context context;
    private Progressbardialog progressDialog = null;
    private SharedPreferences preferences;
    /**
     * Created once here and reused by every step; the day start step makes a fresh editor before
     * writing the date.
     */
    private SharedPreferences.Editor editor;
    private View view;
    /**
     * Rows gathered by each step wait in these lists until the claim approval response arrives.
     * claimApproval starts null and is only filled during that last step.
     */
    private ArrayList<RetailerCategoryTable> retailerCategoryList ;
    private ArrayList<UserMappingTable> userMappingList ;
    private ArrayList<PurchaseOrderApprovalTable> purchaseOrderApproval ;
    private ArrayList<RetailerApprovalTable> retailerApprovalList ;
    private ArrayList<BulletinBoardInfoListTable> bulletinBoardInfoList ;
    private ArrayList<ClaimApprovalTable> claimApproval ;
    private ArrayList<BranchwiseStockTable> branchwiseStock ;
    private  InterfaceUploadResponse asyncUploadResponse = null;
    private  InterfaceDownloadResponse downloadResponse = null;
    /**
     * Becomes true when day start succeeds or a later step converts data. It is set back to false
     * only by getDayStart and when day start returns a version path, and getClaimApprovalEnd reads
     * it to decide on the snackbar.
     */
    private  boolean boolResponse = false;
    /**
     * Set when day start returns an app version path. It blocks the branch-wise stock request and
     * lets getDayStartEnd show the version dialog; nothing resets it.
     */
    private boolean resp = false;
    /**
     * Set by setCallbacks; when true the run shows no progress dialog, notification or snackbar.
     */
    private  boolean flagService=false;
    /**
     * Every version path from any step is written under this key, so the last one written is the
     * one kept.
     */
    private String prefDownloadipaddress = "PREF_DOWNLOADIPADDRESS";
    private String preusercode = "PREF_USERCODE";
    private String prefuserid = "PREF_USERID";
    private AmulDMSApiCall amulDMSApiCall;
    private SOARoomDatabase soaRoomDatabase;


    public AsyncDaystart(SOARoomDatabase soaRoomDatabase, AmulDMSApiCall amulDMSApiCall, Context context) {
        this.context = context;
        preferences = context.getApplicationContext().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = preferences.edit();
        retailerCategoryList = new ArrayList<>();
        userMappingList = new ArrayList<>();
        purchaseOrderApproval = new ArrayList<>();
        retailerApprovalList = new ArrayList<>();
        bulletinBoardInfoList = new ArrayList<>();
        branchwiseStock = new ArrayList<>();
        this.amulDMSApiCall = amulDMSApiCall;
        this.soaRoomDatabase = soaRoomDatabase;
    }

    /**
     * Starts the chain. It returns whatever boolResponse holds once the api call returns, and
     * runSync ignores that value; the real outcome arrives through syncCallback.
     */
    private boolean getDayStart() {
        boolResponse = false;
        ReportReq daystartRequest = new ReportReq(preferences.getString(prefuserid, ""), preferences.getString(preusercode, ""), Globals.getAppVersion(context));
        amulDMSApiCall.getDayStart(daystartRequest, syncCallback);
        return boolResponse;
    }

    /**
     * One callback serves every request, and method names the request that answered, so only the
     * block matching it does work. Each block ends by requesting the next step, and its catch
     * requests that same next step. A malformed or empty response therefore loses that step's data
     * without stopping the chain. Only a day start failure ends the run early.
     */
    AmulDMSApiCall.Webservicesynccallable syncCallback = new AmulDMSApiCall.Webservicesynccallable() {
        @Override
        public void onSuccess(Object response, String method) {
            /* DAYSTART */
            try {
                if (method.equalsIgnoreCase("getdaystart")) {
                    // An empty response list throws at get(0). The catch then ends the run as a
                    // failure, so no later step is requested.
                    List<UserMappingRes> daystartRes = (List<UserMappingRes>) response;
                    String currentDate = DateUtil.getCurrentDate();
                    editor = preferences.edit();

                    // Each day start stores its own date, which the next day close marks closed.
                    editor.putString("PREF_DAYSTARTDATE", currentDate);
                    editor.apply();

                    // Set before the version check, so whenever the chain goes on past day start
                    // the flag is already true when getClaimApprovalEnd reads it.
                    boolResponse = true;
                    // App Version
                    if (daystartRes.get(0).getAppVersion() != null && !daystartRes.get(0).getAppVersion().isEmpty() && daystartRes.get(0).getAppVersion().get(0).getPath().trim().length() > 3) { // App version check
                        // Each entry overwrites the stored path, so the last entry's path remains.
                        // Each pass also calls getDayStartEnd, which asks for the version dialog
                        // when connected, and closes the progress dialog.
                        for (int i = 0; i < daystartRes.get(0).getAppVersion().size(); i++) {
                            editor.putString(prefDownloadipaddress, daystartRes.get(0).getAppVersion().get(i).getPath());
                            editor.apply();
                            boolResponse = false;
                            resp = true;
                            getDayStartEnd(boolResponse);
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }
                        }
                    } else if (daystartRes.get(0).getUserMapping() != null && !daystartRes.get(0).getUserMapping().isEmpty()) {
                        userMappingList = new ArrayList<>();
                        userMappingList = DayStartHelper.toUserMappingTables(daystartRes.get(0).getUserMapping(), context);
                        boolResponse = true;
                    }

                    // With a version notice the chain stops here, so none of the tables is
                    // replaced on this run.
                    if (!resp)
                        getBranchwisestock();
                }

            } catch (Exception e) {
                // Any failure in the day start step, including an empty list or a wrong response
                // type, ends the run through onFail.
                Log.d(e.getMessage() + "", "");
                onFail();
            }

            /* BRANCH WISE STOCK  */
            try {
                // Branch-wise stock, the second step.
                if (method.equalsIgnoreCase("getbranchwisestock")) {
                    ArrayList<BranchwiseStockRes> branchwiseStockRes = (ArrayList<BranchwiseStockRes>) response;

                    // Here a version path is only stored. Unlike at day start it neither stops the
                    // chain nor shows a dialog, and branchwiseStock keeps its earlier empty
                    // content.
                    if (branchwiseStockRes.get(0).getAppVersion() != null && !branchwiseStockRes.get(0).getAppVersion().isEmpty() && branchwiseStockRes.get(0).getAppVersion().get(0).getPath().trim().length() > 3) { // App version check
                        for (int i = 0; i < branchwiseStockRes.get(0).getAppVersion().size(); i++) {
                            editor.putString(prefDownloadipaddress, branchwiseStockRes.get(0).getAppVersion().get(i).getPath());
                            editor.apply();
                        }
                    } else if (branchwiseStockRes.get(0).getBranchwiseStock() != null && !branchwiseStockRes.get(0).getBranchwiseStock().isEmpty()) {
                        // This empties the previous list object before the field is pointed at the
                        // newly converted rows.
                        branchwiseStock.clear();
                        branchwiseStock = DayStartHelper.toBranchwiseStockTables(branchwiseStockRes.get(0).getBranchwiseStock(), context);
                        boolResponse = true;
                    }
                    getRetailerCategory();
                }
            } catch (Exception e) {
                // A failed branch-wise stock response still moves the chain on to retailer
                // category.
                getRetailerCategory();
            }

            /* RETAILER_CATEGORY  */
            try {
                // Retailer category, the third step; it follows the same pattern as branch-wise
                // stock.
                if (method.equalsIgnoreCase("getretailercategory")) {
                    ArrayList<RetailerCategoryRes> retailerCatRes = (ArrayList<RetailerCategoryRes>) response;
                    if (retailerCatRes.get(0).getAppVersion() != null && !retailerCatRes.get(0).getAppVersion().isEmpty() && retailerCatRes.get(0).getAppVersion().get(0).getPath().trim().length() > 3) { // App version check
                        for (int i = 0; i < retailerCatRes.get(0).getAppVersion().size(); i++) {
                            editor.putString(prefDownloadipaddress, retailerCatRes.get(0).getAppVersion().get(i).getPath());
                            editor.apply();
                        }
                    } else if (retailerCatRes.get(0).getRetailerCategory() != null && !retailerCatRes.get(0).getRetailerCategory().isEmpty()) {
                        retailerCategoryList.clear();
                        retailerCategoryList = DayStartHelper.toRetailerCategoryTables(retailerCatRes.get(0).getRetailerCategory(), context);
                        boolResponse = true;
                    }
                    getPoApproval();
                }
            } catch (Exception e) {
                // Even on failure the chain moves on to PO approval.
                getPoApproval();
            }

            /* PO APPROVAL  */
            try {
                // PO approval, the fourth step. The field is replaced by the converted rows
                // without clearing the old list first.
                if (method.equalsIgnoreCase("getpoapproval")) {
                    ArrayList<PurchaseOrderApprovalDetailsRes> poApprRes = (ArrayList<PurchaseOrderApprovalDetailsRes>) response;
                    if (poApprRes.get(0).getAppVersion() != null && !poApprRes.get(0).getAppVersion().isEmpty() && poApprRes.get(0).getAppVersion().get(0).getPath().trim().length() > 3) { // App version check
                        for (int i = 0; i < poApprRes.get(0).getAppVersion().size(); i++) {
                            editor.putString(prefDownloadipaddress, poApprRes.get(0).getAppVersion().get(i).getPath());
                            editor.apply();
                        }
                    } else if (poApprRes.get(0).getPurchaseOrderApprovalDetails() != null && !poApprRes.get(0).getPurchaseOrderApprovalDetails().isEmpty()) {
                        purchaseOrderApproval = DayStartHelper.toPurchaseOrderApprovalTables(poApprRes.get(0).getPurchaseOrderApprovalDetails(), context);
                        boolResponse = true;
                    }
                    getRetailerApproval();
                }
            } catch (Exception e) {
                // Even on failure the chain moves on to retailer approval.
                getRetailerApproval();
                Log.d(e.getMessage() + "", "");
            }

            /* RETAILER APPROVAL  */
            try {
                // Retailer approval, the fifth step.
                if (method.equalsIgnoreCase("getretailerapproval")) {
                    ArrayList<RetailerApprovalDetailsRes> retailerApprovalRes = (ArrayList<RetailerApprovalDetailsRes>) response;
                    if (retailerApprovalRes.get(0).getAppVersion() != null && !retailerApprovalRes.get(0).getAppVersion().isEmpty() && retailerApprovalRes.get(0).getAppVersion().get(0).getPath().trim().length() > 3) { // App version check
                        for (int i = 0; i < retailerApprovalRes.get(0).getAppVersion().size(); i++) {
                            editor.putString(prefDownloadipaddress, retailerApprovalRes.get(0).getAppVersion().get(i).getPath());
                            editor.apply();
                        }
                    } else if (retailerApprovalRes.get(0).getRetailerApprovalDetails() != null && !retailerApprovalRes.get(0).getRetailerApprovalDetails().isEmpty()) {
                        retailerApprovalList = DayStartHelper.toRetailerApprovalTables(retailerApprovalRes.get(0).getRetailerApprovalDetails(), context);
                        boolResponse = true;
                    }
                    getBulletinBoardMessage();
                }
            } catch (Exception e) {
                // Even on failure the chain moves on to the bulletin board.
                getBulletinBoardMessage();
            }

            /* BULLETIN BOARD  */
            try {
                // Bulletin board, the sixth step. The method name is compared ignoring case, so
                // its mixed-case spelling still matches.
                if (method.equalsIgnoreCase("getBulletinBoardMessage")) {
                    ArrayList<BulletinBoardInfoListRes> bulletinRes = (ArrayList<BulletinBoardInfoListRes>) response;
                    if (bulletinRes.get(0).getAppVersion() != null && !bulletinRes.get(0).getAppVersion().isEmpty() && bulletinRes.get(0).getAppVersion().get(0).getPath().trim().length() > 3) { // App version check
                        for (int i = 0; i < bulletinRes.get(0).getAppVersion().size(); i++) {
                            editor.putString(prefDownloadipaddress, bulletinRes.get(0).getAppVersion().get(i).getPath());
                            editor.apply();
                        }
                    } else if (bulletinRes.get(0).getBulletinBoardInfoList() != null && !bulletinRes.get(0).getBulletinBoardInfoList().isEmpty()) {
                        bulletinBoardInfoList = DayStartHelper.toBulletinBoardInfoListTables(bulletinRes.get(0).getBulletinBoardInfoList());
                        boolResponse = true;
                    }
                    getClaimApproval();
                }
            } catch (Exception e) {
                // Even on failure the chain moves on to claim approval, the last request.
                getClaimApproval();
            }
            // The final step has no try around it. The six inserts run in turn, each with its own
            // catch so one failing table does not stop the rest, and then getClaimdetails stores
            // the claim rows and ends the run.
            if (method.equalsIgnoreCase("getclaimapproval")) {
                insertBranchwiseStock();
                insertRetailerCategory();
                insertPurchaseOrderApproval();
                insertRetailerApproval();
                insertUserMapping();
                insertBulletinBoardInfo();
                getClaimdetails(response, method);
            }
        }

        // The table is cleared before the insert, so a run that gathered no mapping leaves it
        // empty instead of keeping earlier rows. The other list inserts below follow the same
        // delete-then-insert rule.
        private void insertUserMapping() {
            try {
                soaRoomDatabase.getSyncDAO().deleteUserMapping();
                if (userMappingList != null && !userMappingList.isEmpty()) {
                    soaRoomDatabase.getSyncDAO().insertUserMapping(userMappingList);
                }
            } catch (Exception e) {
                Log.d(e.getMessage() + "", "");
            }
        }

        private void insertBulletinBoardInfo() {
            try {
                soaRoomDatabase.getBulletinBoardInfoListDAO().deleteBulletinBoardInfoList();
                if (bulletinBoardInfoList != null && !bulletinBoardInfoList.isEmpty()) {
                    soaRoomDatabase.getBulletinBoardInfoListDAO().insertBulletinBoardInfo(bulletinBoardInfoList);
                }
            } catch (Exception e) {
                Log.d(e.getMessage() + "", "");
            }
        }

        // Converts the claim details of the first response element, clears the claim table, then
        // inserts the rows if there are any. Any exception, including one from an empty response,
        // is only logged.
        private void insertClaimApproval(ArrayList<ClaimApprovalDetailsRes> claimAprvRes, Context context) {
            try {

                claimApproval = DayStartHelper.toClaimApprovalTables(claimAprvRes.get(0).getClaimApprovalDetails(), context);
                soaRoomDatabase.getSyncDAO().deleteClaim();
                if (claimApproval != null && !claimApproval.isEmpty()) {
                    soaRoomDatabase.getSyncDAO().insertClaimApproval(claimApproval);
                }

            } catch (Exception e) {
                Log.d("claimApproval", "");
            }
        }

        private void insertRetailerApproval() {
            try {
                soaRoomDatabase.getSyncDAO().deleteRetailer();
                if (retailerApprovalList != null && !retailerApprovalList.isEmpty()) {
                    soaRoomDatabase.getSyncDAO().insertRetailerApproval(retailerApprovalList);
                }
            } catch (Exception e) {
                Log.d(e.getMessage() + "", "");
            }
        }

        private void insertPurchaseOrderApproval() {
            try {
                soaRoomDatabase.getSyncDAO().deletePOApproval();
                if (purchaseOrderApproval != null && !purchaseOrderApproval.isEmpty()) {
                    soaRoomDatabase.getSyncDAO().insertPurchaseOrderApproval(purchaseOrderApproval);
                }
            } catch (Exception e) {
                Log.d(e.getMessage() + "", "");
            }
        }

        private void insertRetailerCategory() {
            try {
                soaRoomDatabase.getSyncDAO().deleteRetailerCategory();
                if (retailerCategoryList != null && !retailerCategoryList.isEmpty()) {
                    soaRoomDatabase.getSyncDAO().insertRetailerCategory(retailerCategoryList);
                }
            } catch (Exception e) {
                Log.d(e.getMessage() + "", "");
            }
        }

        // An exception here is logged at info level with its message in the tag.
        private void insertBranchwiseStock() {
            try {
                soaRoomDatabase.getSyncDAO().deleteBranchwiseStock();
                if (branchwiseStock != null && !branchwiseStock.isEmpty()) {
                    soaRoomDatabase.getSyncDAO().insertBranchwiseStock(branchwiseStock);
                }
            } catch (Exception e) {
                Log.i("insertBranchwiseStock" + e.getMessage(), " ");
            }
        }

        // Ends a failed run by closing the progress dialog and cancelling notification 101, which
        // onPreExecute posted.
        @Override
        public void onFail() {
            Log.d("onFail", "");
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(101);
        }

        @Override
        public void doRetry() {
            Log.d("doRetry", "");
        }
    };

    /**
     * The three flags are stored under these exact keys, in parameter order. onPreExecute passes
     * true, true, false while the sync is running, and the finish passes false, false, true.
     */
    private HashMap<String, Boolean> getNotifystatus(boolean ongoing, boolean indeter, boolean autocancel) {
        HashMap<String, Boolean> notifystatus = new HashMap<>();
        notifystatus.put("ongoingflag", ongoing);
        notifystatus.put("intermeidate", indeter);
        notifystatus.put("flagautocancel", autocancel);
        return notifystatus;
    }

    /**
     * Inserts a progress row only when none exists for today's date. A second day start on the
     * same date therefore keeps the first row and its upload and day close flags.
     */
    private void getClaimApprovalEnd(boolean status) {

        // Record today's day start once per date
        String currentdate = DateUtil.getCurrentDate();
        List<SyncProgressTable> sync = soaRoomDatabase.getSyncDAO().getSync(currentdate);

        if (sync == null || sync.isEmpty()) {
            SyncProgressTable syncProgressTable = new SyncProgressTable();
            syncProgressTable.setUserCode(preferences.getString(preusercode, ""));
            syncProgressTable.setUserId(preferences.getString(prefuserid, ""));
            syncProgressTable.setUserName(preferences.getString("PREF_USERNAME", ""));
            syncProgressTable.setDate(currentdate);
            syncProgressTable.setDayStart("Y");
            syncProgressTable.setUpload("N");
            syncProgressTable.setDayClose("N");
            soaRoomDatabase.getSyncDAO().insertSync(syncProgressTable);

        }

        // On the normal chain status is already true here, so the snackbar shows unless the run is
        // in service mode.
        if (status && !flagService) {
            showDownloadmessage();
        }
    }

    /**
     * Each request helper builds the same ReportReq from the stored user id, user code and app
     * version, and missing preferences become empty strings. This one is the step after day start.
     */
    private void getBranchwisestock() {
        ReportReq bwsRequest = new ReportReq(preferences.getString(prefuserid, ""), preferences.getString(preusercode, ""), Globals.getAppVersion(context));
        amulDMSApiCall.getbranchwisestock(bwsRequest, syncCallback);
    }

    /**
     * Requested after branch-wise stock, even if that step failed.
     */
    private void getRetailerCategory() {
        ReportReq retRequest = new ReportReq(preferences.getString(prefuserid, ""), preferences.getString(preusercode, ""), Globals.getAppVersion(context));
        amulDMSApiCall.getretailercategory(retRequest, syncCallback);
    }

    /**
     * Requested after retailer category.
     */
    private void getPoApproval() {
        ReportReq poaRequest = new ReportReq(preferences.getString(prefuserid, ""), preferences.getString(preusercode, ""), Globals.getAppVersion(context));
        amulDMSApiCall.getPoApproval(poaRequest, syncCallback);
    }

    /**
     * Requested after PO approval.
     */
    private void getRetailerApproval() {
        ReportReq ruRequest = new ReportReq(preferences.getString(prefuserid, ""), preferences.getString(preusercode, ""), Globals.getAppVersion(context));
        amulDMSApiCall.getRetailerAppvoval(ruRequest, syncCallback);
    }

    /**
     * Requested after retailer approval.
     */
    private void getBulletinBoardMessage() {
        ReportReq bbRequest = new ReportReq(preferences.getString(prefuserid, ""), preferences.getString(preusercode, ""), Globals.getAppVersion(context));
        amulDMSApiCall.getBulletinBoardMessage(bbRequest, syncCallback);
    }

    /**
     * The last request; its response triggers the database writes.
     */
    private void getClaimApproval() {
        ReportReq caRequest = new ReportReq(preferences.getString(prefuserid, ""), preferences.getString(preusercode, ""), Globals.getAppVersion(context));
        amulDMSApiCall.getclaimapproval(caRequest, syncCallback);
    }

    /**
     * Publishes progress with no values, then sends the day start request. It returns true whether
     * or not the sync succeeds, because the outcome only comes through syncCallback.
     */
    protected Boolean runSync(String... urls) {

        publishProgress();

        // Downloading data
        getDayStart();

        return true;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Casts the execute arguments to strings for runSync, which does not use them.
        return runSync((String[]) params);
    }


    /**
     * Must be called before execute, because onPreExecute reads flagService. The view given here
     * anchors the snackbar, and either listener may be null.
     */
    public void setCallbacks(View view, boolean flagservice,InterfaceUploadResponse uploadResponse, InterfaceDownloadResponse interfaceDownloadResponse) {
        this.view = view;
        flagService=flagservice;
        asyncUploadResponse = uploadResponse;
        downloadResponse = interfaceDownloadResponse;
    }

    /**
     * Gives outside code access to publishProgress, which AsyncTask keeps protected.
     */
    public void progress(Integer... values) {
        publishProgress(values);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Outside service mode the context is cast to Activity, so it must be one.
        if (!flagService) {
            // A dialog is created only when the activity is still alive and none is already
            // showing.
            if (!((Activity) context).isFinishing() && progressDialog == null) {
                progressDialog = new Progressbardialog((Activity) context);
                progressDialog.show();
            }
            // Notification id 101 is reused: onFail cancels it and the finish replaces it with
            // "Sync Successful".
            Globals.showNotification(context,"Sync in progress",0,0,getNotifystatus(true,true,false),101);
        }
    }

    /**
     * Uses the view from setCallbacks.
     */
    private void showDownloadmessage() {
        TSnackbar snackbar = TSnackbar.make(view, "Download Success", TSnackbar.LENGTH_LONG);
        snackbar.show();
    }

    /**
     * Finishes the run using the claim approval response and the flags left by earlier steps.
     */
    private void getClaimdetails(Object response, String method) {

        try {
            ArrayList<ClaimApprovalDetailsRes> claimAprvRes = (ArrayList<ClaimApprovalDetailsRes>) response;
            // With a version notice only the path is stored, and the claim table is left
            // untouched.
            if (claimAprvRes.get(0).getAppVersion() != null && !claimAprvRes.get(0).getAppVersion().isEmpty() && claimAprvRes.get(0).getAppVersion().get(0).getPath().trim().length() > 3) { // App version check
                for (int i = 0; i < claimAprvRes.get(0).getAppVersion().size(); i++) {
                    editor.putString(prefDownloadipaddress, claimAprvRes.get(0).getAppVersion().get(i).getPath());
                    editor.apply();
                }
            } else if (claimAprvRes.get(0).getClaimApprovalDetails() != null && !claimAprvRes.get(0).getClaimApprovalDetails().isEmpty()) {
                syncCallbackInsertClaimApproval(claimAprvRes);
            }

            // Today's progress row is recorded before the listeners refresh, so they can read it.
            getClaimApprovalEnd(boolResponse);
            if (downloadResponse != null) {
                downloadResponse.updateDownloadData();
            }
            //for display lastsync datetime
            if (asyncUploadResponse != null ) {
                asyncUploadResponse.updateLastSync();
            }

            if(!flagService) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // When boolResponse is true, getClaimApprovalEnd has already made one snackbar and
                // this makes another.
                showDownloadmessage();
                Globals.showNotification(context,"Sync Successful",100,100,getNotifystatus(false,false,true),101);
            }

        } catch (Exception e) {

            // Only called for claim approval, so this check always passes. The UI is closed and
            // the progress row recorded, but the two listeners are not called.
            if (method.equalsIgnoreCase("getclaimapproval")) {
                getClaimApprovalEnd(boolResponse);
                if(!flagService) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    showDownloadmessage();
                    Globals.showNotification(context,"Sync Successful",100,100,getNotifystatus(false,false,true),101);
                }

            }
            Log.d(e.getMessage() + "", "");
        }
    }

    /**
     * Clears the claim table and inserts the converted rows. It runs only when the response has
     * claim details; exceptions are logged.
     */
    private void syncCallbackInsertClaimApproval(ArrayList<ClaimApprovalDetailsRes> claimAprvRes) {
        try {

            claimApproval = DayStartHelper.toClaimApprovalTables(claimAprvRes.get(0).getClaimApprovalDetails(), context);
            soaRoomDatabase.getSyncDAO().deleteClaim();
            if (claimApproval != null && !claimApproval.isEmpty()) {
                soaRoomDatabase.getSyncDAO().insertClaimApproval(claimApproval);
            }

        } catch (Exception e) {
            Log.d("claimApproval", "");
        }
    }

    /**
     * Offers the new build and must run on the main thread; getDayStartEnd posts it there.
     */
    private void versionDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setMessage(context.getResources().getString(R.string.MSG_NEWAPK));
        alertDialogBuilder.setPositiveButton("Download",
                (arg0, arg1) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lantalio.soa"));
                    // The new-task flag lets the store screen start in its own task; the other
                    // flag resets that task if needed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(intent);

                });

        alertDialogBuilder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        alertDialogBuilder.show();
    }

    /**
     * status is only logged. The dialog depends on resp and on the device being connected.
     */
    private void getDayStartEnd(Boolean status) {

        Log.i("AsyncDayStart", "AsyncDayStart : " + status);

        if (Globals.isConnected(context)) {
            if (resp) {
                ((Activity) context).runOnUiThread(() -> {
                    versionDialog();
                });
            }

        }
    }
}
