/*
 * Shows a per-distributor inventory report that is cached in a local Room table and refreshed from
 * a web service at most once per calendar day. downloadInventorydetails compares today's date with
 * the stored "InventoryDate" and either calls the API, whose onSuccess replaces the table, or goes
 * straight to the local data. Both paths end in LoadDistTaskInvenRep, which fills the distributor
 * spinner. Picking a distributor runs LoadGridTaskInvenRep, which loads that distributor's rows
 * into the shared list field for the RecyclerView adapter. FilterDialog callbacks choose which of
 * nine column headers and adapter columns stay visible.
 */
package com.lantalio.soa.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.lantalio.soa.adapter.InventoryAdapter;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.FilterDialog;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.SoaBean;
import com.lantalio.soa.model.dml.InventoryDetailsReportTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.servicemodel.InventoryDetailsReport;
import com.lantalio.soa.model.servicemodel.InventoryDetailsReportRes;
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

/**
 * Acts as its own web-service callback: the API call reports to onSuccess or onFail, and the retry
 * option calls doRetry.
 */
public class InventoryReportFragment extends SFragment implements AmulDMSApiCall.Webservicecallable {

    private Spinner spinnerDistributorInvRep;
    private RecyclerView rvInventoryInvRep;
    private TextView txtNoRecordsFoundInvRep;
    /**
     * Built in downloadInventorydetails, which must run before either AsyncTask, since both tasks
     * read through this database.
     */
    private SOARoomDatabase soaRoomDBInvRep;
    private SharePref sharePrefInvRep;
    /**
     * Today's date as "dd-MM-yyyy", saved as "InventoryDate" only after a successful store so that
     * later visits on the same day skip the download.
     */
    private String currentDateInvRep = "";
    private SharedPreferences preferencesInvRep;
    private String selectedDistrInvRep;
    private CoordinatorLayout coordinatorLayoutInvRep;
    private Progressbardialog progressDialogInvRep;
    private AmulDMSApiCall amulDMSApiCallInvRep;
    private Webservicecallable webservicecallableInvRep;
    /**
     * Spinner index last selected; 0 is the "choose distributor" placeholder, so filtering and the
     * grid load need a non-zero value.
     */
    private int inventoryposition = 0;
    /**
     * Parallel to arrayDistSpinnerInvRep: index i holds the bean whose name is shown at spinner
     * index i, so a selected position maps directly to a distributor code.
     */
    private ArrayList<SoaBean> arrayDistInvRep = new ArrayList<>();
    private ArrayList<String> arrayDistSpinnerInvRep = new ArrayList<>();
    /**
     * Report rows for the selected distributor, written by LoadGridTaskInvenRep and read by
     * setInventryAdapter.
     */
    private List<InventoryDetailsReportTable> list;
    private TextView lblPrdCode, lblPrdName, lblUOM, lblClsStk, lblSalQTY, lblNetSale, lblPurQTY, lblNetPur, lblOpeStk;
    /**
     * These labels must match the strings tested in showListClaim, since header visibility is
     * decided by exact string match.
     */
    private String[] listItems = {"Prd Code", "Prd Name", "UOM", "Cls Stk", "Sal QTY", "Net Sale", "Pur QTY", "Net Pur", "Ope Stk"};
    /**
     * One flag per entry of listItems, in the same order; passed to FilterDialog and replaced by
     * the dialog's array when filters are cleared.
     */
    private boolean[] checkedItem = {false, false, false, false, false, false, false, false, false};
    private List<String> listPosition = new ArrayList<>();
    /**
     * Column labels of the current filter, reused whenever the grid is reloaded so a distributor
     * change keeps the chosen columns.
     */
    private List<String> selectedList = new ArrayList<>();
    SharedPreferences.Editor editor;
    SharedPreferences reportPreferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces landscape, which gives the wide multi-column report room.
        getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        amulDMSApiCallInvRep = new AmulDMSApiCall();
        webservicecallableInvRep = this;
        sharePrefInvRep = new SharePref();
        ((SActivity) getActivity()).setToolbarTitle("Inventory");
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inventory_report, container, false);
        init(view);
        return view;
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList<InventoryDetailsReportRes> inventoryDetailsReportRes = (ArrayList<InventoryDetailsReportRes>) result;
        String appURL = "";
        try {
            editor = preferencesInvRep.edit();
            if (inventoryDetailsReportRes.get(0).getAppVersion() != null && !inventoryDetailsReportRes.get(0).getAppVersion().isEmpty() && inventoryDetailsReportRes.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {
                for (int i = 0; i < inventoryDetailsReportRes.get(0).getAppVersion().size(); i++) {
                    appURL = inventoryDetailsReportRes.get(0).getAppVersion().get(i).getPath();
                    sharePrefInvRep.savePreference(editor, "PREF_DOWNLOADIPADDRESS", appURL);
                }
            } else {
                if (inventoryDetailsReportRes.get(0).getInventoryDetailsReport() != null && !inventoryDetailsReportRes.get(0).getInventoryDetailsReport().isEmpty()) {
                    List<InventoryDetailsReportTable> inventoryDetailsList = new ArrayList<>();
                    for (InventoryDetailsReport inventoryDetails : inventoryDetailsReportRes.get(0).getInventoryDetailsReport()) {
                        InventoryDetailsReportTable details = new InventoryDetailsReportTable();
                        details.setDistCodes(inventoryDetails.getDistCode());
                        details.setDistNames(inventoryDetails.getDistName());
                        details.setPrdCodes(inventoryDetails.getPrdCode());
                        details.setPrdNames(inventoryDetails.getPrdName());
                        details.setOpeningStks(inventoryDetails.getOpeningStk());
                        details.setPurchaseStks(inventoryDetails.getPurchaseStk());
                        details.setSalesStks(inventoryDetails.getSalesStk());
                        details.setPurchaseRtnStks(inventoryDetails.getPurchaseRtnStk());
                        details.setSalesRtnStks(inventoryDetails.getSalesRtnStk());
                        details.setClosingStks(inventoryDetails.getClosingStk());
                        details.setUomDescs(inventoryDetails.getUomDesc());
                        details.setClosingStockValues(inventoryDetails.getClosingStockValue());
                        details.setSalSalesValues(inventoryDetails.getSalSalesValue());
                        details.setPurchaseRetValues(inventoryDetails.getPurchaseRetValue());
                        details.setFromDates(inventoryDetails.getFromDate());
                        details.setToDates(inventoryDetails.getToDate());
                        inventoryDetailsList.add(details);
                    }
                    // Delete before insert so the table holds only the latest download and no
                    // stale rows from an earlier day.
                    soaRoomDBInvRep.inventoryDetailsReportDAO().deleteInventoryDetailsReport();
                    soaRoomDBInvRep.inventoryDetailsReportDAO().insertInventoryDetailsReport(inventoryDetailsList);
                    // Marks the cache as fresh for today; it is written only when rows were
                    // actually received, so an empty response leads to another download attempt on
                    // the next visit.
                    sharePrefInvRep.savePreference(editor, "InventoryDate", currentDateInvRep);
                }
            }
            LoadDistTaskInvenRep task = new LoadDistTaskInvenRep();
            task.execute(new Void[0]);
        } catch (Exception e) {
            Log.d(e.getMessage() + "", "");
            Globals.showRetryOption(getActivity(), coordinatorLayoutInvRep, webservicecallableInvRep);
        }
        dismissDialogInvenRep();
    }

    @Override
    public void onFail() {
        Globals.showRetryOption(getActivity(), coordinatorLayoutInvRep, webservicecallableInvRep);
        dismissDialogInvenRep();
    }

    private void dismissDialogInvenRep() {
        // Clearing the reference makes repeated calls harmless, since a second call finds null and
        // does nothing.
        if (progressDialogInvRep != null && progressDialogInvRep.isShowing()) {
            progressDialogInvRep.dismiss();
            progressDialogInvRep = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter dialog opens only after a real distributor is chosen; with the placeholder
        // selected a toast asks for a selection instead.
        if (item.getItemId() == R.id.filter && inventoryposition != 0) {
            FilterDialog d = new FilterDialog(listPosition, filterCallable, getActivity(), listItems, checkedItem);
            d.show();
        } else {
            Toast.makeText(getActivity(), "Please Select Distributor", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void updateUI() {
        // Rebuilds the spinner from the local table without contacting the server.
        LoadDistTaskInvenRep task = new LoadDistTaskInvenRep();
        task.execute(new Void[0]);
    }

    @Override
    public void doRetry() {
        // Repeats the whole date check, so a retry after a failure on the same day still
        // downloads.
        downloadInventorydetails();
    }

    private class LoadDistTaskInvenRep extends AsyncTask<Void, Void, Void> {
        /**
         * Declared but never assigned by this task.
         */
        Cursor cursor = null;

        LoadDistTaskInvenRep() {
            // Reassigns the shared preferences field to the same "MyPREFERENCES" file that init
            // opens.
            preferencesInvRep = getActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        }

        @Override
        protected Void doInBackground(Void... arrVoid) {
            // Runs off the main thread; the DAO query returns one row per distributor found in the
            // cached report.
            List<InventoryDetailsReportTable> inventoryReports = soaRoomDBInvRep.inventoryDetailsReportDAO().newLoadDistributor();
            if (arrayDistInvRep == null) {
                arrayDistInvRep = new ArrayList<>();
            }
            if (arrayDistSpinnerInvRep == null) {
                arrayDistSpinnerInvRep = new ArrayList<>();
            }
            arrayDistInvRep.clear();
            arrayDistSpinnerInvRep.clear();
            // Index 0 is always the placeholder with code "0", so real distributors start at index
            // 1 in both parallel lists.
            SoaBean distrBean = new SoaBean();
            distrBean.setDistrName(getString(R.string.choosedistributor));
            distrBean.setDistrCode("0");
            arrayDistSpinnerInvRep.add(getString(R.string.choosedistributor));
            arrayDistInvRep.add(distrBean);
            if (inventoryReports != null && !inventoryReports.isEmpty()) {
                for (int i = 0; i < inventoryReports.size(); i++) {
                    SoaBean distrBean1 = new SoaBean();
                    distrBean1.setDistrName(inventoryReports.get(i).getDistNames());
                    distrBean1.setDistrCode(inventoryReports.get(i).getDistCodes());
                    arrayDistSpinnerInvRep.add(inventoryReports.get(i).getDistNames());
                    arrayDistInvRep.add(distrBean1);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void re) {
            super.onPostExecute(re);
            ArrayAdapter<String> sch_dist_adap;
            sch_dist_adap = new ArrayAdapter<String>(getActivity(), R.layout.spinner_list, arrayDistSpinnerInvRep);
            sch_dist_adap
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerDistributorInvRep.setAdapter(sch_dist_adap);
            spinnerDistributorInvRep
                    .setSelection(inventoryposition == 0 ? arrayDistSpinnerInvRep.size() > 1 ? 1 : inventoryposition : inventoryposition);
            spinnerDistributorInvRep.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position,
                                           long id) {
                    // Shrinks the text of the selected-item view to 12; the null check covers the
                    // case where the spinner has not laid out a child yet.
                    if (parent.getChildAt(0) != null) {
                        ((TextView) parent.getChildAt(0)).setTextSize(12);
                    }
                    inventoryposition = position;
                    // The placeholder hides the grid and asks the user to pick a distributor
                    // instead of loading rows.
                    if (position == 0) {
                        rvInventoryInvRep.setVisibility(View.GONE);
                        txtNoRecordsFoundInvRep.setText(R.string.select_distributor);
                        txtNoRecordsFoundInvRep.setVisibility(View.VISIBLE);
                    } else {
                        // Same index in the parallel bean list gives the code used to query the
                        // table.
                        selectedDistrInvRep = arrayDistInvRep
                                .get(position).getDistrCode();
                        LoadGridTaskInvenRep task = new LoadGridTaskInvenRep(selectedDistrInvRep);
                        task.execute();
                        spinnerDistributorInvRep.setClickable(true);
                        rvInventoryInvRep.setVisibility(View.VISIBLE);
                        txtNoRecordsFoundInvRep.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("Test", "");
                }
            });
        }
    }

    private class LoadGridTaskInvenRep extends AsyncTask<Void, Void, Cursor> {
        int pageIndex = 1;
        String fromDate = "";
        String toDate = "";
        String[] fromParts, toParts;
        String distCode;
        Cursor cursor;

        LoadGridTaskInvenRep(String distCode) {
            this.distCode = distCode;
            // Empties the shared list at once, so an adapter built before the query finishes shows
            // no rows from the previous distributor.
            list = new ArrayList<>();
        }

        @Override
        protected Cursor doInBackground(Void... params) {
            list = soaRoomDBInvRep.inventoryDetailsReportDAO().getInventryreport(distCode);
            // Always returns the unassigned field; the real result travels through the shared list
            // field.
            return cursor;
        }

        @Override
        protected void onPostExecute(Cursor refreshCursor) {
            super.onPostExecute(refreshCursor);
            if (list != null && !list.isEmpty()) {
                // The report period comes from the first row only, so all rows are assumed to
                // share one from/to range.
                fromDate = list.get(0).getFromDates();
                toDate = list.get(0).getToDates();
                rvInventoryInvRep.setVisibility(View.VISIBLE);
                txtNoRecordsFoundInvRep.setVisibility(View.GONE);
                fromDate = Globals.parseDateToddMMyyyyHHmmssa(fromDate);
                toDate = Globals.parseDateToddMMyyyyHHmmssa(toDate);
                // An empty string from either conversion skips the title change; the detached
                // check guards against the fragment leaving before the task ends.
                if (fromDate.length() > 0 && toDate.length() > 0 && getActivity() != null) {
                    // Splitting on whitespace keeps the leading date token and drops the time,
                    // e.g. "05-03-2024 10:15:00 AM" gives "05-03-2024".
                    fromParts = fromDate.split("\\s+");
                    toParts = toDate.split("\\s+");
                    ((SActivity) getActivity()).setToolbarTitle("Inventory (" + fromParts[0] + " - " + toParts[0] + ")");
                }
            } else {
                txtNoRecordsFoundInvRep.setVisibility(View.VISIBLE);
                txtNoRecordsFoundInvRep.setText(R.string.no_records_found);
                rvInventoryInvRep.setVisibility(View.GONE);
            }
            // Runs for empty results too, so the adapter is rebuilt with the current column filter
            // either way.
            setInventryAdapter(selectedList);
        }
    }

    private void downloadInventorydetails() {
        soaRoomDBInvRep = SOARoomDatabase.databaseBuilder(getActivity());
        currentDateInvRep = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        // Download again only when today's inventory has not been stored yet
        if (!sharePrefInvRep.getPreference(preferencesInvRep, "InventoryDate").equals(currentDateInvRep)) {
            progressDialogInvRep = new Progressbardialog(getActivity());
            progressDialogInvRep.show();
            ReportReq resquest = new ReportReq(sharePrefInvRep.getPreference(preferencesInvRep, "PREF_USERID"),
                    sharePrefInvRep.getPreference(preferencesInvRep, "PREF_USERCODE"), Globals.getAppVersion(getActivity()));
            // Completion arrives asynchronously in onSuccess or onFail, which close the dialog.
            amulDMSApiCallInvRep.getInventory(resquest, webservicecallableInvRep);
        } else {
            LoadDistTaskInvenRep task = new LoadDistTaskInvenRep();
            task.execute(new Void[0]);
        }
    }

    FilterDialog.FilterCallable filterCallable = new FilterDialog.FilterCallable() {
        @Override
        public void showList(List<String> list, List<String> list2) {
            // list holds the chosen column labels and list2 the matching positions, kept so the
            // dialog can reopen with them.
            listPosition = list2;
            showListClaim(list);
        }

        @Override
        public void setAdapter(List<String> list1) {
            setInventryAdapter(list1);
        }

        @Override
        public void clearAllFilter(boolean[] tempcheckedItem) {
            clearAll(tempcheckedItem);
        }
    };

    private void init(View view) {
        // Two preference files are used: report navigation state and the general settings that
        // hold user id, code and the cache date.
        reportPreferences = sharePrefInvRep.getPrefContext(getContext(),"REPORTPREFERENCES",Context.MODE_PRIVATE);
        preferencesInvRep = sharePrefInvRep.getPrefContext(getContext(), "MyPREFERENCES", Context.MODE_PRIVATE);
        txtNoRecordsFoundInvRep = view.findViewById(R.id.txtNoRecordsFound);
        spinnerDistributorInvRep = view.findViewById(R.id.spinnerDistributor);
        rvInventoryInvRep = view.findViewById(R.id.rvInventory);
        coordinatorLayoutInvRep = view.findViewById(R.id.coordinatorLayout);

        lblPrdCode = view.findViewById(R.id.lblPrdCode);
        lblPrdName = view.findViewById(R.id.lblPrdName);
        lblUOM = view.findViewById(R.id.lblUOM);
        lblClsStk = view.findViewById(R.id.lblClsStk);
        lblSalQTY = view.findViewById(R.id.lblSalQTY);
        lblNetSale = view.findViewById(R.id.lblNetSale);
        lblPurQTY = view.findViewById(R.id.lblPurQTY);
        lblNetPur = view.findViewById(R.id.lblNetPur);
        lblOpeStk = view.findViewById(R.id.lblOpeStk);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInventoryInvRep.setLayoutManager(linearLayoutManager);
        // Must come after the preference field is set, because the download check reads it.
        downloadInventorydetails();
    }

    private void setInventryAdapter(List<String> list) {
        // Pairs the shared row list with the column filter; the parameter name hides the field, so
        // this.list is needed for the rows.
        InventoryAdapter adapterInventry = new InventoryAdapter(this.list, list);
        rvInventoryInvRep.setAdapter(adapterInventry);
        adapterInventry.notifyDataSetChanged();
    }

    private void clearAll(boolean[] list) {
        // Takes the dialog's flag array, all false after a clear, so reopening the dialog shows no
        // ticks.
        checkedItem = list;
        listPosition.clear();
        selectedList.clear();
        lblPrdCode.setVisibility(View.VISIBLE);
        lblPrdName.setVisibility(View.VISIBLE);
        lblUOM.setVisibility(View.VISIBLE);
        lblClsStk.setVisibility(View.VISIBLE);
        lblSalQTY.setVisibility(View.VISIBLE);
        lblNetSale.setVisibility(View.VISIBLE);
        lblPurQTY.setVisibility(View.VISIBLE);
        lblNetPur.setVisibility(View.VISIBLE);
        lblOpeStk.setVisibility(View.VISIBLE);
        // A null filter makes the adapter show every column, matching the headers made visible
        // above.
        setInventryAdapter(null);
    }

    private void showListClaim(List<String> list) {
        setVisibility("Prd Code", lblPrdCode, list);
        setVisibility("Prd Name", lblPrdName, list);
        setVisibility("UOM", lblUOM, list);
        setVisibility("Cls Stk", lblClsStk, list);
        setVisibility("Sal QTY", lblSalQTY, list);
        setVisibility("Net Sale", lblNetSale, list);
        setVisibility("Pur QTY", lblPurQTY, list);
        setVisibility("Net Pur", lblNetPur, list);
        setVisibility("Ope Stk", lblOpeStk, list);
        setInventryAdapter(list);
        // Saved after applying, so later grid reloads keep the same columns.
        selectedList = list;
    }

    private void setVisibility(String content, TextView textView, List<String> list) {
        // Visible when the filter is null or empty, or names this column; hidden otherwise. For
        // example, with ["UOM"] only the UOM header stays, while [] shows all nine.
        textView.setVisibility(list != null ? (list.contains(content) || list.isEmpty()) ? View.VISIBLE : View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and hold focus or it never receives the back key events
        // handled below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on key release only, so one press is not handled twice; after navigating
                // back the saved report position is reset to 0, and the event is consumed.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().onBackPressed();
                    editor = reportPreferences.edit();
                    sharePrefInvRep.savePreferenceint(editor, "reportPosition", 0);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
