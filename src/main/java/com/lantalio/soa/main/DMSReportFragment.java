/*
 * Shows a DMS usage report per distributor in a landscape grid, refreshing the local Room tables
 * from a web service at most once per calendar day. downloadDMS compares the saved report date
 * with today and then takes one of two paths: it calls the service, whose onSuccess replaces the
 * report and header tables, or it goes straight to DMSReportLoadDistTask, which fills the
 * distributor spinner from the database. Choosing a spinner entry starts DMSReportLoadGridTask,
 * which reads the column captions and report rows and hands them to a DMSAdapter. A filter dialog
 * lets the user pick columns, and those picks become column names in selectedList, which both the
 * caption views and the adapter read.
 */
package com.lantalio.soa.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.lantalio.soa.adapter.DMSAdapter;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.HeaderVO;
import com.lantalio.soa.model.SoaBean;
import com.lantalio.soa.model.dml.DMSHeaderView;
import com.lantalio.soa.model.dml.DMSUsageReportTable;
import com.lantalio.soa.model.dml.HeadersTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.servicemodel.DMSUsageReportDetails;
import com.lantalio.soa.model.servicemodel.DMSUsageReportDetailsRes;
import com.lantalio.soa.model.servicemodel.DMSUsageReportHeader;
import com.lantalio.soa.model.servicemodel.ReportReq;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.util.SharePref;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The fragment is its own web-service callback, since webservicecallable points back at it. After
 * each request, control comes back through onSuccess, onFail or doRetry.
 */
public class DMSReportFragment extends SFragment implements AmulDMSApiCall.Webservicecallable {
    private SharePref sharePref;
    private RecyclerView rvDMS;
    private DMSAdapter adaptor;
    /**
     * Prompt text placed at spinner position 0. It is filled in onCreate, before any task reads
     * it.
     */
    private String choosedistributor;
    private Spinner spinnerDistributor;
    /**
     * Parallel to arrayDistSpinner: index i of both lists describes the same spinner row. This
     * lets the selection listener turn a selected position into a distributor code.
     */
    private ArrayList<SoaBean> arrayDist = new ArrayList<>();
    private ArrayList<String> arrayDistSpinner = new ArrayList<>();
    private AmulDMSApiCall amulDMSApiCall;
    private TextView txtNoRecordsFound;
    private String selectedDistr;
    /**
     * Today's date in dd-MM-yyyy form, set by downloadDMS. It is saved under DMSUsageReportDate
     * only after a successful table refresh.
     */
    private String currentDate = "";
    /**
     * Last non-zero spinner position the user chose. DMSReportLoadDistTask reselects it after
     * rebuilding the adapter, and 0 means nothing has been chosen yet.
     */
    private int dmsusagereportposition = 0;
    private SOARoomDatabase soaRoomDatabase;
    private Progressbardialog progressDialog;
    private CoordinatorLayout coordinatorLayout;
    private SharedPreferences.Editor editor;
    private SharedPreferences fragpreferences;
    /**
     * Report rows for the current grid. Each DMSReportLoadGridTask replaces it, and every
     * DMSAdapter built afterwards is given it.
     */
    private List<DMSUsageReportTable> list;
    private TextView dmsTxtDateCaption,
            dmsTxtFirst14DaysCaption,
            dmsTxtFirst21DaysCaption,
            dmsTxtFirst28DaysCaption,
            dmsTxtFirst29DaysCaption,
            dmsTxtFirst30DaysCaption,
            dmsTxtFirst7DaysCaption,
            dmsTxtOrdDoCaption,
            dmsTxtOrdSoCaption,
            dmsTxtOrdTotCaption,
            dmsTxtWdCodeCaption,
            dmsTxtWdNameCaption;

    /**
     * Current spinner position, including the prompt at 0. The filter menu, filterSubmit and
     * clearAll only act on the captions when it is non-zero.
     */
    private int wdSpinnerPosition;

