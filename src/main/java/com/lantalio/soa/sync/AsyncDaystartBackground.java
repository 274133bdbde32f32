/*
 * Runs the day-start sync as a background task. It sends the day-start request, then a fixed chain
 * of further requests, each issued from the shared callback once the previous response arrives:
 * branchwise stock, retailer category, purchase-order approval, retailer approval, bulletin board
 * and claim approval. Converted rows are held in the instance's list fields, and nothing reaches
 * the local database until the claim-approval response, which replaces each non-empty table and
 * records the sync time and a day-start progress row. A response carrying a usable app-version
 * path saves that path as a download link instead of its data. A step that throws still issues the
 * next request.
 */
package com.lantalio.soa.sync;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.lantalio.soa.R;
import com.lantalio.soa.callback.InterfaceUploadResponse;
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
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.util.DateUtil;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The background work only starts the first request; the rest of the run happens inside the API
 * callbacks, so these fields carry state from one response to the next.
 */
public class AsyncDaystartBackground extends AsyncTask {

    /**
     * Holds this step's converted rows until the claim-approval step writes them; a list left
     * empty leaves the stored table untouched.
     */
    private ArrayList<RetailerCategoryTable> retailerCategoryListback;
    private ArrayList<UserMappingTable> userMappingListback;
    private ArrayList<ClaimApprovalTable> claimApprovalback;
    private ArrayList<PurchaseOrderApprovalTable> purchaseOrderApprovalback;
    private ArrayList<RetailerApprovalTable> retailerApprovalListback;
    private ArrayList<BulletinBoardInfoListTable> bulletinBoardInfoListback;
    private ArrayList<BranchwiseStockTable> branchwiseStockback;
    /**
     * Receives updateLastSync when the claim step finishes with the data flag set.
     */
    private InterfaceUploadResponse asyncUploadResponseback = null;
    /**
     * Set when the day-start response carries an app-version path; getDayStartEnd shows the update
     * dialog only while this is true.
     */
    private boolean respback = false;
    private AmulDMSApiCall amulDMSApiCallback;
    private Context contextback;
    /**
     * Whether the latest step produced data. Some request methods clear it before asking, and the
     * claim step reads it to decide whether to announce the new sync time.
     */
    private boolean boolResponseback = false;
    private SharedPreferences prefback;
    private SharedPreferences.Editor editorback;
    private SOARoomDatabase soaRoomDBback;
    /**
     * The context is kept as passed, not as the application context, because the update dialog
     * casts it to an Activity.
     */
    public AsyncDaystartBackground(Context context, InterfaceUploadResponse asyncResponse) {
        contextback = context;
        asyncUploadResponseback = asyncResponse;
        // Preferences are opened once here; the editor is recreated before later writes.
        prefback = contextback.getApplicationContext().getSharedPreferences("MyPREFERENCES",
                Context.MODE_PRIVATE);
        editorback = prefback.edit();
        retailerCategoryListback = new ArrayList<>();
        userMappingListback = new ArrayList<>();
        claimApprovalback = new ArrayList<>();
        purchaseOrderApprovalback = new ArrayList<>();
        retailerApprovalListback = new ArrayList<>();
        bulletinBoardInfoListback = new ArrayList<>();
        branchwiseStockback = new ArrayList<>();
        soaRoomDBback = SOARoomDatabase.databaseBuilder(contextback);
        amulDMSApiCallback = new AmulDMSApiCall();
    }

    /**
     * Starts the chain. The returned flag is read when the request call returns, so it reflects
     * the response only if the callback has already run by then.
     */
    private boolean getDayStart() {
        ReportReq reportReq = getReportReq();
        amulDMSApiCallback.getDayStart(reportReq, webservicecallables);
        return boolResponseback;
    }

    /**
     * Every step sends this same request, built from the stored user id, the user code and the app
     * version.
     */
    private ReportReq getReportReq() {
        return new ReportReq(prefback.getString("PREF_USERID", ""),
                prefback.getString("PREF_USERCODE", ""), Globals.getAppVersion(contextback));
    }

