/*
 * Shows a salesman productivity report for one distributor at a time. At most once per calendar
 * day it downloads the report rows from the web service and stores them in a Room table; otherwise
 * it reads that table directly. Both paths end in LoadDistTaskSalesPR, which fills a distributor
 * spinner with a placeholder at index 0. Picking a real distributor runs LoadGridTaskSalesPR,
 * which loads that distributor's rows into the list field and rebinds the RecyclerView. A
 * FilterDialog chooses which of six columns are visible, and its callbacks toggle the header
 * labels and rebuild the adapter with the chosen column names.
 */
package com.lantalio.soa.main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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
import com.lantalio.soa.adapter.SalesmanProductivityReportAdapter;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.FilterDialog;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.SoaBean;
import com.lantalio.soa.model.dml.ProductivityReportTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.servicemodel.ProductivityReportDetails;
import com.lantalio.soa.model.servicemodel.ProductivityReportDetailsRes;
import com.lantalio.soa.model.servicemodel.ReportReq;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.util.SharePref;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SalesmanProductivityReportFragment extends SFragment implements AmulDMSApiCall.Webservicecallable {

    private RecyclerView rvSalesmanProductivitySalesPR;
    private TextView txtNoRecordsFoundSalesPR;
    private Spinner spinnerDistributorSalesPR;
    /**
     * Spinner labels, kept in step with arrayDistSalesPR so the same index names the same
     * distributor; index 0 is the "choose distributor" placeholder.
     */
    private ArrayList<String> arrayDistSpinnerSalesPR = new ArrayList<>();
    /**
     * Distributor name/code pairs matching the spinner labels by index; the placeholder at index 0
     * carries code "0".
     */
    private ArrayList<SoaBean> arrayDistSalesPR = new ArrayList<>();
    private AmulDMSApiCall amulDMSApiCallSalesPR;
    private SharePref sharePrefSalesPR;
    private SharedPreferences preferencesSalesPR, fragpreferencesSalesPR;
    private SharedPreferences.Editor editorSalesPR;
    private Progressbardialog progressDialogSalesPR;
    private AmulDMSApiCall.Webservicecallable webservicecallableSalesPR;
    private String strOrientationSalesPR = "";
    private String currentDateSalesPR = "";
    private String myPREFERENCESSalesPR = "MyPREFERENCES";
    private SOARoomDatabase soaRoomDBSalesPR;
    private CoordinatorLayout coordinatorLayoutSalesPR;
    private String selectedDistrSalesPR;
    /**
     * Rows for the selected distributor; written by LoadGridTaskSalesPR and read by every
     * setSMReportAdapter call, so filter changes reuse the last loaded rows.
     */
    private List<ProductivityReportTable> list;
    private TextView lblDistCode, lblDistName, lblSMName, lblSalesgrossamtinK, lblActiveRtr, lblServicedRtr;
    /**
     * Spinner index last chosen; 0 means only the placeholder is selected, which blocks the filter
     * menu and makes the next distributor load preselect index 1.
     */
    private int salesmanproductivityposition = 0;
    /**
     * Column names shown in the filter dialog; showListClaim matches header labels against these
     * exact strings, so renaming one here without changing it there leaves that header always
     * hidden under a filter.
     */
    private String[] listItems = {"Dist Code", "Dist Name", "SM Name", "Sales gross amt in K", "Active Rtr", "Serviced Rtr"};
    /**
     * Per-column check state, parallel to listItems; clearAll replaces it with the array the
     * dialog returns.
     */
    private boolean[] checkedItem = {false, false, false, false, false, false};
    private List<String> listPosition = new ArrayList<>();
    private List<String> selectedList = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the host activity to stay in landscape, rotating with the sensor, while this report
        // is open.
        getSFragmentActivity().setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        amulDMSApiCallSalesPR = new AmulDMSApiCall();
        webservicecallableSalesPR = this;

        // Orientation at creation time is kept as a string and passed to every adapter built in
        // setSMReportAdapter.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            strOrientationSalesPR = "PORTRAIT";
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            strOrientationSalesPR = "LANDSCAPE";

        }
        ((SActivity) getActivity()).setToolbarTitle("Salesman Productivity");
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter only makes sense once a distributor is chosen, so with the placeholder
        // selected the user gets a toast instead of the dialog.
        if (item.getItemId() == R.id.filter && salesmanproductivityposition != 0) {
            FilterDialog filterDialog = new FilterDialog(listPosition, filterCallback, getActivity(), listItems, checkedItem);
            filterDialog.show();
        } else if (item.getItemId() == R.id.filter) {
            Toast.makeText(getActivity(), "Please Select Distributor", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Receives the dialog's results: clearing resets all headers, showList applies a new column
     * choice, and setAdapter rebinds rows without touching headers or the stored selection.
     */
    private FilterDialog.FilterCallable filterCallback = new FilterDialog.FilterCallable() {
        @Override
        public void clearAllFilter(boolean[] checkedItems) {
            clearAll(checkedItems);
        }

        @Override
        public void showList(List<String> selectedItems, List<String> listPosition) {
            SalesmanProductivityReportFragment.this.listPosition = listPosition;
            showListClaim(selectedItems);
        }

        @Override
        public void setAdapter(List<String> selectedItems) {
            setSMReportAdapter(selectedItems);

        }
    };

    /**
     * Undoes any column filter by making all six headers visible and rebuilding the adapter with
     * null selected items, which the adapter gets instead of a list of names.
     */
    private void clearAll(boolean[] checkedItems) {
        checkedItem = checkedItems;
        listPosition.clear();
        selectedList.clear();
        lblDistCode.setVisibility(View.VISIBLE);
        lblDistName.setVisibility(View.VISIBLE);
        lblSMName.setVisibility(View.VISIBLE);
        lblSalesgrossamtinK.setVisibility(View.VISIBLE);
        lblActiveRtr.setVisibility(View.VISIBLE);
        lblServicedRtr.setVisibility(View.VISIBLE);
        setSMReportAdapter(null);
    }

    /**
     * Applies a column choice to the headers, then rebinds the rows; the choice is kept in
     * selectedList so a later distributor change reapplies it.
     */
    private void showListClaim(List<String> selectedItems) {
        setVisibility("Dist Code", lblDistCode, selectedItems);
        setVisibility("Dist Name", lblDistName, selectedItems);
        setVisibility("SM Name", lblSMName, selectedItems);
        setVisibility("Sales gross amt in K", lblSalesgrossamtinK, selectedItems);
        setVisibility("Active Rtr", lblActiveRtr, selectedItems);
        setVisibility("Serviced Rtr", lblServicedRtr, selectedItems);

        setSMReportAdapter(selectedItems);
        selectedList = selectedItems;
    }

    private void setVisibility(String listItem, TextView textView, List<String> selectedItems) {
        // A null or empty selection means no filter, so every header stays visible; otherwise only
        // headers whose name is in the selection remain, and the others are removed from layout
        // with GONE.
        if (selectedItems == null || selectedItems.contains(listItem) || selectedItems.isEmpty()) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_salesman_productivity_report, container, false);
        sharePrefSalesPR = new SharePref();
        // init ends by starting the download or local load, so sharePrefSalesPR must exist before
        // it is called.
        init(view);
        return view;
    }

    private void init(View view) {
        // REPORTPREFERENCES holds the report menu position reset on back; MyPREFERENCES holds user
        // identity, the last download date and the download address.
        fragpreferencesSalesPR = sharePrefSalesPR.getPrefContext(getContext(), "REPORTPREFERENCES", Context.MODE_PRIVATE);
        preferencesSalesPR = sharePrefSalesPR.getPrefContext(getContext(), myPREFERENCESSalesPR, Context.MODE_PRIVATE);
        txtNoRecordsFoundSalesPR = (TextView) view.findViewById(R.id.txtNoRecordsFound);
        spinnerDistributorSalesPR = (Spinner) view.findViewById(R.id.spinnerDistributor);
        rvSalesmanProductivitySalesPR = (RecyclerView) view.findViewById(R.id.rvSalesmanProductivity);
        lblDistCode = (TextView) view.findViewById(R.id.lblDistCode);
        lblDistName = (TextView) view.findViewById(R.id.lblDistName);
        lblSMName = (TextView) view.findViewById(R.id.lblSMName);
        lblSalesgrossamtinK = (TextView) view.findViewById(R.id.lblSalesgrossamtinK);
        lblActiveRtr = (TextView) view.findViewById(R.id.lblActiveRtr);
        lblServicedRtr = (TextView) view.findViewById(R.id.lblServicedRtr);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvSalesmanProductivitySalesPR.setLayoutManager(llm);
        coordinatorLayoutSalesPR = (CoordinatorLayout) view.findViewById(R.id.coordinatorLayout);

        downloadSalesmanProductivity();
    }

    /**
     * Decides between network and cache by comparing today's date, formatted as dd-MM-yyyy, with
     * the stored productivityreportDate; e.g. a stored value of yesterday's date triggers a fresh
     * download, while today's date goes straight to the local Room table.
     */
    private void downloadSalesmanProductivity() {
        soaRoomDBSalesPR = SOARoomDatabase.databaseBuilder(getActivity());

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date date = new Date();
        currentDateSalesPR = dateFormat.format(date);

        if (!sharePrefSalesPR.getPreference(preferencesSalesPR, "productivityreportDate").equals(
                currentDateSalesPR)) {
            // The progress dialog is only shown on the network path and is closed in onSuccess or
            // onFail through dismissDialogSalesPR.
            progressDialogSalesPR = new Progressbardialog(getActivity());
            progressDialogSalesPR.show();
            // The request carries the stored user ID, user code and the installed app version.
            ReportReq req = new ReportReq(sharePrefSalesPR.getPreference(preferencesSalesPR, "PREF_USERID"), sharePrefSalesPR.getPreference(preferencesSalesPR, "PREF_USERCODE"),
                    Globals.getAppVersion(getActivity()));
            amulDMSApiCallSalesPR.getproductivityreport(req, webservicecallableSalesPR);
        } else {
            new LoadDistTaskSalesPR(getActivity()).execute(new Void[0]);
        }

    }

    /**
     * Called from the retry option shown on failure; it redoes the same date check, so a retry
     * after a successful save reads the cache instead.
     */
    @Override
    public void doRetry() {
        downloadSalesmanProductivity();
    }

    @Override
    public void onSuccess(Object object) {
        // Only the first element of the response is read; an empty list or unexpected type throws
        // and lands in the catch, which offers a retry.
        ArrayList<ProductivityReportDetailsRes> productivitylist = (ArrayList<ProductivityReportDetailsRes>) object;
        try {
            editorSalesPR = preferencesSalesPR.edit();

            // A first app version entry whose trimmed path is longer than 3 characters takes this
            // branch; report rows are then not stored and the date is not saved, so the next open
            // downloads again.
            if (productivitylist.get(0).getAppVersion() != null && !productivitylist.get(0).getAppVersion().isEmpty()
                    && productivitylist.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {

                // Each path overwrites the same key, so the last entry in the list is what remains
                // saved.
                for (int checkIP = 0; checkIP < productivitylist.get(0).getAppVersion().size(); checkIP++) {
                    sharePrefSalesPR.savePreference(editorSalesPR, "PREF_DOWNLOADIPADDRESS", productivitylist.get(0).getAppVersion().get(checkIP).getPath());
                }

            } else {
                // With no report rows the table and date are left as they were, so the next open
                // downloads again.
                if (productivitylist.get(0).getProductivityReportDetails() != null && !productivitylist.get(0).getProductivityReportDetails().isEmpty()) {
                    List<ProductivityReportTable> listPRT = new ArrayList<>();
                    for (ProductivityReportDetails productivityReportDetails : productivitylist.get(0).getProductivityReportDetails()) {

                        // Copies each service row into a Room entity; null from/to dates become
                        // empty strings so later date parsing gets a string rather than null.
                        ProductivityReportTable productivityReportTable = new ProductivityReportTable();
                        productivityReportTable.setDistCode(productivityReportDetails.getDistCode());
                        productivityReportTable.setDistName(productivityReportDetails.getDistName());
                        productivityReportTable.setSmName(productivityReportDetails.getSmName());
                        productivityReportTable.setRouteName(productivityReportDetails.getRouteName());
                        productivityReportTable.setTotRetailers(productivityReportDetails.getTotRetailers());
                        productivityReportTable.setTotRetailersPlannedCall(productivityReportDetails.getTotRetailersPlannedCall());
                        productivityReportTable.setTotRetailerOrders(productivityReportDetails.getTotRetailerOrders());
                        productivityReportTable.setTotOrderProducts(productivityReportDetails.getTotOrderProducts());
                        productivityReportTable.setTotOrderValue(productivityReportDetails.getTotOrderValue());
                        productivityReportTable.setTotRtrServicedFull(productivityReportDetails.getTotRtrServicedFull());
                        productivityReportTable.setTotRtrServicedPartial(productivityReportDetails.getTotRtrServicedPartial());
                        productivityReportTable.setTotSalesProducts(productivityReportDetails.getTotSalesProducts());
                        productivityReportTable.setTotSalesValue(productivityReportDetails.getTotSalesValue());
                        productivityReportTable.setTotActiveRetailer(productivityReportDetails.getTotActiveRetailer());
                        productivityReportTable.setTotBilledRetailer(productivityReportDetails.getTotBilledRetailer());
                        productivityReportTable.setTotGrossAmt(productivityReportDetails.getTotGrossAmt());
                        productivityReportTable.setFromDate(productivityReportDetails.getFromDate() == null ? "" : productivityReportDetails.getFromDate()) ;
                        productivityReportTable.setToDate(productivityReportDetails.getToDate() == null ? "" : productivityReportDetails.getToDate());
                        listPRT.add(productivityReportTable);

                    }
                    // The table is cleared before inserting so it holds only this download's rows,
                    // and the date is saved only after the insert, so a failure in between leaves
                    // today's download still pending.
                    soaRoomDBSalesPR.getProductivityReportDAO().deleteProductivityreport();
                    soaRoomDBSalesPR.getProductivityReportDAO().insertProductivity(listPRT);
                    sharePrefSalesPR.savePreference(editorSalesPR, "productivityreportDate", currentDateSalesPR);
                }
            }

            // Runs on every successful path, including the app version branch, so the spinner is
            // filled from whatever the table now holds.
            new LoadDistTaskSalesPR(getActivity()).execute(new Void[0]);

        } catch (Exception e) {

            Log.d("" + e.getMessage(), "");
            // Any error while storing shows the retry option, whose action calls doRetry.
            Globals.showRetryOption(getActivity(), coordinatorLayoutSalesPR, webservicecallableSalesPR);
        }

        dismissDialogSalesPR();
    }

    /**
     * Nulls the dialog after dismissing so a second call, e.g. from both onSuccess and a later
     * onFail, does nothing.
     */
    private void dismissDialogSalesPR() {
        if (progressDialogSalesPR != null && progressDialogSalesPR.isShowing()) {
            progressDialogSalesPR.dismiss();
            progressDialogSalesPR = null;
        }
    }

    @Override
    public void onFail() {
        Globals.showRetryOption(getActivity(), coordinatorLayoutSalesPR, webservicecallableSalesPR);
        dismissDialogSalesPR();
    }

    @Override
    public void updateUI() {
        new LoadDistTaskSalesPR(getActivity()).execute(new Void[0]);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable and focused to receive key events through the listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Reacts only on key release so one back press is handled once; after navigating back
            // it resets the saved report menu position to 0.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                getActivity().onBackPressed();
                editorSalesPR = fragpreferencesSalesPR.edit();
                sharePrefSalesPR.savePreferenceint(editorSalesPR, "reportPosition", 0);
                return true;
            } else
                return false;
        });
    }

    /**
     * Builds the distributor list off the main thread into its own lists, then hands them to the
     * fragment fields on the main thread in showDistributors.
     */
    private class LoadDistTaskSalesPR extends AsyncTask {
        Cursor cursor = null;
        private Activity activity;
        private ArrayList<String> loadedSpinnerNames = new ArrayList<>();
        private ArrayList<SoaBean> loadedDistributors = new ArrayList<>();

        LoadDistTaskSalesPR(Activity activity) {
            this.activity = activity;

            // Replaces the fragment's MyPREFERENCES handle with one taken from this activity under
            // the same name.
            preferencesSalesPR = this.activity.getSharedPreferences(myPREFERENCESSalesPR, Context.MODE_PRIVATE);

        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return this.loadDistributors((Void[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            this.showDistributors((Void) o);
        }

        protected Void loadDistributors(Void... voids) {

            // Reads the distributor entries from the stored report rows; names and codes are
            // trimmed before use.
            List<ProductivityReportTable> list = soaRoomDBSalesPR.getProductivityReportDAO().newLoadDistributor();

            if (arrayDistSalesPR == null) {
                arrayDistSalesPR = new ArrayList<>();
            }
            if (arrayDistSpinnerSalesPR == null) {
                arrayDistSpinnerSalesPR = new ArrayList<>();
            }
            // The placeholder goes first so spinner index 0 always means "nothing chosen", even
            // when the table is empty.
            SoaBean soaBean = new SoaBean();
            soaBean.setDistrName(getString(R.string.choosedistributor));
            soaBean.setDistrCode("0");

            loadedSpinnerNames.add(getString(R.string.choosedistributor));
            loadedDistributors.add(soaBean);
            if (list != null && !list.isEmpty()) {

                for (int i = 0; i < list.size(); i++) {

                    soaBean = new SoaBean();
                    soaBean.setDistrName(list.get(i).getDistName().trim());
                    soaBean.setDistrCode(list.get(i).getDistCode().trim());
                    loadedSpinnerNames.add(list.get(i).getDistName().trim());
                    loadedDistributors.add(soaBean);
                }

            }
            return null;
        }

        protected void showDistributors(Void aVoid) {
            super.onPostExecute(aVoid);
            // The fragment fields are swapped here rather than in the background, so the selection
            // listener always indexes lists that match the adapter.
            arrayDistSpinnerSalesPR = loadedSpinnerNames;
            arrayDistSalesPR = loadedDistributors;
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(activity, R.layout.spinner_list, arrayDistSpinnerSalesPR);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerDistributorSalesPR.setAdapter(spinnerAdapter);

            // With no previous choice, preselect the first real distributor if one exists
            spinnerDistributorSalesPR.setSelection(salesmanproductivityposition == 0 ? arrayDistSpinnerSalesPR.size() > 1 ? 1 : salesmanproductivityposition : salesmanproductivityposition);

            // The listener reads arrayDistSalesPR by the same position the spinner reports,
            // relying on both lists having been built together.
            spinnerDistributorSalesPR.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Child 0 is the view showing the current choice; its text is shrunk to 12
                    // each time a selection is made.
                    if (parent.getChildAt(0) != null) {
                        ((TextView) parent.getChildAt(0)).setTextSize(12);
                    }
                    salesmanproductivityposition = position;
                    if (position != 0) {
                        // A real distributor starts a fresh grid load for its code; the list is
                        // made visible now and showGrid switches to the empty message if no rows
                        // come back.
                        selectedDistrSalesPR = arrayDistSalesPR.get(position).getDistrCode();

                        LoadGridTaskSalesPR loadGridTaskSalesPR = new LoadGridTaskSalesPR(selectedDistrSalesPR);
                        loadGridTaskSalesPR.execute();
                        spinnerDistributorSalesPR.setClickable(true);
                        rvSalesmanProductivitySalesPR.setVisibility(View.VISIBLE);
                        txtNoRecordsFoundSalesPR.setVisibility(View.GONE);

                    } else {
                        // Choosing the placeholder hides the rows and prompts for a distributor.
                        rvSalesmanProductivitySalesPR.setVisibility(View.GONE);
                        txtNoRecordsFoundSalesPR.setText(R.string.select_distributor);
                        txtNoRecordsFoundSalesPR.setVisibility(View.VISIBLE);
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
     * Loads the chosen distributor's rows into the fragment's list field in the background, then
     * updates the title and rebinds the adapter on the main thread.
     */
    private class LoadGridTaskSalesPR extends AsyncTask {
        String distCode;
        String fromDate = "", toDate = "";
        String[] fromDateParts, toDateParts;

        LoadGridTaskSalesPR(String distCode) {
            this.distCode = distCode;
            // Clears the shared list on the main thread so an adapter built before the query
            // finishes shows no stale rows from the previous distributor.
            list = new ArrayList<>();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return this.queryProductivity(objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            this.showGrid((Cursor) o);
        }

        /**
         * Returns null; the rows are passed through the list field, not the result, so showGrid's
         * Cursor argument is unused.
         */
        protected Cursor queryProductivity(Object... voids) {
            list = soaRoomDBSalesPR.getProductivityReportDAO().getProductivitysalesman(distCode);
            return null;
        }

        protected void showGrid(Cursor c) {
            super.onPostExecute(c);
            if (list != null && !list.isEmpty()) {
                // The date range in the title is taken from the first row only, assuming all rows
                // of one download share it.
                fromDate = list.get(0).getFromDate();
                toDate = list.get(0).getToDate();
                rvSalesmanProductivitySalesPR.setVisibility(View.VISIBLE);
                txtNoRecordsFoundSalesPR.setVisibility(View.GONE);
                fromDate = Globals.parseDateToddMMyyyyHHmmssa(fromDate);
                toDate = Globals.parseDateToddMMyyyyHHmmssa(toDate);
                // The title is only changed when both parsed dates are non-empty and the fragment
                // is still attached; the first whitespace-separated token of each parsed date is
                // used, dropping anything after it.
                if (fromDate.length() > 0 && toDate.length() > 0 && getActivity() != null) {
                    fromDateParts = fromDate.split("\\s+");
                    toDateParts = toDate.split("\\s+");
                    ((SActivity) getActivity()).setToolbarTitle("Salesman Productivity (" + fromDateParts[0] + " - " + toDateParts[0] + ")");
                }

            } else {
                txtNoRecordsFoundSalesPR.setVisibility(View.VISIBLE);
                txtNoRecordsFoundSalesPR.setText(R.string.no_records_found);
                rvSalesmanProductivitySalesPR.setVisibility(View.GONE);
            }
            // Rebinding with selectedList keeps the current column filter when switching
            // distributors.
            setSMReportAdapter(selectedList);
        }
    }

    /**
     * A new adapter is created on each call over the current list, orientation string and selected
     * columns, so callers never need to update an existing adapter.
     */
    private void setSMReportAdapter(List<String> selectedItems) {
        SalesmanProductivityReportAdapter eod = new SalesmanProductivityReportAdapter(list, strOrientationSalesPR, selectedItems);
        rvSalesmanProductivitySalesPR.setAdapter(eod);
        eod.notifyDataSetChanged();
    }


}
