/*
 * Shows a retailer penetration report for one distributor at a time, from a Room table that is
 * refreshed from a web service at most once per calendar day. The path runs from onCreateView to
 * init to downloadRetailerPenetration, which either sends a request whose reply arrives in
 * onSuccess or goes straight to LoadDistTask. onSuccess rewrites the table, then LoadDistTask
 * fills the distributor spinner, and picking a distributor runs LoadGridTask, which loads that
 * distributor's rows into the shared retailerPenetrationList and builds the adapter. The filter
 * menu opens FilterDialog, whose callbacks hide column labels and rebuild the adapter with the
 * chosen column names, kept in selectedList so later grid loads reuse them.
 */
package com.lantalio.soa.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.lantalio.soa.adapter.RetailerPenetrationAdapter;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.FilterDialog;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.SoaBean;
import com.lantalio.soa.model.dml.RetailerPenetrationTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.servicemodel.ReportReq;
import com.lantalio.soa.model.servicemodel.RetailerPenetrationDetails;
import com.lantalio.soa.model.servicemodel.RetailerPenetrationDetailsRes;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.util.SharePref;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself with AmulDMSApiCall as the callback, so the network result comes back through
 * onSuccess, onFail or doRetry.
 */
public class RetailerPenetrationFragment extends SFragment implements AmulDMSApiCall.Webservicecallable {

    private RecyclerView rvRetailerPenetration;
    private LinearLayoutManager layoutManager;
    private Progressbardialog progressDialog;

    /**
     * Index into both arrayDist and arrayDistSpinner; 0 is the placeholder "choose distributor"
     * entry, and the filter menu stays closed while it is 0.
     */
    protected int selectedDistPosition = 0;

    private SharePref sharePref;
    private SharedPreferences retailerPreferences;
    SharedPreferences.Editor prefsEditor;
    /**
     * Written on a background thread by LoadGridTask and read on the main thread by setAdapterRet;
     * it is null until the first grid load finishes.
     */
    List<RetailerPenetrationTable> retailerPenetrationList;
    SOARoomDatabase database = null;

    /**
     * Parallel to arrayDistSpinner: the same index gives a distributor's name there and its code
     * here, and index 0 is the placeholder with code "0".
     */
    private ArrayList<SoaBean> arrayDist = new ArrayList<>();
    private ArrayList<String> arrayDistSpinner = new ArrayList<>();
    private AmulDMSApiCall amulDMSApiCall;
    private AmulDMSApiCall.Webservicecallable webserviceCallable;
    private Spinner spinnerDist;
    private String selectedDistCode;
    private TextView txtNoRecordsFound;
    /**
     * Set by downloadRetailerPenetration and saved as RetailerPenetrationDate only after a
     * non-empty download has been stored.
     */
    private String currentDate = "";
    private TextView lblSMName, lblRouteName, lblSubChannel, lblOldRtrCount, lblNewRtrCount, lblTotBilledRtr;
    SharedPreferences reportPreferences;

    /**
     * These labels must match the strings that showListClaim tests, because the filter dialog
     * returns the chosen labels themselves.
     */
    private String listItems[] = {"SM Name", "Route Name", "Sub Channel", "Old Rtr Count", "New Rtr Count",
            "Tot Billed Rtr"};
    /**
     * Same length and order as listItems; it is handed to FilterDialog and replaced by the array
     * that clearAll receives.
     */
    private boolean checkedItem[] = {false, false, false, false, false, false};
    private List<String> listPosition = new ArrayList<>();
    private List<String> selectedList = new ArrayList<>();


    @Override
    public void updateUI() {
        // Rebuilds the spinner from the stored table and does not start a download.
        new LoadDistTask().execute();
    }

    private class LoadDistTask extends AsyncTask<Void, Void, Void> {
        public LoadDistTask() {
            Log.d("Test", "");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return loadDistributors(voids);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            showDistributors(aVoid);
        }