    /**
     * Shared by every request in the chain. onSuccess dispatches on the task name, with one try
     * block per step.
     */
    private AmulDMSApiCall.Webservicesynccallable webservicecallables = new AmulDMSApiCall.Webservicesynccallable() {

        // Each response stores its data and requests the next step of the day-start chain
        @Override
        public void onSuccess(Object o, String task) {
            try {
                // Day-start step: it either saves an update link or converts user mappings, and in
                // both cases moves on to branchwise stock.
                if (task.equalsIgnoreCase("getdaystart")) {
                    List<UserMappingRes> userMappingResList = (List<UserMappingRes>) o;
                    String currentDate = DateUtil.getCurrentDate();
                    editorback = prefback.edit();
                    // Each day start stores its own date, which the next day close marks closed.
                    editorback.putString("PREF_DAYSTARTDATE", currentDate);
                    editorback.apply();
                    boolResponseback = true;
                    // Only the first entry's path is tested. A path of "abcd" trims to 4
                    // characters and qualifies, while " ab " trims to 2 and falls through to the
                    // user-mapping branch.
                    if (userMappingResList.get(0).getAppVersion() != null && !userMappingResList.get(0).getAppVersion().isEmpty() &&
                            userMappingResList.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {
                        // Every entry writes the same preference key, so with two entries the
                        // second path is the one kept.
                        for (int i = 0; i < userMappingResList.get(0).getAppVersion().size(); i++) {
                            String appVerStatus = userMappingResList.get(0).getAppVersion().get(i).getPath();
                            saveDownloadlink(editorback, appVerStatus);
                            // Marks an update as available for the dialog check, and counts this
                            // step as having no data.
                            respback = true;
                            boolResponseback = false;
                        }
                    }
                    else if (userMappingResList.get(0).getUserMapping() != null && !userMappingResList.get(0).getUserMapping().isEmpty()) {
                        userMappingListback = new ArrayList<>();
                        userMappingListback = DayStartHelper.toUserMappingTables(userMappingResList.get(0).getUserMapping(), contextback);
                        boolResponseback = true;
                        // The dialog opens only when respback is already set and the device is
                        // connected; the flag passed in is only logged.
                        getDayStartEnd(boolResponseback);

                    }
                    getBranchwisestocks();
                }
            } catch (Exception e) {
                // An empty response list makes get(0) throw, so an empty or malformed day-start
                // response lands here and the chain still continues.
                getBranchwisestocks();
                Log.d("" + e.getMessage(), "");
            }
            try {
                // getbranchwisestock requests retailer category itself. This catch issues that
                // request when the handler throws before reaching its last line.
                if (task.equalsIgnoreCase("getbranchwisestock")) {
                    getbranchwisestock(o);
                }
            } catch (Exception e) {
                getRetailerCategory();
            }
            try {
                if (task.equalsIgnoreCase("getretailercategory")) {
                    ArrayList<RetailerCategoryRes> retailerCategoryResList = (ArrayList<RetailerCategoryRes>) o;
                    if (retailerCategoryResList.get(0).getAppVersion()!=null && !retailerCategoryResList.get(0).getAppVersion().isEmpty() &&
                            retailerCategoryResList.get(0).getAppVersion().get(0).getPath().trim().length()>3) {
                        for (int i = 0; i < retailerCategoryResList.get(0).getAppVersion().size(); i++) {
                            String apkstatus = retailerCategoryResList.get(0).getAppVersion().get(i).getPath();
                            saveDownloadlink(editorback, apkstatus);
                        }
                    }
                    else if (retailerCategoryResList.get(0).getRetailerCategory() != null && !retailerCategoryResList.get(0).getRetailerCategory().isEmpty()) {
                        // The old list is emptied first, so a failed conversion on the next line
                        // leaves no stale rows from an earlier value.
                        retailerCategoryListback.clear();
                        retailerCategoryListback = DayStartHelper.toRetailerCategoryTables(retailerCategoryResList.get(0).getRetailerCategory(), contextback);
                        boolResponseback = true;
                    }
                    // The chain continues whether this response carried data, an update link or
                    // neither.
                    getPoApproval();
                }
            } catch (Exception e) {
                getPoApproval();
            }

            try{
                // Purchase-order approval step, with the same app-version-or-data choice as the
                // steps before it.
                if (task.equalsIgnoreCase("getpoapproval")) {
                    ArrayList<PurchaseOrderApprovalDetailsRes> purchaseOrderApprovalDetailsRes = (ArrayList<PurchaseOrderApprovalDetailsRes>) o;
                    if (purchaseOrderApprovalDetailsRes.get(0).getAppVersion() != null && !purchaseOrderApprovalDetailsRes.get(0).getAppVersion().isEmpty() &&
                            purchaseOrderApprovalDetailsRes.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {
                        for (int i = 0; i < purchaseOrderApprovalDetailsRes.get(0).getAppVersion().size(); i++) {
                            String apkstatus = purchaseOrderApprovalDetailsRes.get(0).getAppVersion().get(i).getPath();
                            saveDownloadlink(editorback, apkstatus);
                        }
                    }
                    else if (purchaseOrderApprovalDetailsRes.get(0).getPurchaseOrderApprovalDetails() != null && !purchaseOrderApprovalDetailsRes.get(0).getPurchaseOrderApprovalDetails().isEmpty()) {
                        purchaseOrderApprovalback = DayStartHelper.toPurchaseOrderApprovalTables(purchaseOrderApprovalDetailsRes.get(0).getPurchaseOrderApprovalDetails(), contextback);
                        boolResponseback = true;
                    }
                    getRetailerApproval();
                }
            }
            catch (Exception e)
            {
                // An exception from the cast or from get(0) on an empty list still advances to the
                // retailer-approval request.
                getRetailerApproval();
            }

            try {
                // Retailer-approval step. Its request method cleared the data flag, so the flag is
                // true here only if this response had rows.
                if (task.equalsIgnoreCase("getretailerapproval")) {
                    ArrayList<RetailerApprovalDetailsRes> retailerapprovalDetailsResList = (ArrayList<RetailerApprovalDetailsRes>) o;
                    if (retailerapprovalDetailsResList.get(0).getAppVersion() != null && !retailerapprovalDetailsResList.get(0).getAppVersion().isEmpty() &&
                            retailerapprovalDetailsResList.get(0).getAppVersion().get(0).getPath().trim().length()>3) {
                        for (int i = 0; i < retailerapprovalDetailsResList.get(0).getAppVersion().size(); i++) {
                            String appVerStatus = retailerapprovalDetailsResList.get(0).getAppVersion().get(i).getPath();
                            saveDownloadlink(editorback, appVerStatus);
                        }
                    }
                    else if (retailerapprovalDetailsResList.get(0).getRetailerApprovalDetails() != null && !retailerapprovalDetailsResList.get(0).getRetailerApprovalDetails().isEmpty()) {
                        retailerApprovalListback = DayStartHelper.toRetailerApprovalTables(retailerapprovalDetailsResList.get(0).getRetailerApprovalDetails(), contextback);
                        boolResponseback = true;
                    }
                    getBulletinBoardMessage();
                }
            }
            catch (Exception e)
            {
                getBulletinBoardMessage();
            }

            try {
                // equalsIgnoreCase lets this mixed-case task name match however the API call
                // reports it.
                if (task.equalsIgnoreCase("getBulletinBoardMessage")) {
                    ArrayList<BulletinBoardInfoListRes> bulletinResList = (ArrayList<BulletinBoardInfoListRes>) o;
                    if (bulletinResList.get(0).getAppVersion() != null && !bulletinResList.get(0).getAppVersion().isEmpty() &&
                            bulletinResList.get(0).getAppVersion().get(0).getPath().trim().length()>3) {
                        for (int i = 0; i < bulletinResList.get(0).getAppVersion().size(); i++) {
                            saveDownloadlink(editorback, bulletinResList.get(0).getAppVersion().get(i).getPath());
                        }
                    }
                    else if (bulletinResList.get(0).getBulletinBoardInfoList() != null && !bulletinResList.get(0).getBulletinBoardInfoList().isEmpty()) {
                        // Unlike the other converters, this one is not given the context.
                        bulletinBoardInfoListback = DayStartHelper.toBulletinBoardInfoListTables(bulletinResList.get(0).getBulletinBoardInfoList());
                        boolResponseback = true;
                    }
                    getClaimApproval();
                }
            }
            catch (Exception e)
            {
                getClaimApproval();
            }

            try {
                // Final step: each held list is written before the claim response is examined.
                // Each insert catches its own errors, so one failing table does not stop the rest.
                if (task.equalsIgnoreCase("getclaimapproval")) {
                    insertBranchwiseStock();
                    insertRetailerCategory();
                    insertPurchaseOrderApproval();
                    insertRetailerApproval();
                    insertUserMapping();
                    insertBulletinBoardInfo();
                    // LAST_SYNC and the sync-progress row are written only once this response arrives.
                    getClaimApprovalEnd(boolResponseback);
                    // Claim rows are converted and written inside getClaimdetails rather than held
                    // in a field.
                    getClaimdetails(o);

                }
            } catch (Exception e) {
                // No request follows the final step, so an exception here simply ends the run.
                Log.d("" + e.getMessage(), "");
            }

        }
        // Only logs. No next request is issued, so a failure anywhere before the claim step ends
        // the chain and the rows gathered so far are never written.
        @Override
        public void onFail() {
            Log.d("onFail", "");
        }

        @Override
        public void doRetry() {
            Log.d("doRetry", "");
        }
    };

    /**
     * Public wrapper, because publishProgress can only be called from within the task.
     */
    public void progress(Integer... values) {
        publishProgress(values);
    }

    /**
     * Publishes an empty progress update, starts the chain and returns false whatever happens;
     * results arrive later through the callbacks.
     */
    protected Boolean runDayStart(String... params)
    {
        publishProgress(new Integer[0]);
        getDayStart();
        return false;

    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return runDayStart((String[]) objects);
    }

    /**
     * apply() writes asynchronously, and each call overwrites the single download-link key.
     */
    private void saveDownloadlink(SharedPreferences.Editor editor, String result) {
        editor.putString("PREF_DOWNLOADIPADDRESS", result);
        editor.apply();
    }

    /**
     * The dialog is posted with runOnUiThread because it must be shown on the UI thread; the cast
     * requires the context to be an Activity.
     */
    private void getDayStartEnd(Boolean boolResponse) {
        Log.d(boolResponse + "", "");
        if (Globals.isConnected(contextback) && respback) {
            ((Activity) contextback).runOnUiThread(this::versionDialog);
        }
    }

    /**
     * Unlike the other request methods, this does not clear the data flag, so the day-start value
     * carries into this step.
     */
    private void getBranchwisestocks()
    {
        ReportReq reportReq=getReportReq();
        amulDMSApiCallback.getbranchwisestock(reportReq, webservicecallables);
    }

    /**
     * Follows the same pattern as the other steps. Conversion errors are caught locally, so the
     * retailer-category request at the end still goes out; an empty list throws at get(0) instead,
     * and the caller's catch issues that request.
     */
    private void getbranchwisestock(Object o) {

        ArrayList<BranchwiseStockRes> branchwisestocklist=(ArrayList<BranchwiseStockRes>) o;
        if(branchwisestocklist.get(0).getAppVersion()!=null&&!branchwisestocklist.get(0).getAppVersion().isEmpty()&&
                branchwisestocklist.get(0).getAppVersion().get(0).getPath().trim().length()>3)
        {
            for(int i=0;i<branchwisestocklist.get(0).getAppVersion().size();i++)
            {
                String apkstatus=branchwisestocklist.get(0).getAppVersion().get(i).getPath();
                saveDownloadlink(editorback,apkstatus);
            }
        }
        else if (branchwisestocklist.get(0).getBranchwiseStock() != null && !branchwisestocklist.get(0).getBranchwiseStock().isEmpty()) {
            try {
                branchwiseStockback.clear();
                branchwiseStockback = DayStartHelper.toBranchwiseStockTables(branchwisestocklist.get(0).getBranchwiseStock(), contextback);
                boolResponseback = true;
            } catch (Exception e) {
                Log.d("" + e.getMessage(), "");
            }
        }
        getRetailerCategory();
    }

    /**
     * Deletes and then inserts only when rows were received, so a step that returned nothing keeps
     * the previous table contents.
     */
    private void insertBranchwiseStock() {
        try {
            if (branchwiseStockback != null && !branchwiseStockback.isEmpty()) {
                soaRoomDBback.getSyncDAO().deleteBranchwiseStock();
                soaRoomDBback.getSyncDAO().insertBranchwiseStock(branchwiseStockback);
            }
        } catch (Exception e) {
            Log.d("" + e.getMessage(), "");
        }
    }

    /**
     * Clears the data flag so the retailer-category step reports only its own result.
     */
    private void getRetailerCategory()
    {
        boolResponseback=false;
        ReportReq reportReq=getReportReq();
        amulDMSApiCallback.getretailercategory(reportReq,webservicecallables);
    }


    /**
     * Like the other inserts, the table is emptied only when replacement rows exist.
     */
    private void insertRetailerCategory()
    {
        try {
            if (retailerCategoryListback != null && !retailerCategoryListback.isEmpty()) {
                soaRoomDBback.getSyncDAO().deleteRetailerCategory();
                if (retailerCategoryListback.size()>10)
                {
                    soaRoomDBback.getSyncDAO().insertRetailerCategory(retailerCategoryListback);
                }
                else
                {
                    soaRoomDBback.getSyncDAO().insertRetailerCategory(retailerCategoryListback);
                }
            }
        } catch (Exception e) {
            Log.d("" + e.getMessage(), "");
        }
    }


    /**
     * The user-mapping rows come from the day-start step and are written with the others at the
     * end.
     */
    private void insertUserMapping() {
        try {
            if (userMappingListback != null && !userMappingListback.isEmpty()) {
                soaRoomDBback.getSyncDAO().deleteUserMapping();
                soaRoomDBback.getSyncDAO().insertUserMapping(userMappingListback);
            }
        } catch (Exception e) {
            Log.d("" + e.getMessage(), "");
        }
    }

    /**
     * Download opens the app's store page in a new task; Cancel only dismisses the dialog.
     */
    private void versionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(contextback);
        builder.setMessage(contextback.getResources().getString(R.string.MSG_NEWAPK));
        builder.setPositiveButton("Download", (dialog, which) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lantalio.soa"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            contextback.startActivity(intent);
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> {
            dialog.cancel();

        });
        builder.show();
    }

    /**
     * Clears the data flag before the final request.
     */
    private void getClaimApproval()
    {
        boolResponseback=false;
        ReportReq reportReq=getReportReq();
        amulDMSApiCallback.getclaimapproval(reportReq,webservicecallables);
    }

    private void getPoApproval()
    {
        boolResponseback=false;
        ReportReq reportReq=getReportReq();
        amulDMSApiCallback.getPoApproval(reportReq,webservicecallables);
    }

    /**
     * Does not clear the data flag, so a true value from retailer approval carries into the
     * bulletin step.
     */
    private void getBulletinBoardMessage()
    {
        ReportReq reportReq=getReportReq();
        amulDMSApiCallback.getBulletinBoardMessage(reportReq,webservicecallables);
    }

    private void getRetailerApproval()
    {
        boolResponseback=false;
        ReportReq reportReq=getReportReq();
        amulDMSApiCallback.getRetailerAppvoval(reportReq,webservicecallables);
    }

    /**
     * Writes LAST_SYNC with a dd-MM-yyyy HH:mm:ss timestamp, then adds today's progress row only
     * when none exists. This is called from onSuccess and again from getClaimdetails, and the
     * existence check keeps the second call from adding a duplicate row.
     */
    private void getClaimApprovalEnd(Boolean boolResponse) {
        Log.d(boolResponse + "", "");
        String currentDate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
        editorback = prefback.edit();
        editorback.putString("LAST_SYNC", "Last Sync: " + currentDate);
        editorback.apply();
        String date = DateUtil.getCurrentDate();
        // Rows are matched on DateUtil's current-date string, the same value the day-start step
        // saved.
        List<SyncProgressTable> syncList = soaRoomDBback.getSyncDAO().getSync(date);
        if (syncList == null || syncList.isEmpty()) {
            SyncProgressTable syncProgressTable = new SyncProgressTable();
            String usercode = prefback.getString("PREF_USERCODE", "");
            String userId = prefback.getString("PREF_USERID", "");
            String userName = prefback.getString("PREF_USERNAME", "");
            syncProgressTable.setUserCode(usercode);
            syncProgressTable.setUserId(userId);
            syncProgressTable.setUserName(userName);
            syncProgressTable.setDate(date);
            // A new row marks day start done, with upload and day close still pending.
            syncProgressTable.setDayStart("Y");
            syncProgressTable.setUpload("N");
            syncProgressTable.setDayClose("N");
            soaRoomDBback.getSyncDAO().insertSync(syncProgressTable);
        }
    }

    /**
     * With an app-version path, claim rows are skipped, and neither the LAST_SYNC update nor the
     * second progress check runs here.
     */
    private void getClaimdetails(Object o) {
        ArrayList<ClaimApprovalDetailsRes> claimapprovalDetailsResList = (ArrayList<ClaimApprovalDetailsRes>) o;
        if (claimapprovalDetailsResList.get(0).getAppVersion() != null && !claimapprovalDetailsResList.get(0).getAppVersion().isEmpty() &&
                claimapprovalDetailsResList.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {
            for (int i = 0; i < claimapprovalDetailsResList.get(0).getAppVersion().size(); i++) {
                String appVerStatus = claimapprovalDetailsResList.get(0).getAppVersion().get(i).getPath();
                saveDownloadlink(editorback, appVerStatus);
            }
        }
        else if (claimapprovalDetailsResList.get(0).getClaimApprovalDetails() != null && !claimapprovalDetailsResList.get(0).getClaimApprovalDetails().isEmpty()) {
            try {
                    claimApprovalback = DayStartHelper.toClaimApprovalTables(claimapprovalDetailsResList.get(0).getClaimApprovalDetails(), contextback);
                // Existing claims are deleted only when conversion produced rows.
                if (claimApprovalback != null && !claimApprovalback.isEmpty()) {
                    soaRoomDBback.getSyncDAO().deleteClaim();
                    soaRoomDBback.getSyncDAO().insertClaimApproval(claimApprovalback);
                }
            } catch (Exception e) {
                Log.d("" + e.getMessage(), "");
            }
            // Only when the data flag is still set does the caller hear about the new sync time
            // through updateLastSync.
            if (boolResponseback) {
                String currentDate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                editorback = prefback.edit();
                editorback.putString("LAST_SYNC", "Last Sync: " + currentDate);
                editorback.apply();
                asyncUploadResponseback.updateLastSync();

            }
            // By this point onSuccess has usually already added today's row, so this call normally
            // only refreshes LAST_SYNC.
            getClaimApprovalEnd(boolResponseback);
        }
    }

    /**
     * Purchase-order approvals are replaced only when the approval step returned rows.
     */
    private void insertPurchaseOrderApproval() {
        try {
            if (purchaseOrderApprovalback != null && !purchaseOrderApprovalback.isEmpty()) {
                soaRoomDBback.getSyncDAO().deletePOApproval();
                soaRoomDBback.getSyncDAO().insertPurchaseOrderApproval(purchaseOrderApprovalback);
            }
        } catch (Exception e) {
            Log.d("" + e.getMessage(), "");
        }
    }

    /**
     * Retailer approvals are replaced only when that step returned rows.
     */
    private void insertRetailerApproval() {
        try {
            if (retailerApprovalListback != null && !retailerApprovalListback.isEmpty()) {
                soaRoomDBback.getSyncDAO().deleteRetailer();
                soaRoomDBback.getSyncDAO().insertRetailerApproval(retailerApprovalListback);
            }
        } catch (Exception e) {
            Log.d("" + e.getMessage(), "");
        }
    }

    /**
     * Bulletin rows use their own DAO, unlike the other tables, and are replaced only when that
     * step returned rows.
     */
    private void insertBulletinBoardInfo() {
        try {
            if (bulletinBoardInfoListback != null && !bulletinBoardInfoListback.isEmpty()) {
                soaRoomDBback.getBulletinBoardInfoListDAO().deleteBulletinBoardInfoList();
                soaRoomDBback.getBulletinBoardInfoListDAO().insertBulletinBoardInfo(bulletinBoardInfoListback);
            }
        } catch (Exception e) {
            Log.d("" + e.getMessage(), "");
        }
    }

}
