/*
 * Shows the total-products-sold report for one distributor picked from a spinner, keeping a local
 * Room copy that is refetched from the web service at most once per calendar day. Startup runs
 * downloadTPS, which either calls the service, whose reply lands in onSuccess, replaces the table
 * and then runs LoadDistTask, or goes straight to LoadDistTask. That task fills the spinner, and
 * each real selection runs LoadGridTaskTotalProduct, which reads that distributor's rows into the
 * shared list field and rebuilds the adapter. The filter menu opens FilterDialog, whose callbacks
 * show or hide header labels and rebuild the adapter with the chosen column names, kept in
 * selectedList so later distributor changes reuse them.
 */
package com.lantalio.soa.main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lantalio.soa.adapter.TPSAdapter;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.FilterDialog;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.SoaBean;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.dml.TotalProductSoldTable;
import com.lantalio.soa.model.servicemodel.ReportReq;
import com.lantalio.soa.model.servicemodel.TotalProductSold;
import com.lantalio.soa.model.servicemodel.TotalProductSoldRes;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.webservices.AmulDMSApiCall;
import com.lantalio.soa.webservices.AmulDMSApiCall.Webservicecallable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TotalProductsSoldFragment extends SFragment implements AmulDMSApiCall.Webservicecallable {

    String fromDate = "";
    String toDate = "";
    SharedPreferences reportPreferences;
    private TextView lblZone;
    private TextView lblBranch;
    private TextView lblWDCode;
    private TextView lblWDName;
    private TextView lblTotalBeat;
    private TextView lblTotOutletActive;
    private TextView lblNoOfInv;
    private TextView lblPrdGroup;
    private TextView lblOutletBeat;
    private TextView lblProductGroupBeat;
    private TextView lblPrdGrpOutlet;
    /**
     * 0 means no distributor is chosen. It also gates the filter menu and the first-load
     * preselection.
     */
    private int tpsposition = 0;
    private Spinner spinnerDistributor;
    private String selectedDistr;
    private RecyclerView rvTotalProductSold;
    /**
     * Parallel to the spinner's distributorNames: index 0 is the placeholder with code "0", and
     * index i holds the distributor code for spinner position i.
     */
    private ArrayList<SoaBean> arrayDist = new ArrayList<>();
    private TextView txtNoRecordsFound;
    private AmulDMSApiCall amulDMSApiCall;
    private Progressbardialog progressDialog;
    private Webservicecallable webservicecallable;
    private CoordinatorLayout coordinatorLayout;
    TPSAdapter adapter;
    /**
     * Rows for the selected distributor, written by LoadGridTaskTotalProduct and read by every
     * setTotalPRdSoldAdapter call, including those from filter callbacks.
     */
    private List<TotalProductSoldTable> list;
    /**
     * Column names offered by FilterDialog; they must match the strings passed in showListClaim
     * exactly, because header visibility is decided by List.contains on these names.
     */
    private String[] listItems = {"Zone", "Branch", "WDCode", "WDName", "Total Beat",
            "Tot Outlet Active", "NoOfInv", "Prd Group", "Outlet Beat", "Product Group Beat", "Prd Grp Outlet"};
    /**
     * One flag per listItems entry in the same order, handed to FilterDialog so earlier ticks
     * reappear; clearAll replaces the whole array with the one the dialog returns.
     */
    private boolean[] checkedItem = {false, false, false, false, false, false, false, false, false, false, false};
    private List<String> listPosition = new ArrayList<>();
    /**
     * Column names the user chose; an empty list means every header is shown, and it is passed to
     * each new adapter so the choice survives distributor changes.
     */
    private List<String> selectedList = new ArrayList<>();
    String[] fromDateParts;
    String[] toDateParts;

    private SharedPreferences preferences;
    private String currentDate = "";
    SharedPreferences.Editor preferencesEditor;
    SOARoomDatabase database;

    /**
     * Bridges FilterDialog back to this fragment; the dialog owns the tick state while open and
     * reports it through these three calls.
     */
    FilterDialog.FilterCallable filterCallable = new FilterDialog.FilterCallable() {
        @Override
        public void setAdapter(List<String> listPosition) {
            setTotalPRdSoldAdapter(listPosition);
        }

        @Override
        public void showList(List<String> selectedList, List<String> listPosition) {
            TotalProductsSoldFragment.this.listPosition = listPosition;
            showListClaim(selectedList);
        }

        @Override
        public void clearAllFilter(boolean[] checkedItem) {
            clearAll(checkedItem);
        }
    };

    /**
     * Keeps the dialog's array rather than resetting flags here, then empties both selection lists
     * so the next dialog and every later adapter start unfiltered.
     */
    private void clearAll(boolean[] checkedItem) {
        TotalProductsSoldFragment.this.checkedItem = checkedItem;
        listPosition.clear();
        selectedList.clear();

        lblZone.setVisibility(View.VISIBLE);
        lblBranch.setVisibility(View.VISIBLE);
        lblWDCode.setVisibility(View.VISIBLE);
        lblWDName.setVisibility(View.VISIBLE);
        lblTotalBeat.setVisibility(View.VISIBLE);
        lblTotOutletActive.setVisibility(View.VISIBLE);
        lblNoOfInv.setVisibility(View.VISIBLE);
        lblPrdGroup.setVisibility(View.VISIBLE);
        lblOutletBeat.setVisibility(View.VISIBLE);
        lblProductGroupBeat.setVisibility(View.VISIBLE);
        lblPrdGrpOutlet.setVisibility(View.VISIBLE);

        // selectedList is the field just cleared, so the adapter is rebuilt with an empty
        // selection.
        setTotalPRdSoldAdapter(selectedList);
    }

    /**
     * Headers are updated before the adapter is rebuilt; the field is assigned last, but the
     * adapter already received the same list as a parameter.
     */
    private void showListClaim(List<String> selectedList) {

        setVisibility(lblZone, "Zone", selectedList);
        setVisibility(lblBranch, "Branch", selectedList);
        setVisibility(lblWDCode, "WDCode", selectedList);
        setVisibility(lblWDName, "WDName", selectedList);
        setVisibility(lblTotalBeat, "Total Beat", selectedList);
        setVisibility(lblTotOutletActive, "Tot Outlet Active", selectedList);
        setVisibility(lblNoOfInv, "NoOfInv", selectedList);
        setVisibility(lblPrdGroup, "Prd Group", selectedList);
        setVisibility(lblOutletBeat, "Outlet Beat", selectedList);
        setVisibility(lblProductGroupBeat, "Product Group Beat", selectedList);
        setVisibility(lblPrdGrpOutlet, "Prd Grp Outlet", selectedList);

        setTotalPRdSoldAdapter(selectedList);

        this.selectedList = selectedList;
    }

    /**
     * A label is hidden only when the selection is non-null, non-empty and lacks its name; for
     * example, with ["Zone"] only lblZone stays visible, while [] or null shows all eleven.
     */
    private void setVisibility(TextView textView, String fieldName, List<String> listSelected) {
        textView.setVisibility(listSelected != null && !listSelected.contains(fieldName) && !listSelected.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void doRetry() {
        // Repeats the whole flow, so a day with no successful save still retries the download.
        downloadTPS();
    }

    // Downloads the report at most once a day; otherwise loads the cached rows.
    private void downloadTPS() {
        database = SOARoomDatabase.databaseBuilder(getActivity());
        // Kept in a field because onSuccess saves it as the download date; the stored value
        // defaults to empty, which never equals a formatted date, so the first run always
        // downloads.
        currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String lastDumpDate = preferences.getString("TotalProductsSoldDate", "");

        if (!lastDumpDate.equals(currentDate)) {
            // Shown only for the network path; onSuccess and onFail both dismiss and clear it.
            progressDialog = new Progressbardialog(getActivity());
            progressDialog.show();
            ReportReq reportReq = new ReportReq(preferences.getString("PREF_USERID", ""),
                    preferences.getString("PREF_USERCODE", ""), Globals.getAppVersion(getActivity()));

            // The reply arrives in onSuccess or onFail on this fragment.
            amulDMSApiCall.getTotalProductSold(reportReq, webservicecallable);
        } else
            new LoadDistTask(getActivity()).execute(new Void[0]);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces sensor-driven landscape for this report while it is shown.
        getSFragmentActivity().setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        ((SActivity) getActivity()).setToolbarTitle("Total Product Sold");
        amulDMSApiCall = new AmulDMSApiCall();
        // Stored so retry prompts and the service call can hand back this fragment as the
        // callback.
        webservicecallable = this;
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_total_products_sold, container, false);
        // init needs amulDMSApiCall, which onCreate has already set by the time onCreateView runs.
        init(view);
        return view;
    }

    private void init(View view) {

        reportPreferences = getActivity().getApplicationContext().getSharedPreferences("REPORTPREFERENCES", Context.MODE_PRIVATE);
        preferences = getActivity().getApplicationContext().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);

        txtNoRecordsFound = view.findViewById(R.id.txtNoRecordsFound);
        spinnerDistributor = view.findViewById(R.id.spinnerDistributor);
        rvTotalProductSold = view.findViewById(R.id.rvTotalProductSold);

        lblZone = view.findViewById(R.id.lblZone);
        lblBranch = view.findViewById(R.id.lblBranch);
        lblWDCode = view.findViewById(R.id.lblWDCode);
        lblWDName = view.findViewById(R.id.lblWDName);
        lblTotalBeat = view.findViewById(R.id.lblTotalBeat);
        lblTotOutletActive = view.findViewById(R.id.lblTotOutletActive);
        lblNoOfInv = view.findViewById(R.id.lblNoOfInv);
        lblPrdGroup = view.findViewById(R.id.lblPrdGroup);
        lblOutletBeat = view.findViewById(R.id.lblOutletBeat);
        lblProductGroupBeat = view.findViewById(R.id.lblPrdGrpBeat);
        lblPrdGrpOutlet = view.findViewById(R.id.lblPrdGrpOutlet);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTotalProductSold.setLayoutManager(linearLayoutManager);
        coordinatorLayout = view.findViewById(R.id.coordinatorLayout);

        // Starts loading as soon as the views are bound, so every field used by the tasks and
        // callbacks must be assigned above.
        downloadTPS();
    }

    /**
     * Builds the distributor spinner from the cached table and wires selection to the row loader.
     */
    private class LoadDistTask extends AsyncTask {

        ArrayList<String> distributorNames = new ArrayList<>();
        Cursor cursor = null;
        private Activity activity;

        LoadDistTask(Activity activity) {
            this.activity = activity;
            // Rebinds the fragment's preferences field to the activity's "MyPREFERENCES" file.
            preferences = this.activity.getSharedPreferences(
                    "MyPREFERENCES", Context.MODE_PRIVATE);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return loadDistributors((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            showDistributors((Void) result);
        }

        /**
         * Runs off the main thread; both lists are built in the same order so spinner positions
         * map to arrayDist indexes. With no cached distributors only the placeholder is added, and
         * on SQLiteException the lists keep whatever they held, possibly leaving the spinner
         * empty.
         */
        protected Void loadDistributors(Void... params) {
            try {
                List<TotalProductSoldTable> cursor = database.getTotalProductSoldTable().newLoadDistributor();
                if (cursor != null && !cursor.isEmpty()) {
                    arrayDist = new ArrayList<>();

                    if (distributorNames == null)
                        distributorNames = new ArrayList<>();

                    SoaBean soaBean = new SoaBean();

                    soaBean.setDistrName(getString(R.string.choosedistributor));
                    soaBean.setDistrCode("0");
                    distributorNames.add(getString(R.string.choosedistributor));
                    arrayDist.add(soaBean);
                    for (int i = 0; i < cursor.size(); i++) {
                        soaBean = new SoaBean();
                        soaBean.setDistrName(cursor.get(i).getDistName());
                        soaBean.setDistrCode(cursor.get(i).getDistCode());
                        distributorNames.add(cursor.get(i).getDistName());
                        arrayDist.add(soaBean);
                    }
                } else {
                    arrayDist = new ArrayList<>();
                    distributorNames = new ArrayList<>();
                    SoaBean soaBean = new SoaBean();
                    soaBean.setDistrName(getString(R.string.choosedistributor));
                    soaBean.setDistrCode("0");
                    distributorNames.add(getString(R.string.choosedistributor));
                    arrayDist.add(soaBean);
                }
            } catch (SQLiteException e) {
                Log.d(e.getMessage() + "", "");
            }
            return null;
        }

        protected void showDistributors(Void result) {
            super.onPostExecute(result);

            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.spinner_list, distributorNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerDistributor.setAdapter(adapter);
            // On first load, position 1 is preselected when at least one real distributor exists;
            // with [placeholder, A, B] that selects A and fires a row load at once. A stored
            // non-zero position is restored unchanged.
            spinnerDistributor.setSelection(tpsposition == 0 ? distributorNames.size() > 1 ? 1 : tpsposition : tpsposition);
            spinnerDistributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(final AdapterView<?> parent, final View view, final int position, long id) {
                    // Child 0 is the view the spinner shows for its selection; it may be null
                    // before layout, hence the check.
                    TextView selectedText = (TextView) parent.getChildAt(0);
                    if (selectedText != null)
                        selectedText.setTextSize(12);

                    // Saved before branching so the filter menu and later spinner rebuilds see the
                    // placeholder choice too.
                    tpsposition = position;
                    if (position != 0) {
                        // Code comes from arrayDist because the spinner adapter holds only names.
                        selectedDistr = arrayDist.get(position).getDistrCode();
                        new LoadGridTaskTotalProduct(selectedDistr).execute();
                        spinnerDistributor.setClickable(true);
                        rvTotalProductSold.setVisibility(View.VISIBLE);
                        txtNoRecordsFound.setVisibility(View.GONE);

                    } else {
                        // The placeholder hides the grid and asks the user to choose a distributor
                        // instead of showing an empty table.
                        rvTotalProductSold.setVisibility(View.GONE);
                        txtNoRecordsFound.setText(R.string.select_distributor);
                        txtNoRecordsFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(final AdapterView<?> parent) {
                    Log.d("Test", "");
                }
            });
        }
    }

    /**
     * Loads one distributor's rows into the shared list field and refreshes the grid and title.
     */
    private class LoadGridTaskTotalProduct extends AsyncTask {
        String distributorCode;

        LoadGridTaskTotalProduct(String distributorCode) {
            this.distributorCode = distributorCode;
            // Resets list on the main thread at construction, so a filter change before the load
            // finishes builds an empty adapter.
            list = new ArrayList<>();
        }


        @Override
        protected Object doInBackground(Object[] params) {
            return loadTotalProducts(params);
        }

        @Override
        protected void onPostExecute(Object result) {
            showTotalProducts((Cursor) result);
        }

        protected Cursor loadTotalProducts(Object... params) {
            // Results travel through the list field; the returned Cursor is always null.
            list = database.getTotalProductSoldTable().getTotalProductSold(distributorCode);
            return null;
        }

        protected void showTotalProducts(final Cursor cursor) {
            super.onPostExecute(cursor);
            if (list != null && !list.isEmpty()) {
                // The date range comes from the first row only, so all rows of one distributor are
                // taken to share it.
                fromDate = list.get(0).getFromDate();
                toDate = list.get(0).getToDate();
                rvTotalProductSold.setVisibility(View.VISIBLE);
                txtNoRecordsFound.setVisibility(View.GONE);
                fromDate = Globals.parseDateToddMMyyyyHHmmssa(fromDate);
                toDate = Globals.parseDateToddMMyyyyHHmmssa(toDate);
                // Either date converting to an empty string, or a detached fragment, leaves the
                // toolbar title as it was.
                if (fromDate.length() > 0 && toDate.length() > 0 && getActivity() != null) {
                    // Only the text before the first whitespace is used, which drops any time part
                    // from the title.
                    fromDateParts = fromDate.split("\\s+");
                    toDateParts = toDate.split("\\s+");
                    ((SActivity) getActivity()).setToolbarTitle("Total Product Sold" + " (" + fromDateParts[0] + " - " + toDateParts[0] + ")");
                }
            } else {
                txtNoRecordsFound.setVisibility(View.VISIBLE);
                txtNoRecordsFound.setText(R.string.no_records_found);
                rvTotalProductSold.setVisibility(View.GONE);
            }
            // Runs in both branches, so an empty result still replaces the previous distributor's
            // adapter.
            setTotalPRdSoldAdapter(selectedList);
        }
    }

    private void setTotalPRdSoldAdapter(List<String> selectedList) {
        // A new adapter is built on each call, pairing the current rows with the column selection.
        adapter = new TPSAdapter(list, selectedList);
        rvTotalProductSold.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Filtering needs a chosen distributor; any other menu item, or the filter while
        // tpsposition is 0, shows the toast.
        if (item.getItemId() == R.id.filter && tpsposition != 0) {
            FilterDialog filterDialog = new FilterDialog(listPosition, filterCallable, getActivity(), listItems, checkedItem);
            filterDialog.show();
        } else
            Toast.makeText(getActivity(), "Please Select Distributor", Toast.LENGTH_SHORT).show();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess(Object v) {
        // An empty reply makes get(0) throw, which the catch below turns into the retry option.
        ArrayList<TotalProductSoldRes> totalProductSoldResArrayList = (ArrayList<TotalProductSoldRes>) v;
        try {
            preferencesEditor = preferences.edit();

            // A version path longer than three characters takes this branch instead of saving
            // rows, so the date is not updated and the next open downloads again.
            if (totalProductSoldResArrayList.get(0).getAppVersion() != null &&
                    !totalProductSoldResArrayList.get(0).getAppVersion().isEmpty() &&
                    totalProductSoldResArrayList.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {
                // Every pass writes the same key, so the last entry's path is the one kept.
                for (int i = 0; i < totalProductSoldResArrayList.get(0).getAppVersion().size(); i++) {
                    preferencesEditor.putString("PREF_DOWNLOADIPADDRESS", totalProductSoldResArrayList.get(0).getAppVersion().get(i).getPath());
                    preferencesEditor.apply();
                }
            } else {
                // A reply with no rows leaves the existing table and download date untouched.
                if (totalProductSoldResArrayList.get(0).getTotalProductSold() != null && !totalProductSoldResArrayList.get(0).getTotalProductSold().isEmpty()) {
                    List<TotalProductSoldTable> tempList = new ArrayList<>();
                    TotalProductSoldTable totalProductSoldTable;

                    // Copies each service row field by field into the Room entity.
                    for (TotalProductSold tempTotalProductSold : totalProductSoldResArrayList.get(0).getTotalProductSold()) {
                        totalProductSoldTable = new TotalProductSoldTable();

                        totalProductSoldTable.setZoneName(tempTotalProductSold.getZone());
                        totalProductSoldTable.setBranchName(tempTotalProductSold.getBranch());
                        totalProductSoldTable.setDistCode(tempTotalProductSold.getDistCode());
                        totalProductSoldTable.setDistName(tempTotalProductSold.getDistName());
                        totalProductSoldTable.setTotalBeat(tempTotalProductSold.getTotalBeat());
                        totalProductSoldTable.setTotalOutletActive(tempTotalProductSold.getTotalOutletActive());
                        totalProductSoldTable.setNumberOfInvoice(tempTotalProductSold.getNumberOfInvoice());
                        totalProductSoldTable.setProductGroup(tempTotalProductSold.getProductGroup());
                        totalProductSoldTable.setOutletBeat(tempTotalProductSold.getOutletBeat());
                        totalProductSoldTable.setProductGroupBeat(tempTotalProductSold.getProductGroupBeat());
                        totalProductSoldTable.setProductGroupOutlet(tempTotalProductSold.getProductGroupOutlet());
                        totalProductSoldTable.setFromDate(tempTotalProductSold.getFromdate());
                        totalProductSoldTable.setToDate(tempTotalProductSold.getTodate());

                        tempList.add(totalProductSoldTable);
                    }

                    // Delete-then-insert replaces the whole cache for all distributors; the date
                    // is written only after both succeed.
                    database.getTotalProductSoldTable().deleteTotalProductSoldTable();
                    database.getTotalProductSoldTable().insertTotalProductSold(tempList);
                    preferencesEditor.putString("TotalProductsSoldDate", currentDate);
                    preferencesEditor.apply();
                }
            }
            // Runs on every branch without an exception, so the spinner reflects whatever is now
            // cached.
            new LoadDistTask(getActivity()).execute(new Void[0]);
        } catch (Exception e) {
            Log.d(e.getMessage() + "", "");
            // Any exception here, including a failed database write, offers a retry through
            // doRetry.
            Globals.showRetryOption(getActivity(), coordinatorLayout, webservicecallable);
        }

        // Dismissed after the try so both success and error paths close the dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onFail() {
        // Offers the same retry as an exception in onSuccess, so doRetry runs the whole download
        // decision again.
        Globals.showRetryOption(getActivity(), coordinatorLayout, webservicecallable);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void updateUI() {
        Log.d("Test", "");
    }
}
