/*
 * Shows a product price list in a landscape RecyclerView, with a search box and a dialog for
 * choosing which columns to show. When the view is created, the date stored under "PriceListDate"
 * is compared with today's date. If they differ, the list is fetched from the web service, and a
 * successful reply replaces the rows in the Room price-list table; otherwise no request is made.
 * After `onSuccess` or `onFail` returns, and on the same-day path, `LoadGridTaskPrcList` reads
 * rows from Room on a background thread and rebuilds the adapter. The search text, the chosen
 * column names and the checkbox flags are kept in fields, so each adapter rebuild reapplies them.
 */
package com.lantalio.soa.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lantalio.soa.R;
import com.lantalio.soa.adapter.PriceListAdapter;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.FilterDialog;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.dml.PriceListTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.servicemodel.PriceListReport;
import com.lantalio.soa.model.servicemodel.PriceListReportRes;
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
 * Implements the web-service callback, so `AmulDMSApiCall` reports back through `onSuccess`,
 * `onFail`, `doRetry` and `updateUI`.
 */
public class PriceListFragment extends SFragment implements AmulDMSApiCall.Webservicecallable {
    private SOARoomDatabase soaRoomDBPrcList;
    /**
     * Last search query, stored trimmed; it is reapplied whenever the adapter is rebuilt and
     * whenever the options menu is recreated.
     */
    private String searchTextPrcList = "";
    /**
     * Rows on screen; reset to an empty list when a load task is constructed, then filled from
     * Room on the background thread.
     */
    private List<PriceListTable> pricePrcList;
    private RecyclerView rvtPrcList;
    private PriceListAdapter adaptorPrcList;
    private SharePref sharePrefPrcList;
    private SharedPreferences preferencesPrcList, fragprefPrcList;
    private AmulDMSApiCall amulDMSApiCallPrcList;
    private Progressbardialog progressDialogPrcList;
    private TextView txtNoRecFoundPrcList, lblSKUCode, lblPrdName, lblMRP, lblLSP, lblGST,
            lblPRate, lblWDMargin, lblSRBGST, lblPTR, lblRtrMargin;
    private AmulDMSApiCall.Webservicecallable webservicecallPrcList;
    private SharedPreferences.Editor editorPrcList;
    /**
     * Today's date, set in `downloadPriceList` and saved as "PriceListDate" when a price list
     * arrives, so later loads on the same day skip the network.
     */
    private String currentDatePrcList = "";
    /**
     * One flag per entry of `listItems`, in the same order; it is handed to `FilterDialog` and
     * replaced by `clearAll`.
     */
    private boolean[] checkedItem;
    private List<String> listPosition, selectedList;
    /**
     * These labels must match exactly the strings tested in `showListClaim`, or a selected
     * column's header would stay hidden.
     */
    private String[] listItems = {"SKU Code", "Prd Name", "MRP", "LSP", "GST %", "PRate",
            "WD Margin", "SRB GST", "PTR", "Rtr Margin"};


    public PriceListFragment() {
        listPosition = new ArrayList<>();
        selectedList = new ArrayList<>();

        // Set All checkbox Status 'False'
        checkedItem = new boolean[]{false, false, false, false, false, false, false, false, false, false};
    }

    /**
     * Receives the filter dialog's results: clear all, rebuild the adapter, or apply a column
     * selection.
     */
    FilterDialog.FilterCallable filterCallable = new FilterDialog.FilterCallable() {
        @Override
        public void clearAllFilter(boolean[] check) {
            clearAll(check);
        }

        @Override
        public void setAdapter(List<String> selectedList) {
            priceListAdapter(selectedList);
        }

        @Override
        public void showList(List<String> selectedList, List<String> listPosition) {
            // Kept so the next `FilterDialog` opens with the same positions.
            PriceListFragment.this.listPosition = listPosition;
            showListClaim(selectedList);
        }
    };

