/*
 * Robolectric tests that log in and drive the main screen against a local HTTP backend, a
 * BackendServer, then check what the app and the backend hold. The areas covered are the day start
 * download, drawer and dashboard navigation, screen restore, upload of decided approvals, closing
 * a day left open, the 30-minute background sync, bulletin messages, logout, a failed day start
 * and the new-version notice. Assertions read three places: the Room DAOs through db(), the
 * "MyPREFERENCES" preferences through prefs(), and the rows the backend now holds through
 * heldClaimStatus(). The counts asserted, such as 5 claims or 6 retailers, are the rows the
 * backend serves for SO001, so they move with its seed data.
 */
package com.lantalio.soa;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.main.ChartFragment;
import com.lantalio.soa.main.ClaimApprovalFragment;
import com.lantalio.soa.main.GraphicalAnalysisFragment;
import com.lantalio.soa.main.LoginActivity;
import com.lantalio.soa.main.MainActivity;
import com.lantalio.soa.main.MessageFragment;
import com.lantalio.soa.main.POPendingFragment;
import com.lantalio.soa.main.ReportsFragment;
import com.lantalio.soa.main.RetailerApprovalFragment;
import com.lantalio.soa.main.SalesFragment;
import com.lantalio.soa.model.dml.ClaimApprovalTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.dml.SyncProgressTable;
import com.lantalio.soa.services.SyncService;
import com.lantalio.soa.sync.AsyncUploadTask;
import com.lantalio.soa.util.DateUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShellTest extends AppTest {

    /**
     * Called afresh by each check, so an assertion reads what the app has written up to that
     * moment rather than through a handle taken earlier.
     */
    private SOARoomDatabase db() {
        return SOARoomDatabase.databaseBuilder(app);
    }

    /**
     * The file where the tests read PREF_DAYSTARTDATE, PREF_LOGIN, LAST_SYNC and
     * PREF_DOWNLOADIPADDRESS, and where they plant values before the app reads them.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
    }



    /**
     * Turns the local claim table into sorted "refNo:status" strings, so a whole table compares as
     * one string whatever order the DAO returns; a pending CLM-D001-02 gives
     * "CLM-D001-02:PENDING".
     */
    private List<String> claims() {
        List<String> claims = new ArrayList<>();
        for (ClaimApprovalTable claim : db().getSyncDAO().getClaim()) {
            claims.add(claim.getClaimRefNoClmAppr() + ":" + claim.getApprovalStatusClmAppr());
        }
        Collections.sort(claims);
        return claims;
    }

    /**
     * Searches the backend's current ClaimApprovalDetails rows for distributor D001 and gives
     * "approveStatus/approvedAmount", e.g. "APPROVED/2100" after an upload approved 2100, or null
     * when D001 holds no row with that reference; claims of D002 always give null here.
     */
    private String heldClaimStatus(String claimRefNo) {
        for (com.google.gson.JsonElement claim : backend.held("ClaimApprovalDetails", "D001")) {
            JsonObject row = claim.getAsJsonObject();
            if (row.get("claimRefNo").getAsString().equals(claimRefNo)) {
                return row.get("approveStatus").getAsString() + "/" + row.get("approvedAmount").getAsString();
            }
        }
        return null;
    }

    /**
     * Builds a local claim row for SO001 and D001 with amount 2000 and upload flag "N". The upload
     * test relies on a status such as APPROVED making it a decided row that gets sent.
     */
    private static ClaimApprovalTable claim(String topSheet, String refNo, String status) {
        ClaimApprovalTable claim = new ClaimApprovalTable();
        claim.setUserCodeClmAppr("SO001");
        claim.setDistCodeClmAppr("D001");
        claim.setClaimTopSheetNoClmAppr(topSheet);
        claim.setClaimRefNoClmAppr(refNo);
        claim.setApprovalStatusClmAppr(status);
        claim.setApprovedAmountClmAppr("2000");
        claim.setUploadClmAppr("N");
        return claim;
    }

    @Test
    public void dayStartDownloadsTheApprovalDataIntoRoom() {
        MainActivity main = loginToMain().get();

        // The mapping rows are counted over both distributors; WebCallTest shows SO001 has D001
        // and D002, both in branch B01, so 2 means one row each.
        assertEquals(2, db().getApprovalDAO().getBranchcode("D001").size() + db().getApprovalDAO().getBranchcode("D002").size());
        assertEquals(10, db().getSyncDAO().getPOaproavl().size());
        assertEquals(6, db().getSyncDAO().getRetailer().size());
        assertEquals(5, db().getSyncDAO().getClaim().size());
        assertEquals(4, db().getSyncDAO().getBranchwisestock().size());
        assertEquals(6, db().getSyncDAO().getCategory().size());
        assertEquals(4, db().getBulletinBoardInfoListDAO().getMessagelist().size());
        // Today's progress row is found by DateUtil.getCurrentDate(); "Y" start with "N" close
        // means the day is open.
        SyncProgressTable today = db().getSyncDAO().getSync(DateUtil.getCurrentDate()).get(0);
        assertEquals("Y", today.getDayStart());
        assertEquals("N", today.getDayClose());
        TextView lastSync = main.findViewById(R.id.lblSync);
        assertEquals(View.VISIBLE, lastSync.getVisibility());
        assertTrue(lastSync.getText().toString().startsWith("Last Sync: "));
        // The previous-day test plants yesterday's date in this same key to make the main screen
        // close that day before starting a new one.
        assertEquals(DateUtil.getCurrentDate(), prefs().getString("PREF_DAYSTARTDATE", ""));
    }

    @Test
    public void drawerAndDashboardOpenEachScreenAndBackPopsChildScreens() {
        MainActivity main = loginToMain().get();
        assertTrue(screen(main) instanceof ChartFragment);
        // Polls until the purchase order count shows 2, then reads the retailer and claim counts
        // without waiting.
        waitFor(() -> "2".equals(((TextView) main.findViewById(R.id.lblPOPendingCount)).getText().toString()));
        assertEquals("6", ((TextView) main.findViewById(R.id.lblRetialerPendingCount)).getText().toString());
        assertEquals("5", ((TextView) main.findViewById(R.id.lblClaimPendingCount)).getText().toString());
        main.findViewById(R.id.cvPOPending).performClick();
        waitFor(() -> screen(main) instanceof POPendingFragment);

        // Each screen check after drawer runs without waitFor, so the switch must be done when
        // drawer returns; only the Snackbar below is polled.
        drawer(main, 1, 0);
        assertTrue(screen(main) instanceof ClaimApprovalFragment);
        drawer(main, 1, 2);
        assertTrue(screen(main) instanceof RetailerApprovalFragment);
        drawer(main, 2, -1);
        assertTrue(screen(main) instanceof GraphicalAnalysisFragment);
        waitFor(() -> snackbars(main).contains("Under Development"));
        drawer(main, 3, -1);
        assertTrue(screen(main) instanceof MessageFragment);
        drawer(main, 4, -1);
        assertTrue(screen(main) instanceof ReportsFragment);

        // Opens entry 3 of the reports list. Back then has to land on ReportsFragment rather than
        // leave the reports screen, showing the sales screen was pushed above it.
        tap(main.findViewById(R.id.expandable_listview), 3, -1);
        waitFor(() -> screen(main) instanceof SalesFragment);
        TextView title = main.findViewById(R.id.toolbar_title);
        waitFor(() -> title.getText().toString().startsWith("Sales Details ("));
        main.onBackPressed();
        waitFor(() -> screen(main) instanceof ReportsFragment);
    }

    @Test
    public void recreatedMainScreenComesBackOnTheSameScreen() {
        ActivityController<MainActivity> main = loginToMain();
        drawer(main.get(), 1, 1);
        assertTrue(screen(main.get()) instanceof POPendingFragment);

        // Recreating the activity must restore POPendingFragment rather than the ChartFragment a
        // fresh start shows; the 250 ms idle runs the main-looper work posted by the recreate
        // before the check.
        main.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(screen(main.get()) instanceof POPendingFragment);
    }

    @Test
    public void syncUploadsDecidedApprovalsThenDownloadsAgain() {
        MainActivity main = loginToMain().get();
        // Decides CLM-D001-01 locally with amount 2100; the backend check below shows the upload
        // carries it as APPROVED/2100.
        db().getApprovalDAO().updateClaim("CLM-D001-01", "CTS-D001-01", "D001", "2100", "checked");

        drawer(main, 5, -1);
        // Drawer entry 5 shows a confirmation dialog, and only its positive button starts the
        // sync.
        AlertDialog sync = (AlertDialog) ShadowDialog.getLatestDialog();
        sync.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> snackbars(main).contains(main.getString(R.string.SYNC_SUCCESSFUL)));
        assertEquals("APPROVED/2100", heldClaimStatus("CLM-D001-01"));
        // The sync downloads again after the upload. The backend only serves claims still PENDING
        // and now holds CLM-D001-01 as APPROVED, so 4 of the 5 come back.
        waitFor(() -> claims().size() == 4);
        assertFalse(claims().toString().contains("CLM-D001-01"));
    }

    @Test
    public void uploadSendsOnlyDecidedRowsAndClearsThoseTheServerAccepted() {
        MainActivity main = loginToMain().get();
        db().getApprovalDAO().updateClaim("CLM-D001-01", "CTS-D001-01", "D001", "2100", "checked");
        // CTS-X/CLM-X is held by no distributor on the backend, so the backend answers it "Not
        // Found".
        db().getSyncDAO().insertClaimApproval(Collections.singletonList(claim("CTS-X", "CLM-X", "APPROVED")));

        List<Boolean> results = new ArrayList<>();
        // Runs the upload task directly, with a callback that records each result it reports.
        new AsyncUploadTask(main, main.findViewById(R.id.coordinatorLayout_activity_main), main, results::add).execute();
        waitFor(() -> !results.isEmpty());

        // A single true result, even though CLM-X was not found.
        assertEquals(Collections.singletonList(true), results);
        assertEquals("APPROVED/2100", heldClaimStatus("CLM-D001-01"));
        // CLM-D001-02 was never decided locally, so it stays pending with amount 0 on the backend.
        assertEquals("PENDING/0", heldClaimStatus("CLM-D001-02"));
        // Accepted: marked and cleared. Unknown to the server: kept. Not decided: kept, not sent.
        assertEquals("[CLM-D001-02:PENDING, CLM-D001-03:PENDING, CLM-D002-01:PENDING, CLM-D002-02:PENDING, CLM-X:APPROVED]", claims().toString());
    }

    @Test
    public void previousDayLeftOpenIsClosedThenTheDayStarts() {
        LoginActivity login = launch().get();
        registerDevice(login, "SO001", "9876543210");
        // Only the login Intent is kept here, so yesterday's open row, a decided claim and
        // yesterday's PREF_DAYSTARTDATE can be in place before openMain opens the main screen.
        Intent toMain = logIn(login, "SO001", "pass123");
        String yesterday = DateUtil.getPreviousDate();
        SyncProgressTable open = new SyncProgressTable();
        open.setUserCode("SO001");
        open.setUserId("U1001");
        open.setUserName("Rajesh Mehta");
        open.setDate(yesterday);
        open.setDayStart("Y");
        open.setUpload("N");
        open.setDayClose("N");
        db().getSyncDAO().insertSync(open);
        db().getSyncDAO().insertClaimApproval(Collections.singletonList(claim("CTS-D001-02", "CLM-D001-02", "APPROVED")));
        prefs().edit().putString("PREF_DAYSTARTDATE", yesterday).apply();

        openMain(toMain);
        // The day close of yesterday uploaded the claim built by claim(), hence the amount 2000 on
        // the backend.
        assertEquals("APPROVED/2000", heldClaimStatus("CLM-D001-02"));
        assertEquals("Y", db().getSyncDAO().getSync(yesterday).get(0).getDayClose());
        assertEquals("Y", db().getSyncDAO().getSync(DateUtil.getCurrentDate()).get(0).getDayStart());
        // The day start after the close downloads only pending claims, which no longer include
        // CLM-D001-02.
        assertFalse(claims().toString().contains("CLM-D001-02"));
        // Tomorrow's close marks today.
        assertEquals(DateUtil.getCurrentDate(), prefs().getString("PREF_DAYSTARTDATE", ""));
    }

    @Test
    public void backgroundSyncUploadsAndDownloadsEveryThirtyMinutes() throws Exception {
        LoginActivity login = launch().get();
        registerDevice(login, "SO001", "9876543210");
        // Only create() and start() are run, so the service Intent sent from onStart can be caught
        // before the rest of the lifecycle runs the day start.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, logIn(login, "SO001", "pass123")).create().start();
        // The service starts from onStart's intent before the day start has stored today's row.
        Intent sync = shadowOf(main.get()).getNextStartedService();
        assertTrue(db().getSyncDAO().getSync(DateUtil.getCurrentDate()).isEmpty());
        // Robolectric records a started service without running it, so the test builds SyncService
        // from the caught Intent and sends it one start command.
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
        main.postCreate(null).resume().visible();
        waitFor(() -> snackbars(main.get()).contains("Download Success"));
        // Decides CLM-D001-03 with 4000 and clears LAST_SYNC, so the next round's upload and its
        // rewrite of LAST_SYNC can both be seen.
        db().getApprovalDAO().updateClaim("CLM-D001-03", "CTS-D001-03", "D001", "4000", "ok");
        prefs().edit().putString("LAST_SYNC", "").apply();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        // After 29 minutes of main-looper time the claim is still pending on the backend, so no
        // round has run early; the next minute reaches 30 and one runs.
        assertEquals("PENDING/0", heldClaimStatus("CLM-D001-03"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        waitFor(() -> "APPROVED/4000".equals(heldClaimStatus("CLM-D001-03")));
        // LAST_SYNC is written again, and the download brings back 4 claims, the 5 less the
        // now-approved CLM-D001-03.
        waitFor(() -> prefs().getString("LAST_SYNC", "").startsWith("Last Sync: ") && claims().size() == 4);

        // A round whose claim download fails leaves the last sync as it was.
        backend.stop();
        // Serves the same data on the same port, but answers getclaimapproval with null, which the
        // backend sends as a 404 with no body, and records that the call came.
        AtomicBoolean claimsAsked = new AtomicBoolean();
        backend = new BackendServer("stubs/backend/seed.json") {
            @Override
            protected JsonObject answer(String method, JsonObject request) {
                if (method.equals("getclaimapproval")) {
                    claimsAsked.set(true);
                    return null;
                }
                return super.answer(method, request);
            }
        };
        // The port comes from R.string.amul_url, so the app's configured address reaches the new
        // server.
        backend.start(URI.create(app.getString(R.string.amul_url)).getPort());
        prefs().edit().putString("LAST_SYNC", "").apply();
        // Clears LAST_SYNC again, so that any write by the next round would show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        waitFor(claimsAsked::get);
        waitFor(() -> true);
        assertEquals("", prefs().getString("LAST_SYNC", ""));
    }

    @Test
    public void messagesListTheBulletinsAndOpeningOneMarksItRead() {
        MainActivity main = loginToMain().get();
        drawer(main, 3, -1);
        RecyclerView list = main.findViewById(R.id.messages_list);
        // The four bulletins downloaded at day start fill the list.
        waitFor(() -> list.getChildCount() == 4);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        String subject = ((TextView) first.findViewById(R.id.lblSubject)).getText().toString();
        assertEquals("Revised Dahi price list", subject);

        // Tapping the first item opens a dialog whose description must match the message text
        // shown in that item.
        first.findViewById(R.id.lnrBulletInParent).performClick();
        TextView description = ShadowDialog.getLatestDialog().findViewById(R.id.lblMessageDesc);
        assertEquals(((TextView) first.findViewById(R.id.lblMessage)).getText().toString(), description.getText().toString());
        assertEquals("0", db().getBulletinBoardInfoListDAO().getMessagelist().get(0).getMsgReadFlag());
        assertEquals("1", db().getBulletinBoardInfoListDAO().getMessagelist().get(1).getMsgReadFlag());
    }

    @Test
    public void logoutReturnsToTheLauncher() {
        MainActivity main = loginToMain().get();
        main.findViewById(R.id.logout_btn).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);

        // Logging out sets PREF_LOGIN to "no".
        assertEquals("no", prefs().getString("PREF_LOGIN", ""));
        Intent next = shadowOf(main).getNextStartedActivity();
        // Skips any other activities started first, until one names LoginActivity; if none was
        // started, next becomes null and the test fails on getComponent().
        while (next.getComponent() == null || !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        // FLAG_ACTIVITY_CLEAR_TASK removes the main screen from the task, so Back can't return to
        // it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void failedDayStartClosesItsProgressDialogAndNotification() {
        LoginActivity login = launch().get();
        registerDevice(login, "SO001", "9876543210");
        Intent toMain = logIn(login, "SO001", "pass123");
        // With the backend stopped before the main screen opens, every day start call fails.
        backend.stop();

        Robolectric.buildActivity(MainActivity.class, toMain).setup();
        // First waits for the progress dialog to appear, then for it to close, so a dialog that
        // never showed can't pass the second check.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof Progressbardialog);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // No row for today is written when the day start fails.
        assertTrue(db().getSyncDAO().getSync(DateUtil.getCurrentDate()).isEmpty());
        // Notification 101 must not be left showing after the failure.
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101));
    }

    @Test
    public void olderAppVersionGetsTheNewVersionNotice() {
        LoginActivity login = launch().get();
        registerDevice(login, "SO001", "9876543210");
        Intent toMain = logIn(login, "SO001", "pass123");
        // The app now reports version 0.9. The backend compares it part by part with its current
        // version, and when it is older the reply carries the download path.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";

        Robolectric.buildActivity(MainActivity.class, toMain).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(app.getString(R.string.MSG_NEWAPK), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The download path sent back is kept in PREF_DOWNLOADIPADDRESS.
        assertEquals("http://127.0.0.1:8089/download/soa.apk", prefs().getString("PREF_DOWNLOADIPADDRESS", ""));
        // The day start stops at the notice, so no row for today is written.
        assertTrue(db().getSyncDAO().getSync(DateUtil.getCurrentDate()).isEmpty());
    }
}
