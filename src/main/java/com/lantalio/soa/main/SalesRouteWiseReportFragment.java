/*
 * Shows a per-route sales report for one distributor at a time, read from a local Room table that
 * is refilled from a web service. On view creation, init wires the views and
 * downloadSalesmanRoutewiseDetails either uses the stored rows or calls the service. onSuccess
 * replaces the table, and then, as on the cached path, LoadDistTaskSaleRT fills the distributor
 * spinner. Picking a distributor runs LoadGridTaskSaleRT, which puts that distributor's rows into
 * the shared list field and rebuilds the RecyclerView adapter. The filter menu opens FilterDialog,
 * whose callbacks hide column labels and pass the chosen column names to the adapter, and
 * selectedList keeps that choice across distributor changes.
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
import com.lantalio.soa.adapter.SalesRouteWiseReportAdapter;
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

/**
 * Registers itself as the service callback, so onSuccess, onFail, doRetry and updateUI are driven
 * by AmulDMSApiCall and by the retry option from Globals.
 */
public class SalesRouteWiseReportFragment extends SFragment implements AmulDMSApiCall.Webservicecallable {

    private RecyclerView rvSalesRouteWiseSaleRT;
    private TextView txtNoRecordsFoundSaleRT;
    private Spinner spinnerDistributorSaleRT;

    private SOARoomDatabase soaRoomDBSaleRT;
    private AmulDMSApiCall amulDMSApiCallSaleRT;

    /**
     * Rows of the chosen distributor, shared by LoadGridTaskSaleRT, which writes it, and
     * salesRouteAdapter, which hands it to every new adapter.
     */
    private List<ProductivityReportTable> list;
    private AmulDMSApiCall.Webservicecallable webservicecallableSaleRT;
    private Progressbardialog progressDialogSaleRT;

    /**
     * The date strings start empty and are overwritten from the first row of each grid load before
     * they appear in the toolbar title.
     */
    private String selectedDistrSaleRT, fromDateSaleRT = "", toDateSaleRT = "";
    private String fromDateArrSaleRT[], toDateArrSaleRT[];
    private String currentDateSaleRT = "";

    /**
     * Parallel to the spinner entries: index 0 is the placeholder and index i is the distributor
     * shown at spinner position i.
     */
    private ArrayList<SoaBean> arrayDistSaleRT = new ArrayList<>();

    private SharedPreferences preferencesSaleRT;
    private SharePref sharePrefSaleRT;
    private SharedPreferences.Editor editorSaleRT;
    private CoordinatorLayout coordinatorLayoutSaleRT;

    /**
     * Spinner position of the current distributor, where 0 means the placeholder is chosen. It
     * lives as long as the fragment instance, so spinner reloads restore it and the filter menu
     * checks it.
     */
    private int salesroutewiseposSaleRT = 0;


    TextView distCodeLabel, distNameLabel, routeNameLabel, salesGrossLabel, activeRetailerLabel, servicedRetailerLabel;
    /**
     * Column names for the filter dialog. They must match the strings in showListClaim exactly,
     * because setVisibility looks labels up by contains(). checkedItem below holds one flag per
     * entry, in the same order.
     */
    private String[] listItems = new String[]{"Dist Code", "Dist Name", "Route Name", "Sales gross amt in K", "Active Rtr", "Serviced Rtr"};
    private boolean[] checkedItem = new boolean[]{false, false, false, false, false, false};
    private List<String> listPosition = new ArrayList<>(), selectedList = new ArrayList<>();
    /**
     * Separate preferences file, written only when the back key leaves the screen.
     */
    private SharedPreferences fragpreferencesSaleRT;

