/*
 * Shows a per-distributor table of scheme performance rows kept in a local Room database,
 * refreshing that table from the web service only when the stored download date differs from
 * today. On view creation, init binds the views and calls downloadSchemeDetails, which either
 * sends the service request or loads distributors from the database. onSuccess replaces every
 * stored row, records today's date and reloads the distributors. LoadDistTaskScheme fills the
 * spinner, and picking a distributor runs LoadGridTask, which reads that distributor's rows into
 * schemePerformanceRows and rebuilds the adapter. FilterDialog callbacks hide or show the header
 * labels and pass the chosen column names to the adapter.
 */
package com.lantalio.soa.main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.lantalio.soa.adapter.SchemePerformanceAdapter;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.FilterDialog;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.SoaBean;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.dml.SchemePerformanceTable;
import com.lantalio.soa.model.servicemodel.ReportReq;
import com.lantalio.soa.model.servicemodel.SchemePerformanceDetails;
import com.lantalio.soa.model.servicemodel.SchemePerformanceDetailsRes;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.util.SharePref;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @action SchemePerformanceFragment.java file contains the list of Scheme
 * Performance details.
 */


public class SchemePerformanceFragment extends SFragment implements AmulDMSApiCall.Webservicecallable {

    /**
     * Shown in place of the list, with either the select-distributor text or the no-records text.
     */
    private TextView txtNoRecordsScheme;
    private Spinner spinnerDistrScheme;
    private RecyclerView rvScheme;
    /**
     * Kept parallel to arrayDistSpinnerScheme: spinner position i maps to bean i, and index 0 is
     * always the placeholder whose code is "0".
     */
    private ArrayList<SoaBean> arrayDistScheme = new ArrayList<>();
    private ArrayList<String> arrayDistSpinnerScheme = new ArrayList<>();
    private String selectedDistrScheme;
    /**
     * Set to today's date as day-month-year in downloadSchemeDetails, and saved as
     * SchemePerformanceDate only after a successful download.
     */
    private String currentDateScheme = "";
    private SharePref sharePrefScheme;
    private AmulDMSApiCall amulDMSApiCallScheme;
    private Progressbardialog progressDialogScheme;
    private SOARoomDatabase soaRoomDBScheme;
    private CoordinatorLayout coordinatorLayoutScheme;
    private AmulDMSApiCall.Webservicecallable webservicecallableScheme;
    private SharedPreferences preferencesScheme;
    SharedPreferences reportPrefs;
    SharedPreferences.Editor reportPrefsEdit;
    /**
     * Last spinner position chosen, where 0 means the placeholder. It gates the filter menu and
     * becomes the initial selection when the spinner is rebuilt.
     */
    private int performanceposScheme = 0;
    TextView schCodeLabel, schDescLabel, rtrChannelLabel, totRtrForSchLabel, totRtrSchAppliedLabel, nonSchAppliedRtrLabel, totBillsLabel;
    /**
     * Shared between LoadGridTask, which fills it, and schemeAdapter, which binds it, so the
     * adapter always shows the rows of the last distributor loaded.
     */
    List<SchemePerformanceTable> schemePerformanceRows;

    /**
     * These strings are the exact names compared in showListClaim, so renaming one here without
     * changing it there leaves that header always visible.
     */
    private String[] listItems = {"Sch Code", "Sch Desc", "Rtr Channel", "Tot Rtr for Sch", "Tot Rtr Sch Applied", "Non Sch Applied Rtr", "Tot no of Bills"};
    /**
     * Runs parallel to listItems and holds each column's tick state for FilterDialog. It is
     * replaced wholesale by clearAllFilter.
     */
    private boolean[] checkedItem = {false, false, false, false, false, false, false};

