/*
 * Shows a landscape report of per-distributor usage rows for the last four days, kept in a local
 * database and fetched from a web service only when the stored fetch date is not today's date.
 * init binds the views and starts the download routine, which either goes straight to LoadDistTask
 * (cache hit) or shows a progress dialog and calls the web service, whose onSuccess replaces the
 * table rows, records today's date and then also runs LoadDistTask to fill the distributor
 * spinner. Picking a distributor runs LoadGridTask, which loads that distributor's rows into the
 * shared list field, sets the toolbar date range and rebinds the RecyclerView adapter. The filter
 * menu opens a FilterDialog whose callback hides unchosen column headers and passes the chosen
 * names to the adapter; the database field must be set by the download routine before either task
 * runs.
 */
package com.lantalio.soa.main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lantalio.soa.R;
import com.lantalio.soa.adapter.DMSUsageForLastFourDaysAdapter;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.FilterDialog;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.SoaBean;
import com.lantalio.soa.model.dml.DMSUsageReportLastFourDaysTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.servicemodel.DMSUsageReportLastFourDays;
import com.lantalio.soa.model.servicemodel.DMSUsageReportLastFourDaysRes;
import com.lantalio.soa.model.servicemodel.ReportReq;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the web service callback so success, failure and the retry option all come back to
 * this fragment.
 */
public class DMSUsageReportForLastFourDaysFragment extends SFragment implements AmulDMSApiCall.Webservicecallable {

