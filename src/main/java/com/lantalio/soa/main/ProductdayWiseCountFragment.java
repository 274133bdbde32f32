/*
 * Shows, in landscape, a report of product-group counts per retailer, route and salesman for one
 * distributor picked from a spinner. When the view is created and on each updateUI call,
 * LoadDistTask reads the distributor list from the Room database on a background thread and fills
 * the spinner. A placeholder row with code "0" sits at index 0 whenever the query succeeds.
 * Picking any other row saves its position and code and starts LoadGridTask. LoadGridTask maps the
 * database rows into ProductDayWiseCount objects for a RecyclerView adapter and puts the report's
 * date range into the toolbar title.
 */
package com.lantalio.soa.main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.adapter.ProductDayWiseCountAdapter;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.model.ProductDayWiseCount;
import com.lantalio.soa.model.SoaBean;
import com.lantalio.soa.model.dml.ProductdaywisecountTable;
import com.lantalio.soa.model.dml.ProductivityReportTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.util.SharePref;

import java.util.ArrayList;
import java.util.List;

public class ProductdayWiseCountFragment extends SFragment {

    private SharePref sharePrefPayday;
    private TextView txtNoRecordsPayday;

    private Spinner spinnerDistPayday;

    /**
     * Code of the distributor picked last, taken from arrayDistPayday at the spinner position and
     * passed to LoadGridTask.
     */
    private String selectedDistrPayday;

    /**
     * Kept parallel to the spinner's name list, so spinner position i maps to entry i here, and
     * entry 0 is the "choose distributor" placeholder.
     */
    private ArrayList<SoaBean> arrayDistPayday = new ArrayList<>();

    private RecyclerView rvSalesPayday;

    /**
     * Spinner position to restore when LoadDistTask rebuilds the spinner; it changes only when a
     * real distributor (position above 0) is picked, so a reload reselects that distributor.
     */
    private int salesroutewiseposPayday = 0;

    SOARoomDatabase database;
    private SharedPreferences reportPreferences;
    private SharedPreferences.Editor prefEditor;
    /**
     * Rows last handed to the RecyclerView adapter, replaced on every LoadGridTask run.
     */
    private List<ProductDayWiseCount> productDayWisePayday;

    /**
     * Filled by Globals.parseDateToddMMyyyyHHmmssa in LoadGridTask, and only the first
     * whitespace-separated token of each goes into the toolbar title.
     */
    String fromDate = "";
    String toDate = "";
    String[] fromDateParts, toDateParts;