    public SalesRouteWiseReportFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object and the callback reference are created here, before onCreateView, so the
        // download started from init can use them.
        amulDMSApiCallSaleRT = new AmulDMSApiCall();
        webservicecallableSaleRT = this;
        getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        ((SActivity) getActivity()).setToolbarTitle("Sales Routewise");
        // Without this, the fragment's menu callbacks are not called and the filter item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.filter_menu, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = (View) inflater.inflate(
                R.layout.fragment_sales_route_wise_report, container, false);
        sharePrefSaleRT = new SharePref();
        init(rootView);

        return rootView;
    }

    private void init(View view) {

        // Two preference files are used: MyPREFERENCES holds user codes, the download date and the
        // download address, and REPORTPREFERENCES holds the report position.
        fragpreferencesSaleRT = sharePrefSaleRT.getPrefContext(getContext(), "REPORTPREFERENCES", Context.MODE_PRIVATE);
        preferencesSaleRT = sharePrefSaleRT.getPrefContext(getContext(), "MyPREFERENCES", Context.MODE_PRIVATE);
        txtNoRecordsFoundSaleRT = (TextView) view.findViewById(R.id.txtNoRecordsFound);
        spinnerDistributorSaleRT = (Spinner) view.findViewById(R.id.spinnerDistributor);
        rvSalesRouteWiseSaleRT = (RecyclerView) view.findViewById(R.id.rvSalesRouteWise);
        distCodeLabel = view.findViewById(R.id.lblDistCode);
        distNameLabel = view.findViewById(R.id.lblDistName);
        routeNameLabel = view.findViewById(R.id.lblRouteName);
        salesGrossLabel = view.findViewById(R.id.lblSalesgrossamtinK);
        activeRetailerLabel = view.findViewById(R.id.lblActiveRtr);
        servicedRetailerLabel = view.findViewById(R.id.lblServicedRtr);

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSalesRouteWiseSaleRT.setLayoutManager(linearLayoutManager);

        coordinatorLayoutSaleRT = (CoordinatorLayout) view.findViewById(R.id.coordinatorLayout);

        // Runs on every view creation, so returning to the screen reloads from cache or from the
        // network.
        downloadSalesmanRoutewiseDetails();
    }

    private void downloadSalesmanRoutewiseDetails() {
        // This is the only place the database handle is set. Both tasks and onSuccess use it, so
        // they work only after this method has run at least once.
        soaRoomDBSaleRT = SOARoomDatabase.databaseBuilder(getActivity());
        // The date is compared as a formatted string, so any other day, or a missing saved date,
        // takes the network branch.
        SimpleDateFormat sdfSaleRT = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date dateSaleRT = new Date();
        currentDateSaleRT = sdfSaleRT.format(dateSaleRT);
        // The report is downloaded at most once per day; otherwise the cached rows are used
        if (sharePrefSaleRT.getPreference(preferencesSaleRT, "productivityreportDate").equals(currentDateSaleRT)) {
            new LoadDistTaskSaleRT(getActivity()).execute();
        } else {
            progressDialogSaleRT = new Progressbardialog(getActivity());
            progressDialogSaleRT.show();
            // The request carries the stored user id, the user code and the app version. The reply
            // comes back through onSuccess or onFail on this fragment.
            ReportReq reportReqSaleRT = new ReportReq(sharePrefSaleRT.getPreference(preferencesSaleRT, "PREF_USERID"), sharePrefSaleRT.getPreference(preferencesSaleRT, "PREF_USERCODE"), Globals.getAppVersion(getActivity()));
            amulDMSApiCallSaleRT.getproductivityreport(reportReqSaleRT, webservicecallableSaleRT);
        }

    }

    private class LoadDistTaskSaleRT extends AsyncTask<Void, Void, Void> {
        private Activity activity;
        ArrayList<String> distNames = new ArrayList<>();
        ArrayList<SoaBean> distBeans = new ArrayList<>();

        LoadDistTaskSaleRT(Activity activity) {
            this.activity = activity;
            // Re-reads the same MyPREFERENCES file that init already opened.
            preferencesSaleRT = this.activity.getSharedPreferences(
                    "MyPREFERENCES", Context.MODE_PRIVATE);
        }

        @Override
        protected Void doInBackground(Void... arrayResultCoSaleRT) {
            // Reads the distributor rows in the background. All view work waits for onPostExecute.
            List<ProductivityReportTable> productivityReportTableList = soaRoomDBSaleRT.getProductivityReportDAO().newLoadDistributor();
            if (arrayDistSaleRT == null) {
                arrayDistSaleRT = new ArrayList<>();
            }

            if (distNames == null) {
                distNames = new ArrayList<>();
            }

            // The placeholder entry with code "0" always takes index 0 of both lists. With two
            // distributor rows, the lists hold three entries and spinner position 1 is the first
            // distributor.
            SoaBean so = new SoaBean();
            so.setDistrName(getString(R.string.choosedistributor));
            so.setDistrCode("0");
            distNames.add(getString(R.string.choosedistributor));
            distBeans.add(so);
            if (productivityReportTableList != null && !productivityReportTableList.isEmpty()) {
                for (int i = 0; i < productivityReportTableList.size(); i++) {
                    SoaBean soa = new SoaBean();
                    soa.setDistrName(productivityReportTableList.get(i).getDistName().trim());
                    soa.setDistrCode(productivityReportTableList.get(i).getDistCode().trim());
                    distNames.add(productivityReportTableList.get(i).getDistName().trim());
                    distBeans.add(soa);
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The bean list is swapped in only on the UI thread, after both lists are complete, so
            // the selection listener always indexes a list that matches the adapter.
            arrayDistSaleRT = distBeans;
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.spinner_list, distNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerDistributorSaleRT.setAdapter(adapter);

            // Preselect the first distributor when nothing was chosen before
            if (salesroutewiseposSaleRT == 0) {
                // With only the placeholder present, position 0 stays selected and the "select
                // distributor" message is shown.
                if (distNames.size() > 1) {
                    spinnerDistributorSaleRT.setSelection(1);
                } else
                    spinnerDistributorSaleRT.setSelection(salesroutewiseposSaleRT);
            } else {
                spinnerDistributorSaleRT.setSelection(salesroutewiseposSaleRT);
            }


            spinnerDistributorSaleRT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View view, int i, long arg3) {
                    // Shrinks the text of the collapsed spinner view, and skips this when no child
                    // view exists yet.
                    if (arg0.getChildAt(0) != null) {
                        ((TextView) arg0.getChildAt(0)).setTextSize(12);
                    }
                    // The position is recorded before the check, so choosing the placeholder also
                    // turns the filter menu off.
                    salesroutewiseposSaleRT = i;
                    if (i != 0) {
                        // The code comes from arrayDistSaleRT at the same index, which depends on
                        // the two lists built in doInBackground staying aligned.
                        selectedDistrSaleRT = arrayDistSaleRT.get(i).getDistrCode();
                        new LoadGridTaskSaleRT(selectedDistrSaleRT).execute();
                        spinnerDistributorSaleRT.setClickable(true);
                        rvSalesRouteWiseSaleRT.setVisibility(View.VISIBLE);
                        txtNoRecordsFoundSaleRT.setVisibility(View.GONE);
                    } else {
                        rvSalesRouteWiseSaleRT.setVisibility(View.GONE);
                        txtNoRecordsFoundSaleRT.setText(R.string.select_distributor);
                        txtNoRecordsFoundSaleRT.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                    Log.d("Test", "");
                }
            });
        }
    }

    private class LoadGridTaskSaleRT extends AsyncTask<Object, Object, Cursor> {
        String distCode;

        LoadGridTaskSaleRT(String distCode) {
            this.distCode = distCode;
            // Resets the shared list at construction time, so anything that reads it before the
            // query finishes sees an empty list and not the previous distributor's rows.
            list = new ArrayList<>();
        }

        @Override
        protected Cursor doInBackground(Object... params) {
            // The task returns no cursor. Its result travels through the list field, which
            // onPostExecute reads.
            list = soaRoomDBSaleRT.getProductivityReportDAO().getProductivelistroutwise(distCode);

            return null;
        }

        @Override
        protected void onPostExecute(Cursor result) {
            super.onPostExecute(result);
            if (list != null && !list.isEmpty()) {
                // Only the first row's dates are used, on the basis that they describe the whole
                // report period.
                fromDateSaleRT = list.get(0).getFromDate();
                toDateSaleRT = list.get(0).getToDate();
                rvSalesRouteWiseSaleRT.setVisibility(View.VISIBLE);
                txtNoRecordsFoundSaleRT.setVisibility(View.GONE);
                fromDateSaleRT = Globals.parseDateToddMMyyyyHHmmssa(fromDateSaleRT);
                toDateSaleRT = Globals.parseDateToddMMyyyyHHmmssa(toDateSaleRT);
                // An empty string from either parsed date leaves the title unchanged.
                // getActivity() is checked because the task can finish after the fragment has left
                // its activity.
                if (fromDateSaleRT.length() > 0 && toDateSaleRT.length() > 0 && getActivity() != null) {
                    // Each parsed value is split on whitespace and only the first token is shown,
                    // so a value of the form "datepart timepart" contributes just its date part to
                    // the title.
                    fromDateArrSaleRT = fromDateSaleRT.split("\\s+");
                    toDateArrSaleRT = toDateSaleRT.split("\\s+");
                    ((SActivity) getActivity()).setToolbarTitle("Sales Routewise" + " (" + fromDateArrSaleRT[0] + " - " + toDateArrSaleRT[0] + ")");
                }
            } else {
                txtNoRecordsFoundSaleRT.setVisibility(View.VISIBLE);
                txtNoRecordsFoundSaleRT.setText(R.string.no_records_found);
                rvSalesRouteWiseSaleRT.setVisibility(View.GONE);
            }
            // Rebuilds the adapter with the current column choice, even when no rows were found,
            // so a filter set earlier still applies after switching distributors.
            salesRouteAdapter(selectedList);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The filter opens only when a real distributor is chosen (position not 0). Every other
        // case, including other menu items, shows the toast.
        if (item.getItemId() == R.id.filter && salesroutewiseposSaleRT != 0) {
            // Receives the saved positions and the checked flags, so the dialog reopens with the
            // previous choice.
            FilterDialog filterDialog = new FilterDialog(listPosition, filterCallback, getActivity(), listItems, checkedItem);
            filterDialog.show();
        } else {
            Toast.makeText(getActivity(), "Please Select Distributor", Toast.LENGTH_SHORT).show();
        }

        return super.onOptionsItemSelected(item);
    }

    FilterDialog.FilterCallable filterCallback = new FilterDialog.FilterCallable() {
        @Override
        public void clearAllFilter(boolean[] checkedlist) {
            clearAll(checkedlist);
        }

        @Override
        public void setAdapter(List<String> selectedlist) {
            salesRouteAdapter(selectedlist);
        }

        @Override
        public void showList(List<String> selectedList, List<String> positionList) {
            // Stores the dialog's position list so the next dialog gets it back before the columns
            // are applied.
            listPosition = positionList;
            showListClaim(selectedList);
        }
    };

    private void salesRouteAdapter(List<String> selectedList) {
        // A new adapter is built on each call, with the current rows and the column choice. A null
        // choice, as passed from clearAll, goes to the adapter as is.
        SalesRouteWiseReportAdapter productivityReportAdapter = new SalesRouteWiseReportAdapter(list, selectedList);
        rvSalesRouteWiseSaleRT.setAdapter(productivityReportAdapter);
        productivityReportAdapter.notifyDataSetChanged();
    }

    private void clearAll(boolean[] checkedList) {

        // Takes the dialog's flag array as the new state. Both lists are then cleared in place,
        // which also empties any list object the dialog or showList handed over.
        checkedItem = checkedList;
        listPosition.clear();
        selectedList.clear();

        // Every header label is shown again to match the unfiltered adapter.
        distCodeLabel.setVisibility(View.VISIBLE);
        distNameLabel.setVisibility(View.VISIBLE);
        routeNameLabel.setVisibility(View.VISIBLE);
        salesGrossLabel.setVisibility(View.VISIBLE);
        activeRetailerLabel.setVisibility(View.VISIBLE);
        servicedRetailerLabel.setVisibility(View.VISIBLE);
        salesRouteAdapter(null);
    }


    private void showListClaim(List<String> multiSelectClaimList) {

        setVisibility("Dist Code", distCodeLabel, multiSelectClaimList);
        setVisibility("Dist Name", distNameLabel, multiSelectClaimList);
        setVisibility("Route Name", routeNameLabel, multiSelectClaimList);
        setVisibility("Sales gross amt in K", salesGrossLabel, multiSelectClaimList);
        setVisibility("Active Rtr", activeRetailerLabel, multiSelectClaimList);
        setVisibility("Serviced Rtr", servicedRetailerLabel, multiSelectClaimList);

        // The adapter is rebuilt before the choice is stored. Both use the same list object, so
        // later grid loads keep this filter.
        salesRouteAdapter(multiSelectClaimList);
        selectedList = multiSelectClaimList;
    }

    private void setVisibility(String s, TextView lblVariable, List<String> multiSelectClaimList) {
        // A label is hidden only when the choice is non-null, non-empty and lacks its name. For
        // example, the choice ["Dist Name", "Route Name"] hides "Dist Code", while an empty choice
        // shows every label.
        if ((multiSelectClaimList != null && !multiSelectClaimList.contains(s) && !multiSelectClaimList.isEmpty())) {
            lblVariable.setVisibility(View.GONE);
        } else {
            lblVariable.setVisibility(View.VISIBLE);
        }

    }


    /**
     * The response is a list, and only its first element is read. If it carries an app-version
     * entry whose path is longer than 3 characters, only the download address is stored. The
     * report is then not cached and the date is not saved, so the next open downloads again. An
     * empty list or a wrong type throws, which lands in the catch. The dialog is closed there, a
     * retry is offered and the spinner is not loaded.
     */
    @Override
    public void onSuccess(Object object) {
        ArrayList<ProductivityReportDetailsRes> productivityReportList;
        // The cast happens outside the try, so a reply of another type throws before the catch and
        // the progress dialog stays open.
        productivityReportList = (ArrayList<ProductivityReportDetailsRes>) object;
        try {
            editorSaleRT = preferencesSaleRT.edit();
            // Only the first entry's path length is checked, but the loop writes every path to the
            // same key, so the last one wins. With two entries, the second path is the one stored.
            if (productivityReportList.get(0).getAppVersion() != null && !productivityReportList.get(0).getAppVersion().isEmpty() && productivityReportList.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {
                for (int i = 0; i < productivityReportList.get(0).getAppVersion().size(); i++) {
                    sharePrefSaleRT.savePreference(editorSaleRT, "PREF_DOWNLOADIPADDRESS", productivityReportList.get(0).getAppVersion().get(i).getPath());
                }
            } else if (productivityReportList.get(0).getProductivityReportDetails() != null && !productivityReportList.get(0).getProductivityReportDetails().isEmpty()) {
                List<ProductivityReportTable> productivitytableList = new ArrayList<>();
                for (ProductivityReportDetails object1 : productivityReportList.get(0).getProductivityReportDetails()) {

                    ProductivityReportTable productivityReportTable = new ProductivityReportTable();
                    productivityReportTable.setDistCode(object1.getDistCode());
                    productivityReportTable.setDistName(object1.getDistName());
                    productivityReportTable.setSmName(object1.getSmName());
                    productivityReportTable.setRouteName(object1.getRouteName());
                    productivityReportTable.setTotRetailers(object1.getTotRetailers());
                    productivityReportTable.setTotRetailersPlannedCall(object1.getTotRetailersPlannedCall());
                    productivityReportTable.setTotRetailerOrders(object1.getTotRetailerOrders());
                    productivityReportTable.setTotOrderProducts(object1.getTotOrderProducts());
                    productivityReportTable.setTotOrderValue(object1.getTotOrderValue());
                    productivityReportTable.setTotRtrServicedFull(object1.getTotRtrServicedFull());
                    productivityReportTable.setTotRtrServicedPartial(object1.getTotRtrServicedPartial());
                    productivityReportTable.setTotSalesProducts(object1.getTotSalesProducts());
                    productivityReportTable.setTotSalesValue(object1.getTotSalesValue());
                    productivityReportTable.setTotActiveRetailer(object1.getTotActiveRetailer());
                    productivityReportTable.setTotBilledRetailer(object1.getTotBilledRetailer());
                    productivityReportTable.setTotGrossAmt(object1.getTotGrossAmt());

                    productivityReportTable.setFromDate(object1.getFromDate() == null ? "" : object1.getFromDate());
                    productivityReportTable.setToDate(object1.getToDate() == null ? "" : object1.getToDate());
                    productivitytableList.add(productivityReportTable);
                }
                // Deleting before inserting leaves the table holding only the latest download, not
                // rows mixed with older ones.
                soaRoomDBSaleRT.getProductivityReportDAO().deleteProductivityreport();
                soaRoomDBSaleRT.getProductivityReportDAO().insertProductivity(productivitytableList);
                // The date is saved only after the insert, so a failure earlier in this branch
                // leaves the next open downloading again.
                sharePrefSaleRT.savePreference(editorSaleRT, "productivityreportDate", currentDateSaleRT);
            }

            // Reloads the spinner from the table in both branches. In the app-version branch it
            // shows whatever rows were cached before.
            new LoadDistTaskSaleRT(getActivity()).execute();
        } catch (Exception ex) {
            dismissDialogSaleRT();
            Globals.showRetryOption(getActivity(), coordinatorLayoutSaleRT, webservicecallableSaleRT);
        }
        // On the catch path this second call does nothing, because dismissDialogSaleRT cleared the
        // field the first time.
        dismissDialogSaleRT();
    }

    private void dismissDialogSaleRT() {
        // The null and isShowing checks let this be called more than once, and when no dialog was
        // created on the cached path.
        if (progressDialogSaleRT != null && progressDialogSaleRT.isShowing()) {
            progressDialogSaleRT.dismiss();
            progressDialogSaleRT = null;
        }
    }

    @Override
    public void onFail() {
        // The retry option passes this fragment back, so a retry ends up in doRetry.
        Globals.showRetryOption(getActivity(), coordinatorLayoutSaleRT, webservicecallableSaleRT);
        dismissDialogSaleRT();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events through this listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((arg0, keyCode, event) -> {
            // Reacts only on key release, so one press is handled once. It goes back, resets
            // reportPosition to 0, and returns true to mark the key as handled.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                getActivity().onBackPressed();
                editorSaleRT = fragpreferencesSaleRT.edit();
                sharePrefSaleRT.savePreferenceint(editorSaleRT, "reportPosition", 0);
                return true;
            }
            return false;
        });

    }

    @Override
    public void doRetry() {
        // Runs the whole date check again, so a retry after a successful download the same day
        // loads from cache.
        downloadSalesmanRoutewiseDetails();
    }

    @Override
    public void updateUI() {
        // Rebuilds only the spinner from the stored rows, without calling the service.
        new LoadDistTaskSaleRT(getActivity()).execute();
    }
}