    /**
     * Needs `sharePrefPrcList` to be set first, which `onCreateView` does. The second layout
     * manager replaces the first, so only one is in effect. The database and API client are
     * created before `downloadPriceList`, because both of its paths use one of them.
     */
    private void init(View view) {
        fragprefPrcList = sharePrefPrcList.getPrefContext(getContext(), "REPORTPREFERENCES",
                Context.MODE_PRIVATE);
        preferencesPrcList = sharePrefPrcList.getPrefContext(getContext(), "MyPREFERENCES",
                Context.MODE_PRIVATE);
        txtNoRecFoundPrcList = view.findViewById(R.id.txtNoRecordsFound);
        rvtPrcList = view.findViewById(R.id.rvPriceList);
        lblSKUCode = view.findViewById(R.id.lblSKUCode);
        lblPrdName = view.findViewById(R.id.lblPrdName);
        lblMRP = view.findViewById(R.id.lblMRP);
        lblLSP = view.findViewById(R.id.lblLSP);
        lblGST = view.findViewById(R.id.lblGST);
        lblPRate = view.findViewById(R.id.lblPRate);
        lblWDMargin = view.findViewById(R.id.lblWDMargin);
        lblSRBGST = view.findViewById(R.id.lblSRBGST);
        lblPTR = view.findViewById(R.id.lblPTR);
        lblRtrMargin = view.findViewById(R.id.lblRtrMargin);
        LinearLayoutManager layoutManagerPrcList = new LinearLayoutManager(getActivity());
        layoutManagerPrcList.setOrientation(LinearLayoutManager.VERTICAL);
        rvtPrcList.setLayoutManager(layoutManagerPrcList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvtPrcList.setLayoutManager(layoutManager);
        soaRoomDBPrcList = SOARoomDatabase.databaseBuilder(getActivity());
        amulDMSApiCallPrcList = new AmulDMSApiCall();
        downloadPriceList();
    }

    /**
     * A new adapter is built on each call, so a search filter already applied to the old adapter
     * is lost unless it is reapplied here from `searchTextPrcList`.
     */
    private void priceListAdapter(List<String> selectedList) {
        adaptorPrcList = new PriceListAdapter(pricePrcList, selectedList);
        rvtPrcList.setAdapter(adaptorPrcList);
        if (!TextUtils.isEmpty(searchTextPrcList)) {
            adaptorPrcList.getFilter().filter(searchTextPrcList);
        }
        adaptorPrcList.notifyDataSetChanged();
    }

    /**
     * Raw `AsyncTask` that loads all rows when `searchName` is empty, or rows matching that name
     * otherwise. Results go into the shared `pricePrcList` field, not through the return value.
     */
    private class LoadGridTaskPrcList extends AsyncTask {
        String searchName;

        LoadGridTaskPrcList(String name) {
            // This runs on the calling thread before the load starts. If the Room query then
            // throws, the list stays empty and the no-records message is shown.
            pricePrcList = new ArrayList<>();
            searchName = name;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.v("", "Price List LoadGridTask called=====>>>>");
        }

        /**
         * Runs on the background thread and always returns null; exceptions are only logged.
         */
        protected Cursor loadPriceList(Object... args) {
            if (!searchName.equals("")) {
                try {
                    pricePrcList = soaRoomDBPrcList.priceListDAO().getPriceListByName(searchName);
                } catch (Exception e) {
                    Log.d(e.getMessage() + "", "");
                }
            } else {
                try {
                    pricePrcList = soaRoomDBPrcList.priceListDAO().getPriceList();
                } catch (Exception e) {
                    Log.d(e.getMessage() + "", "");
                }
            }
            return null;
        }

        /**
         * Runs on the main thread; the cursor argument is always null, and only `pricePrcList` is
         * read.
         */
        protected void showResult(Cursor cursor) {
            super.onPostExecute(cursor);

            // A null or empty list hides the RecyclerView and shows the no-records text. Otherwise
            // the adapter is rebuilt with the current column selection.
            if (pricePrcList != null && !pricePrcList.isEmpty()) {
                rvtPrcList.setVisibility(View.VISIBLE);
                txtNoRecFoundPrcList.setVisibility(View.GONE);
                priceListAdapter(selectedList);
            } else {
                txtNoRecFoundPrcList.setVisibility(View.VISIBLE);
                txtNoRecFoundPrcList.setText(R.string.no_records_found);
                rvtPrcList.setVisibility(View.GONE);
            }
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return loadPriceList(objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            showResult((Cursor) o);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Retaining the instance keeps the rows, search text and column choices when the Activity
        // is recreated.
        setRetainInstance(true);
        getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        amulDMSApiCallPrcList = new AmulDMSApiCall();
        // This fragment is the callback passed to the price-list request.
        webservicecallPrcList = this;
        ((SActivity) getActivity()).setToolbarTitle("Price List");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.searchMenu);
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Clears the stored text but leaves the adapter's current filter in place.
                searchView.clearFocus();
                searchTextPrcList = "";
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering waits until an adapter exists and rows are loaded. The adapter gets
                // the untrimmed text, while the stored copy is trimmed.
                if (adaptorPrcList != null && pricePrcList != null && !pricePrcList.isEmpty() && newText != null && newText.trim().length() >= 0) {
                    adaptorPrcList.getFilter().filter(newText);
                    searchTextPrcList = newText.trim();
                }
                return true;
            }
        });
        // When the menu is rebuilt, for example after `menu.clear()` on recreation, the remembered
        // query is put back into an expanded search view.
        if (!TextUtils.isEmpty(searchTextPrcList)) {
            menuItem.expandActionView();
            searchView.setQuery(searchTextPrcList, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_price_list,
                container, false);
        // Must be created before `init`, which reads preferences through it.
        sharePrefPrcList = new SharePref();
        init(view);
        return view;
    }