        /**
         * Runs on the background thread. If the query throws, it throws before the lists are
         * cleared, so the spinner keeps its old entries; otherwise two stored distributor rows
         * give both lists three entries, the placeholder included.
         */
        protected Void loadDistributors(Void... voids) {
            try {
                List<RetailerPenetrationTable> distList = database.retailerPenetrationDAO().getRetailerPenetrationDist();

                arrayDistSpinner.clear();
                arrayDist.clear();
                SoaBean bean = new SoaBean();
                bean.setDistrName(getString(R.string.choosedistributor));
                bean.setDistrCode("0");
                arrayDistSpinner.add(getString(R.string.choosedistributor));
                arrayDist.add(bean);

                for (int i = 0; i < distList.size(); i++) {
                    SoaBean bean2 = new SoaBean();
                    bean2.setDistrName(distList.get(i).distName);
                    bean2.setDistrCode(distList.get(i).distCode);
                    arrayDistSpinner.add(distList.get(i).distName);
                    arrayDist.add(bean2);
                }


            } catch (SQLiteException e) {
                Log.d("" + e.getMessage(), "");
            }
            return null;
        }

        /**
         * Runs on the main thread, so it is where the progress dialog from a download is closed,
         * whether the data came from the network or not.
         */
        protected void showDistributors(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;

            }

            ArrayAdapter spinnerAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_list, arrayDistSpinner);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinnerDist.setAdapter(spinnerAdapter);

            // Preselect the first distributor when nothing was chosen before
            if (selectedDistPosition == 0) {
                int count = arrayDistSpinner.size();
                // With only the placeholder present (count 1) the selection stays at 0, and the
                // listener below shows the "select distributor" message.
                if (count > 1) {
                    spinnerDist.setSelection(1);
                } else {
                    spinnerDist.setSelection(selectedDistPosition);
                }
            } else {
                spinnerDist.setSelection(selectedDistPosition);
            }

            // The listener is attached after setSelection, and each choice both records the
            // position and, for a real distributor, starts a new grid load.
            spinnerDist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // Child 0 is the view showing the current choice; it may be null before
                        // the spinner has laid out its items.
                        if (parent.getChildAt(0) != null) {
                            ((TextView) parent.getChildAt(0)).setTextSize(12);
                        }
                        selectedDistPosition = position;

