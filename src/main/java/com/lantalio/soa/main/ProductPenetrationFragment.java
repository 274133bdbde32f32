/*
 * Shows a per-distributor product penetration report in a landscape fragment, backed by a Room
 * table that is refreshed from a web service. When the view is created, init calls
 * downloadProductPenetration. That method either calls the service, passing this fragment as the
 * callback so rows are stored in onSuccess, or goes straight to LoadDistTaskPRPen.
 * LoadDistTaskPRPen fills the distributor spinner from Room. Picking a distributor runs
 * LoadGridTaskPRPen, which loads that distributor's rows into productPenetrations and rebinds the
 * RecyclerView. FilterDialog results come back through filterCallable, which hides column labels
 * and rebinds the adapter with the chosen column names.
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
import com.lantalio.soa.adapter.ProductPenetrationAdapter;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.FilterDialog;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.SoaBean;
import com.lantalio.soa.model.dml.ProductPenetrationTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.servicemodel.AppVersion;
import com.lantalio.soa.model.servicemodel.ProductPenetrationDetails;
import com.lantalio.soa.model.servicemodel.ProductPenetrationRes;
import com.lantalio.soa.model.servicemodel.ReportReq;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.util.SharePref;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ProductPenetrationFragment extends SFragment implements AmulDMSApiCall.Webservicecallable {

    /**
     * Spinner index of the chosen distributor, where 0 is the "choose distributor" placeholder
     * row. It survives spinner reloads so LoadDistTaskPRPen can restore the same choice, and the
     * filter menu is refused while it is 0.
     */
    private int productpenetrationposition = 0;
    private Spinner spinnerDistributorPRPen;
    private RecyclerView rvProductPenetrationPRPen;
    private SharePref sharePrefPRPen;
    private SOARoomDatabase soaRoomDatabasePRPen;
    /**
     * Rows for the selected distributor. LoadGridTaskPRPen writes them on a background thread and
     * prdPenAdapter reads them on the UI thread.
     */
    List<ProductPenetrationTable> productPenetrations;
    /**
     * Parallel to arrayDistSpinnerPRPen: index i holds the code for the name at index i there, and
     * index 0 is the placeholder whose code is "0".
     */
    private ArrayList<SoaBean> arrayDistPRPen = new ArrayList<>();
    private ArrayList<String> arrayDistSpinnerPRPen = new ArrayList<>();
    private String currentDatePRPen = "", selectedDistrPRPen;
    private TextView txtNoRecordsFoundPRPen, lblSMName, lblRouteName, lblRtrChannel, lblRtrSubChnl, lblNoofOutBilled,
            lblRegRtr;
    private Progressbardialog progressDialogPRPen;
    private AmulDMSApiCall amulDMSApiCallPRPen;
    private AmulDMSApiCall.Webservicecallable webservicecallablePRPen;
    /**
     * These six labels must match the strings that filterCallable.setVisibility compares against.
     * checkedItem keeps one flag per label, in the same order.
     */
    private String[] listItems = {"SM Name", "Route Name", "Rtr Channel", "Rtr Sub Chnl", "No of OutBilled",
            "RegRtr"};
    private boolean[] checkedItem = {false, false, false, false, false, false};
    /**
     * selectedList holds the column names last chosen in the filter dialog and is passed to every
     * adapter rebind. listPosition is handed back to FilterDialog when it is reopened.
     */
    private List<String> selectedList = new ArrayList<>(), listPosition = new ArrayList<>();
    private SharedPreferences.Editor editorPRPen;
    private SharedPreferences preferencesPRPen, fragpreferencesPRPen;


    /**
     * Compares today's date, formatted dd-MM-yyyy, with the stored "ProductPenetrationDate".
     * onSuccess saves that date only when the response carries details, so the service is called
     * until one such response arrives on a given day. Otherwise the rows already in Room are
     * reused.
     */
    private void downloadProductPenetration() {

        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("dd-MM-yyyy",
                Locale.getDefault());
        Date date = new Date();
        currentDatePRPen = dateFormat.format(date);
        String date1 = sharePrefPRPen.getPreference(preferencesPRPen, "ProductPenetrationDate");
        if (!date1.equals(currentDatePRPen)) {
            // The dialog is closed by progressDismissPRPen from onSuccess or onFail.
            progressDialogPRPen = new Progressbardialog(getActivity());
            progressDialogPRPen.show();
            ReportReq reportRequest = new ReportReq(
                    sharePrefPRPen.getPreference(preferencesPRPen, "PREF_USERID"),
                    sharePrefPRPen.getPreference(preferencesPRPen, "PREF_USERCODE"),
                    Globals.getAppVersion(getActivity()));
            // webservicecallablePRPen is this fragment, so the result comes back through
            // onSuccess, onFail or doRetry.
            amulDMSApiCallPRPen.getProductPenetration(getActivity(), reportRequest, webservicecallablePRPen);
        } else {
            // Same-day path: no network call, the spinner is filled straight from the stored rows.
            new LoadDistTaskPRPen(getActivity()).execute();
        }
    }

    /**
     * Order matters: both preference files, the database and the API object must exist before
     * downloadProductPenetration reads and uses them. sharePrefPRPen must already be set, which
     * onCreateView does before calling this.
     */
    private void init(View v) {

        fragpreferencesPRPen = sharePrefPRPen.getPrefContext(getContext(), "REPORTPREFERENCES", Context.MODE_PRIVATE);
        preferencesPRPen = sharePrefPRPen.getPrefContext(getContext(), "MyPREFERENCES", Context.MODE_PRIVATE);

        txtNoRecordsFoundPRPen = v.findViewById(R.id.txtNoRecordsFound);
        spinnerDistributorPRPen = v.findViewById(R.id.spinnerDistributor);
        rvProductPenetrationPRPen = v.findViewById(R.id.rvProductPenetration);
        lblSMName = v.findViewById(R.id.lblSMName);
        lblRouteName = v.findViewById(R.id.lblRouteName);
        lblRtrChannel = v.findViewById(R.id.lblRtrChannel);
        lblRtrSubChnl = v.findViewById(R.id.lblRtrSubChnl);
        lblNoofOutBilled = v.findViewById(R.id.lblNoofOutBilled);
        lblRegRtr = v.findViewById(R.id.lblRegRrr);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        rvProductPenetrationPRPen.setLayoutManager(llm);
        webservicecallablePRPen = this;
        soaRoomDatabasePRPen = SOARoomDatabase.databaseBuilder(getActivity());
        amulDMSApiCallPRPen = new AmulDMSApiCall();
        downloadProductPenetration();
    }

    /**
     * Builds a fresh adapter from the current productPenetrations and column list on every call.
     * clearAllFilter passes null here.
     */
    private void prdPenAdapter(List<String> list) {

        ProductPenetrationAdapter productPenetrationAdapter = new ProductPenetrationAdapter(productPenetrations, list);
        rvProductPenetrationPRPen.setAdapter(productPenetrationAdapter);
        productPenetrationAdapter.notifyDataSetChanged();

    }

    /**
     * The reference is cleared only when the dialog was showing and got dismissed, so a
     * non-showing dialog object is kept.
     */
    private void progressDismissPRPen() {

        if (null != progressDialogPRPen) {
            if (true == progressDialogPRPen.isShowing()) {
                progressDialogPRPen.dismiss();
                progressDialogPRPen = null;
            }
        }
    }

    @Override
    public void doRetry() {
        // Re-runs the whole date check, so a retry after a save earlier the same day only reloads
        // from Room.
        downloadProductPenetration();

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Forces sensor landscape for as long as this fragment's activity uses it.
        getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        ((SActivity) getActivity()).setToolbarTitle("Product Penetration");

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_product_penetration, container, false);
        sharePrefPRPen = new SharePref();

        init(v);
        return v;
    }

    @Override
    public void onFail() {
        progressDismissPRPen();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter dialog opens only once a real distributor is selected. Every other case
        // reaching this branch test, including other menu items, shows the toast.
        if (item.getItemId() == R.id.filter && productpenetrationposition != 0) {
            FilterDialog filterDialog = new FilterDialog(listPosition, filterCallable, getActivity(), listItems,
                    checkedItem);
            filterDialog.show();
        } else {
            Toast.makeText(getActivity(), "Please Select Distributor", Toast.LENGTH_SHORT)
                    .show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Back key on key-up: delegates to the activity, then resets "reportPosition" in
        // REPORTPREFERENCES to 0, and consumes the event by returning true.
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                getActivity().onBackPressed();
                editorPRPen = fragpreferencesPRPen.edit();
                sharePrefPRPen.savePreferenceint(editorPRPen, "reportPosition", 0);
                return true;
            }
            return false;
        });
    }

    @Override
    public void onSuccess(Object responseBean) {

        // Any failure here is logged, the spinner is reloaded from existing rows, and the dialog
        // is still dismissed below. An empty response list throws at get(0).
        try {
            // Only the first element of the response list is read. If its app-version list is
            // non-empty and the first path is longer than 3 characters after trimming, each path
            // is written under the same key, so the last one wins and details are ignored.
            // Otherwise non-empty details replace the stored table.
            List<ProductPenetrationRes> productPenetration = (List<ProductPenetrationRes>) responseBean;
            editorPRPen = preferencesPRPen.edit();
            if (null != productPenetration.get(0).getAppVersion() && !productPenetration.get(0).getAppVersion()
                    .isEmpty() && productPenetration.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {
                for (int i = 0; i < productPenetration.get(0).getAppVersion().size(); i++) {
                    sharePrefPRPen.savePreference(editorPRPen, "PREF_DOWNLOADIPADDRESS",
                            productPenetration.get(0).getAppVersion().get(i).getPath());
                }
            } else {
                if (null != productPenetration.get(0).getProductPenetrationDetails() &&
                        !productPenetration.get(0).getProductPenetrationDetails().isEmpty()) {
                    // The date is saved before the table is replaced, and it is committed through
                    // editorPRPen inside SharePref.
                    sharePrefPRPen.savePreference(editorPRPen, "ProductPenetrationDate", currentDatePRPen);
                    // Deleting all rows first makes the insert a full replacement rather than a
                    // merge with the previous download.
                    soaRoomDatabasePRPen.productPenetrationDAO().deleteProductPenetration();
                    List<ProductPenetrationTable> productPenetrationDetails = new ArrayList<>();
                    // Each service record is copied field by field into a new table entity, and
                    // the whole list is inserted in one DAO call.
                    for (ProductPenetrationDetails productDetails :
                            productPenetration.get(0).getProductPenetrationDetails()) {
                        ProductPenetrationTable productPenetrationTable = new ProductPenetrationTable();
                        productPenetrationTable.setDistCode(productDetails.getDistCode());
                        productPenetrationTable.setDistName(productDetails.getDistName());
                        productPenetrationTable.setFromDate(productDetails.getFromDate());
                        productPenetrationTable.setNoofOutBilled(productDetails.getNoofOutBilled());
                        productPenetrationTable.setRegRrtr(productDetails.getRegRrtr());
                        productPenetrationTable.setRouteName(productDetails.getRouteName());
                        productPenetrationTable.setRtrChannel(productDetails.getRtrChannel());
                        productPenetrationTable.setRtrSubChannel(productDetails.getRtrSubChannel());
                        productPenetrationTable.setSmName(productDetails.getSmName());
                        productPenetrationTable.setToDate(productDetails.getToDate());
                        productPenetrationTable.setTotBilledProducts(productDetails.getTotBilledProducts());
                        productPenetrationTable.setTotNonBilledProducts(productDetails.getTotNonBilledProducts());

                        productPenetrationDetails.add(productPenetrationTable);
                    }

                    soaRoomDatabasePRPen.productPenetrationDAO().insertProductPenetration(productPenetrationDetails);
                }
            }
            // The spinner is reloaded in both branches, including the app-version one, so it
            // always reflects what Room holds.
            new LoadDistTaskPRPen(getActivity()).execute();

        } catch (Exception e) {
            Log.d("" + e.getMessage(), "");
            new LoadDistTaskPRPen(getActivity()).execute();
        }

        // Runs after the try/catch, so the dialog closes on both the success and exception paths.
        progressDismissPRPen();

    }


    @Override
    public void updateUI() {

        // Refreshes the distributor list from Room only, without a network call.
        new LoadDistTaskPRPen(getActivity()).execute();
    }


    /**
     * Callbacks from FilterDialog. Each one updates the column header visibility and rebinds the
     * list so headers and cells stay in step.
     */
    FilterDialog.FilterCallable filterCallable = new FilterDialog.FilterCallable() {
        @Override
        public void showList(List<String> listof, List<String> listOfPosition) {
            // Kept so the next FilterDialog opens with the same positions marked.
            listPosition = listOfPosition;

            setVisibility(lblSMName, "SM Name", listof);
            setVisibility(lblRouteName, "Route Name", listof);
            setVisibility(lblRtrChannel, "Rtr Channel", listof);
            setVisibility(lblRtrSubChnl, "Rtr Sub Chnl", listof);
            setVisibility(lblNoofOutBilled, "No of OutBilled", listof);
            setVisibility(lblRegRtr, "RegRtr", listof);

            prdPenAdapter(listof);
            selectedList = listof;
        }

        private void setVisibility(TextView txtvwLBL, String listItem, List<String> listof) {
            // A label is shown when the list is null, empty, or contains its item, and hidden only
            // when a non-empty list lacks it. Example: listof = ["SM Name", "RegRtr"] keeps those
            // two labels visible and hides the other four.
            if (false == (null != listof && !listof.contains(listItem) && !listof.isEmpty())) {
                txtvwLBL.setVisibility(View.VISIBLE);
            } else {
                txtvwLBL.setVisibility(View.GONE);
            }
        }

        @Override
        public void setAdapter(List<String> listof) {
            prdPenAdapter(listof);
        }


        @Override
        public void clearAllFilter(boolean[] checkItemBoolean) {
            // Resets to the state with every column shown. Passing null to prdPenAdapter matches
            // setVisibility's rule that a null list means all columns.
            checkedItem = checkItemBoolean;
            listPosition.clear();
            selectedList.clear();
            lblSMName.setVisibility(View.VISIBLE);
            lblRouteName.setVisibility(View.VISIBLE);
            lblRtrChannel.setVisibility(View.VISIBLE);
            lblRtrSubChnl.setVisibility(View.VISIBLE);
            lblNoofOutBilled.setVisibility(View.VISIBLE);
            lblRegRtr.setVisibility(View.VISIBLE);
            prdPenAdapter(null);
        }
    };

    /**
     * Loads one distributor's rows off the UI thread. onPostExecute then toggles the empty
     * message, puts the report's date range in the toolbar, and rebinds with the current column
     * filter.
     */
    private class LoadGridTaskPRPen extends AsyncTask<Object, Object, Cursor> {

        private String selectedDistCode;
        private String[] fromParts;
        private String[] toParts;
        private String fromDate = "" , toDate = "";

        LoadGridTaskPRPen(String selectedDistCode) {
            this.selectedDistCode = selectedDistCode;
        }

        @Override
        protected Cursor doInBackground(Object... params) {

            // The first row's from and to dates stand for the whole report's period.
            productPenetrations = soaRoomDatabasePRPen.productPenetrationDAO().
                    getProductPenetration(selectedDistCode);

            if (productPenetrations != null && !productPenetrations.isEmpty()) {
                fromDate = productPenetrations.get(0).getFromDate();
                toDate = productPenetrations.get(0).getToDate();
            }

            productPenetrations = soaRoomDatabasePRPen.productPenetrationDAO().
                    getProductPenetration(selectedDistCode);

            return null;
        }

        @Override
        protected void onPostExecute(Cursor cursor) {
            super.onPostExecute(cursor);

            if (productPenetrations != null && !productPenetrations.isEmpty()) {
                rvProductPenetrationPRPen.setVisibility(View.VISIBLE);
                txtNoRecordsFoundPRPen.setVisibility(View.GONE);

                // After parsing, only the text before the first whitespace is kept for the title,
                // which drops the time portion. The length checks skip the title when either date
                // is empty, and the getActivity check covers a fragment detached before the task
                // finished.
                fromDate = Globals.parseDateToddMMyyyyHHmmssa(fromDate);
                toDate = Globals.parseDateToddMMyyyyHHmmssa(toDate);

                if (fromDate.length() > 0 && toDate.length() > 0 && getActivity() != null) {
                    fromParts = fromDate.split("\\s+");
                    toParts = toDate.split("\\s+");
                    ((SActivity) getActivity()).setToolbarTitle("Product Penetration (" + fromParts[0] + " - " + toParts[0] + ")");
                }

            } else {
                txtNoRecordsFoundPRPen.setVisibility(View.VISIBLE);
                txtNoRecordsFoundPRPen.setText(R.string.no_records_found);
                rvProductPenetrationPRPen.setVisibility(View.GONE);
            }

            // Runs on both branches, so an empty result still replaces the previous distributor's
            // adapter.
            prdPenAdapter(selectedList);
        }
    }

    /**
     * Rebuilds both distributor lists from getProductPenetrationDist, always starting with the
     * placeholder row whose code is "0". If the query throws, the lists keep their previous
     * contents.
     */
    private class LoadDistTaskPRPen extends AsyncTask<Object, Object, Cursor> {

        Cursor cursor = null;
        private Activity activity;

        LoadDistTaskPRPen(Activity activity) {
            this.activity = activity;
            // Reloads preferencesPRPen on each construction, including the path from onSuccess.
            preferencesPRPen = sharePrefPRPen.getPrefContext(getContext(), "MyPREFERENCES", Context.MODE_PRIVATE);
        }

        @Override
        protected Cursor doInBackground(Object... params) {
            try {
                List<ProductPenetrationTable> productPenetration = soaRoomDatabasePRPen.
                        productPenetrationDAO().getProductPenetrationDist();

                // No stored rows leaves only the placeholder, so the spinner offers just "choose
                // distributor".
                if (productPenetration != null && !productPenetration.isEmpty()) {
                    arrayDistPRPen = new ArrayList<SoaBean>();
                    arrayDistSpinnerPRPen = new ArrayList<String>();
                    SoaBean soaBean0 = new SoaBean();

                    soaBean0.setDistrName(getString(R.string.choosedistributor));
                    soaBean0.setDistrCode("0");
                    arrayDistSpinnerPRPen.add(getString(R.string.choosedistributor));
                    arrayDistPRPen.add(soaBean0);
                    for (int i = 0; i < productPenetration.size(); i++) {
                        SoaBean soaBean = new SoaBean();

                        soaBean.setDistrName(productPenetration.get(i).getDistName());
                        soaBean.setDistrCode(productPenetration.get(i).getDistCode());

                        arrayDistSpinnerPRPen.add(productPenetration.get(i).getDistName());
                        arrayDistPRPen.add(soaBean);
                    }

                } else {
                    arrayDistPRPen = new ArrayList<SoaBean>();
                    arrayDistSpinnerPRPen = new ArrayList<String>();
                    SoaBean soaBean0 = new SoaBean();
                    soaBean0.setDistrName(getString(R.string.choosedistributor));
                    soaBean0.setDistrCode("0");
                    arrayDistSpinnerPRPen.add(getString(R.string.choosedistributor));
                    arrayDistPRPen.add(soaBean0);
                }

            } catch (Exception e) {
                Log.d("" + e.getMessage(), "");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Cursor cursor) {
            super.onPostExecute(cursor);

            // The adapter is created here on the UI thread from the lists built in doInBackground.
            ArrayAdapter dataAdapter = new ArrayAdapter<String>(activity, R.layout.spinner_list, arrayDistSpinnerPRPen);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerDistributorPRPen.setAdapter(dataAdapter);

            // On first load, the first real distributor is auto-selected when one exists. For
            // example, three distributors give a list size of 4, so index 1 is selected. With
            // none, the spinner stays on 0. A non-zero saved position is restored as is, which
            // assumes the list has not shrunk below it.
            if (productpenetrationposition == 0) {
                if (arrayDistSpinnerPRPen.size() > 1) {
                    spinnerDistributorPRPen.setSelection(1);
                } else {
                    spinnerDistributorPRPen.setSelection(productpenetrationposition);
                }
            } else {
                spinnerDistributorPRPen.setSelection(productpenetrationposition);
            }
            spinnerDistributorPRPen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position,
                                           long id) {

                    // Shrinks the text of the collapsed spinner view to 12.
                    if (parent.getChildAt(0) != null) {
                        ((TextView) parent.getChildAt(0)).setTextSize(12);
                    }
                    // Stored so the next LoadDistTaskPRPen run and the filter menu check see the
                    // current choice.
                    productpenetrationposition = position;

                    // A real distributor is looked up by the same index in the parallel
                    // arrayDistPRPen to get its code for the query. The placeholder hides the list
                    // and asks the user to pick a distributor.
                    if (position != 0) {
                        selectedDistrPRPen = arrayDistPRPen.get(position).getDistrCode();
                        new LoadGridTaskPRPen(selectedDistrPRPen).execute();
                        spinnerDistributorPRPen.setClickable(true);

                        rvProductPenetrationPRPen.setVisibility(View.VISIBLE);
                        txtNoRecordsFoundPRPen.setVisibility(View.GONE);
                    } else {
                        rvProductPenetrationPRPen.setVisibility(View.GONE);
                        txtNoRecordsFoundPRPen.setText(R.string.select_distributor);
                        txtNoRecordsFoundPRPen.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("Test", "");
                }
            });
        }
    }
}