    /**
     * On a failed request, rows already in Room are shown; this is the same load as the no-network
     * path.
     */
    @Override
    public void onFail() {
        dismissDialogPrcList();
        new LoadGridTaskPrcList("").execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.filter) {
            // The filter dialog opens only when rows are loaded; with no rows, a toast is shown
            // instead.
            if (!pricePrcList.isEmpty()) {
                new FilterDialog(listPosition, filterCallable, getActivity(), listItems, checkedItem).show();
            } else {
                Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // On back-key release, the Activity's back handling runs and "reportPosition" in the
        // report preferences is reset to 0.
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                getActivity().onBackPressed();
                editorPrcList = fragprefPrcList.edit();
                sharePrefPrcList.savePreferenceint(editorPrcList, "reportPosition", 0);
                return true;
            }
            return false;
        });
    }

    /**
     * A reply whose first element carries an app version with a path longer than 3 characters only
     * stores a download path. Any other non-empty reply with price rows replaces the whole table.
     * Rows are reloaded from Room unless an earlier step throws, and the progress dialog is
     * dismissed in every case.
     */
    @Override
    public void onSuccess(Object data) {
        try {
            List<PriceListReportRes> priceListReportDataPrcList = (List<PriceListReportRes>) data;
            editorPrcList = preferencesPrcList.edit();
            if (priceListReportDataPrcList != null && !priceListReportDataPrcList.isEmpty()) {
                if (priceListReportDataPrcList.get(0).getAppVersion() != null && !priceListReportDataPrcList.get(0).getAppVersion().isEmpty()
                        && priceListReportDataPrcList.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {
                    // Every path is written to the same key, so the last entry's path is the one
                    // kept.
                    for (int appVersionLoopParam = 0; appVersionLoopParam < priceListReportDataPrcList.get(0).getAppVersion().size(); appVersionLoopParam++) {
                        sharePrefPrcList.savePreference(editorPrcList, "PREF_DOWNLOADIPADDRESS",
                                priceListReportDataPrcList.get(0).getAppVersion().get(appVersionLoopParam).getPath());

                    }
                } else if (priceListReportDataPrcList.get(0).getPriceListReports() != null && !priceListReportDataPrcList.get(0).getPriceListReports().isEmpty()) {
                    // Saving today's date makes `downloadPriceList` use the local table for the
                    // rest of the day.
                    sharePrefPrcList.savePreference(editorPrcList, "PriceListDate", currentDatePrcList);
                    // The old rows are deleted before the insert, so the table holds only this
                    // reply.
                    soaRoomDBPrcList.priceListDAO().deletePriceList();
                    // This local list shadows the field; the field is refreshed from Room by the
                    // load task started below.
                    List<PriceListTable> pricePrcList = new ArrayList<PriceListTable>();
                    for (PriceListReport priceDet : priceListReportDataPrcList.get(0).getPriceListReports()) {
                        PriceListTable priceProduct = new PriceListTable();
                        priceProduct.setBatchCreatedDate(priceDet.getBatchCreatedDate());
                        priceProduct.setDistCode(priceDet.getDistCode());
                        priceProduct.setDistName(priceDet.getDistName());
                        priceProduct.setLSP(priceDet.getLSP());
                        priceProduct.setMRP(priceDet.getMRP());
                        priceProduct.setProductCode(priceDet.getProductCode());
                        priceProduct.setProductName(priceDet.getProductName());
                        priceProduct.setPurRate(priceDet.getPurRate());
                        priceProduct.setPurTaxPer(priceDet.getPurTaxPer());
                        priceProduct.setRetailerMarginPercentage(priceDet.getRetailerMarginPercentage());
                        priceProduct.setSellRateAfterVAT(priceDet.getSellRateAfterVAT());
                        priceProduct.setSellRateBeforeVAT(priceDet.getSellRateBeforeVAT());
                        priceProduct.setWdMarginPercentage(priceDet.getWDMarginPercentage());
                        pricePrcList.add(priceProduct);
                    }
                    soaRoomDBPrcList.priceListDAO().insertPriceList(pricePrcList);
                }

            }
            new LoadGridTaskPrcList("").execute();
        } catch (Exception e) {
            Log.d(e.getMessage() + "", "");
        }
        // Placed outside the try block, so the dialog is also dismissed when parsing or database
        // work throws.
        dismissDialogPrcList();
    }

    /*----------------------------------------------------------------------------------------------------
     *   DISMISS DIALOG
     *   ----------------------------------------------------------------------------------------------
     */
    private void dismissDialogPrcList() {
        // Nulling the field makes a second call a no-op.
        if (progressDialogPrcList != null && progressDialogPrcList.isShowing()) {
            progressDialogPrcList.dismiss();
            progressDialogPrcList = null;
        }
    }

    @Override
    public void updateUI() {
        Log.d("updateUI", "");
    }

    @Override
    public void doRetry() {
        downloadPriceList();
    }

    private void downloadPriceList() {
        // The dd-MM-yyyy format gives two-digit day and month and a four-digit year; the result
        // must equal the stored "PriceListDate" for the network to be skipped.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        currentDatePrcList = df.format(new Date());
        if (!sharePrefPrcList.getPreference(preferencesPrcList, "PriceListDate").equals(currentDatePrcList)) {
            progressDialogPrcList = new Progressbardialog(getActivity());
            progressDialogPrcList.show();
            ReportReq reportReqParam = new ReportReq(sharePrefPrcList.getPreference(preferencesPrcList, "PREF_USERID"),
                    sharePrefPrcList.getPreference(preferencesPrcList, "PREF_USERCODE"),
                    Globals.getAppVersion(getActivity()));
            // The reply arrives through `webservicecallPrcList`, which is this fragment, as
            // `onSuccess` or `onFail`; `doRetry` calls this method again.
            amulDMSApiCallPrcList.getPriceListReport(reportReqParam, webservicecallPrcList);
        } else {
            new LoadGridTaskPrcList("").execute();
        }
    }

    /**
     * Adopts the dialog's reset flags, forgets all selected columns, shows every header and
     * rebuilds the adapter with a null selection.
     */
    private void clearAll(boolean[] mCheckedItems) {
        checkedItem = mCheckedItems;
        listPosition.clear();
        selectedList.clear();
        lblSKUCode.setVisibility(View.VISIBLE);
        lblPrdName.setVisibility(View.VISIBLE);
        lblMRP.setVisibility(View.VISIBLE);
        lblLSP.setVisibility(View.VISIBLE);
        lblGST.setVisibility(View.VISIBLE);
        lblPRate.setVisibility(View.VISIBLE);
        lblWDMargin.setVisibility(View.VISIBLE);
        lblSRBGST.setVisibility(View.VISIBLE);
        lblPTR.setVisibility(View.VISIBLE);
        lblRtrMargin.setVisibility(View.VISIBLE);
        priceListAdapter(null);
    }

    /**
     * A header is shown when the selection is null or empty, or when it names this column. For
     * example, the selection ["MRP", "PTR"] shows only the MRP and PTR headers, and an empty
     * selection shows all ten.
     */
    private void setVisibility(TextView view, String visibleItem, List<String> selectedList) {
        int visible = (selectedList != null && selectedList.contains(visibleItem)) || (selectedList == null || selectedList.isEmpty()) ?
                View.VISIBLE : View.GONE;
        view.setVisibility(visible);
    }

    /**
     * Each header is matched against the same strings used in `listItems`.
     */
    private void showListClaim(List<String> selectedList) {
        setVisibility(lblSKUCode, "SKU Code", selectedList);
        setVisibility(lblPrdName, "Prd Name", selectedList);
        setVisibility(lblMRP, "MRP", selectedList);
        setVisibility(lblLSP, "LSP", selectedList);
        setVisibility(lblGST, "GST %", selectedList);
        setVisibility(lblPRate, "PRate", selectedList);
        setVisibility(lblWDMargin, "WD Margin", selectedList);
        setVisibility(lblSRBGST, "SRB GST", selectedList);
         setVisibility(lblPTR, "PTR", selectedList);
        setVisibility(lblRtrMargin, "Rtr Margin", selectedList);
        priceListAdapter(selectedList);
        // Storing the selection lets later reloads through `showResult` keep the chosen columns.
        this.selectedList = selectedList;
    }
}