                        // Position 0 is the placeholder, so no query runs; the list is hidden and
                        // a prompt is shown in its place.
                        if (position != 0) {
                            selectedDistCode = arrayDist.get(position).getDistrCode();
                            new LoadGridTask(selectedDistCode).execute();
                            spinnerDist.setClickable(true);
                        } else {
                            txtNoRecordsFound.setText(R.string.select_distributor);
                            txtNoRecordsFound.setVisibility(View.VISIBLE);
                            rvRetailerPenetration.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        Log.e("Print", "Print");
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
     * Loads the rows of one distributor code. The result travels through the
     * retailerPenetrationList field and not through the task's return value.
     */
    private class LoadGridTask extends AsyncTask {
        String distCode;
        String fromDateText = "";
        String toDateText = "";

        LoadGridTask(String distCode) {
            this.distCode = distCode;
        }

        /**
         * Always returns null, so showRetailerPenetration always receives a null Cursor and reads
         * the field instead.
         */
        protected Cursor loadRetailerPenetration(Object... params) {
            retailerPenetrationList = database.retailerPenetrationDAO().getRetailerPenetration(distCode);
            return null;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return loadRetailerPenetration(objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            showRetailerPenetration((Cursor) o);
        }

        String[] fromDateParts, toDateParts;

        /**
         * Only the first row's from and to dates are used for the toolbar title. If the list is
         * empty or null, the "no records" text replaces the list.
         */
        protected void showRetailerPenetration(Cursor c) {
            super.onPostExecute(c);
            if (retailerPenetrationList != null && !retailerPenetrationList.isEmpty()) {
                fromDateText = retailerPenetrationList.get(0).fromDate;
                toDateText = retailerPenetrationList.get(0).toDate;
                rvRetailerPenetration.setVisibility(View.VISIBLE);
                txtNoRecordsFound.setVisibility(View.GONE);
                fromDateText = Globals.parseDateToddMMyyyyHHmmssa(fromDateText);
                toDateText = Globals.parseDateToddMMyyyyHHmmssa(toDateText);
                // An empty formatted date skips the title update, and a null activity means the
                // fragment is no longer attached, so there is no toolbar to set.
                if (fromDateText.length() > 0 && toDateText.length() > 0 && getActivity() != null) {
                    // Show only the date part of each formatted timestamp
                    fromDateParts = fromDateText.split("\\s+");
                    toDateParts = toDateText.split("\\s+");
                    ((SActivity) getActivity()).setToolbarTitle("Retailer Penetration (" + fromDateParts[0] + " - " + toDateParts[0] + ")");
                }
            } else {
                txtNoRecordsFound.setVisibility(View.VISIBLE);
                txtNoRecordsFound.setText(R.string.no_records_found);
                rvRetailerPenetration.setVisibility(View.GONE);
            }
            // The adapter is rebuilt with the current column selection even when there are no
            // rows, so an active filter carries over to the next distributor.
            setAdapterRet(selectedList);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The report is locked to landscape, whichever way the device is turned.
        getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        amulDMSApiCall = new AmulDMSApiCall();
        // Kept as a field so that the network call and retries pass this fragment as the receiver
        // of the result.
        webserviceCallable = this;
        ((SActivity) getActivity()).setToolbarTitle("Retailer Penetration");
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_retailer_penetration, container, false);
        sharePref = new SharePref();
        init(v);
        return v;
    }

    private void downloadRetailerPenetration() {

        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        currentDate = df.format(new Date());
        // Download only once per day; otherwise use the stored data
        if (!retailerPreferences.getString("RetailerPenetrationDate", "").equals(currentDate)) {
            // The dialog is closed later by showDistributors or onFail, which both clear the field
            // so it is not dismissed twice.
            progressDialog = new Progressbardialog(getActivity());
            progressDialog.show();
            // The request carries the user id and user code stored in MyPREFERENCES, together with
            // the installed app version.
            ReportReq reportSOAReq = new ReportReq(sharePref.getPreference(retailerPreferences, "PREF_USERID"), sharePref.getPreference(retailerPreferences, "PREF_USERCODE"), Globals.getAppVersion(getActivity()));
            amulDMSApiCall.getRetailerPenetrationlist(reportSOAReq, webserviceCallable);
        } else {
            new LoadDistTask().execute();
        }
    }

    private void init(View v) {
        // MyPREFERENCES holds the user and download-date keys; REPORTPREFERENCES holds the report
        // position that is reset on back.
        retailerPreferences = sharePref.getPrefContext(getContext(), "MyPREFERENCES", Context.MODE_PRIVATE);
        reportPreferences = sharePref.getPrefContext(getContext(),"REPORTPREFERENCES",Context.MODE_PRIVATE);
        txtNoRecordsFound = (TextView) v.findViewById(R.id.txtNoRecordsFound);
        spinnerDist = (Spinner) v.findViewById(R.id.spinnerDistributor);
        rvRetailerPenetration = (RecyclerView) v.findViewById(R.id.rvRetailerPenetration);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRetailerPenetration.setLayoutManager(layoutManager);
        // Must be set before downloadRetailerPenetration below, because both LoadDistTask and
        // onSuccess use the database.
        database = SOARoomDatabase.databaseBuilder(getActivity());
        lblSMName= (TextView) v.findViewById(R.id.lblSMName);
        lblRouteName=(TextView) v.findViewById(R.id.lblRouteName);
        lblSubChannel=(TextView) v.findViewById(R.id.lblSubChannel);

        lblOldRtrCount=(TextView) v.findViewById(R.id.lblOldRtrCount);
        lblNewRtrCount=(TextView) v.findViewById(R.id.lblNewRtrCount);
        lblTotBilledRtr=(TextView) v.findViewById(R.id.lblTotBilledRtr);

        // Runs last, after every view and the database are ready, since its result paths touch
        // both.
        downloadRetailerPenetration();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored as a string built from the first visible row index of the list.
        outState.putString("RV_POSITION", "" + layoutManager.findFirstVisibleItemPosition());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSuccess(Object obj) {
        // The reply is cast to a list whose first element carries both the app version entries and
        // the report rows. An empty list throws at get(0) and is handled in the catch below.
        prefsEditor = retailerPreferences.edit();
        ArrayList<RetailerPenetrationDetailsRes> list = (ArrayList<RetailerPenetrationDetailsRes>) obj;
        try {
            // When the reply has an app version entry whose path is longer than three characters,
            // only that path is saved. The report rows are not stored and the date is not saved,
            // so the next open downloads again.
            if (list.get(0).getAppVersion() != null && !list.get(0).getAppVersion().isEmpty() && list.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {
                for (int i = 0; i < list.get(0).getAppVersion().size(); i++) {
                    sharePref.savePreference(prefsEditor, "PREF_DOWNLOADIPADDRESS", list.get(0).getAppVersion().get(i).getPath());
                }
            } else {
                // The date is saved only when rows arrived, so an empty reply leaves the old table
                // and causes a new download next time.
                if (list.get(0).getRetailerPenetrationDetails() != null && !list.get(0).getRetailerPenetrationDetails().isEmpty()) {
                    // Deleting before inserting keeps the table to the latest download alone, so
                    // distributors from an earlier day do not linger.
                    database.retailerPenetrationDAO().deleteRetailerPenetration();
                    sharePref.savePreference(prefsEditor, "RetailerPenetrationDate", currentDate);
                    List<RetailerPenetrationTable> penetrationTable = new ArrayList<>();
                    for (RetailerPenetrationDetails details : list.get(0).getRetailerPenetrationDetails()) {

                        RetailerPenetrationTable intransitClaimTable = new RetailerPenetrationTable();

                        intransitClaimTable.distCode = details.getDistCode();
                        intransitClaimTable.distName = details.getDistName();
                        intransitClaimTable.fromDate = details.getFromDate();
                        intransitClaimTable.routeName = details.getRouteName();
                        intransitClaimTable.rtrChannel = details.getRtrChannel();
                        intransitClaimTable.rtrSubChannel = details.getRtrSubChannel();
                        intransitClaimTable.smName = details.getSmName();
                        intransitClaimTable.toDate = details.getToDate();
                        intransitClaimTable.totRtrBilled = details.getTotRtrBilled();
                        intransitClaimTable.totRtrsNew = details.getTotRtrsNew();
                        intransitClaimTable.totRtrsOld = details.getTotRtrsOld();
                        penetrationTable.add(intransitClaimTable);
                    }
                    database.retailerPenetrationDAO().insertRetailerPenetration(penetrationTable);
                }
            }
            // Every successful path ends here; LoadDistTask reads the table and closes the
            // progress dialog.
            new LoadDistTask().execute();
        } catch (Exception e) {
            // An empty response list or any other exception ends here. It is logged, and the
            // spinner is rebuilt from whatever the table holds.
            Log.d("" + e.getMessage(), "");
            new LoadDistTask().execute();
        }
    }

    @Override
    public void onFail() {
        // A failure only closes the dialog; the spinner is not filled, so no distributor can be
        // chosen until a retry succeeds.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;

        }
    }

    @Override
    public void doRetry() {
        // A retry repeats the date check, so if the data was stored meanwhile it loads from the
        // table instead of the network.
        downloadRetailerPenetration();
    }

    /**
     * The three callbacks FilterDialog uses; showList records the checked positions so reopening
     * the dialog can show them again.
     */
    FilterDialog.FilterCallable filterCallable = new FilterDialog.FilterCallable() {
        @Override
        public void showList(List<String> selectList, List<String> selectedPos) {
            listPosition = selectedPos;
            showListClaim(selectList);
        }

        @Override
        public void setAdapter(List<String> selectedList) {
            setAdapterRet(selectedList);
        }

        @Override
        public void clearAllFilter(boolean[] checkedItems) {
            clearAll(checkedItems);

        }
    };

    /**
     * A new adapter is created each time from the shared row list and the column selection; null
     * or empty means all columns.
     */
    private void setAdapterRet(List<String> selectedList) {
        RetailerPenetrationAdapter serviceAdapter = new RetailerPenetrationAdapter(retailerPenetrationList, selectedList);
        rvRetailerPenetration.setAdapter(serviceAdapter);
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * Resets the filter state and shows every label again; the adapter gets null, so it shows
     * every column.
     */
    private void clearAll(boolean[] checkedItems) {
        checkedItem = checkedItems;
        listPosition.clear();
        selectedList.clear();
        lblSMName.setVisibility(View.VISIBLE);
        lblRouteName.setVisibility(View.VISIBLE);
        lblSubChannel.setVisibility(View.VISIBLE);
        lblOldRtrCount.setVisibility(View.VISIBLE);
        lblNewRtrCount.setVisibility(View.VISIBLE);
        lblTotBilledRtr.setVisibility(View.VISIBLE);
        setAdapterRet(null);

    }

    /**
     * A label is hidden only when the list is non-null, non-empty and lacks its name. For example,
     * ["SM Name", "Route Name"] hides the other four labels, and an empty list shows all six.
     */
    private void showListClaim(List<String> selectedList) {
        int visible = View.VISIBLE;
        int gone = View.GONE;
        lblSMName.setVisibility((selectedList != null && !selectedList.contains("SM Name") && !selectedList.isEmpty()) ? gone : visible);
        lblRouteName.setVisibility((selectedList != null && !selectedList.contains("Route Name") && !selectedList.isEmpty()) ? gone : visible);
        lblSubChannel.setVisibility((selectedList != null && !selectedList.contains("Sub Channel") && !selectedList.isEmpty()) ? gone : visible);
        lblOldRtrCount.setVisibility((selectedList != null && !selectedList.contains("Old Rtr Count") && !selectedList.isEmpty()) ? gone : visible);
        lblNewRtrCount.setVisibility((selectedList != null && !selectedList.contains("New Rtr Count") && !selectedList.isEmpty()) ? gone : visible);
        lblTotBilledRtr.setVisibility((selectedList != null && !selectedList.contains("Tot Billed Rtr") && !selectedList.isEmpty()) ? gone : visible);
        setAdapterRet(selectedList);
        // Kept so that LoadGridTask applies the same columns when another distributor is chosen.
        this.selectedList = selectedList;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter opens only after a real distributor is chosen; otherwise a toast asks for
        // one.
        if (item.getItemId() == R.id.filter && selectedDistPosition != 0) {
            FilterDialog filterDialog = new FilterDialog(listPosition, filterCallable, getActivity(), listItems, checkedItem);
            filterDialog.show();
        } else {
            Toast.makeText(getActivity(), "Please Select Distributor", Toast.LENGTH_SHORT).show();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view has to hold focus to receive key events, which is why focus is requested
        // each time the fragment resumes.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {

            // Only the key release is handled, so one back press acts once; it leaves the screen
            // and resets the stored report position to 0, and returning true consumes the event.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                {
                    getActivity().onBackPressed();
                    prefsEditor = reportPreferences.edit();
                    sharePref.savePreferenceint(prefsEditor, "reportPosition", 0);
                    return true;
                }

            }
            return false;
        });
    }
}