    private Progressbardialog dmslast4progressDialog;
    private AmulDMSApiCall dmslast4amulDMSApiCall;
    private RecyclerView dmslast4rvSalesRouteWise;
    private TextView dmslast4txtNoRecordsFound;
    private Spinner dmslast4distributor;
    private CoordinatorLayout dmslast4coordinatorLayout;
    /**
     * Spinner position last picked; 0 is the prompt entry, which blocks the filter menu and lets a
     * rebuilt spinner auto-select its first distributor.
     */
    private int dmsusagelast4daysreportposition = 0;
    private SharedPreferences dmslast4preferences, dmslast4fragpreferences;
    private SharedPreferences.Editor dmslast4editor;
    /**
     * dmslast4currentDate is formatted as day-month-year, so the cache check is a plain string
     * match that changes once per calendar day in the default locale.
     */
    private String dmslast4fromDate = "", dmslast4toDate = "", dmslast4selectedDistr, dmslast4currentDate = "";
    private String[] dmslast4fromDateArr, dmslast4toDateArr;
    private ArrayList<SoaBean> dmslast4arrayDist = new ArrayList<>();
    private AmulDMSApiCall.Webservicecallable dmslast4webservicecallable;
    /**
     * Rows for the selected distributor, replaced by each LoadGridTask and handed to every new
     * adapter, including those built from filter callbacks.
     */
    private List<DMSUsageReportLastFourDaysTable> list;
    private TextView lblDistCode, lblDistName, lblImpDate, lblLastInvDate,lblLastInvNo, lblLastsyncDate,lblPTInDay, lblStatus;
    /**
     * listItems and checkedItem are index-aligned: checkedItem[i] marks listItems[i] as ticked,
     * and these names must equal the strings tested in showListDMSFour, since setVisibility
     * matches by exact contains.
     */
    private String[] listItems = {"Dist Code", "Dist Name", "ImpDate", "LastInvDate","LastInvNo", "LastsyncDate", "PTIn Day", "Status"};
    private boolean[] checkedItem = {false, false, false, false, false, false, false, false};
    private List<String> listPosition = new ArrayList<>();
    private List<String> selectedList = new ArrayList<>();
    SOARoomDatabase database;
    DMSUsageForLastFourDaysAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the activity to landscape, turned by the sensor, before the view is built.
        getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        ((SActivity) getActivity()).setToolbarTitle("DMS UsageforLastFourDays");
        dmslast4amulDMSApiCall = new AmulDMSApiCall();
        // Kept as a field so the retry option and the web service call receive this fragment as
        // the callback.
        dmslast4webservicecallable = this;
        // Without this flag onCreateOptionsMenu is not called and the filter item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dmsusageforlastfourdays_report, container, false);
        init(view);
        return view;
    }

    /**
     * Builds the database handle first because both branches, and both tasks started later, read
     * the database field; doRetry re-enters here, so a retry repeats the cache check.
     */
    private void downloadDMSUsageLast4DaysDetails() {
        database = SOARoomDatabase.databaseBuilder(getActivity());
        dmslast4currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        // The empty default never equals a formatted date, so the first run, and any run after a
        // failed or row-less fetch, always goes to the network.
        if (dmslast4preferences.getString("DMSUsageReportForLastFourDaysDate", "").equals(dmslast4currentDate)) {
            new LoadDistTask(getActivity()).execute();
        } else {
            dmslast4progressDialog = new Progressbardialog(getActivity());
            dmslast4progressDialog.show();
            // The request carries the stored user id, user code and app version; missing
            // preferences are sent as empty strings.
            ReportReq reportrequest = new ReportReq(dmslast4preferences.getString("PREF_USERID", ""),
                    dmslast4preferences.getString("PREF_USERCODE", ""), Globals.getAppVersion(getActivity()));
            dmslast4amulDMSApiCall.getDmsUsageReportLastFourDays(reportrequest, dmslast4webservicecallable);
        }
    }

    private void init(View view) {
        // Two preference files: REPORTPREFERENCES holds reportPosition, reset on back, while
        // MyPREFERENCES holds user ids, the cache date and the download path.
        dmslast4fragpreferences = getActivity().getApplicationContext().getSharedPreferences("REPORTPREFERENCES", Context.MODE_PRIVATE);
        dmslast4preferences = getActivity().getApplicationContext().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        dmslast4txtNoRecordsFound = (TextView) view.findViewById(R.id.txtNoRecordsFound);
        dmslast4distributor = (Spinner) view.findViewById(R.id.spinnerDistributor);
        dmslast4rvSalesRouteWise = (RecyclerView) view.findViewById(R.id.rvSalesRouteWise);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        lblDistCode = (TextView) view.findViewById(R.id.lblDistCode);
        lblDistName = (TextView) view.findViewById(R.id.lblDistName);
        lblImpDate = (TextView) view.findViewById(R.id.lblImpDate);
        lblLastInvDate = (TextView) view.findViewById(R.id.lblLastInvDate);

        lblLastInvNo = (TextView) view.findViewById(R.id.lblLastInvNo);
        lblLastsyncDate = (TextView) view.findViewById(R.id.lblLastsyncDate);
        lblPTInDay = (TextView) view.findViewById(R.id.lblPTInDay);
        lblStatus = (TextView) view.findViewById(R.id.lblStatus);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dmslast4rvSalesRouteWise.setLayoutManager(linearLayoutManager);
        dmslast4coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinatorLayout);
        // Runs last so every view that the tasks and callbacks touch is already bound.
        downloadDMSUsageLast4DaysDetails();
    }

    @Override
    public void updateUI() {
        // Reloads the spinner from the stored rows without calling the network.
        new LoadDistTask(getActivity()).execute();
    }


    @Override
    public void doRetry() {
        downloadDMSUsageLast4DaysDetails();
    }

    @Override
    public void onSuccess(Object response) {
        // Unchecked cast; only the first element of the response list is ever read.
        ArrayList<DMSUsageReportLastFourDaysRes> result = (ArrayList<DMSUsageReportLastFourDaysRes>) response;
        try {
            dmslast4editor = dmslast4preferences.edit();
            // When the first element carries app-version entries whose first path is longer than
            // three characters, only the path is stored and report rows are skipped; every entry
            // writes the same key, so with two entries the second path is the one kept.
            if (result.get(0).getAppVersion() != null && !result.get(0).getAppVersion().isEmpty() && result.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {
                for (int i = 0; i < result.get(0).getAppVersion().size(); i++) {
                    dmslast4editor.putString("PREF_DOWNLOADIPADDRESS", result.get(0).getAppVersion().get(i).getPath());
                    dmslast4editor.apply();
                }
            } else {
                // A response with no report rows leaves both the old table rows and the old cache
                // date untouched.
                if (result.get(0).getDMSUsageReportLastFourDays() != null && !result.get(0).getDMSUsageReportLastFourDays().isEmpty()) {
                    List<DMSUsageReportLastFourDaysTable> tableData = new ArrayList<>();
                    for (DMSUsageReportLastFourDays table : result.get(0).getDMSUsageReportLastFourDays()) {
                        DMSUsageReportLastFourDaysTable usageFourDaysTable = new DMSUsageReportLastFourDaysTable();
                        usageFourDaysTable.setDistCode(table.getDistCode());
                        usageFourDaysTable.setDistName(table.getDistName());
                        usageFourDaysTable.setFromDate(table.getFromDate());
                        usageFourDaysTable.setImplementationDate(table.getImplementationDate());
                        usageFourDaysTable.setLastInvoiceDate(table.getLastInvoiceDate());
                        usageFourDaysTable.setLastInvoiceNumber(table.getLastInvoiceNumber());
                        usageFourDaysTable.setLastsyncDate(table.getLastsyncDate());
                        usageFourDaysTable.setPendingTransactionInDays(table.getPendingTransactionInDays());
                        usageFourDaysTable.setStatus(table.getStatus());
                        usageFourDaysTable.setToDate(table.getToDate());
                        tableData.add(usageFourDaysTable);
                    }
                    // Delete before insert so the table holds only this response's rows, which
                    // LoadDistTask and LoadGridTask then read.
                    database.getDMSUsageReportLastFourDaysDAO().deleteDMSUsageReportLastFourDaysDAO();
                    database.getDMSUsageReportLastFourDaysDAO().insertDMSUsageReportLastFourDays(tableData);
                    // The cache date is written only after the insert, so an exception earlier
                    // forces a fresh fetch next time.
                    dmslast4editor.putString("DMSUsageReportForLastFourDaysDate", dmslast4currentDate);
                    dmslast4editor.apply();
                }
            }
            // This runs on both branches, so the spinner is rebuilt from whatever rows the
            // database already holds. If result is empty, get(0) throws, which is caught and
            // logged, and a retry is offered.
            new LoadDistTask(getActivity()).execute();
        } catch (Exception e) {
            Log.d(e.getMessage() + "", "");
            Globals.showRetryOption(getActivity(), dmslast4coordinatorLayout, dmslast4webservicecallable);
        }
        // Dismissed after both the success and the error path; the null check covers the cache
        // branch, which never creates the dialog.
        if (dmslast4progressDialog != null && dmslast4progressDialog.isShowing()) {
            dmslast4progressDialog.dismiss();
            dmslast4progressDialog = null;
        }
    }

    @Override
    public void onFail() {
        // Offers a retry that calls doRetry, then closes the dialog the same way onSuccess does.
        Globals.showRetryOption(getActivity(), dmslast4coordinatorLayout, dmslast4webservicecallable);
        if (dmslast4progressDialog != null && dmslast4progressDialog.isShowing()) {
            dmslast4progressDialog.dismiss();
            dmslast4progressDialog = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter opens only once a real distributor, not the prompt, is selected.
        if (item.getItemId() == R.id.filter && dmsusagelast4daysreportposition != 0) {
            // Current listPosition and checkedItem are handed over so the dialog starts from the
            // previous choice.
            new FilterDialog(listPosition, filterCallable, getActivity(), listItems, checkedItem).show();
        } else {
            Toast.makeText(getActivity(), "Please Select Distributor", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events at all.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Reacting only on ACTION_UP keeps one back press from being handled twice; the stored
            // reportPosition is reset to 0 after leaving.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                getActivity().onBackPressed();
                dmslast4editor = dmslast4fragpreferences.edit();
                dmslast4editor.putInt("reportPosition", 0);
                dmslast4editor.apply();
                return true;
            }
            return false;
        });
    }

    /**
     * Builds spinner entries from the stored rows in the background, then binds the spinner and
     * its listener on the UI thread.
     */
    private class LoadDistTask extends AsyncTask<Void, Void, Void> {

        private Activity activity;
        Cursor cursor = null;
        /**
         * distNames and dmslast4arrayDist stay index-aligned, each starting with the prompt entry,
         * so a spinner position maps straight to a distributor code.
         */
        ArrayList<String> distNames = new ArrayList<>();

        LoadDistTask(Activity activity) {
            this.activity = activity;
            // Reloads the shared preferences field from the given activity.
            dmslast4preferences = this.activity.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        }

        @Override
        protected Void doInBackground(Void... args0) {
            try {
                List<DMSUsageReportLastFourDaysTable> result = database.getDMSUsageReportLastFourDaysDAO().newLoadDistributor();
                if (result != null && !result.isEmpty()) {
                    dmslast4arrayDist = new ArrayList<>();
                    // distNames is created with the task, so this is never null here.
                    if (distNames == null) {
                        distNames = new ArrayList<>();
                    }
                    SoaBean soaBean = new SoaBean();
                    soaBean.setDistrName(getString(R.string.choosedistributor));
                    soaBean.setDistrCode("0");
                    distNames.add(getString(R.string.choosedistributor));
                    dmslast4arrayDist.add(soaBean);
                    for (int i = 0; i < result.size(); i++) {
                        SoaBean soaBean1 = new SoaBean();
                        soaBean1.setDistrName(result.get(i).getDistName());
                        soaBean1.setDistrCode(result.get(i).getDistCode());
                        distNames.add(result.get(i).getDistName());
                        dmslast4arrayDist.add(soaBean1);
                    }
                } else {
                    // With no stored rows the spinner holds only the prompt, whose code is "0".
                    dmslast4arrayDist = new ArrayList<>();
                    distNames = new ArrayList<>();
                    SoaBean soaBean = new SoaBean();
                    soaBean.setDistrName(getString(R.string.choosedistributor));
                    soaBean.setDistrCode("0");
                    distNames.add(getString(R.string.choosedistributor));
                    dmslast4arrayDist.add(soaBean);
                }
            } catch (Exception e) {
                // An exception leaves the lists as far as they got; onPostExecute still binds
                // them.
                Log.d(e.getMessage() + "", "");
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this.activity, R.layout.spinner_list, distNames);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            dmslast4distributor.setAdapter(spinnerArrayAdapter);
            /**Distributor position auto set **/
            dmslast4distributor.setSelection(dmsusagelast4daysreportposition == 0 ? distNames.size() > 1 ? 1 : dmsusagelast4daysreportposition : dmsusagelast4daysreportposition);
            dmslast4distributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // setTextSize(float) uses scaled pixels, so the shown item becomes 12sp.
                    if (parent.getChildAt(0) != null) {
                        ((TextView) parent.getChildAt(0)).setTextSize(12);
                    }

                    // Picking the prompt hides the grid, and the filter menu then asks for a
                    // distributor.
                    dmsusagelast4daysreportposition = position;
                    if (position != 0) {
                        // Uses the index-aligned list to turn the spinner position into the
                        // distributor code for the query.
                        dmslast4selectedDistr = dmslast4arrayDist.get(position).getDistrCode();
                        new LoadGridTask(dmslast4selectedDistr).execute();
                        dmslast4distributor.setClickable(true);
                        dmslast4rvSalesRouteWise.setVisibility(View.VISIBLE);
                        dmslast4txtNoRecordsFound.setVisibility(View.GONE);
                    } else {
                        dmslast4rvSalesRouteWise.setVisibility(View.GONE);
                        dmslast4txtNoRecordsFound.setText(R.string.select_distributor);
                        dmslast4txtNoRecordsFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("Test", "");
                }
            });
        }
    }

    /**
     * Loads one distributor's rows in the background into the shared list; the Cursor result is
     * always null and unused.
     */
    private class LoadGridTask extends AsyncTask<Object, Object, Cursor> {

        String distributorCode;

        LoadGridTask(String distributorCode) {
            this.distributorCode = distributorCode;
            // list is emptied when the task is created, before the query replaces it.
            list = new ArrayList<>();
        }

        @Override
        protected Cursor doInBackground(Object... args0) {
            list = database.getDMSUsageReportLastFourDaysDAO().getDMSUsageReportLastFourDays(distributorCode);
            return null;
        }

        @Override
        protected void onPostExecute(Cursor cursor) {
            super.onPostExecute(cursor);
            if (list != null && !list.isEmpty()) {
                dmslast4fromDate = list.get(0).getFromDate();
                dmslast4toDate = list.get(0).getToDate();
                dmslast4rvSalesRouteWise.setVisibility(View.VISIBLE);
                dmslast4txtNoRecordsFound.setVisibility(View.GONE);
                // Each parsed value is split on whitespace and only its first token goes into the
                // title; the length check keeps an empty parse result out of it.
                dmslast4fromDate = Globals.parseDateToddMMyyyyHHmmssa(dmslast4fromDate);
                dmslast4toDate = Globals.parseDateToddMMyyyyHHmmssa(dmslast4toDate);
                // getActivity is checked because the task can finish after the fragment is
                // detached.
                if (dmslast4fromDate.length() > 0 && dmslast4toDate.length() > 0 && getActivity() != null) {
                    dmslast4fromDateArr = dmslast4fromDate.split("\\s+");
                    dmslast4toDateArr = dmslast4toDate.split("\\s+");
                    ((SActivity) getActivity()).setToolbarTitle("DMS UsageforLastFourDays (" + dmslast4fromDateArr[0] + " - " + dmslast4toDateArr[0] + ")");
                }
            } else {
                dmslast4txtNoRecordsFound.setVisibility(View.VISIBLE);
                dmslast4txtNoRecordsFound.setText(R.string.no_records_found);
                dmslast4rvSalesRouteWise.setVisibility(View.GONE);
            }
            // Rebuilt on both branches with the current selectedList, so an active column filter
            // carries over to the next distributor.
            setDMSfourdayadapter(selectedList);
        }
    }

    /**
     * Always builds a new adapter over the shared list rather than updating the old one.
     */
    private void setDMSfourdayadapter(List<String> selectedList) {
        adapter = new DMSUsageForLastFourDaysAdapter(list, selectedList);
        dmslast4rvSalesRouteWise.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Bridge from FilterDialog back into this fragment's header and adapter state.
     */
    FilterDialog.FilterCallable filterCallable = new FilterDialog.FilterCallable() {
        @Override
        public void showList(List<String> names, List<String> listPostn) {
            // Stored so the next FilterDialog opens with this position list.
            listPosition = listPostn;
            showListDMSFour(names);
        }

        @Override
        public void setAdapter(List<String> name) {
            setDMSfourdayadapter(name);
        }

        @Override
        public void clearAllFilter(boolean[] checkedItem1) {
            clearAll(checkedItem1);
        }

        // Takes the dialog's flags, clears both selections, restores all eight headers and gives
        // the adapter null as its column selection, the same value setVisibility treats as showing
        // everything.
        private void clearAll(boolean[] checkedItem1) {
            checkedItem = checkedItem1;
            listPosition.clear();
            selectedList.clear();
            lblDistCode.setVisibility(View.VISIBLE);
            lblDistName.setVisibility(View.VISIBLE);
            lblImpDate.setVisibility(View.VISIBLE);
            lblLastInvDate.setVisibility(View.VISIBLE);
            lblLastInvNo.setVisibility(View.VISIBLE);
            lblLastsyncDate.setVisibility(View.VISIBLE);
            lblPTInDay.setVisibility(View.VISIBLE);
            lblStatus.setVisibility(View.VISIBLE);
            setDMSfourdayadapter(null);
        }
    };

    /**
     * Each header follows the same rule as its adapter column; selectedList is saved so later
     * LoadGridTask runs reuse it.
     */
    private void showListDMSFour(List<String> selectName) {
        setVisibility("Dist Code", lblDistCode, selectName);
        setVisibility("Dist Name", lblDistName, selectName);
        setVisibility("ImpDate", lblImpDate, selectName);
        setVisibility("LastInvDate", lblLastInvDate, selectName);
        setVisibility("LastInvNo", lblLastInvNo, selectName);
        setVisibility("LastsyncDate", lblLastsyncDate, selectName);
        setVisibility("PTIn Day", lblPTInDay, selectName);
        setVisibility("Status", lblStatus, selectName);
        setDMSfourdayadapter(selectName);
        this.selectedList = selectName;
    }

    private void setVisibility(String name, TextView textView, List<String> selectName) {
        // Hidden only when the selection is non-null, non-empty and lacks the name; for example
        // ["Status"] hides seven headers, while an empty list or null shows all eight.
        textView.setVisibility((selectName != null && !selectName.contains(name) && !selectName.isEmpty()) ? View.GONE : View.VISIBLE);
    }
}
