/*
 * Shows a DMS usage report for one distributor at a time, in landscape. When the view is built, it
 * compares a saved date preference with today. If they match, it fills the distributor spinner
 * from the local Room table. If not, it shows a progress dialog and asks the web service for the
 * report; onSuccess replaces the table rows, saves today's date, and then loads the spinner.
 * Choosing a distributor runs a background query for that distributor's rows, which sets the title
 * date range and rebuilds the grid adapter. The filter dialog callback hides header labels outside
 * the chosen columns. The fields list, selectedList and dmsusagenewreportposition carry state
 * between these steps.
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
import com.lantalio.soa.adapter.DMSUsageNewReportAdapter;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.FilterDialog;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.SoaBean;
import com.lantalio.soa.model.dml.DMSUsageNewReportTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.servicemodel.DMSUsageReportFinal;
import com.lantalio.soa.model.servicemodel.DMSUsageReportFinalRes;
import com.lantalio.soa.model.servicemodel.ReportReq;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.util.SharePref;
import com.lantalio.soa.webservices.AmulDMSApiCall;
import com.lantalio.soa.webservices.AmulDMSApiCall.Webservicecallable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DMSUsageNewReportFragment extends SFragment implements AmulDMSApiCall.Webservicecallable {
    /**
     * Current spinner index. Index 0 is the "Choose Distributor" placeholder, and the filter menu
     * refuses to open while it is 0.
     */
    private int dmsusagenewreportposition = 0;
    /**
     * Distributor beans in the same order as the spinner names, so a spinner position can be used
     * as an index here to get the distributor code.
     */
    private ArrayList<SoaBean> dmsarrayDist = new ArrayList<>();
    private String dmsnewcurrentDate = "";
    SharedPreferences reportPreferences;
    /**
     * Column names offered by the filter dialog. Each must match a string passed to setVisibility
     * in showListClaim, or that header never becomes visible once a filter is set.
     */
    private String[] listItems = {"WD Code", "WD Name", "Zone", "BillPrintMTD", "Branch",
            "DMSStartDate", "LastSyncDate", "MTD Sales lac","NoofDaysbilling","Rtrlast30Days",
            "SFAOrderMTD", "Total Active Rtr"};
    /**
     * One flag per listItems entry (twelve each). It is handed to FilterDialog and replaced by the
     * dialog's array on clear-all.
     */
    private boolean[] checkedItem = {false, false, false, false, false, false, false, false, false,
            false, false, false};
    /**
     * Holds whatever FilterDialog returns as isChecked and is passed back to the dialog the next
     * time it opens.
     */
    private List<String> listPosition = new ArrayList<>();
    /**
     * Last chosen header names. It is reused whenever the grid reloads, so a filter survives a
     * change of distributor.
     */
    private List<String> selectedList = new ArrayList<>();

    /**
     * Date range of the first row of the selected distributor, after reformatting. Only the part
     * before the first space is shown in the title.
     */
    String fromDate = "", toDate = "";
    String[] fromDateParts, toDateParts;


    private TextView dmsnewtxtNoRecordsFound;

    private Spinner dmsnewdistributor;

    private RecyclerView dmsrvSalesRouteWise;
    DMSUsageNewReportAdapter adapter;
    private TextView lblWDCode;
    private TextView lblWDName;
    private TextView lblZone;
    private TextView lblBillPrintMTD;
    private TextView lblBranch;
    private TextView lblDMSStartDate;
    private TextView lblLastSyncDate;
    private TextView lblMTDSaleslac;
    private TextView lblNoofDaysbilling;
    private TextView lblRtrlast30Days;
    private TextView lblSFAOrderMTD;
    private TextView lblTotalActiveRtr;

    /**
     * Rows of the currently selected distributor. The grid task writes it and setDMSNewAdapter
     * reads it.
     */
    private List<DMSUsageNewReportTable> list;
    SharedPreferences.Editor editor;
    private AmulDMSApiCall dmsnewamulDMSApiCall;
    private Webservicecallable dmsnewwebservicecallable;
    private CoordinatorLayout dmsnewcoordinatorLayout;
    private Progressbardialog dmsnewprogressDialog;
    private SharePref dmsnewsharePref;
    private String mdsuserepselectedDistr;
    private SharedPreferences dmspreferences;
    SOARoomDatabase database;

    /**
     * Decides between cached and fresh data. The report is downloaded at most once per calendar
     * day, as long as onSuccess reaches the point where it saves the date.
     */
    private void downloadDMSUsageNewReport() {
        database = SOARoomDatabase.databaseBuilder(getActivity());

        // The same dd-MM-yyyy string is saved after a successful download. The comparison below
        // only works while both sides use this format.
        dmsnewcurrentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        // A match means today's rows are already in the Room table, so the network call and
        // progress dialog are skipped.
        if (dmsnewsharePref.getPreference(dmspreferences, "DMSUsageReportNewFinalDaysDate").equals(dmsnewcurrentDate)) {
            new DMSUsageNewLoadDistTask(getActivity()).execute();

        } else {
            dmsnewprogressDialog = new Progressbardialog((getActivity()));
            dmsnewprogressDialog.show();
            // The request carries the saved user id, the user code and the app version. Results
            // arrive through onSuccess or onFail, because this fragment is the callback.
            ReportReq dmsnewReportReq = new ReportReq(dmsnewsharePref.getPreference(dmspreferences, "PREF_USERID"), dmsnewsharePref.getPreference(dmspreferences, "PREF_USERCODE"),Globals.getAppVersion(getActivity()));
            dmsnewamulDMSApiCall.getDmsUsageReportnewFinalFourDays(dmsnewReportReq, dmsnewwebservicecallable);

        }
    }


    /**
     * Callback from FilterDialog. Its methods update the header label visibility and the shared
     * filter fields, then rebuild the adapter.
     */
    FilterDialog.FilterCallable filterCallable = new FilterDialog.FilterCallable() {
        @Override
        public void showList(List<String> selectedList, List<String> isChecked) {
            listPosition = isChecked;
            showListClaim(selectedList);
        }

        // A null or empty list shows every column; otherwise only the named ones stay visible. For
        // example, ["Zone", "Branch"] leaves lblZone and lblBranch visible and hides the other ten
        // labels.
        private void setVisibility(String columnName, TextView textView, List<String> selectedList) {
            int visibility = selectedList == null || selectedList.contains(columnName)
                    || selectedList.isEmpty() ? View.VISIBLE : View.GONE;
            textView.setVisibility(visibility);
        }

        private void showListClaim(List<String> selectedList) {

            setVisibility("WD Code", lblWDCode, selectedList);
            setVisibility("WD Name", lblWDName, selectedList);
            setVisibility("Zone", lblZone, selectedList);
            setVisibility("BillPrintMTD", lblBillPrintMTD, selectedList);
            setVisibility("Branch", lblBranch, selectedList);
            setVisibility("DMSStartDate", lblDMSStartDate, selectedList);
            setVisibility("LastSyncDate", lblLastSyncDate, selectedList);
            setVisibility("MTD Sales lac", lblMTDSaleslac, selectedList);
            setVisibility("NoofDaysbilling", lblNoofDaysbilling, selectedList);
            setVisibility("Rtrlast30Days", lblRtrlast30Days, selectedList);
            setVisibility("SFAOrderMTD", lblSFAOrderMTD, selectedList);
            setVisibility("Total Active Rtr", lblTotalActiveRtr, selectedList);

            // The adapter is rebuilt with the same list, so the row cells follow the headers just
            // set.
            setDMSNewAdapter(selectedList);

            // Stored on the fragment, not the callback, so DMSUsageNewLoadGridTask can apply it
            // after a reload.
            DMSUsageNewReportFragment.this.selectedList = selectedList;
        }

        @Override
        public void clearAllFilter(boolean[] checkedItemList) {
            clearAll(checkedItemList);
        }

        // Resets the filter state and shows all twelve headers. The two clear() calls empty
        // whatever list objects the fields currently reference, including any list the dialog
        // handed over in showList.
        private void clearAll(boolean[] checkedItemList) {
            checkedItem = checkedItemList;
            listPosition.clear();
            selectedList.clear();
            lblWDCode.setVisibility(View.VISIBLE);
            lblWDName.setVisibility(View.VISIBLE);
            lblZone.setVisibility(View.VISIBLE);
            lblBillPrintMTD.setVisibility(View.VISIBLE);
            lblBranch.setVisibility(View.VISIBLE);
            lblDMSStartDate.setVisibility(View.VISIBLE);
            lblLastSyncDate.setVisibility(View.VISIBLE);
            lblMTDSaleslac.setVisibility(View.VISIBLE);
            lblNoofDaysbilling.setVisibility(View.VISIBLE);
            lblRtrlast30Days.setVisibility(View.VISIBLE);
            lblSFAOrderMTD.setVisibility(View.VISIBLE);
            lblTotalActiveRtr.setVisibility(View.VISIBLE);
            // The adapter gets null here rather than the just-emptied selectedList.
            setDMSNewAdapter(null);
        }

        @Override
        public void setAdapter(List<String> selectedHeaderList) {
            setDMSNewAdapter(selectedHeaderList);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Setting the screen orientation into landscape mode
        getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        setToolbarTitle("New DMS Usage Report");
        dmsnewamulDMSApiCall = new AmulDMSApiCall();
        // Kept as a separate field because Globals.showRetryOption needs a callable to call
        // doRetry on.
        dmsnewwebservicecallable = this;
        dmsnewsharePref = new SharePref();
        // Without this, onCreateOptionsMenu is not called and the filter icon never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dmsusage_new_report, container, false);

        init(view);
        return view;
    }

    private void init(View view) {

        // Two preference files are used: REPORTPREFERENCES holds reportPosition, reset on back,
        // and MyPREFERENCES holds user data and the download date.
        reportPreferences = getActivity().getApplicationContext().getSharedPreferences("REPORTPREFERENCES", Context.MODE_PRIVATE);
        dmspreferences = getActivity().getApplicationContext().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        dmsnewdistributor = (Spinner) view.findViewById(R.id.spinnerDistributor);
        dmsnewtxtNoRecordsFound = (TextView) view.findViewById(R.id.txtNoRecordsFound);
        dmsrvSalesRouteWise = (RecyclerView) view.findViewById(R.id.rvSalesRouteWise);
        lblWDCode = (TextView) view.findViewById(R.id.lblWDCode);
        lblWDName = (TextView) view.findViewById(R.id.lblWDName);
        lblZone = (TextView) view.findViewById(R.id.lblZone);
        lblBillPrintMTD = (TextView) view.findViewById(R.id.lblBillPrintMTD);
        lblBranch = (TextView) view.findViewById(R.id.lblBranch);
        lblDMSStartDate = (TextView) view.findViewById(R.id.lblDMSStartDate);
        lblLastSyncDate = (TextView) view.findViewById(R.id.lblLastSyncDate);
        lblMTDSaleslac = (TextView) view.findViewById(R.id.lblMTDSaleslac);
        lblNoofDaysbilling = (TextView) view.findViewById(R.id.lblNoofDaysbilling);
        lblRtrlast30Days = (TextView) view.findViewById(R.id.lblRtrlast30Days);
        lblRtrlast30Days = (TextView) view.findViewById(R.id.lblRtrlast30Days);
        lblSFAOrderMTD = (TextView) view.findViewById(R.id.lblSFAOrderMTD);
        lblTotalActiveRtr = (TextView) view.findViewById(R.id.lblTotalActiveRtr);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dmsrvSalesRouteWise.setLayoutManager(linearLayoutManager);
        dmsnewcoordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinatorLayout);
         // Runs last, because both the cached path and the download callbacks write to the views
         // bound above.
         downloadDMSUsageNewReport();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The dialog opens only for the filter item once a real distributor is picked. Every other
        // case shows the toast.
        if (item.getItemId() == R.id.filter && dmsusagenewreportposition != 0) {
            FilterDialog filterDialog = new FilterDialog(listPosition, filterCallable, getActivity(), listItems, checkedItem);
            filterDialog.show();
        } else {
            Toast.makeText(getActivity(), "Please Select Distributor", Toast.LENGTH_SHORT).show();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Loads one distributor's rows on a background thread and then refreshes the grid and the
     * title on the main thread.
     */
    private class DMSUsageNewLoadGridTask extends AsyncTask {
        String distributorCode;

        DMSUsageNewLoadGridTask(String distributorCode) {
            this.distributorCode = distributorCode;
            // The list is reset to empty at construction, so the grid never shows the previous
            // distributor's rows with the new title.
            list = new ArrayList<>();
        }

        @Override
        protected Cursor doInBackground(Object... params) {
            // The result goes into the shared list field instead of being returned; the Cursor
            // return value is always null.
            list = database.getDMSUsageNewReport().getDMSUsageNewReport(distributorCode);
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The fragment may have detached while the query ran. Touching views or the activity
            // then would fail, so the task stops here.
            if (getActivity() == null) {
                return;
            }

            if (list == null || list.isEmpty()) {
                dmsnewtxtNoRecordsFound.setVisibility(View.VISIBLE);
                dmsnewtxtNoRecordsFound.setText(R.string.no_records_found);
                dmsrvSalesRouteWise.setVisibility(View.GONE);
            } else {
                // Only the first row's dates are used for the title, so all rows of a distributor
                // are treated as sharing one range.
                fromDate = list.get(0).getFromDate();
                toDate = list.get(0).getToDate();

                dmsrvSalesRouteWise.setVisibility(View.VISIBLE);
                dmsnewtxtNoRecordsFound.setVisibility(View.GONE);
                fromDate = Globals.parseDateToddMMyyyyHHmmssa(fromDate);
                toDate = Globals.parseDateToddMMyyyyHHmmssa(toDate);

                // The title is changed only when both reformatted dates are non-empty. Otherwise
                // it keeps its earlier text.
                if (fromDate.length() > 0 && toDate.length() > 0) {

                    // Splitting on whitespace and taking token 0 keeps just the date. A value like
                    // "date time AM" becomes "date".
                    fromDateParts = fromDate.split("\\s+");
                    toDateParts = toDate.split("\\s+");


                    setToolbarTitle("New DMS Usage Report" + "(" + fromDateParts[0] + " - " + toDateParts[0] +")");

                }


            }

            // Runs in both branches, so an empty result also replaces the previous distributor's
            // adapter.
            setDMSNewAdapter(selectedList);
        }

    }

    /**
     * The dialog is cleared only when it was showing. A dialog that exists but is not showing
     * keeps its reference.
     */
    private void progressDismiss() {

        if (dmsnewprogressDialog != null) {
            if (dmsnewprogressDialog.isShowing()) {
                dmsnewprogressDialog.dismiss();
                dmsnewprogressDialog = null;
            }
        }

    }

    /**
     * A new adapter is built each time instead of updating the old one. Both the row list and the
     * column filter are fixed at construction.
     */
    private void setDMSNewAdapter(List<String> selectedList) {
        adapter = new DMSUsageNewReportAdapter(list, selectedList);
        dmsrvSalesRouteWise.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The cast requires the host activity to be an SActivity.
     */
    private void setToolbarTitle(String title) {
        ((SActivity) getActivity()).setToolbarTitleSize(title);
    }

    /**
     * Handles the web service reply. Only the first element of the response list is read, and an
     * app-version entry takes precedence over report data.
     */
    @Override
    public void onSuccess(Object result) {
        ArrayList<DMSUsageReportFinalRes> rsObj = (ArrayList<DMSUsageReportFinalRes>) result;
        try {
            editor = dmspreferences.edit();

            // A first version path longer than 3 characters means the reply carries app-version
            // data. Then only the path is saved, and no report rows or date are stored, so the
            // next open downloads again.
            if (rsObj.get(0).getAppVersion() != null && !rsObj.get(0).getAppVersion().isEmpty() && rsObj.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {


                // Every entry writes the same key, so the last path wins. With two entries, the
                // second entry's path is the one saved.
                for (int i = 0; i < rsObj.get(0).getAppVersion().size(); i++) {


                    dmsnewsharePref.savePreference(editor, "PREF_DOWNLOADIPADDRESS", rsObj.get(0).getAppVersion().get(i).getPath());

                }

            } else if (rsObj.get(0).getDMSUsageReportFinal() != null && !rsObj.get(0).getDMSUsageReportFinal().isEmpty()) {

                DMSUsageNewReportTable dmsnewUsageNewReport;
                List<DMSUsageNewReportTable> dmsusagenewReportList = new ArrayList<>();
                // Copies each service row into a Room entity field by field. Here the service
                // field Zone maps to ZoneName, and LastSyncDatetime maps to LastSyncDateAndTime.
                for (DMSUsageReportFinal dmsurf : rsObj.get(0).getDMSUsageReportFinal()) {
                    dmsnewUsageNewReport = new DMSUsageNewReportTable();

                    dmsnewUsageNewReport.setBillPrintMTD(dmsurf.getbillPrintMTD());
                    dmsnewUsageNewReport.setBranch(dmsurf.getBranch());
                    dmsnewUsageNewReport.setDMSStartDate(dmsurf.getDMSStartDate());
                    dmsnewUsageNewReport.setFromDate(dmsurf.getFromDate());
                    dmsnewUsageNewReport.setLastSyncDateAndTime(dmsurf.getLastSyncDatetime());
                    dmsnewUsageNewReport.setMTDSaleslac(dmsurf.getMTDSaleslac());
                    dmsnewUsageNewReport.setNoofDaysbilling(dmsurf.getNoofDaysbilling());
                    dmsnewUsageNewReport.setRetailersServicedForTheLast30Days(dmsurf.getRetailersServicedforthelast30Days());
                    dmsnewUsageNewReport.setSFAOrderMTD(dmsurf.getSFAOrderMTD());
                    dmsnewUsageNewReport.setToDate(dmsurf.getToDate());
                    dmsnewUsageNewReport.setTotalActiveRetailers(dmsurf.getTotalActiveRetailers());
                    dmsnewUsageNewReport.setWDCode(dmsurf.getWDCode());
                    dmsnewUsageNewReport.setWDName(dmsurf.getWDName());
                    dmsnewUsageNewReport.setZoneName(dmsurf.getZone());

                    dmsusagenewReportList.add(dmsnewUsageNewReport);
                }

                // The table is emptied before the insert, so it only ever holds the latest
                // download.
                database.getDMSUsageNewReport().deletenewdmsusegeReport();
                database.getDMSUsageNewReport().insertnewdmsusageReport(dmsusagenewReportList);

                // The date is saved only after the insert succeeds. If something throws earlier,
                // the next open downloads again.
                dmsnewsharePref.savePreference(editor, "DMSUsageReportNewFinalDaysDate", dmsnewcurrentDate);

            }
            // Runs in both branches and even when the reply held neither kind of data. In that
            // case the spinner is built from whatever the table already holds.
            new DMSUsageNewLoadDistTask(getActivity()).execute();
        } catch (Exception e) {
            Log.d("" + e.getMessage(), "");
            Globals.showRetryOption(getActivity(), dmsnewcoordinatorLayout, dmsnewwebservicecallable);
        }

        progressDismiss();
    }

    @Override
    public void onFail() {
        // The retry option calls doRetry, which re-runs the date check instead of blindly
        // downloading.
        Globals.showRetryOption(getActivity(), dmsnewcoordinatorLayout, dmsnewwebservicecallable);
        progressDismiss();
    }

    @Override
    public void doRetry() {
        downloadDMSUsageNewReport();
    }


    /**
     * Rebuilds the spinner from the stored table without any network request.
     */
    @Override
    public void updateUI() {
        new DMSUsageNewLoadDistTask(getActivity()).execute();
    }


    /**
     * Builds the distributor spinner from the Room table. On the main thread it restores or picks
     * a selection and attaches the listener that loads the grid.
     */
    private class DMSUsageNewLoadDistTask extends AsyncTask {
        Cursor cursor = null;
        ArrayList<String> distributorNames = new ArrayList<>();
        ArrayList<SoaBean> distributorBeans = new ArrayList<>();
        ArrayAdapter<String> dataAdapter;

        private Activity activity;

        DMSUsageNewLoadDistTask(Activity activity) {
            this.activity = activity;
            // Reloads the MyPREFERENCES handle through SharePref each time a spinner load starts.
            dmspreferences = dmsnewsharePref.getPrefContext(this.activity, "MyPREFERENCES", Context.MODE_PRIVATE);
        }


        @Override
        protected Void doInBackground(Object[] params) {

            try {
                List<DMSUsageNewReportTable> distrbutorList = database.getDMSUsageNewReport().newLoadDistributor();
                if (dmsarrayDist == null) {

                    dmsarrayDist = new ArrayList<>();
                }
                if (distributorNames == null) {
                    distributorNames = new ArrayList<>();
                }
                // The placeholder always goes into the names. It goes into the beans only when
                // distributors exist. With no distributors the spinner has one entry and position
                // 0 never indexes the bean list.
                SoaBean soaBean = new SoaBean();
                soaBean.setDistrName("Choose Distributor");
                soaBean.setDistrCode("0");
                distributorNames.add("Choose Distributor");
                if (distrbutorList != null && !distrbutorList.isEmpty()) {
                    distributorBeans.add(soaBean);
                    for (int i = 0; i < distrbutorList.size(); i++) {
                        soaBean = new SoaBean();
                        soaBean.setDistrName(distrbutorList.get(i).getWDName());
                        soaBean.setDistrCode(distrbutorList.get(i).getWDCode());

                        distributorNames.add(distrbutorList.get(i).getWDName());

                        distributorBeans.add(soaBean);

                    }
                }

            } catch (Exception e) {
                Log.d("" + e.getMessage(), "");
            }
            return null;
        }


        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The field is replaced with this task's fresh list, so repeated loads do not pile up
            // duplicate entries.
            dmsarrayDist = distributorBeans;
            dataAdapter = new ArrayAdapter<>(activity, R.layout.spinner_list, distributorNames);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // attaching data adapter to spinner
            dmsnewdistributor.setAdapter(dataAdapter);
            // On first load the first real distributor is chosen automatically. For names ["Choose
            // Distributor", "A", "B"] the selection is 1, which is "A". Later loads restore the
            // saved position.
            if (dmsusagenewreportposition == 0) {
                if (distributorNames.size() > 1)
                    dmsnewdistributor.setSelection(1);
                else dmsnewdistributor.setSelection(dmsusagenewreportposition);
            }else {
                dmsnewdistributor.setSelection(dmsusagenewreportposition);
            }
            dmsnewdistributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {

                    // The displayed item is shrunk to 12. It is checked for null because the
                    // spinner may not have laid out a child yet.
                    if (parent.getChildAt(0) != null) {
                        ((TextView) parent.getChildAt(0)).setTextSize(12);
                    }

                    dmsusagenewreportposition = position;
                    if (position != 0) {
                        // The spinner position indexes dmsarrayDist directly. This relies on the
                        // beans and the names sharing order, with the placeholder at 0.
                        mdsuserepselectedDistr = dmsarrayDist.get(position).getDistrCode();

                       new DMSUsageNewLoadGridTask(mdsuserepselectedDistr).execute();
                        dmsnewdistributor.setClickable(true);
                        dmsrvSalesRouteWise.setVisibility(View.VISIBLE);
                        dmsnewtxtNoRecordsFound.setVisibility(View.GONE);
                    } else {
                        // Picking the placeholder hides the grid and shows the select-distributor
                        // prompt. The rows from the last query stay in list.
                        dmsrvSalesRouteWise.setVisibility(View.GONE);
                        dmsnewtxtNoRecordsFound.setText(R.string.select_distributor);
                        dmsnewtxtNoRecordsFound.setVisibility(View.VISIBLE);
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
     * Installs a back-key handler on the fragment's root view. setFocusableInTouchMode and
     * requestFocus let that view receive the key events.
     */
    @Override
    public void onResume() {
        super.onResume();

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles each back press once, not on both the down and
                // the up event.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().onBackPressed();
                    // After going back, the stored reportPosition in REPORTPREFERENCES is reset to
                    // 0.
                    editor = reportPreferences.edit();
                    dmsnewsharePref.savePreferenceint(editor, "reportPosition", 0);


                    return true;
                }
                return false;
            }
        });

    }

}
