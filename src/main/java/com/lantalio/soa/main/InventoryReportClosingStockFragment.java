/*
 * Shows, in landscape, the closing stock of one distributor chosen from a spinner, with a filter
 * dialog that hides columns. On start it compares a stored "InventoryDate" preference with today's
 * date: if they differ it fetches the report from the web service, and onSuccess replaces the
 * cached Room rows and records the date; otherwise it goes straight to the cache. In both paths
 * InventoryReportLoadDistTask then fills the distributor spinner from the cache. Choosing a
 * distributor runs InvenRepLoadGridTask, which writes that distributor's rows into the shared list
 * field. setClosingstockAdapter then shows those rows limited to the columns kept in selectedList
 * by the filter callback.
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
import com.lantalio.soa.adapter.InventoryClosingStockAdapter;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InventoryReportClosingStockFragment extends SFragment implements AmulDMSApiCall.Webservicecallable {
    /**
     * Shared editor, taken from MyPREFERENCES in onSuccess and from REPORTPREFERENCES in the
     * back-key listener.
     */
    SharedPreferences.Editor editor;
    SharedPreferences reportPreferences;
    private TextView txtNoRecordsFoundCls;
    private Spinner spinnerDistCls;
    private CoordinatorLayout coordinatorLayoutInventCls;
    private RecyclerView rvCls;
    private TextView lblDistCode, lblDistName, lblPrdCode, lblPrdName, lblQTY, lblClstkVal;
    private String selectedDistrInventCls;
    private AmulDMSApiCall amulDMSApiCallInventCls;
    private SharePref inventoryRepShareprefInventCls;
    private AmulDMSApiCall.Webservicecallable webservicecallableInventCls;
    private Progressbardialog progressDialogInventCls;
    private SharedPreferences preferencesInventCls;
    /**
     * Rows of the distributor currently chosen; the grid task replaces it and every adapter
     * rebuild reads it.
     */
    private List<InventoryDetailsReportTable> list;
    /**
     * Buffer for rows mapped from the server response, cleared before each refill so rows never
     * pile up across downloads.
     */
    List<InventoryDetailsReportTable> reportTables = new ArrayList<>();
    SOARoomDatabase database;

    /**
     * Spinner index last chosen, where 0 is the placeholder entry; it gates the filter menu and
     * restores the selection when the spinner is rebuilt.
     */
    private int closingstockposition = 0;
    /**
     * Kept parallel to spDistInventCls: entry i of the spinner names matches bean i, and index 0
     * is always the placeholder with code "0".
     */
    private ArrayList<SoaBean> arrayDistInventCls = new ArrayList<>();
    private ArrayList<String> spDistInventCls = new ArrayList<>();
    private String currentDateInventCls = "";

    /**
     * Column labels offered by the filter dialog, in the same order as checkedItem; they must
     * equal the strings checked in showListInvetotry.
     */
    private String[] listItems = {"Dist Code", "Dist Name", "Prd Code", "Prd Name", "QTY", "Clstk Val"};

    private boolean[] checkedItem = {false, false, false, false, false, false};
    private List<String> listPosition = new ArrayList<>();
    /**
     * Column labels the user kept; null or empty means every header stays visible.
     */
    private List<String> selectedList = new ArrayList<>();

    //  Closing Stock  callback method from the FilterDialog
    FilterDialog.FilterCallable filterCallable = new FilterDialog.FilterCallable() {
        // Adopts the dialog's reset selection array, empties the stored choices, shows all six
        // headers and rebuilds the adapter with a null column list.
        private void clearAll(boolean[] selection) {
            checkedItem = selection;
            listPosition.clear();
            selectedList.clear();
            lblDistCode.setVisibility(View.VISIBLE);
            lblDistName.setVisibility(View.VISIBLE);
            lblPrdCode.setVisibility(View.VISIBLE);
            lblPrdName.setVisibility(View.VISIBLE);
            lblQTY.setVisibility(View.VISIBLE);
            lblClstkVal.setVisibility(View.VISIBLE);
            setClosingstockAdapter(null);
        }

        // Hides a header only when a non-null, non-empty selection lacks its label. For example,
        // with ["QTY"] the "Dist Code" header is gone and "QTY" stays; with an empty list all six
        // stay visible.
        private void setVisibility(String item, TextView lbl, List<String> selectedList) {
            lbl.setVisibility((selectedList != null && !selectedList.contains(item) && !selectedList.isEmpty())
                    ? View.GONE : View.VISIBLE);
        }

        private void showListInvetotry(List<String> selectedList) {
            setVisibility("Dist Code", lblDistCode, selectedList);
            setVisibility("Dist Name", lblDistName, selectedList);
            setVisibility("Prd Code", lblPrdCode, selectedList);
            setVisibility("Prd Name", lblPrdName, selectedList);
            setVisibility("QTY", lblQTY, selectedList);
            setVisibility("Clstk Val", lblClstkVal, selectedList);
            setClosingstockAdapter(selectedList);
            // Stored so the next grid reload for another distributor applies the same columns.
            InventoryReportClosingStockFragment.this.selectedList = selectedList;
        }

        @Override
        public void clearAllFilter(boolean[] bool) {
            clearAll(bool);
        }

        @Override
        public void setAdapter(List<String> selectedList) {
            setClosingstockAdapter(selectedList);
        }

        @Override
        public void showList(List<String> selectedList, List<String> position) {
            // Stored so the next FilterDialog opens with these positions already marked.
            listPosition = position;
            showListInvetotry(selectedList);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The six-column table is laid out for landscape, so the sensor may only pick between the
        // two landscape orientations.
        getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        amulDMSApiCallInventCls = new AmulDMSApiCall();
        // The same callback object goes to the API call and to the retry option, so a retry comes
        // back to doRetry here.
        webservicecallableInventCls = this;
        inventoryRepShareprefInventCls = new SharePref();
        ((SActivity) getActivity()).setToolbarTitle("Closing Stock");
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_closingstock, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        // REPORTPREFERENCES holds the report position reset on back; MyPREFERENCES holds the user
        // id, user code and the last download date.
        reportPreferences = inventoryRepShareprefInventCls.getPrefContext(getContext(), "REPORTPREFERENCES", Context.MODE_PRIVATE);
        preferencesInventCls = inventoryRepShareprefInventCls.getPrefContext(getContext(), "MyPREFERENCES", Context.MODE_PRIVATE);
        txtNoRecordsFoundCls = view.findViewById(R.id.txtNoRecordsFound);
        spinnerDistCls = view.findViewById(R.id.spinnerDistributor);
        lblDistCode = view.findViewById(R.id.lblDistCode);
        lblDistName = view.findViewById(R.id.lblDistName);
        lblPrdCode = view.findViewById(R.id.lblPrdCode);
        lblPrdName = view.findViewById(R.id.lblPrdName);
        lblQTY = view.findViewById(R.id.lblQTY);
        lblClstkVal = view.findViewById(R.id.lblClstkVal);
        rvCls = view.findViewById(R.id.rvInventoryNew);
        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        rvCls.setLayoutManager(linearLayout);
        coordinatorLayoutInventCls = view.findViewById(R.id.coordinatorLayout);
        // Runs last, because its callbacks use the views bound above.
        downloadClosingStock();
    }

    /**
     * Clearing the reference makes a second call do nothing, so onSuccess and onFail can both call
     * it.
     */
    private void progressDismiss() {
        if (progressDialogInventCls != null && progressDialogInventCls.isShowing()) {
            progressDialogInventCls.dismiss();
            progressDialogInventCls = null;
        }
    }

    //   loads the closing stock rows of the chosen distributor
    private class InvenRepLoadGridTask extends AsyncTask {

        Cursor cursor;
        int initialValue = 1;
        String fromDate = "", toDate = "";
        String[] fromDateParts;
        String[] toDateParts;
        String distributorCode;


        //   constructure get related  distributor from the Choose distributor
        InvenRepLoadGridTask(String spDistrCode) {
            this.distributorCode = spDistrCode;
            // Runs on the calling thread before the background query, so an adapter rebuilt in the
            // meantime sees an empty list, not the previous distributor's rows.
            list = new ArrayList<>();
        }

        @Override
        protected Object doInBackground(Object[] voids) {
            return loadGrid(voids);
        }

        protected Cursor loadGrid(Object[] voids) {
            // The query runs in doInBackground off the UI thread; showGrid reads the rows from
            // this shared field, not from its argument.
            list = database.inventoryDetailsReportDAO().getInventryreport(distributorCode);
            return cursor;
        }

        @Override
        protected void onPostExecute(Object result) {
            showGrid((Cursor) result);
        }

        protected void showGrid(Cursor result) {
            super.onPostExecute(result);
            if (list != null && !list.isEmpty()) {
                // The report period is taken from the first row only.
                fromDate = list.get(0).getFromDates();
                toDate = list.get(0).getToDates();
                rvCls.setVisibility(View.VISIBLE);
                txtNoRecordsFoundCls.setVisibility(View.GONE);
                // Keeps only the first whitespace-separated token of each formatted value, so the
                // title shows just the two date parts; if either value formats to an empty string,
                // the title is left unchanged.
                fromDate = Globals.parseDateToddMMyyyyHHmmssa(fromDate);
                toDate = Globals.parseDateToddMMyyyyHHmmssa(toDate);
                // The task can finish after the fragment is detached, when getActivity returns
                // null.
                if (fromDate.length() > 0 && toDate.length() > 0 && getActivity() != null) {
                    fromDateParts = fromDate.split("\\s+");
                    toDateParts = toDate.split("\\s+");
                    ((SActivity) getActivity()).setToolbarTitle("Closing Stock (" + fromDateParts[0] + " - " + toDateParts[0] + ")");
                }
            } else {
                txtNoRecordsFoundCls.setVisibility(View.VISIBLE);
                txtNoRecordsFoundCls.setText(R.string.no_records_found);
                rvCls.setVisibility(View.GONE);
            }
            // Rebuilt in both branches with the current column choice, so an empty result also
            // clears the rows of the previous distributor.
            setClosingstockAdapter(selectedList);
        }
    }

    private void downloadClosingStock() {
        database = SOARoomDatabase.databaseBuilder(getActivity());
        // Today's date as dd-MM-yyyy in the default locale; the download runs only when this
        // differs from the date that the last successful onSuccess stored.
        currentDateInventCls = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        if (!inventoryRepShareprefInventCls.getPreference(preferencesInventCls, "InventoryDate").equals(currentDateInventCls)) {
            progressDialogInventCls = new Progressbardialog(getActivity());
            progressDialogInventCls.show();
            ReportReq req = new ReportReq(inventoryRepShareprefInventCls.getPreference(preferencesInventCls, "PREF_USERID"),
                    inventoryRepShareprefInventCls.getPreference(preferencesInventCls, "PREF_USERCODE"), Globals.getAppVersion(getActivity()));
            // The answer arrives in onSuccess or onFail; the progress dialog stays open until one
            // of them calls progressDismiss.
            amulDMSApiCallInventCls.getInventory(req, webservicecallableInventCls);
        } else {
            (new InventoryReportLoadDistTask(getActivity())).execute(new Void[0]);
        }
    }

    private class InventoryReportLoadDistTask extends AsyncTask {


        Cursor cursor = null;
        private Activity activity;

        InventoryReportLoadDistTask(Activity activity) {
            this.activity = activity;
            // Points preferencesInventCls at the MyPREFERENCES file through the activity, because
            // this task can run from updateUI or onSuccess before init has done so.
            preferencesInventCls = this.activity.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        }

        @Override
        protected Object doInBackground(Object[] voids) {
            return loadDistributors((Void[]) voids);
        }

        protected Void loadDistributors(Void[] voids) {
            try {
                // Both branches rebuild the lists with the placeholder at index 0, so on success
                // the spinner always has at least one entry; if an exception occurs, it is only
                // logged and the lists keep their earlier contents.
                List<InventoryDetailsReportTable> rs = database.inventoryDetailsReportDAO().newLoadDistributor();
                if (rs != null && !rs.isEmpty()) {
                    arrayDistInventCls = new ArrayList<>();
                    spDistInventCls = new ArrayList<>();
                    SoaBean soaBean = new SoaBean();
                    soaBean.setDistrName(getString(R.string.choosedistributor));
                    soaBean.setDistrCode("0");
                    spDistInventCls.add(getString(R.string.choosedistributor));
                    arrayDistInventCls.add(soaBean);
                    int i = 0;
                    while (i < rs.size()) {
                        SoaBean bean = new SoaBean();
                        bean.setDistrName(rs.get(i).getDistNames());
                        bean.setDistrCode(rs.get(i).getDistCodes());
                        spDistInventCls.add(rs.get(i).getDistNames());
                        arrayDistInventCls.add(bean);
                        i++;
                    }
                } else {
                    arrayDistInventCls = new ArrayList<>();
                    spDistInventCls = new ArrayList<>();
                    SoaBean soaBean = new SoaBean();
                    soaBean.setDistrName(getString(R.string.choosedistributor));
                    soaBean.setDistrCode("0");
                    spDistInventCls.add(getString(R.string.choosedistributor));
                    arrayDistInventCls.add(soaBean);
                }
            } catch (Exception e) {
                Log.d("" + e.getMessage(), "");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            showDistributors((Void) result);
        }

        protected void showDistributors(Void result) {
            super.onPostExecute(result);
            ArrayAdapter distAdap = new ArrayAdapter(activity, R.layout.spinner_list, spDistInventCls);
            distAdap.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerDistCls.setAdapter(distAdap);
            // When nothing real was chosen yet, picks index 1, the first distributor, if one
            // exists; otherwise restores the earlier index. For example, three distributors give
            // four entries and select 1, a previous choice of 2 restores 2, and an empty cache
            // leaves 0.
            spinnerDistCls.setSelection((closingstockposition == 0) ? (spDistInventCls.size() > 1) ? 1 : closingstockposition : closingstockposition);

            spinnerDistCls.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long rowid) {
                    if (parent.getChildAt(0) != null) {
                        ((TextView) parent.getChildAt(0)).setTextSize(12);
                    }
                    // Position 0 is the placeholder: the grid is hidden and a prompt is shown.
                    closingstockposition = position;
                    if (position != 0) {
                        selectedDistrInventCls = arrayDistInventCls.get(position).getDistrCode();
                        // Each selection starts a fresh grid task for that distributor code.
                        new InvenRepLoadGridTask(selectedDistrInventCls).execute();
                        spinnerDistCls.setClickable(true);
                        rvCls.setVisibility(View.VISIBLE);
                        txtNoRecordsFoundCls.setVisibility(View.GONE);
                    } else {
                        rvCls.setVisibility(View.GONE);
                        txtNoRecordsFoundCls.setText(R.string.select_distributor);
                        txtNoRecordsFoundCls.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                    Log.d("Nothing selected", "Nothing selected");
                }
            });
        }
    }

    /**
     * Rebuilds the spinner from the cached rows only; it never calls the web service.
     */
    @Override
    public void updateUI() {
        (new InventoryReportLoadDistTask(getActivity())).execute(new Void[0]);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)  {
        inflater.inflate(R.menu.filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The filter dialog opens only while a real distributor is chosen.
        if (item.getItemId() == R.id.filter && closingstockposition != 0) {
            // Any other menu item, like the filter item while the placeholder is selected, falls
            // through to the toast below.
            new FilterDialog(listPosition, filterCallable, getActivity(), listItems, checkedItem).show();
        } else {
            Toast.makeText(getActivity(), "Please Select Distributor", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setClosingstockAdapter(List<String> list) {
        // this.list holds the rows and the parameter holds the column labels; a new adapter is
        // built on every call.
        InventoryClosingStockAdapter adapter = new InventoryClosingStockAdapter(this.list, list);
        rvCls.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(Object obj) {
        // Only the first element of the response is read, and any failure below, including an
        // empty response, ends in the catch and offers a retry.
        ArrayList<InventoryDetailsReportRes> invenrepReqArrayList = (ArrayList<InventoryDetailsReportRes>) obj;
        try {
            editor = preferencesInventCls.edit();
            // A download path longer than three characters takes priority: the paths are saved
            // under one key, so only the last one is kept. The inventory is then not cached and no
            // date is recorded, so the next opening downloads again.
            if (invenrepReqArrayList.get(0).getAppVersion() != null
                    && !invenrepReqArrayList.get(0).getAppVersion().isEmpty()
                    && invenrepReqArrayList.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {
                for (int i = 0; i < invenrepReqArrayList.get(0).getAppVersion().size(); i++) {
                    inventoryRepShareprefInventCls.savePreference(editor, "PREF_DOWNLOADIPADDRESS", invenrepReqArrayList.get(0).getAppVersion().get(i).getPath());
                }
            } else if (invenrepReqArrayList.get(0).getInventoryDetailsReport() != null
                    && !invenrepReqArrayList.get(0).getInventoryDetailsReport().isEmpty()) {
                reportTables.clear();
                for (InventoryDetailsReport productitem : invenrepReqArrayList.get(0).getInventoryDetailsReport()) {
                    InventoryDetailsReportTable invenRepNew = new InventoryDetailsReportTable();
                    invenRepNew.setDistCodes(productitem.getDistCode());
                    invenRepNew.setDistNames(productitem.getDistName());
                    invenRepNew.setPrdCodes(productitem.getPrdCode());
                    invenRepNew.setPrdNames(productitem.getPrdName());
                    invenRepNew.setOpeningStks(productitem.getOpeningStk());
                    invenRepNew.setPurchaseStks(productitem.getPurchaseStk());
                    invenRepNew.setSalesStks(productitem.getSalesStk());
                    invenRepNew.setPurchaseRtnStks(productitem.getPurchaseRtnStk());
                    invenRepNew.setSalesRtnStks(productitem.getSalesRtnStk());
                    invenRepNew.setClosingStks(productitem.getClosingStk());
                    invenRepNew.setUomDescs(productitem.getUomDesc());
                    invenRepNew.setClosingStockValues(productitem.getClosingStockValue());
                    invenRepNew.setSalSalesValues(productitem.getSalSalesValue());
                    invenRepNew.setPurchaseRetValues(productitem.getPurchaseRetValue());
                    invenRepNew.setFromDates(productitem.getFromDate());
                    invenRepNew.setToDates(productitem.getToDate());
                    reportTables.add(invenRepNew);
                }
                // Deletes every cached row and then inserts the new set, so the cache holds only
                // the latest download.
                database.inventoryDetailsReportDAO().deleteInventoryDetailsReport();
                database.inventoryDetailsReportDAO().insertInventoryDetailsReport(reportTables);
                // The date is recorded only after the rows are stored, so a failed download is
                // attempted again on the next opening.
                inventoryRepShareprefInventCls.savePreference(editor, "InventoryDate", currentDateInventCls);
            }
            (new InventoryReportLoadDistTask(getActivity())).execute(new Void[0]);
        } catch (Exception e) {
            Log.d("" + e.getMessage(), "");
            // Passes this fragment as the callback, so the retry action calls doRetry.
            Globals.showRetryOption(getActivity(), coordinatorLayoutInventCls, webservicecallableInventCls);
        }
        // Runs even after an exception, because the catch does not return.
        progressDismiss();
    }

    @Override
    public void onFail() {
        Globals.showRetryOption(getActivity(), coordinatorLayoutInventCls, webservicecallableInventCls);
        progressDismiss();
    }

    @Override
    public void doRetry() {
        // Repeats the date check, so a retry after a failed download asks the web service again.
        downloadClosingStock();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must hold focus, or its key listener never receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Reacting only to ACTION_UP handles each back press once, not on both key down and
            // key up.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                getActivity().onBackPressed();
                // Resets the stored report position to 0 after leaving this screen.
                editor = reportPreferences.edit();
                editor.putInt("reportPosition", 0);
                editor.apply();
                return true;
            }
            return false;
        });
    }
}