    public ProductdayWiseCountFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        ((SActivity) getActivity()).setToolbarTitle("Product DayWiseCount");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_product_daywisecount, container, false);

        sharePrefPayday = new SharePref();
        init(mainView);
        new LoadDistTask(getActivity()).execute();
        return mainView;
    }

    @Override
    public void onResume() {

        super.onResume();
        // The view must be focusable and focused to receive key events, which the back-key
        // listener below depends on.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {

            // Reacting only on ACTION_UP handles each back press once instead of on both down and
            // up; returning true consumes the event.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                getActivity().onBackPressed();
                // reportPreferences is set in init, which runs in onCreateView before onResume, so
                // it is not null here.
                prefEditor = reportPreferences.edit();
                sharePrefPayday.savePreferenceint(prefEditor, "reportPosition", 0);
                return true;
            }
            return false;
        });

    }

    @Override
    public void updateUI() {
        // Rebuilds the distributor spinner; the selection is restored from
        // salesroutewiseposPayday.
        new LoadDistTask(getActivity()).execute();
    }

    private void init(View v) {
        // init must run before either task starts, because both tasks read the database field set
        // here.
        reportPreferences = sharePrefPayday.getPrefContext(getContext(), "REPORTPREFERENCES", Context.MODE_PRIVATE);
        database = SOARoomDatabase.databaseBuilder(getContext());

        txtNoRecordsPayday = (TextView) v.findViewById(R.id.txtNoRecordsFound);
        spinnerDistPayday = (Spinner) v.findViewById(R.id.spinnerDistributor);
        rvSalesPayday = (RecyclerView) v.findViewById(R.id.rvSalesRouteWise);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvSalesPayday.setLayoutManager(llm);

    }

    /**
     * Loads distributor names and codes off the main thread, then binds them to the spinner in
     * onPostExecute. The spinner's selection listener is what starts LoadGridTask.
     */
    private class LoadDistTask extends AsyncTask<Void, Void, Void> {

        private Activity activity;

        List<ProductivityReportTable> distRows = new ArrayList<>();

        ArrayList<String> distNames = new ArrayList<>();

        LoadDistTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                distRows = database.getProductivityReportDAO().newLoadDistributor();

                // Both branches start with the placeholder, so an empty result leaves a spinner
                // holding only "choose distributor". For example, two distributor rows give three
                // names, and positions 1 and 2 map to entries 1 and 2 of arrayDistPayday.
                if (distRows == null || distRows.isEmpty()){
                    ///Distributor list code
                    arrayDistPayday = new ArrayList<>();
                    distNames = new ArrayList<>();

                    SoaBean choose_dist = new SoaBean();

                    choose_dist.setDistrName(getString(R.string.choosedistributor));
                    choose_dist.setDistrCode("0");
                    distNames.add(getString(R.string.choosedistributor));

                    arrayDistPayday.add(choose_dist);
                } else {

                    arrayDistPayday = new ArrayList<>();
                    distNames = new ArrayList<>();

                    SoaBean choose_dist = new SoaBean();

                    choose_dist.setDistrName(getString(R.string.choosedistributor));
                    choose_dist.setDistrCode("0");
                    distNames.add(getString(R.string.choosedistributor));

                    arrayDistPayday.add(choose_dist);

                    for (ProductivityReportTable distTables : distRows) {
                        SoaBean distributorList = new SoaBean();

                        distributorList.setDistrName(distTables.getDistName().trim());
                        distributorList.setDistrCode(distTables.getDistCode().trim());
                        distNames.add(distTables.getDistName().trim());

                        arrayDistPayday.add(distributorList);
                    }
                }

            } catch (SQLiteException e) {
                // When the query throws, only the message is logged and distNames keeps its
                // initial empty list, so the spinner gets no rows.
                Log.d("" + e.getMessage(), "");
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The adapter is built on the main thread because it touches views; distNames was
            // filled in the background.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.spinner_list, distNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerDistPayday.setAdapter(adapter);
            // The remembered position is applied before the listener is attached. Once the spinner
            // lays out with its new adapter, it reports this selection to the listener, which
            // reloads the grid for that distributor.
            spinnerDistPayday.setSelection(salesroutewiseposPayday);
            spinnerDistPayday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    ((TextView) arg0.getChildAt(0)).setTextSize(12);
                    // Position 0 is the placeholder: the list is hidden and the prompt text is
                    // shown in its place.
                    if (arg2 == 0) {
                        rvSalesPayday.setVisibility(View.GONE);
                        txtNoRecordsPayday.setText(R.string.select_distributor);
                        txtNoRecordsPayday.setVisibility(View.VISIBLE);
                    } else {
                        salesroutewiseposPayday = arg2;

                        selectedDistrPayday = arrayDistPayday.get(arg2).getDistrCode();
                        // Each real selection starts a fresh LoadGridTask, so switching
                        // distributors reloads the grid from the database.
                        new LoadGridTask(selectedDistrPayday).execute();

                        spinnerDistPayday.setClickable(true);
                        rvSalesPayday.setVisibility(View.VISIBLE);

                        txtNoRecordsPayday.setVisibility(View.GONE);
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
     * Reads the report rows for one distributor code in the background and trims every field into
     * ProductDayWiseCount objects. It returns the raw table list so onPostExecute can test for an
     * empty result. The mapped list is passed on through the rows field.
     */
    private class LoadGridTask extends AsyncTask<Object, Void, List<ProductdaywisecountTable>> {

        String distCode = "";
        List<ProductDayWiseCount> rows;
        String rowFromDate = "";
        String rowToDate = "";

        LoadGridTask(String distCode) {
            this.distCode = distCode;
        }

        @Override
        protected List<ProductdaywisecountTable> doInBackground(Object... objects) {

            rows = new ArrayList<>();

            List<ProductdaywisecountTable> productdaywisecountTableList = database.getProductivityReportDAO().getProductwisecount(distCode);

            if (productdaywisecountTableList != null && !productdaywisecountTableList.isEmpty()) {
                ProductDayWiseCount productDayWiseCount;
                for (ProductdaywisecountTable productdaycountTable : productdaywisecountTableList) {
                    productDayWiseCount = new ProductDayWiseCount();
                    productDayWiseCount.setDistCode(productdaycountTable.getDistCode().trim());
                    productDayWiseCount.setDistName(productdaycountTable.getDistName().trim());
                    productDayWiseCount.setProductgroupName(productdaycountTable.getProductgroupName().trim());
                    productDayWiseCount.setProductgroupcode(productdaycountTable.getProductgroupcode().trim());
                    productDayWiseCount.setRTRCode(productdaycountTable.getRtrCode().trim());
                    productDayWiseCount.setRTRName(productdaycountTable.getRtrName().trim());
                    productDayWiseCount.setSMCode(productdaycountTable.getSMCode().trim());
                    productDayWiseCount.setSalesRouteCode(productdaycountTable.getSalesRouteCode().trim());
                    productDayWiseCount.setSalesRouteName(productdaycountTable.getSalesRouteName().trim());
                    productDayWiseCount.setSalesmanName(productdaycountTable.getSalesmanName().trim());
                    productDayWiseCount.setTotalCount(productdaycountTable.getTotalCount().trim());

                    // Overwritten on every row, so the title shows the date range of the last row
                    // returned.
                    rowFromDate = productdaycountTable.getFromDate().trim();
                    rowToDate = productdaycountTable.getToDate().trim();
                    rows.add(productDayWiseCount);
                }
            }
            return productdaywisecountTableList;
        }

        @Override
        protected void onPostExecute(List<ProductdaywisecountTable> productdaywisecountTableList) {
            super.onPostExecute(productdaywisecountTableList);
            // rows is always a list, empty when there is no data, so the adapter below never
            // receives null.
            productDayWisePayday = rows;

            if (productdaywisecountTableList == null || productdaywisecountTableList.isEmpty()) {
                txtNoRecordsPayday.setVisibility(View.VISIBLE);
                txtNoRecordsPayday.setText(R.string.no_records_found);
                rvSalesPayday.setVisibility(View.GONE);
            } else {
                rvSalesPayday.setVisibility(View.VISIBLE);
                txtNoRecordsPayday.setVisibility(View.GONE);

                fromDate = Globals.parseDateToddMMyyyyHHmmssa(rowFromDate);
                toDate = Globals.parseDateToddMMyyyyHHmmssa(rowToDate);

                // getActivity() can be null if the fragment was detached while the task ran; the
                // title is updated only when both formatted dates are non-empty.
                if (fromDate.length() > 0 && toDate.length() > 0 && getActivity() != null) {
                    // Splitting on whitespace keeps only the text before the first space, i.e. the
                    // date part when the formatted value carries a time after it.
                    fromDateParts = fromDate.split("\\s+");
                    toDateParts = toDate.split("\\s+");

                    ((SActivity) getActivity()).setToolbarTitle("Product DayWiseCount ("+ fromDateParts[0]+" - "+ toDateParts[0] +")");
                }
            }

            // A new adapter is set on every run, including the empty case, which clears rows left
            // from the previous distributor.
            ProductDayWiseCountAdapter productDayWiseCountAdapter = new ProductDayWiseCountAdapter(productDayWisePayday);
            rvSalesPayday.setAdapter(productDayWiseCountAdapter);
            productDayWiseCountAdapter.notifyDataSetChanged();

        }
    }

}