    /**
     * Current filter state. LoadGridTask passes selectedList to the adapter, so a column filter
     * survives a change of distributor.
     */
    private List<String>
            listPosition = new ArrayList<>(),
            selectedList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        amulDMSApiCallScheme = new AmulDMSApiCall();
        // The same callable is handed to the API call and to the retry option, so results and
        // retries come back to onSuccess, onFail and doRetry.
        webservicecallableScheme = this;
        setHasOptionsMenu(true);
        ((SActivity) getActivity()).setToolbarTitleSize("Scheme Performance");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_scheme_performance, container, false);
        // Must exist before init, which reads both preference files through it.
        sharePrefScheme = new SharePref();
        init(rootView);
        // Starts a distributor load from the database in addition to any load that
        // downloadSchemeDetails starts inside init.
        new LoadDistTaskScheme(getActivity()).execute();
        return rootView;
    }

    private void init(View view) {
        // reportPrefs holds the report position that is reset on back press. preferencesScheme
        // holds the user ids and the last download date.
        reportPrefs = sharePrefScheme.getPrefContext(getContext(), "REPORTPREFERENCES", Context.MODE_PRIVATE);
        preferencesScheme = sharePrefScheme.getPrefContext(getContext(), "MyPREFERENCES", Context.MODE_PRIVATE);

        txtNoRecordsScheme = (TextView) view.findViewById(R.id.txtNoRecordsFound);
        spinnerDistrScheme = (Spinner) view.findViewById(R.id.spinnerDistributor);
        rvScheme = (RecyclerView) view.findViewById(R.id.rvSchemePerformance);
        schCodeLabel = (TextView) view.findViewById(R.id.lblSchCode);
        schDescLabel = (TextView) view.findViewById(R.id.lblSchDesc);
        rtrChannelLabel = (TextView) view.findViewById(R.id.lblRtrChannel);
        totRtrForSchLabel = (TextView) view.findViewById(R.id.lblTotRtrforSch);
        totRtrSchAppliedLabel = (TextView) view.findViewById(R.id.lblTotRtrSchApplied);
        nonSchAppliedRtrLabel = (TextView) view.findViewById(R.id.lblNonSchAppliedRtr);
        totBillsLabel = (TextView) view.findViewById(R.id.lblTotnoofBills);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvScheme.setLayoutManager(linearLayoutManager);
        coordinatorLayoutScheme = (CoordinatorLayout) view.findViewById(R.id.coordinatorLayout);
        downloadSchemeDetails();
    }

    private void downloadSchemeDetails() {
        currentDateScheme = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        soaRoomDBScheme = SOARoomDatabase.databaseBuilder(getActivity());

        // A stored date equal to today means today's rows are already in the database. For
        // example, a date saved on an earlier day differs, so the service is called again.
        String prefSchemeDate = sharePrefScheme.getPreference(preferencesScheme, "SchemePerformanceDate");

        if (!prefSchemeDate.equals(currentDateScheme)) {
            progressDialogScheme = new Progressbardialog(getActivity());
            progressDialogScheme.show();
            // The request carries the stored user id, the stored user code and the app version.
            // The dialog stays up until progressDismissScheme runs.
            ReportReq reportReq = new ReportReq(sharePrefScheme.getPreference(preferencesScheme, "PREF_USERID"),
                    sharePrefScheme.getPreference(preferencesScheme, "PREF_USERCODE"),
                    Globals.getAppVersion(getActivity()));
            amulDMSApiCallScheme.getScheme(reportReq, webservicecallableScheme);

        } else {
            // Same-day path: no network call, only the cached rows are used.
            new LoadDistTaskScheme(getActivity()).execute();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The dialog opens only while a real distributor is selected. Any other menu item, or the
        // filter item with the placeholder selected, shows the toast instead.
        if (item.getItemId() == R.id.filter && performanceposScheme != 0) {
            FilterDialog filterDialog = new FilterDialog(listPosition, filterCallback, getActivity(), listItems, checkedItem);
            filterDialog.show();
        } else {
            Toast.makeText(getActivity(), "Please Select Distributor", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        super.onResume();

        //This is used to notify that on back button its goes back in application
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // On release of the back key, the listener navigates back and stores reportPosition as 0.
        getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles each press once, not on both the down and up
                // events.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        getActivity().onBackPressed();
                        reportPrefsEdit = reportPrefs.edit();
                        sharePrefScheme.savePreferenceint(reportPrefsEdit, "reportPosition", 0);
                        return true;
                    }
                }
                return false;
            }
        });
    }


    /**
     * showList applies a chosen column set, setAdapter rebuilds the list with a given set, and
     * clearAllFilter restores every header and passes null so the adapter gets no filter.
     */
    FilterDialog.FilterCallable filterCallback = new FilterDialog.FilterCallable() {
        @Override
        public void showList(List<String> list, List<String> listPos) {
            listPosition = listPos;
            showListClaim(list);
        }

        @Override
        public void setAdapter(List<String> selectedList) {
            schemeAdapter(selectedList);
        }

        @Override
        public void clearAllFilter(boolean[] mListItems) {
            checkedItem = mListItems;
            listPosition.clear();
            selectedList.clear();
            schCodeLabel.setVisibility(View.VISIBLE);
            schDescLabel.setVisibility(View.VISIBLE);
            rtrChannelLabel.setVisibility(View.VISIBLE);
            totRtrForSchLabel.setVisibility(View.VISIBLE);
            totRtrSchAppliedLabel.setVisibility(View.VISIBLE);
            nonSchAppliedRtrLabel.setVisibility(View.VISIBLE);
            totBillsLabel.setVisibility(View.VISIBLE);
            schemeAdapter(null);
        }
    };

    private void setVisibility(String item, TextView textView, List<String> selectedItem) {
        // A header is hidden only when a non-empty selection lacks its name; a null or empty
        // selection shows it. For example, with the selection ["Sch Code", "Rtr Channel"], the Sch
        // Desc label becomes GONE and the Sch Code label stays VISIBLE.
        textView.setVisibility((selectedItem != null && !selectedItem.contains(item) && !selectedItem.isEmpty() ? View.GONE : View.VISIBLE));
    }

    private void showListClaim(List<String> dList) {
        setVisibility("Sch Code", schCodeLabel, dList);
        setVisibility("Sch Desc", schDescLabel, dList);
        setVisibility("Rtr Channel", rtrChannelLabel, dList);
        setVisibility("Tot Rtr for Sch", totRtrForSchLabel, dList);
        setVisibility("Tot Rtr Sch Applied", totRtrSchAppliedLabel, dList);
        setVisibility("Non Sch Applied Rtr", nonSchAppliedRtrLabel, dList);
        setVisibility("Tot no of Bills", totBillsLabel, dList);
        schemeAdapter(dList);
        // Kept so a later LoadGridTask rebuilds the adapter with the same columns.
        selectedList = dList;
    }

    /**
     * Builds the spinner lists on a background thread from the stored distributor rows, then binds
     * them and restores the selection on the UI thread.
     */
    private class LoadDistTaskScheme extends AsyncTask<Void, Void, Void> {

        private Activity activity;
        Cursor cursor = null;

        LoadDistTaskScheme(Activity activity) {
            this.activity = activity;
            // Replaces preferencesScheme with the activity's "MyPREFERENCES" file each time a load
            // is created.
            preferencesScheme = this.activity.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Each returned row becomes one spinner entry after the placeholder.
            List<SchemePerformanceTable> distributor = soaRoomDBScheme.schemePerformanceDAO().newLoadDistributor();

            // Both branches start from new lists, so repeated loads don't pile up entries. With no
            // rows, the spinner holds only the placeholder.
            if (distributor != null && !distributor.isEmpty()) {
                arrayDistScheme = new ArrayList<>();
                arrayDistSpinnerScheme = new ArrayList<>();
                SoaBean o = new SoaBean();
                o.setDistrName(getString(R.string.choosedistributor));
                o.setDistrCode("0");
                arrayDistSpinnerScheme.add(getString(R.string.choosedistributor));
                arrayDistScheme.add(o);

                for (int i = 0; i < distributor.size(); i++) {
                    SoaBean op = new SoaBean();
                    op.setDistrName(distributor.get(i).distName);
                    op.setDistrCode(distributor.get(i).distCode);
                    arrayDistSpinnerScheme.add(distributor.get(i).distName);
                    arrayDistScheme.add(op);
                }

            } else {
                arrayDistScheme = new ArrayList<>();
                arrayDistSpinnerScheme = new ArrayList<>();
                SoaBean o = new SoaBean();
                o.setDistrName(getString(R.string.choosedistributor));
                o.setDistrCode("0");
                arrayDistSpinnerScheme.add(getString(R.string.choosedistributor));
                arrayDistScheme.add(o);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            ArrayAdapter<String> districrAdap = new ArrayAdapter<>(activity, R.layout.spinner_list, arrayDistSpinnerScheme);
            districrAdap.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerDistrScheme.setAdapter(districrAdap);
            // Picks the initial position. With no earlier choice and at least one distributor,
            // position 1 is used; otherwise the saved position is kept. For example, 3
            // distributors and a saved 0 give 1, a saved 2 gives 2, and no distributors give 0.
            int getDistribution = 0;
            if (performanceposScheme == 0) {
                if (arrayDistSpinnerScheme.size() > 1) {
                    getDistribution = 1;
                } else {
                    getDistribution = performanceposScheme;
                }
            } else {
                getDistribution = performanceposScheme;
            }
            spinnerDistrScheme.setSelection(getDistribution);

            spinnerDistrScheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                    if (parent.getChildAt(0) != null) {
                        ((TextView) parent.getChildAt(0)).setTextSize(12);
                    }
                    // Saved before branching, so the filter menu check and later spinner rebuilds
                    // see the placeholder choice too.
                    performanceposScheme = position;
                    if (position != 0) {
                        // The code is looked up at the same index in the parallel bean list.
                        selectedDistrScheme = arrayDistScheme.get(position).getDistrCode();
                        new LoadGridTask(selectedDistrScheme).execute();
                        spinnerDistrScheme.setClickable(true);
                        rvScheme.setVisibility(View.VISIBLE);
                        txtNoRecordsScheme.setVisibility(View.GONE);
                    } else {
                        rvScheme.setVisibility(View.GONE);
                        txtNoRecordsScheme.setText(R.string.select_distributor);
                        txtNoRecordsScheme.setVisibility(View.VISIBLE);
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
     * Reads one distributor's rows on a background thread. It returns null, and the result reaches
     * the UI through the shared schemePerformanceRows field.
     */
    private class LoadGridTask extends AsyncTask<Object, Object, Cursor> {

        String distributorCode;
        String fromDate = "", fromDateValue[], toDateValue[], toDate = "";

        LoadGridTask(String distribution) {
            distributorCode = distribution;
            // Resets the shared rows to an empty list before the query runs.
            schemePerformanceRows = new ArrayList<>();
        }

        @Override
        protected Cursor doInBackground(Object... params) {
            schemePerformanceRows = soaRoomDBScheme.schemePerformanceDAO().getScheme(distributorCode);
            return null;
        }

        @Override
        protected void onPostExecute(Cursor cursor) {
            // Stops if the fragment has been detached while the query ran.
            if (getActivity() == null) {
                return;
            }

            if (schemePerformanceRows != null && !schemePerformanceRows.isEmpty()) {

                // The toolbar date range comes from the first row only.
                fromDate = schemePerformanceRows.get(0).fromDate;
                toDate = schemePerformanceRows.get(0).toDate;
                rvScheme.setVisibility(View.VISIBLE);
                txtNoRecordsScheme.setVisibility(View.GONE);

                // Strings longer than 12 characters are parsed with the date-and-time format;
                // shorter strings and null go to the date-only parser.
                fromDate = (fromDate != null && fromDate.length() > 12) ? Globals.parseDateToddMMyyyyHHmmssa(fromDate) : Globals.parseDateToddMMyyyy(fromDate);
                toDate = (toDate != null && toDate.length() > 12) ? Globals.parseDateToddMMyyyyHHmmssa(toDate) : Globals.parseDateToddMMyyyy(toDate);

                if (fromDate.length() > 0 && toDate.length() > 0) {
                    // Splitting on whitespace and keeping the first token drops any time part, so
                    // the title shows only the two dates.
                    fromDateValue = fromDate.split("\\s+");
                    toDateValue = toDate.split("\\s+");
                    ((SActivity) getActivity()).setToolbarTitleSize("Scheme Performance (" + fromDateValue[0] + " - " + toDateValue[0] + ")");
                }
            } else {
                txtNoRecordsScheme.setVisibility(View.VISIBLE);
                txtNoRecordsScheme.setText(R.string.no_records_found);
                ((SActivity) getActivity()).setToolbarTitleSize("Scheme Performance");
                rvScheme.setVisibility(View.GONE);
            }
            // Runs in both branches, so the list always reflects the current rows and the current
            // column filter.
            schemeAdapter(selectedList);
        }
    }

    private void schemeAdapter(List<String> fSelectedList) {
        // A new adapter is built on every call from the shared rows and the given column list,
        // where null means no filter.
        SchemePerformanceAdapter schemePerformanceAdapter = new SchemePerformanceAdapter(schemePerformanceRows, fSelectedList);
        rvScheme.setAdapter(schemePerformanceAdapter);
        schemePerformanceAdapter.notifyDataSetChanged();
    }

    private void progressDismissScheme() {
        // The field is nulled after dismissal, so a second call does nothing.
        if (progressDialogScheme != null && progressDialogScheme.isShowing()) {
            progressDialogScheme.dismiss();
            progressDialogScheme = null;
        }
    }

    @Override
    public void onSuccess(Object object) {
        // The first element must be a SchemePerformanceDetailsRes. An empty list or a wrong
        // element type throws inside the try and leads to the retry option.
        List<Object> response = (List<Object>) object;
        try {
            // This editor writes to preferencesScheme, the file that holds the download date and
            // the download address.
            reportPrefsEdit = preferencesScheme.edit();

            // When the first app-version entry has a trimmed path longer than 3 characters, every
            // path is saved under the same key, so the last one stays. Scheme details are then
            // ignored.
            if (((SchemePerformanceDetailsRes) response.get(0)).getAppVersion() != null
                    && !((SchemePerformanceDetailsRes) response.get(0)).getAppVersion().isEmpty()
                    && ((SchemePerformanceDetailsRes) response.get(0)).getAppVersion().get(0).getPath().trim().length() > 3) {
                for (int i = 0; i < ((SchemePerformanceDetailsRes) response.get(0)).getAppVersion().size(); i++) {
                    sharePrefScheme.savePreference(reportPrefsEdit, "PREF_DOWNLOADIPADDRESS",
                            ((SchemePerformanceDetailsRes) response.get(0)).getAppVersion().get(i).getPath());
                }

            } else if (((SchemePerformanceDetailsRes) response.get(0)).getSchemePerformanceDetails() != null && !((SchemePerformanceDetailsRes) response.get(0))
                    .getSchemePerformanceDetails().isEmpty()) {
                // Each service detail maps one-to-one to a table row.
                List<SchemePerformanceTable> schemeList = new ArrayList<>();
                SchemePerformanceTable scheme;

                for (SchemePerformanceDetails details : ((SchemePerformanceDetailsRes) response.get(0)).getSchemePerformanceDetails()) {
                    scheme = new SchemePerformanceTable();
                    scheme.distCode = details.getDistCode();
                    scheme.distName = details.getDistName();
                    scheme.schCode = details.getSchCode();
                    scheme.schDesc = details.getSchDesc();
                    scheme.rtrChannel = details.getRtrChannel();
                    scheme.totRetailers = details.getTotRetailers();
                    scheme.totAppliedRtrs = details.getTotAppliedRtrs();
                    scheme.totNonSchemeRtrs = details.getTotNonSchemeRtrs();
                    scheme.totBillsCount = details.getTotBillsCount();
                    scheme.fromDate = details.getFromDate();
                    scheme.toDate = details.getToDate();

                    schemeList.add(scheme);
                }
                // Deleting before inserting leaves only the latest download in the table. The date
                // is saved after the insert, so if the insert throws, the next open downloads
                // again.
                soaRoomDBScheme.schemePerformanceDAO().detletSchemePerformance();
                soaRoomDBScheme.schemePerformanceDAO().insertScheme(schemeList);
                sharePrefScheme.savePreference(reportPrefsEdit, "SchemePerformanceDate", currentDateScheme);
            }

            // The spinner is reloaded from the database whichever branch ran, including when the
            // response held neither list.
            new LoadDistTaskScheme(getActivity()).execute();

        } catch (Exception ex) {
            Log.d(ex.getMessage() + "", "");
            // Failures offer a retry in the coordinator layout, and the retry calls back doRetry.
            Globals.showRetryOption(getActivity(), coordinatorLayoutScheme, webservicecallableScheme);
        }
        // Runs after both the success path and the caught failure, so the dialog never stays open
        // after a response.
        progressDismissScheme();
    }

    @Override
    public void updateUI() {
        // Reloads the spinner from the local database only, without a network call.
        new LoadDistTaskScheme(getActivity()).execute();
    }

    @Override
    public void onFail() {
        Globals.showRetryOption(getActivity(), coordinatorLayoutScheme, webservicecallableScheme);
        progressDismissScheme();
    }

    @Override
    public void doRetry() {
        // Repeats the date check, so a retry on a day that already has a successful download only
        // loads local data.
        downloadSchemeDetails();
    }
}