    private ArrayList<HeaderVO> title = new ArrayList<>();
    private AmulDMSApiCall.Webservicecallable webservicecallable;
    /**
     * Column captions in the order the header query returns them. Indices 0 to 11 feed the twelve
     * caption TextViews, so a header table with fewer than twelve rows makes those get calls
     * throw.
     */
    private List<String> headerlist = new ArrayList<>();
    private SharedPreferences preferences;
    /**
     * Tick state for each entry of listItems, with the same length. It is created once, together
     * with listItems.
     */
    private boolean[] checkedItem;
    /**
     * Dialog indexes the user has ticked, stored as decimal strings such as "3". They are turned
     * into column names when Ok is pressed.
     */
    private ArrayList<String> listPosition = new ArrayList<>();
    /**
     * Maps each column caption to its column name, so a ticked caption can be converted into the
     * key that the caption methods test.
     */
    private Map<String, String> selectmap = new HashMap<>();
    private String[] listItems;
    /**
     * Column names chosen in the filter. An empty list means no filter, and every caption method
     * then shows its column.
     */
    private ArrayList<String> selectedList = new ArrayList<String>();
    private ArrayList<String> checklist = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape is requested because DMSReportLoadGridTask only fills the caption row when the
        // configuration is landscape.
        getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        amulDMSApiCall = new AmulDMSApiCall();
        choosedistributor = getString(R.string.choosedistributor);
        // Kept as a field so the retry option in onFail and the service call in downloadDMS can
        // hand this fragment back as the callback.
        webservicecallable = this;
        sharePref = new SharePref();
        setToolbarTitle("DMS Usage");
        setHasOptionsMenu(true);
    }

    private void setToolbarTitle(String title) {
        ((SActivity) getActivity()).setToolbarTitle(title);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_dmsreport, container, false);
        init(v);
        spinnerDistributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first child of the spinner is the view showing the current choice. It may
                // not exist yet during layout, hence the null check.
                if (parent.getChildAt(0) != null) {
                    ((TextView) parent.getChildAt(0)).setTextSize(12);
                }
                wdSpinnerPosition = position;
                // Position 0 is the prompt row and loads nothing. Position 1 is "All", whose code
                // is the empty string, and DMSReportLoadGridTask reads every distributor's rows
                // when given an empty code.
                if (position != 0) {
                    selectedDistr = arrayDist.get(position).getDistrCode();
                    dmsusagereportposition = position;
                    // A new task is started on every selection, including when the adapter is
                    // rebound and the saved position is selected again.
                    new DMSReportLoadGridTask(selectedDistr).execute();
                    spinnerDistributor.setClickable(true);
                    rvDMS.setVisibility(View.VISIBLE);
                    txtNoRecordsFound.setVisibility(View.GONE);
                } else {
                    rvDMS.setVisibility(View.GONE);
                    txtNoRecordsFound.setText(R.string.select_distributor);
                    txtNoRecordsFound.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("", "onNothingSelected");
            }
        });
        return v;
    }

    /**
     * Preferences must be read before downloadDMS runs at the end, because it looks up the saved
     * report date and the user details there.
     */
    private void init(View vw) {
        fragpreferences = sharePref.getPrefContext(getActivity(), "REPORTPREFERENCES", Context.MODE_PRIVATE);
        preferences = sharePref.getPrefContext(getActivity(), "MyPREFERENCES", Context.MODE_PRIVATE);
        txtNoRecordsFound = (TextView) vw.findViewById(R.id.txtNoRecordsFound);
        spinnerDistributor = (Spinner) vw.findViewById(R.id.spinnerDistributor);
        rvDMS = (RecyclerView) vw.findViewById(R.id.rvDMS);
        dmsTxtWdNameCaption = (TextView) vw.findViewById(R.id.dms_txt_wd_name_caption);
        dmsTxtWdCodeCaption = (TextView) vw.findViewById(R.id.dms_txt_wd_code_caption);
        dmsTxtDateCaption = (TextView) vw.findViewById(R.id.dms_txt_date_caption);
        dmsTxtOrdTotCaption = (TextView) vw.findViewById(R.id.dms_txt_ord_tot_caption);
        dmsTxtFirst28DaysCaption = (TextView) vw.findViewById(R.id.dms_txt_first_28_days_caption);
        dmsTxtFirst7DaysCaption = (TextView) vw.findViewById(R.id.dms_txt_first_7_days_caption);
        dmsTxtFirst14DaysCaption = (TextView) vw.findViewById(R.id.dms_txt_first_14_days_caption);
        dmsTxtFirst21DaysCaption = (TextView) vw.findViewById(R.id.dms_txt_first_21_days_caption);
        dmsTxtFirst29DaysCaption = (TextView) vw.findViewById(R.id.dms_txt_first_29_days_caption);
        dmsTxtFirst30DaysCaption = (TextView) vw.findViewById(R.id.dms_txt_first_30_days_caption);
        dmsTxtOrdSoCaption = (TextView) vw.findViewById(R.id.dms_txt_ord_so_caption);
        dmsTxtOrdDoCaption = (TextView) vw.findViewById(R.id.dms_txt_ord_do_caption);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDMS.setLayoutManager(layoutManager);
        coordinatorLayout = (CoordinatorLayout) vw.findViewById(R.id.coordinatorLayout);
        downloadDMS();
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // The view takes focus so it receives key events; the back key is handled on release only,
        // and returning true stops further handling of that event.
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                getActivity().onBackPressed();
                editor = fragpreferences.edit();
                // Leaving with the back key stores 0 under reportPosition in REPORTPREFERENCES.
                sharePref.savePreferenceint(editor, "reportPosition", 0);
                return true;
            }
            return false;
        });
    }

    @Override
    public void updateUI() {
        // Reloads only the distributor spinner from the local tables; it makes no service call.
        new DMSReportLoadDistTask(getActivity()).execute();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The filter opens only when a distributor is chosen. Every other case, including any
        // other menu item, shows the prompt toast and still reports the item as handled.
        if (item.getItemId() == R.id.filter && wdSpinnerPosition != 0) {
            showFilterDialog();
        } else {
            Toast.makeText(getActivity(), "Please Select Distributor", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * Does nothing until headerlist holds captions. listItems and checkedItem are only created
     * once a grid load has read those captions.
     */
    public void showFilterDialog() {
        if (!headerlist.isEmpty()) {
            AlertDialog.Builder alertdialog = new AlertDialog.Builder(getActivity());
            alertdialog.setTitle("Select your choice");
            alertdialog.setMultiChoiceItems(listItems, checkedItem, (dialog, position, isChecked) -> {
                Log.d("dialog position", "" + position);
                selectingFilter(isChecked, position);
            });
            alertdialog.setCancelable(false);
            alertdialog.setPositiveButton("Ok", (dialog, which) -> {
                selectedList.clear();
                // Each stored index is converted index, then caption, then column name. For
                // example, listPosition ["2"] with listItems[2] mapped to "dmsSDate" in selectmap
                // gives selectedList ["dmsSDate"].
                for (int j = 0; j < listPosition.size(); j++) {
                    selectedList.add(selectmap.get(listItems[Integer.parseInt(listPosition.get(j))]));
                }
                dialog.dismiss();
                // filterSubmit must run after selectedList is rebuilt. A new adapter is attached
                // so the rows follow the same selection as the captions.
                filterSubmit();
                adaptor = new DMSAdapter(list, headerlist, selectedList);
                rvDMS.setAdapter(adaptor);
                adaptor.notifyDataSetChanged();
            });
            // Dismiss closes the dialog without rebuilding selectedList, so the grid keeps the
            // last applied filter.
            alertdialog.setNegativeButton("Dismiss", (dialog, which) -> dialog.dismiss());
            alertdialog.setNeutralButton("Clear All", (dialog, which) -> {
                // clearAll empties the selection first, so the new adapter is built with an empty
                // selectedList and the caption row returns to showing every column.
                clearAll();
                dialog.dismiss();
                adaptor = new DMSAdapter(list, headerlist, selectedList);
                rvDMS.setAdapter(adaptor);
                adaptor.notifyDataSetChanged();
            });
            AlertDialog dialog = alertdialog.create();
            dialog.show();
        }
    }

    /**
     * Keeps listPosition in step with the dialog ticks. A tick adds the index, or removes it if it
     * is already present. An untick when fewer than two indexes are recorded resets everything
     * through clearAll. Otherwise the index is dropped and its checkedItem entry is cleared.
     */
    private void selectingFilter(boolean isChecked, int position) {
        if (isChecked) {
            if (!listPosition.contains(String.valueOf(position))) {
                listPosition.add(String.valueOf(position));
            } else {
                listPosition.remove(String.valueOf(position));
            }

        } else if (listPosition.size() < 2) {
            clearAll();
        } else if (listPosition.contains(String.valueOf(position))) {
            listPosition.remove(listItems[position]);
            listPosition.remove(String.valueOf(position));
            checkedItem[position] = false;
        }
    }

    /**
     * Applies selectedList to the twelve caption views, one method per column. With no distributor
     * chosen or an empty selection it leaves the views as they are; after clearAll that means all
     * are shown.
     */
    private void filterSubmit() {
        if (wdSpinnerPosition != 0) {
            if (!selectedList.isEmpty()) {
                distCodeText();
                distName();
                dmsSDate();
                totActRtr();
                rtrServiced30();
                rtrServiced1();
                rtrServiced2();
                rtrServiced3();
                rtrServiced4();
                rtrServiced5();
                sFAOrder1();
                sFAOrder2();
            }
        }
    }

    /**
     * Empties the selection and unticks every dialog row. When a distributor is chosen it also
     * shows all twelve captions again, because filterSubmit skips an empty selection.
     */
    private void clearAll() {
        for (int i = 0; i < checkedItem.length; i++) {
            checkedItem[i] = false;
            listPosition.clear();
            selectedList.clear();
        }
        if (wdSpinnerPosition != 0) {
            dmsTxtWdCodeCaption.setVisibility(View.VISIBLE);
            dmsTxtWdNameCaption.setVisibility(View.VISIBLE);
            dmsTxtDateCaption.setVisibility(View.VISIBLE);
            dmsTxtOrdTotCaption.setVisibility(View.VISIBLE);
            dmsTxtFirst28DaysCaption.setVisibility(View.VISIBLE);
            dmsTxtFirst7DaysCaption.setVisibility(View.VISIBLE);
            dmsTxtFirst14DaysCaption.setVisibility(View.VISIBLE);
            dmsTxtFirst21DaysCaption.setVisibility(View.VISIBLE);
            dmsTxtFirst29DaysCaption.setVisibility(View.VISIBLE);
            dmsTxtFirst30DaysCaption.setVisibility(View.VISIBLE);
            dmsTxtOrdSoCaption.setVisibility(View.VISIBLE);
            dmsTxtOrdDoCaption.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each of the twelve caption methods follows this pattern: the view shows headerlist's caption
     * at a fixed index when the selection is null or empty or contains its column name, and is
     * hidden otherwise.
     */
    private void distCodeText() {
        if (selectedList == null || selectedList.contains("distCode") || selectedList.isEmpty()) {

            dmsTxtWdCodeCaption.setVisibility(View.VISIBLE);
            dmsTxtWdCodeCaption.setText(headerlist.get(0));
        } else {
            dmsTxtWdCodeCaption.setVisibility(View.GONE);
        }
    }

    private void distName() {

        if (selectedList == null || selectedList.contains("distName") || selectedList.isEmpty()) {
            dmsTxtWdNameCaption.setText(headerlist.get(1));
            dmsTxtWdNameCaption.setVisibility(View.VISIBLE);
        } else {
            dmsTxtWdNameCaption.setVisibility(View.GONE);
        }

    }

    private void dmsSDate() {

        if (selectedList == null || selectedList.contains("dmsSDate") || selectedList.isEmpty()) {
            dmsTxtDateCaption.setText(headerlist.get(2));
            dmsTxtDateCaption.setVisibility(View.VISIBLE);
        } else {
            dmsTxtDateCaption.setVisibility(View.GONE);
        }

    }

    private void totActRtr() {

        if (selectedList == null || selectedList.contains("totActRtr") || selectedList.isEmpty()) {
            dmsTxtOrdTotCaption.setText(headerlist.get(3));
            dmsTxtOrdTotCaption.setVisibility(View.VISIBLE);
        } else {
            dmsTxtOrdTotCaption.setVisibility(View.GONE);
        }

    }

    /**
     * The index passed to headerlist, not the view's name, decides which caption text appears.
     * Here index 4 is tested against rtrServiced30.
     */
    private void rtrServiced30() {
        if (selectedList == null || selectedList.contains("rtrServiced30") || selectedList.isEmpty()) {
            dmsTxtFirst28DaysCaption.setText(headerlist.get(4));
            dmsTxtFirst28DaysCaption.setVisibility(View.VISIBLE);
        } else {
            dmsTxtFirst28DaysCaption.setVisibility(View.GONE);
        }
    }

    private void rtrServiced1() {
        if (selectedList == null || selectedList.contains("rtrServiced1") || selectedList.isEmpty()) {
            dmsTxtFirst7DaysCaption.setText(headerlist.get(5));
            dmsTxtFirst7DaysCaption.setVisibility(View.VISIBLE);
        } else {
            dmsTxtFirst7DaysCaption.setVisibility(View.GONE);
        }
    }

    private void rtrServiced2() {
        if (selectedList == null || selectedList.contains("rtrServiced2") || selectedList.isEmpty()) {
            dmsTxtFirst14DaysCaption.setText(headerlist.get(6));
            dmsTxtFirst14DaysCaption.setVisibility(View.VISIBLE);
        } else {
            dmsTxtFirst14DaysCaption.setVisibility(View.GONE);
        }
    }

    private void rtrServiced3() {
        if (selectedList == null || selectedList.contains("rtrServiced3") || selectedList.isEmpty()) {
            dmsTxtFirst21DaysCaption.setText(headerlist.get(7));
            dmsTxtFirst21DaysCaption.setVisibility(View.VISIBLE);
        } else {
            dmsTxtFirst21DaysCaption.setVisibility(View.GONE);
        }
    }

    private void rtrServiced4() {
        if (selectedList == null || selectedList.contains("rtrServiced4") || selectedList.isEmpty()) {
            dmsTxtFirst29DaysCaption.setText(headerlist.get(8));
            dmsTxtFirst29DaysCaption.setVisibility(View.VISIBLE);
        } else {
            dmsTxtFirst29DaysCaption.setVisibility(View.GONE);
        }
    }

    private void rtrServiced5() {
        if (selectedList == null || selectedList.contains("rtrServiced5") || selectedList.isEmpty()) {
            dmsTxtFirst30DaysCaption.setText(headerlist.get(9));
            dmsTxtFirst30DaysCaption.setVisibility(View.VISIBLE);
        } else {
            dmsTxtFirst30DaysCaption.setVisibility(View.GONE);
        }
    }

    /**
     * The order columns are tested with a capital SFA prefix, so selectmap must return exactly
     * SFAOrder1 and SFAOrder2 for these views to stay visible under a filter.
     */
    private void sFAOrder1() {
        if (selectedList == null || selectedList.contains("SFAOrder1") || selectedList.isEmpty()) {
            dmsTxtOrdSoCaption.setText(headerlist.get(10));
            dmsTxtOrdSoCaption.setVisibility(View.VISIBLE);
        } else {
            dmsTxtOrdSoCaption.setVisibility(View.GONE);
        }
    }

    private void sFAOrder2() {
        if (selectedList == null || selectedList.contains("SFAOrder2") || selectedList.isEmpty()) {
            dmsTxtOrdDoCaption.setText(headerlist.get(11));
            dmsTxtOrdDoCaption.setVisibility(View.VISIBLE);
        } else {
            dmsTxtOrdDoCaption.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the spinner rows off the UI thread and binds them on it. Row 0 is always the prompt.
     * When the database has distributors, row 1 is "All" and each distributor follows in query
     * order, so two distributors give four rows.
     */
    @SuppressLint("StaticFieldLeak")
    private class DMSReportLoadDistTask extends AsyncTask<Void, Void, Void> {

        @SuppressLint("StaticFieldLeak")
        private Activity activity;
        Cursor cursor = null;

        DMSReportLoadDistTask(Activity activity) {
            this.activity = activity;
            // Refreshes the outer preferences field from the activity handed in.
            preferences = sharePref.getPrefContext(this.activity, "MyPREFERENCES", Context.MODE_PRIVATE);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {

                List<DMSUsageReportTable> distributorlist = soaRoomDatabase.getDMSUsageReportDetailsDAO().newLoadDistributor();
                if (arrayDist == null) {
                    arrayDist = new ArrayList<>();
                }
                if (arrayDistSpinner == null) {
                    arrayDistSpinner = new ArrayList<>();
                }
                // Both lists are cleared and refilled together so that their indexes stay aligned.
                arrayDist.clear();
                arrayDistSpinner.clear();
                SoaBean soa = new SoaBean();
                soa.setDistrName(choosedistributor);
                soa.setDistrCode("0");
                arrayDistSpinner.add(choosedistributor);
                arrayDist.add(soa);
                if (distributorlist != null && !distributorlist.isEmpty()) {
                    soa.setDistrName("All");
                    soa.setDistrCode("");
                    arrayDistSpinner.add("All");
                    arrayDist.add(soa);
                    for (int i = 0; i < distributorlist.size(); i++) {
                        soa = new SoaBean();
                        soa.setDistrName(distributorlist.get(i).getDistName());
                        soa.setDistrCode(distributorlist.get(i).getDistCode());
                        arrayDistSpinner.add(distributorlist.get(i).getDistName());
                        arrayDist.add(soa);
                    }
                }

            } catch (Exception e) {
                // Failures are only logged. The adapter is then built from whatever rows were
                // added before the exception.
                Log.d("" + e.getMessage(), "");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            ArrayAdapter<String> d_adapter;
            d_adapter = new ArrayAdapter<>(activity, R.layout.spinner_list, arrayDistSpinner);
            d_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerDistributor.setAdapter(d_adapter);
            // with no earlier choice, preselect the "All" entry when it exists
            if (dmsusagereportposition == 0) {
                if (arrayDistSpinner.size() > 1) {
                    spinnerDistributor.setSelection(1);
                } else {
                    // Only the prompt row exists, so position 0 is selected and the listener shows
                    // the select-distributor message.
                    spinnerDistributor.setSelection(dmsusagereportposition);
                }
            } else {
                // Restores the user's previous choice. That restart of the listener reloads the
                // grid for that row.
                spinnerDistributor.setSelection(dmsusagereportposition);
            }
        }
    }

    /**
     * Loads column captions and rows for one distributor code, then redraws the caption row, the
     * toolbar title and the list. An empty code loads all rows.
     */
    @SuppressLint("StaticFieldLeak")
    private class DMSReportLoadGridTask extends AsyncTask<Object, Object, Cursor> {

        private String[] fromDateParts;
        private String[] toDateParts;
        private int gridState = 1;
        private String fromDate = "", toDate = "", distCode;

        DMSReportLoadGridTask(String distCode) {
            this.distCode = distCode;
            // The outer list is replaced here, on the UI thread, before the background read
            // assigns the query result.
            list = new ArrayList<>();
        }

        /**
         * Fills new local collections from the caption query and assigns them to the fields at the
         * end, so the fields are swapped for new objects rather than cleared and refilled.
         */
        private void settitle() {
            List<DMSHeaderView> dms = soaRoomDatabase.getDMSUsageReportDetailsDAO().getDmsusageColumnCaptionList();
            ArrayList<String> newChecklist = new ArrayList<>();
            Map<String, String> newSelectmap = new HashMap<>();
            List<String> newHeaderlist = new ArrayList<>();
            ArrayList<HeaderVO> newTitle = new ArrayList<>();
            for (DMSHeaderView att : dms) {
                newChecklist.add(att.getColname());
                newSelectmap.put(att.getColumnCaption(), att.getColname());
                HeaderVO headervo = new HeaderVO();
                headervo.setColumnCaption(att.getColumnCaption());
                newHeaderlist.add(att.getColumnCaption());
                newTitle.add(headervo);
            }
            checklist = newChecklist;
            selectmap = newSelectmap;
            headerlist = newHeaderlist;
            title = newTitle;
        }


        @Override
        protected Cursor doInBackground(Object... params) {
            // Captions are read before the rows so that headerlist is ready when onPostExecute
            // labels the views.
            settitle();

            // The empty code belongs to the "All" row and uses the query without a distributor
            // argument.
            if (distCode.equals("")) {
                list = soaRoomDatabase.getDMSUsageReportDetailsDAO().getDmsusegeReport();
            } else {
                list = soaRoomDatabase.getDMSUsageReportDetailsDAO().getDmsusegeReport(distCode);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Cursor result) {
            super.onPostExecute(result);
            // Returns early when the fragment is no longer attached, because the views and
            // getSFragmentActivity are used below.
            if (getActivity() == null) {
                return;
            }

            if (list != null && !list.isEmpty()) {

                // The date range for the title is taken from the first row only.
                fromDate = list.get(0).getFromDate();
                toDate = list.get(0).getToDate();

                if (getSFragmentActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    dmsTxtWdCodeCaption.setVisibility(View.VISIBLE);
                    dmsTxtWdCodeCaption.setText(headerlist.get(0));
                    dmsTxtWdNameCaption.setText(headerlist.get(1));
                    dmsTxtWdNameCaption.setVisibility(View.VISIBLE);
                    dmsTxtDateCaption.setText(headerlist.get(2));
                    dmsTxtDateCaption.setVisibility(View.VISIBLE);
                    dmsTxtOrdTotCaption.setText(headerlist.get(3));
                    dmsTxtOrdTotCaption.setVisibility(View.VISIBLE);
                    dmsTxtFirst28DaysCaption.setText(headerlist.get(4));
                    dmsTxtFirst28DaysCaption.setVisibility(View.VISIBLE);
                    dmsTxtFirst7DaysCaption.setText(headerlist.get(5));
                    dmsTxtFirst7DaysCaption.setVisibility(View.VISIBLE);
                    dmsTxtFirst14DaysCaption.setText(headerlist.get(6));
                    dmsTxtFirst14DaysCaption.setVisibility(View.VISIBLE);
                    dmsTxtFirst21DaysCaption.setText(headerlist.get(7));
                    dmsTxtFirst21DaysCaption.setVisibility(View.VISIBLE);
                    dmsTxtFirst29DaysCaption.setText(headerlist.get(8));
                    dmsTxtFirst29DaysCaption.setVisibility(View.VISIBLE);
                    dmsTxtFirst30DaysCaption.setText(headerlist.get(9));
                    dmsTxtFirst30DaysCaption.setVisibility(View.VISIBLE);
                    dmsTxtOrdSoCaption.setText(headerlist.get(10));
                    dmsTxtOrdSoCaption.setVisibility(View.VISIBLE);
                    dmsTxtOrdDoCaption.setText(headerlist.get(11));
                    dmsTxtOrdDoCaption.setVisibility(View.VISIBLE);

                }

                rvDMS.setVisibility(View.VISIBLE);
                txtNoRecordsFound.setVisibility(View.GONE);
                fromDate = Globals.parseDateToddMMyyyyHHmmssa(fromDate);
                toDate = Globals.parseDateToddMMyyyyHHmmssa(toDate);
                // Each formatted date is split on whitespace and only its first token is shown, so
                // the title carries the part before the first space. An empty result from either
                // parse leaves the title as it was.
                if (fromDate.length() > 0 && toDate.length() > 0) {
                    fromDateParts = fromDate.split("\\s+");
                    toDateParts = toDate.split("\\s+");
                    setToolbarTitle("DMS Usage (" + fromDateParts[0] + " - " + toDateParts[0] + ")");
                }
            } else {
                txtNoRecordsFound.setVisibility(View.VISIBLE);
                txtNoRecordsFound.setText(R.string.no_records_found);
                rvDMS.setVisibility(View.GONE);
            }

            // listItems and checkedItem are built only on the first load that has captions, so
            // ticks survive later distributor changes.
            if (!headerlist.isEmpty() && listItems == null) {
                listItems = headerlist.toArray(new String[headerlist.size()]);
                checkedItem = new boolean[listItems.length];
            }

            // Re-applies any existing selection to the newly captioned views. The adapter receives
            // the same selectedList, so rows and captions agree.
            filterSubmit();
            adaptor = new DMSAdapter(list, headerlist, selectedList);
            rvDMS.setAdapter(adaptor);
            adaptor.notifyDataSetChanged();
        }
    }

    /**
     * The database handle is created here, before either branch, because the success path and both
     * tasks read it. Today's date is compared with DMSUsageReportDate. On a mismatch the report is
     * requested with user id, user code and app version; on a match only local data is loaded.
     */
    private void downloadDMS() {
        soaRoomDatabase = SOARoomDatabase.databaseBuilder(getActivity());
        currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        if (!sharePref.getPreference(preferences, "DMSUsageReportDate").equals(currentDate)) {
            // The progress dialog is kept in a field so that onSuccess and onFail can close it
            // through dismissDialogDMS.
            progressDialog = new Progressbardialog(getActivity());
            progressDialog.show();
            ReportReq reportReq = new ReportReq(sharePref.getPreference(preferences, "PREF_USERID"), sharePref.getPreference(preferences, "PREF_USERCODE"), Globals.getAppVersion(getActivity()));
            amulDMSApiCall.getdmsusagereport(reportReq, webservicecallable);
        } else {
            new DMSReportLoadDistTask(getActivity()).execute();
        }
    }


    @Override
    public void onSuccess(Object result) {
        ArrayList<DMSUsageReportDetailsRes> dmsreport = (ArrayList<DMSUsageReportDetailsRes>) result;
        try {
            editor = preferences.edit();
            // When the response carries an app-version entry whose first path is longer than three
            // characters, that path is stored under PREF_DOWNLOADIPADDRESS and the table refresh
            // is skipped. The loop rewrites the same key, so the last path is the one kept.
            if (dmsreport.get(0).getAppVersion() != null && !dmsreport.get(0).getAppVersion().isEmpty() && dmsreport.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {
                for (int i = 0; i < dmsreport.get(0).getAppVersion().size(); i++) {
                    sharePref.savePreference(editor, "PREF_DOWNLOADIPADDRESS", dmsreport.get(0).getAppVersion().get(i).getPath());
                }
            } else if (dmsreport.get(0).getDMSUsageReportDetails().get(0).getDMSUsageReportDetails() != null && !dmsreport.get(0).getDMSUsageReportDetails().get(0).getDMSUsageReportDetails().isEmpty()) {
                List<DMSUsageReportTable> dmsusreports = new ArrayList<>();
                List<HeadersTable> table = new ArrayList<>();
                // Copies every report detail row field by field into a DMSUsageReportTable row
                // before anything is written.
                for (DMSUsageReportDetails dmse : dmsreport.get(0).getDMSUsageReportDetails().get(0).getDMSUsageReportDetails()) {
                    DMSUsageReportTable dmst = new DMSUsageReportTable();
                    dmst.setDistCode(dmse.getDistCode());
                    dmst.setDistName(dmse.getDistName());
                    dmst.setDmsSDate(dmse.getDmsSDate());
                    dmst.setRtrServiced1(dmse.getRtrServiced1());
                    dmst.setRtrServiced2(dmse.getRtrServiced2());
                    dmst.setRtrServiced3(dmse.getRtrServiced3());
                    dmst.setRtrServiced30(dmse.getRtrServiced30());
                    dmst.setRtrServiced4(dmse.getRtrServiced4());
                    dmst.setRtrServiced5(dmse.getRtrServiced5());
                    dmst.setSfaOrder1(dmse.getSfaOrder1());
                    dmst.setSfaOrder2(dmse.getSfaOrder2());
                    dmst.setTotActRtr(dmse.getTotActRtr());
                    dmst.setFromDate(dmse.getFromDate());
                    dmst.setToDate(dmse.getToDate());
                    dmsusreports.add(dmst);
                }
                // Header rows keep their column name, caption and sequence number. These feed the
                // caption query that settitle reads.
                for (DMSUsageReportHeader usage : dmsreport.get(0).getDMSUsageReportDetails().get(0).getDMSUsageReportHeader()) {
                    HeadersTable dmst1 = new HeadersTable();
                    dmst1.setColname(usage.getColumnName());
                    dmst1.setColumnCaption(usage.getColumnCaption());
                    dmst1.setSeqno(usage.getSeqNo());
                    table.add(dmst1);
                }
                // Each table is emptied before its insert, so rows from earlier downloads do not
                // remain. The date is saved only after all four steps, so a failure before then
                // keeps the old date and the next visit downloads again.
                soaRoomDatabase.getDMSUsageReportDetailsDAO().deletedmsUsageReport();
                soaRoomDatabase.getDMSUsageReportDetailsDAO().insertDmsusageReport(dmsusreports);
                soaRoomDatabase.getDMSUsageReportDetailsDAO().deletedmsUsageHeader();
                soaRoomDatabase.getDMSUsageReportDetailsDAO().insertDmsusageheader(table);
                sharePref.savePreference(editor, "DMSUsageReportDate", currentDate);
            }
        } catch (Exception e) {
            // Any exception, including an empty response list, is logged and swallowed, and the
            // distributor load below still runs.
            Log.d("" + e.getMessage(), "");
        }
        // The distributor list is reloaded from the local tables in every case, so the
        // spinner reflects whatever the database now holds.
        new DMSReportLoadDistTask(getActivity()).execute();
        dismissDialogDMS();
    }

    @Override
    public void onFail() {
        // Offers a retry that calls back into doRetry on this fragment, then closes the progress
        // dialog.
        Globals.showRetryOption(getActivity(), coordinatorLayout, webservicecallable);
        dismissDialogDMS();
    }

    /**
     * The field is set to null only for a dialog that is still showing.
     */
    private void dismissDialogDMS() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    @Override
    public void doRetry() {
        // Runs the whole download check again, including the date comparison, so a retry on a day
        // already saved loads local data only.
        downloadDMS();
    }
}
