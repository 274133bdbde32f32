/*
 * Hosts the app's main screen: a navigation drawer whose expandable menu swaps fragments into one
 * container, plus the chain of background checks that keeps the local sync tables current.
 * onCreate builds the drawer through init and prepareListData, restores the last screen from the
 * saved Bundle, and then calls callPerviousday. That call starts a chain of AsyncTasks: a
 * previous-day close check, then a day-start check, then either an upload through sync() or a
 * day-start download through MainDaystartTask. The approvalMode, reportMode and fragmentPosition
 * fields, together with child positions kept in the AppUtil singleton, are what
 * onSaveInstanceState writes so that onCreate can rebuild the same screen after a restart.
 */
package com.lantalio.soa.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lantalio.soa.R;
import com.lantalio.soa.adapter.SideBarExpandableListAdapter;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.callback.InterfaceDownloadResponse;
import com.lantalio.soa.callback.InterfaceUploadResponse;
import com.lantalio.soa.callback.Uploadtask;
import com.lantalio.soa.model.ExpandedMenuModel;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.dml.SyncProgressTable;
import com.lantalio.soa.services.SyncService;
import com.lantalio.soa.services.UploadService;
import com.lantalio.soa.supportfiles.ESFragTags;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.supportfiles.SFragmentManager;
import com.lantalio.soa.sync.AsyncDayCloseTask;
import com.lantalio.soa.sync.AsyncDaystart;
import com.lantalio.soa.sync.AsyncUploadTask;
import com.lantalio.soa.util.AppUtil;
import com.lantalio.soa.util.DateUtil;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends SActivity implements DrawerLayout.DrawerListener, InterfaceDownloadResponse, InterfaceUploadResponse, Uploadtask,
        AmulDMSApiCall.Webservicecallable {
    /**
     * Tell onSaveInstanceState which menu the visible screen came from, so onCreate can restore
     * it. The show methods for the approval and report children set one of these true and the
     * other false; most top-level menu entries clear both.
     */
    protected boolean approvalMode = false, reportMode = false;
    protected TextView syncLabel;
    SideBarExpandableListAdapter sideBarAdapter;
    ExpandableListView navigationMenu;
    List<ExpandedMenuModel> menuItems;
    HashMap<ExpandedMenuModel, List<String>> menuChildItems;
    Toolbar toolbar;
    Button logoutButton;
    SharedPreferences preferences;
    /**
     * Index of the last top-level drawer entry shown; saved into the Bundle and replayed through
     * displayView when neither child mode is set.
     */
    int fragmentPosition;
    SharedPreferences reportPreferences;
    AmulDMSApiCall.Webservicecallable webserviceCallback;
    private AmulDMSApiCall amulDMSApiCall;
    private static final String FRAGMENT_POSITION = "fragmentPosition";
    private static final String IS_CHILDFRAGMENT = "ischildfragment";
    private static final String IS_REPORTCHILDFRAGMENT = "isreportchildfragment";
    private static final String APPROVAL_CHILDFRAGMENT_POSITION = "approvalchildfragmentPosition";
    private static final String REPORT_CHILDFRAGMENT_POSITION = "reportchildfragmentPosition";
    private static final String ERROR_IN_FRAGMENT = "Error in creating fragment";
    private DrawerLayout drawer;
    /**
     * Called when an upload or a previous-day close finishes. Only a successful result moves on to
     * the day-start download, so a failed upload never triggers a download.
     */
    Uploadtask uploadTaskCallback = success -> {
        if (success) {
            new MainDaystartTask().execute();
        }
    };
    private static final String PREF_USERCODE = "PREF_USERCODE";

    private static final String PREF_USERID = "PREF_USERID";
    private static final String PREF_USERNAME = "PREF_USERNAME";
    private static final String PREF_SYNC = "PREF_SYNC";
    private static final String LAST_SYNC = "LAST_SYNC";
    /**
     * Listener handed to AsyncUploadTask and AsyncDaystart. onCreate sets it to this activity
     * before init, which may already launch MainDaystartTask; sync() sets it again if it is null.
     */
    private InterfaceUploadResponse asyncUploadResponse;

    private SOARoomDatabase soaRoomDatabase;
    /**
     * Set to true only by CheckDaystartFailTask before it calls sync(); while it is false, sync()
     * does nothing.
     */
    private boolean isUpload = false;
    /**
     * Download listener passed to AsyncDaystart. Like updateDownloadData, it asks the fragment in
     * frame_container to redraw, and does nothing if no SFragment is attached.
     */
    private InterfaceDownloadResponse downloadResponse = () -> {
        SFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.updateUI();
        }
    };

    /* Check for previous day's close */
    @SuppressLint("StaticFieldLeak")
    private void callPerviousday() {
        // The check runs if either helper reports false. Both helpers return true when their query
        // throws, so a database error on both sides skips the check entirely.
        if (!isDayStarted() || !isDayClosed()) {
            CheckPreviousDayCloseTask callCheckPreviousDayCloseTask = new CheckPreviousDayCloseTask();
            callCheckPreviousDayCloseTask.execute();
        }
    }

    /**
     * Maps a top-level drawer index (the order built in prepareListData) to a fragment tag and
     * swaps it in after clearing the back stack. Index 1 (Approvals) has no case, so tag stays
     * null and only the list's own expand behaviour happens. Index 5 (Sync) opens the sync dialog
     * instead of a fragment, and the ESFragTags.SYNC tag it sets is still passed to
     * updateFragment. For example, index 3 selects MESSAGE, clears both modes and records
     * fragmentPosition 3.
     */
    private void displayView(int position) {
        ESFragTags tag = null;
        switch (position) {
            case 0:
                tag = ESFragTags.CHART;
                approvalMode = false;
                this.reportMode = false;
                fragmentPosition = 0;
                break;

            case 2:
                tag = ESFragTags.GRAPHICAL_ANALYSIS;
                approvalMode = false;
                this.reportMode = false;
                fragmentPosition = 2;
                break;

            case 3:
                tag = ESFragTags.MESSAGE;
                approvalMode = false;
                this.reportMode = false;
                fragmentPosition = 3;
                break;

            // Unlike the other fragment entries, this case does not touch reportMode.
            case 4:
                tag = ESFragTags.REPORTS;
                approvalMode = false;
                fragmentPosition = 4;
                break;

            case 5:
                tag = ESFragTags.SYNC;
                showSyncDialog();
                if (drawer.isShown()) {
                    drawer.closeDrawer(Gravity.START);
                }
                break;
        }
        // The drawer closes only after updateFragment reports success; on failure it stays open
        // and the error is only logged.
        if (tag != null) {
            SFragmentManager fragmentManager = SFragmentManager.getInstance();
            fragmentManager.clearBackStack(this);
            if (fragmentManager.updateFragment(tag, this)) {
                if (drawer.isShown()) {
                    drawer.closeDrawer(Gravity.START);
                }
            } else {
                Log.e(MainActivity.class.getName(), ERROR_IN_FRAGMENT);
            }
        }

    }

    /**
     * With no saved state this shows the dashboard. After a restart in portrait it closes an open
     * drawer, or otherwise steps back through the base class. It then reads fragmentPosition again
     * and gives the Bundle to the base activity.
     */
    private void drawerCall(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            displayView(0);
        } else {
            if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                if (drawer.isShown()) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    /* Added to go to the previous screen/exit current screen in case of phones */
                    super.goBack();
                }
            }
            // getInt returns 0 when the key is absent, so a Bundle without this key restores the
            // dashboard index.
            fragmentPosition = savedInstanceState.getInt(FRAGMENT_POSITION);
            setSavedInstanceBundle(savedInstanceState);
        }
    }

    private SFragment getCurrentFragment() {
        // Returns null when the container is empty. The cast would throw if a fragment that is not
        // an SFragment were placed in frame_container.
        return (SFragment) getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /**
     * Needs toolbar and preferences to be set before it runs, which onCreate does; the drawer
     * toggle binds to toolbar, and the sync checks below read preferences.
     */
    private void init() {
        reportPreferences = getApplicationContext().getSharedPreferences("REPORTPREFERENCES", MODE_PRIVATE);
        logoutButton = findViewById(R.id.logout_btn);
        syncLabel = findViewById(R.id.lblSync);
        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        webserviceCallback = this;
        amulDMSApiCall = new AmulDMSApiCall();
        // syncState aligns the hamburger icon with the drawer's current open or closed state; the
        // drawer listener below then takes the open/close events.
        mDrawerToggle.syncState();
        drawer.addDrawerListener(this);
        navigationMenu = findViewById(R.id.navigationmenu);
        prepareListData();
        // The adapter gets the same list and map objects that prepareListData just built, so the
        // group order here is the index order used by displayView and the click listeners.
        sideBarAdapter = new SideBarExpandableListAdapter(this, menuItems, menuChildItems, navigationMenu);
        navigationMenu.setAdapter(sideBarAdapter);
        logoutButton.setOnClickListener(v -> {
            if (drawer.isShown()) {
                drawer.closeDrawer(Gravity.START);
            }
            showLogoutDialog();
        });
        // The last-sync label is shown only after updateLastSync has stored a value; an empty
        // string keeps the label in its layout state.
        if (!preferences.getString(LAST_SYNC, "").equals("")) {
            if (syncLabel.getVisibility() == View.GONE) {
                syncLabel.setVisibility(View.VISIBLE);
            }
            runOnUiThread(() -> syncLabel.setText(preferences.getString(LAST_SYNC, "")));
        }
        // "logout" is written by showLogoutDialog. Seeing it on the next launch starts a day-start
        // download if the device is online, and MainDaystartTask resets the flag to an empty
        // string once it has queued that download.
        if (!preferences.getString(PREF_SYNC, "").equals("")) {
            if (preferences.getString(PREF_SYNC, "").equals("logout")) {
                if (Globals.isConnected(MainActivity.this)) {
                    new MainDaystartTask().execute();
                }
            }
        }
    }

    /**
     * True when checkPreviousDayCloseFail returns at least one row for the stored user code, id
     * and name, and false for a null or empty result. If the query throws, the default true is
     * kept and the exception is only logged.
     */
    private boolean isDayClosed() {
        boolean isDayClose = true;
        try {
            List<SyncProgressTable> list = soaRoomDatabase.getSyncDAO().checkPreviousDayCloseFail(preferences.getString(PREF_USERCODE, ""),
                    preferences.getString(PREF_USERID, ""),
                    preferences.getString(PREF_USERNAME, ""));
            if (list == null || list.isEmpty()) {
                isDayClose = false;
            } else {
                isDayClose = true;
            }
        } catch (Exception e) {
            Log.d(e.getMessage() + "", "");
        }
        return isDayClose;
    }

    /**
     * Delegates to the AppUtil singleton, so the answer depends on how that class tracks
     * SyncService rather than on a system query here.
     */
    private boolean isMyServiceRunning() {
        return AppUtil.getInstance().isServiceRunning();
    }

    /**
     * Builds the six drawer groups in a fixed order: 0 Dashboard, 1 Approvals, 2 Graphical
     * Analysis, 3 Messages, 4 Reports, 5 Sync. displayView, the child click listener and the
     * expand listener all index by this order. Because the map is keyed by ExpandedMenuModel, each
     * group is a distinct object, even though several groups share one child list.
     */
    private void prepareListData() {
        menuItems = new ArrayList<>();
        menuChildItems = new HashMap<>();

        // Adding menu items
        ExpandedMenuModel item1 = new ExpandedMenuModel();
        item1.setIconName("Dashboard");
        item1.setIconImg(R.drawable.retailer);
        // Adding data header
        menuItems.add(item1);

        ExpandedMenuModel item2 = new ExpandedMenuModel();
        item2.setIconName("Approvals");
        item2.setIconImg(R.drawable.thumbsup);
        menuItems.add(item2);

        ExpandedMenuModel item3 = new ExpandedMenuModel();
        item3.setIconName("Graphical Analysis");
        item3.setIconImg(R.drawable.chart);
        menuItems.add(item3);

        ExpandedMenuModel item4 = new ExpandedMenuModel();
        item4.setIconName("Messages");
        item4.setIconImg(R.drawable.message);
        menuItems.add(item4);

        ExpandedMenuModel item5 = new ExpandedMenuModel();
        item5.setIconName("Reports");
        item5.setIconImg(R.drawable.float_chart);
        menuItems.add(item5);

        ExpandedMenuModel item6 = new ExpandedMenuModel();
        item6.setIconName("Sync");
        item6.setIconImg(R.drawable.sync);
        menuItems.add(item6);

        // Adding child data
        List<String> approvals = new ArrayList<>();
        approvals.add("Claim Approval");
        approvals.add("Purchase Order");
        approvals.add("Retailer");

        // The report labels are built here, but the put calls below map group 4 to the shared
        // charts list, so the adapter receives an empty child list for Reports.
        List<String> reports = new ArrayList<>();
        reports.add("Top Dead Outlet");
        reports.add("Retailer Penetration");
        reports.add("Sales");
        reports.add("DMS Usage Report");
        reports.add("Inventory");
        reports.add("Scheme Performance");
        reports.add("Claim Report");
        reports.add("Product Penetration");
        reports.add("Price List");
        reports.add("Salesmanwise Report");
        reports.add("Salesman Productivity");
        reports.add("SalesRouteWise Report");
        reports.add("Inventory New");

        // One empty list shared by every group without children; adding to it would add children
        // to all of those groups at once.
        List<String> charts = new ArrayList<String>();
        menuChildItems.put(menuItems.get(0), charts);
        // Only Approvals gets real children. Their order (Claim Approval, Purchase Order,
        // Retailer) matches child positions 0 to 2 in showApprovalSelectedScreen.
        menuChildItems.put(menuItems.get(1), approvals);
        menuChildItems.put(menuItems.get(2), charts);
        menuChildItems.put(menuItems.get(3), charts);
        menuChildItems.put(menuItems.get(4), charts);
        menuChildItems.put(menuItems.get(5), charts);
    }

    /**
     * Shows one approval screen by child position, sets approvalMode, and records the position in
     * AppUtil so onSaveInstanceState can save it. A position outside 0 to 2 leaves tag null, and
     * nothing changes.
     */
    private void showApprovalSelectedScreen(int position) {
        ESFragTags tag = null;
        AppUtil appUtil = AppUtil.getInstance();
        switch (position) {
            case 0:
                tag = ESFragTags.CLAIM_APPROVALS;
                this.approvalMode = true;
                this.reportMode = false;
                appUtil.setApprovalchildfragmentPosition(0);
                break;

            case 1:
                tag = ESFragTags.PO_APPROVALS;
                this.approvalMode = true;
                this.reportMode = false;
                appUtil.setApprovalchildfragmentPosition(1);
                break;

            case 2:
                tag = ESFragTags.RETAILER_APPROVALS;
                this.approvalMode = true;
                this.reportMode = false;
                appUtil.setApprovalchildfragmentPosition(2);
                break;
        }
        if (tag != null) {
            SFragmentManager fragmentManager = SFragmentManager.getInstance();
            fragmentManager.clearBackStack(this);
            if (fragmentManager.updateFragment(tag, this)) {
                if (drawer.isShown()) {
                    drawer.closeDrawer(Gravity.START);
                }
            } else {
                Log.e("Main Activity", ERROR_IN_FRAGMENT);
            }
        }
    }

    /**
     * Shows a report fragment by child position 0 to 11, sets reportMode and stores the position
     * in AppUtil for saving. The tag mapping is fixed by this switch, not by the order of report
     * labels in prepareListData; for example, position 2 opens INVENTORY. Any other position does
     * nothing.
     */
    private void showReportChildSelectedScreen(int position) {
        ESFragTags tag = null;
        AppUtil appUtil = AppUtil.getInstance();
        switch (position) {
            case 0:
                tag = ESFragTags.TOP_DEAD_OUTLET;
                this.reportMode = true;
                this.approvalMode = false;
                appUtil.setReportchildfragmentPosition(0);
                break;
            case 1:
                tag = ESFragTags.RETAILER_PENETRATION;
                this.reportMode = true;
                this.approvalMode = false;
                appUtil.setReportchildfragmentPosition(1);
                break;
            case 2:
                tag = ESFragTags.INVENTORY;
                this.reportMode = true;
                this.approvalMode = false;
                appUtil.setReportchildfragmentPosition(2);
                break;
            case 3:
                tag = ESFragTags.CLOSINGSTOCK;
                this.reportMode = true;
                this.approvalMode = false;
                appUtil.setReportchildfragmentPosition(3);
                break;
            case 4:
                tag = ESFragTags.PRODUCTPENETRATION;
                this.reportMode = true;
                this.approvalMode = false;
                appUtil.setReportchildfragmentPosition(4);
                break;
            case 5:
                tag = ESFragTags.PRICELIST;
                this.reportMode = true;
                this.approvalMode = false;
                appUtil.setReportchildfragmentPosition(5);
                break;
            case 6:
                tag = ESFragTags.SALES;
                this.reportMode = true;
                this.approvalMode = false;
                appUtil.setReportchildfragmentPosition(6);
                break;
            case 7:
                tag = ESFragTags.SCHEMEPERFORMANE;
                this.reportMode = true;
                this.approvalMode = false;
                appUtil.setReportchildfragmentPosition(7);
                break;
            case 8:
                tag = ESFragTags.CLAIMREPORT;
                this.reportMode = true;
                this.approvalMode = false;
                appUtil.setReportchildfragmentPosition(8);
                break;
            case 9:
                tag = ESFragTags.DMS;
                this.reportMode = true;
                this.approvalMode = false;
                appUtil.setReportchildfragmentPosition(9);
                break;
            case 10:
                tag = ESFragTags.SALESMANPRODUCTIVITY;
                this.reportMode = true;
                this.approvalMode = false;
                appUtil.setReportchildfragmentPosition(10);
                break;
            case 11:
                tag = ESFragTags.SALESROUTEWISE;
                this.reportMode = true;
                this.approvalMode = false;
                appUtil.setReportchildfragmentPosition(11);
                break;
        }
        // Same swap-and-close sequence as displayView: the back stack is cleared first, so the
        // report fragment becomes the only entry.
        if (tag != null) {
            SFragmentManager fragmentManager = SFragmentManager.getInstance();
            fragmentManager.clearBackStack(this);
            if (fragmentManager.updateFragment(tag, this)) {
                if (drawer.isShown()) {
                    drawer.closeDrawer(Gravity.START);
                }
            } else {
                Log.e("Activity", ERROR_IN_FRAGMENT);
            }
        }
    }

    @Override
    public void doRetry() {
        Log.d("doRetry", "");
    }

    /**
     * Works out the orientation from the display size in pixels rather than from the
     * configuration. For example, a 1080 x 1920 display gives x < y, so PORTRAIT; equal sides give
     * SQUARE.
     */
    public int getScreenOrientation() {
        Display getOrient = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        getOrient.getSize(point);

        int orientation = Configuration.ORIENTATION_LANDSCAPE;
        if (point.x == point.y) {
            orientation = Configuration.ORIENTATION_SQUARE;
        } else {
            if (point.x < point.y) {
                orientation = Configuration.ORIENTATION_PORTRAIT;
            } else {
                orientation = Configuration.ORIENTATION_LANDSCAPE;
            }
        }
        return orientation;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    /* Check whether Day Start Syncing is pending */
    public boolean isDayStarted() {
        boolean isDayStart = true;
        try {
            String date = DateUtil.getCurrentDate();
            List<SyncProgressTable> list = soaRoomDatabase.getSyncDAO().checkDayStartFail(preferences.getString(PREF_USERCODE, ""),
                    preferences.getString(PREF_USERID, ""),
                    preferences.getString(PREF_USERNAME, ""), date, "Y");
            if (list == null || list.isEmpty()) {
                isDayStart = false;
            } else {
                isDayStart = true;
            }
        } catch (Exception e) {
            Log.d(e.getMessage() + "", "");
        }
        return isDayStart;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a second press with the drawer closed reaches the
        // base class's goBack.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.goBack();
        }
    }

    /**
     * Order matters here: the toolbar must be found before initToolbar and init, preferences and
     * the database must exist before init and callPerviousday, and init must have created
     * navigationMenu and drawer before the restore and listener code below uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        initToolbar(false);
        preferences = getApplicationContext().getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        soaRoomDatabase = SOARoomDatabase.databaseBuilder(this);
        asyncUploadResponse = this;
        init();
        // Restore priority: an approval child screen is checked first, then a report child screen,
        // and otherwise the saved top-level index. These flags come from onSaveInstanceState.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean(IS_CHILDFRAGMENT)) {
                showApprovalSelectedScreen(savedInstanceState.getInt(APPROVAL_CHILDFRAGMENT_POSITION));
            } else if (savedInstanceState.getBoolean(IS_REPORTCHILDFRAGMENT)) {
                showReportChildSelectedScreen(savedInstanceState.getInt(REPORT_CHILDFRAGMENT_POSITION));
            } else {
                fragmentPosition = savedInstanceState.getInt(FRAGMENT_POSITION);
                displayView(fragmentPosition);
            }
        } else {
            displayView(fragmentPosition);
        }
        // Only Approvals (group 1) and Reports (group 4) route child taps; taps in other groups
        // are ignored. Returning false lets the list also apply its default child-click handling.
        navigationMenu.setOnChildClickListener((parent, view, groupPosition, childPosition, id) -> {
                    switch (groupPosition) {
                        case 1:
                            showApprovalSelectedScreen(childPosition);
                            break;
                        case 4:
                            showReportChildSelectedScreen(childPosition);
                            break;
                    }
                    return false;
                }
        );
        // Every group tap also runs displayView, so tapping Approvals or Reports only expands
        // them, while Sync opens its dialog. Returning false keeps the default expand/collapse
        // behaviour.
        navigationMenu.setOnGroupClickListener((expandableListView, view, groupPosition, id) -> {

            displayView(groupPosition);
            return false;
        });

        // This method is called when the group is expanded
        navigationMenu.setOnGroupExpandListener(groupPosition -> {
            // The adapter can be missing if this fires before setAdapter; in that case the handler
            // returns without doing anything.
            SideBarExpandableListAdapter expListAdapter = (SideBarExpandableListAdapter) navigationMenu.getExpandableListAdapter();
            if (expListAdapter == null) {
                return;
            }
            // groupPosition: position of the newly expanding menu
            for (int i = 0; i < expListAdapter.getGroupCount(); i++) {
                // Collapse all the groups that are not the newly expanding group.
                if (i != groupPosition) {
                    // Collapsing all other groups keeps at most one group open at a time; for
                    // example, expanding Reports (4) collapses Approvals (1).
                    navigationMenu.collapseGroup(i);
                }
            }
        });
        // Drawer call
        drawerCall(savedInstanceState);
        // Check for previous day's close
        callPerviousday();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        Log.d("onDrawerClosed", "");
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Refreshes the last-sync label each time the drawer opens, so it shows the timestamp
        // saved by updateLastSync, even when that was saved while the drawer was closed.
        if (!preferences.getString(LAST_SYNC, "").equals("")) {
            if (syncLabel.getVisibility() == View.GONE) {
                syncLabel.setVisibility(View.VISIBLE);
            }
            runOnUiThread(() -> syncLabel.setText(preferences.getString(LAST_SYNC, "")));
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        Log.d("onDrawerSlide", "");
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        Log.d("onDrawerStateChanged", "");
    }

    @Override
    public void onFail() {
        Log.d("on fail", "");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The child positions come from the AppUtil singleton, not from this activity, so they
        // hold the last child selected anywhere. The boolean flags decide whether onCreate uses
        // them.
        outState.putInt(APPROVAL_CHILDFRAGMENT_POSITION, AppUtil.getInstance().getApprovalchildfragmentPosition());
        outState.putBoolean(IS_CHILDFRAGMENT, approvalMode);
        outState.putBoolean(IS_REPORTCHILDFRAGMENT, reportMode);
        outState.putInt(REPORT_CHILDFRAGMENT_POSITION, AppUtil.getInstance().getReportchildfragmentPosition());
        outState.putInt(FRAGMENT_POSITION, fragmentPosition);
        // The keys are written before the base call so that they sit in the same Bundle the base
        // class saves.
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts SyncService each time the activity becomes visible, unless AppUtil reports it as
        // already running.
        if (isMyServiceRunning() == false) {
            Intent intent = new Intent(this, SyncService.class);
            startService(intent);
        }
    }

    @Override
    public void onSuccess(Object responseObject) {
        Log.d("Response ", "");
    }

    /**
     * After a successful upload this starts the day-start download when online, and shows a
     * no-connection toast otherwise. A false value is ignored.
     */
    @Override
    public void onUploadSuccess(boolean value) {
        if (value) {
            if (Globals.isConnected(MainActivity.this)) {
                new MainDaystartTask().execute();
            } else {
                Toast.makeText(MainActivity.this, getResources().
                        getString(R.string.MSG_NONETCONNECTION), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * On YES it stops UploadService, writes PREF_LOGIN "no" and PREF_SYNC "logout" (init reads
     * that flag on the next launch), and opens LoginActivity in a fresh task. The clear-task flags
     * remove this activity, so Back cannot return to it.
     */
    public void showLogoutDialog() {
        new AlertDialog.Builder(this).setTitle("Logout").setMessage("Are you sure you want to logout ?").
                setPositiveButton("YES", (dialog, which) -> {
                    Intent intent = new Intent(this, UploadService.class);
                    stopService(intent);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("PREF_LOGIN", "no");
                    editor.putString(PREF_SYNC, "logout");
                    editor.apply();
                    dialog.cancel();
                    Intent loginIntent = new Intent(this, LoginActivity.class);
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(loginIntent);
                    pullInLeft();
                }).setNegativeButton("NO", (dialog, which) -> {
                    dialog.cancel();
                }
        ).create().show();
    }

    /**
     * OK starts the day-start check, which leads either to an upload or to a download. Cancel only
     * dismisses the dialog.
     */
    public void showSyncDialog() {
        new AlertDialog.Builder(this).setTitle("Sync").setMessage("Please do Sync to perform all operations").
                setPositiveButton("OK", (dialog, which) -> {
                    dialog.cancel();
                    CheckDaystartFailTask callCheckDaystartFailTask = new CheckDaystartFailTask();
                    callCheckDaystartFailTask.execute();
                }).setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.cancel();
                }).create().show();
    }

    /**
     * Runs only after CheckDaystartFailTask has set isUpload. While online it uploads through
     * AsyncUploadTask, whose uploadTaskCallback starts the download on success; offline it only
     * shows a toast.
     */
    public void sync() {
        if (isUpload) {
            /* Upload */
            if (Globals.isConnected(MainActivity.this)) {
                if (asyncUploadResponse == null) {
                    asyncUploadResponse = this;
                }
                AsyncUploadTask asyncUploadTask = new AsyncUploadTask(this,
                        findViewById(R.id.coordinatorLayout_activity_main),
                        asyncUploadResponse, uploadTaskCallback);
                asyncUploadTask.execute();
            } else {
                Toast.makeText(MainActivity.this, getResources().
                        getString(R.string.MSG_NONETCONNECTION), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void updateDownloadData() {
        SFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.updateUI();
        }
    }

    /**
     * Stores "Last Sync: " plus the current device time in the pattern dd-MM-yyyy HH:mm:ss
     * (day-month-year, then 24-hour time). It then reads the value back to show it, so the label
     * is always visible after this call.
     */
    @Override
    public void updateLastSync() {
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Date date = new Date();
        String currentDateTime = dateFormat.format(date);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(LAST_SYNC, "Last Sync: " + currentDateTime);
        editor.apply();
        if (!preferences.getString(LAST_SYNC, "").equals("")) {
            if (syncLabel.getVisibility() == View.GONE) {
                syncLabel.setVisibility(View.VISIBLE);
            }
            // The label is updated through runOnUiThread because this callback can be called from
            // a background task.
            runOnUiThread(() -> syncLabel.setText(preferences.getString(LAST_SYNC, "")));
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class CheckPreviousDayCloseTask extends AsyncTask<Object, Void, List<SyncProgressTable>> {
        List<SyncProgressTable> pendingSyncRecords = null;
        /**
         * Taken once, when the task is created, so a task that runs across midnight compares
         * against the earlier date.
         */
        String currentDate = DateUtil.getCurrentDate();
        String lastClosedDate = "";

        @Override
        protected List<SyncProgressTable> doInBackground(Object... params) {
            pendingSyncRecords = soaRoomDatabase.getSyncDAO().checkPreviousDayCloseFail(preferences.getString(PREF_USERCODE, ""),
                    preferences.getString(PREF_USERID, ""),
                    preferences.getString(PREF_USERNAME, ""));
            return pendingSyncRecords;
        }

        @Override
        protected void onPostExecute(List<SyncProgressTable> syncProgressTables) {
            super.onPostExecute(syncProgressTables);
            if (syncProgressTables == null || syncProgressTables.isEmpty()) {
                CheckDaystartFailTask callCheckDaystartFailTask = new CheckDaystartFailTask();
                callCheckDaystartFailTask.execute();
            } else {
                // The loop keeps only the last row's date. With rows dated A then B,
                // lastClosedDate becomes B, so the order the query returns matters.
                for (SyncProgressTable syncObj : syncProgressTables) {
                    lastClosedDate = syncObj.getDate();
                }
                // A stored date that differs from today triggers a day close, which then chains to
                // the download through uploadTaskCallback. A date equal to today goes straight on
                // to the day-start check.
                if (!currentDate.equals(lastClosedDate)) {
                    /* Call Previous date's day end */
                    new AsyncDayCloseTask(MainActivity.this, findViewById(R.id.coordinatorLayout_activity_main), uploadTaskCallback).execute();
                } else {
                    CheckDaystartFailTask callCheckDaystartFailTask = new CheckDaystartFailTask();
                    callCheckDaystartFailTask.execute();
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class CheckDaystartFailTask extends AsyncTask<Object, Void, List<SyncProgressTable>> {
        @Override
        protected List<SyncProgressTable> doInBackground(Object[] params) {
            List<SyncProgressTable> list = null;
            String date = DateUtil.getCurrentDate();
            list = soaRoomDatabase.getSyncDAO().checkDayStartFail(preferences.getString(PREF_USERCODE, ""),
                    preferences.getString(PREF_USERID, ""),
                    preferences.getString(PREF_USERNAME, ""), date, "Y");
            return list;
        }

        @Override
        protected void onPostExecute(List<SyncProgressTable> syncProgressTables) {
            super.onPostExecute(syncProgressTables);
            // No rows for today leads to a fresh download, which needs a connection; otherwise
            // only a toast is shown.
            if (syncProgressTables == null || syncProgressTables.isEmpty()) {
                if (Globals.isConnected(MainActivity.this)) {
                    /* Download data */
                    new MainDaystartTask().execute();
                } else {
                    Toast.makeText(MainActivity.this, getResources().
                            getString(R.string.MSG_NONETCONNECTION), Toast.LENGTH_SHORT).show();
                }
            } else {
                isUpload = true;
                sync();
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class MainDaystartTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            /* Downloads */
            Log.v("", "Ctrl in day start");
            AsyncDaystart daystartDownload = new AsyncDaystart(soaRoomDatabase, amulDMSApiCall, MainActivity.this);
            // The false flag and both listeners go to AsyncDaystart; downloadResponse refreshes
            // the visible fragment once the download reports back.
            daystartDownload.setCallbacks(findViewById(R.id.coordinatorLayout_activity_main), false, asyncUploadResponse
                    , downloadResponse);
            daystartDownload.execute(Globals.getDayStartEndPoints());
            SharedPreferences.Editor editor = preferences.edit();
            // Clears the "logout" marker set by showLogoutDialog as soon as the download is
            // queued, not when it finishes, so init will not start another download on the next
            // launch.
            editor.putString(PREF_SYNC, "");
            editor.apply();
        }
    }
}
