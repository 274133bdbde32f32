/*
 * Shows, in landscape, a per-distributor report of top or dead outlets. The rows come from a local
 * Room table, which is refreshed from a web service unless today's date is already stored as the
 * last download date. init wires the views and calls downloadTopDeadOutlet, which either sends the
 * request or starts LoadDistTask directly; onSuccess replaces the table rows and then also starts
 * LoadDistTask. LoadDistTask fills the distributor spinner. A distributor choice, together with
 * the outlet-type spinner in the options menu, starts LoadGridTask, which queries rows and
 * installs a new adapter. Fields such as rvPosition, spinnerPosTopRet, topdeadoutletposition,
 * outletPosTopRet, sortOrder and selectedList carry selection, scroll and column-filter state
 * between these steps.
 */
package com.lantalio.soa.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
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
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lantalio.soa.R;
import com.lantalio.soa.adapter.TopDeadOutletAdapter;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.FilterDialog;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.SoaBean;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.dml.TopDeadOutletTable;
import com.lantalio.soa.model.servicemodel.ReportReq;
import com.lantalio.soa.model.servicemodel.TopDeadOutletDetails;
import com.lantalio.soa.model.servicemodel.TopDeadOutletRes;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the web-service callback interface, so the fragment itself receives onSuccess,
 * onFail, doRetry and updateUI for the request sent in downloadTopDeadOutlet.
 */
public class TopDeadOutletFragment extends SFragment implements AmulDMSApiCall.Webservicecallable {
    private Spinner spinnerTopRet, spinnerDistributor;
    private TextView txtNoRecordsTopRet, lblSMNameTopRet, lblSMRouteNameTopRet;
    private RecyclerView rvTopOutlet;
    private LinearLayoutManager layoutManagerTopRet;
    private RadioButton rbTopOutletTopRet;
    /**
     * arrayDistSpinner (names shown) and arrayDistTopRet (beans with codes) are filled in step, so
     * index i in one matches index i in the other. Index 0 is always the "choose distributor"
     * placeholder, with code "0".
     */
    private ArrayList<String> arrayDistSpinner;
    private ArrayList<SoaBean> arrayDistTopRet = new ArrayList<>();
    private SharedPreferences prefTopRet, fragpreferences;
    private Progressbardialog progressDialogTopRet;
    private AmulDMSApiCall amulDMSApiCallTopRet;
    private SOARoomDatabase soaRoomDBTopRet;
    /**
     * rvPosition is the row that LoadGridTask scrolls to after each load. It is reset to 0 when
     * either spinner moves to a different item, and restored from saved instance state.
     */
    int rvPosition = 0;
    int firstVisiblePosition = 0;
    private SharedPreferences.Editor editorTopRet;
    private String sortOrder, strOrientationTopRet;
    /**
     * spinnerPosTopRet stays 0 until a real distributor is picked, and the outlet-type listener
     * skips loading while it is 0. topdeadoutletposition is the last distributor spinner index.
     * outletPosTopRet is 0 for Top Outlet and 1 for Dead Outlet.
     */
    private int spinnerPosTopRet = 0, topdeadoutletposition = 0, outletPosTopRet = 0;
    private String selectedDistrTopRet, currentDateTopRet = "";
    /**
     * Set to this in onCreate and handed to the service call, so results come back to this
     * fragment.
     */
    AmulDMSApiCall.Webservicecallable callback;
    private String tag = getClass().getSimpleName(), spinnerPositionTopRet = "SPINNER_POSITION";

    /**
     * Rows from the last LoadGridTask. Each new task empties it on construction and fills it in
     * doInBackground, and the filter callbacks rebuild the adapter from it.
     */
    List<TopDeadOutletTable> topDeadOutlets;
    TextView rtrNameView, invoiceL3mView, salesValView, noOfInvView, totSalValView;
    /**
     * The keys serve both as labels in the filter dialog and as the strings that setVisibility
     * matches against the dialog's selection.
     */
    private String rtrNamekey = "Rtr Name", invinL3Mkey = "Inv in L3M", salesValkey = "Sales Val", noofInvkey = "No of Inv", totSalValkey = "Tot Sal Val";
    private String[] listItems = {rtrNamekey, invinL3Mkey, salesValkey, noofInvkey, totSalValkey};
    /**
     * Kept the same length as listItems. The outlet-type listener replaces both arrays together
     * (five entries for top outlets, seven for dead outlets).
     */
    private boolean[] checkedItem = {false, false, false, false, false};
    private List<String> listPosition = new ArrayList<>();
    private List<String> selectedList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // strOrientationTopRet is read here and again in onCreateView. The adapter receives
        // whichever value was read last.
        getSFragmentActivity().setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        callback = this;
        //To get Orientation of Screen
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            strOrientationTopRet = "PORTRAIT";
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            strOrientationTopRet = "LANDSCAPE";
        }
        // A retained instance keeps its fields (lists, spinner indices, scroll position) across
        // activity recreation. onCreate is then not run again, but onCreateView is.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        Log.v(tag, "onCreate called");
        ((SActivity) getActivity()).setToolbarTitle("Top Dead Outlet");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.v(tag, "onCreateView called");
        View v = inflater.inflate(R.layout.fragment_topdead_outlet, container, false);

        //To get Orientation of Screen for this view
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            strOrientationTopRet = "PORTRAIT";
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            strOrientationTopRet = "LANDSCAPE";
        }
        // init also starts the date check and the download or distributor load, so every view
        // creation triggers it.
        init(v);
        setRetainInstance(true);

        return v;
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // RV_POSITION is written as a string in onSaveInstanceState, so it is parsed back to
            // an int here.
            rvPosition = Integer.parseInt(savedInstanceState.getString("RV_POSITION"));
            spinnerPosTopRet = savedInstanceState.getInt(spinnerPositionTopRet);
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.v(tag, "onActivityCreated called");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v(tag, "onResume called");
        /* Handle the back key: go back and reset the stored report position */
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up event is acted on. Key-down events and other keys return false, so
            // they are passed on to other handlers.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().onBackPressed();
                    editorTopRet = fragpreferences.edit();
                    editorTopRet.putInt("reportPosition", 0);
                    editorTopRet.apply();
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The first visible row is saved so that, after recreation, LoadGridTask scrolls back to
        // it through rvPosition.
        firstVisiblePosition = layoutManagerTopRet.findFirstVisibleItemPosition();
        outState.putString("RV_POSITION", "" + firstVisiblePosition);
        outState.putInt(spinnerPositionTopRet, spinnerPosTopRet);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.v(tag, "onStart called");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.v(tag, "onStop called");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v(tag, "onPause called");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v(tag, "onDestroy called");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.v(tag, "onDetach called");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.v(tag, "onDestroyView called");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.outlet_menu, menu);
        // The outlet-type spinner is the action view of a menu item, so it exists only after the
        // menu is inflated. That is why loadOuletData is called from here.
        spinnerTopRet = (Spinner) menu.findItem(R.id.outlet).getActionView();
        // setDropDownVerticalOffset is available only from API level 16.
        if (Build.VERSION.SDK_INT >= 16)
            spinnerTopRet.setDropDownVerticalOffset(40);
        loadOuletData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter dialog opens only when a real distributor is selected, meaning any index
        // other than the placeholder 0. It receives the current listItems and checkedItem arrays
        // and reports back through filterCallable.
        if (item.getItemId() == R.id.filter && topdeadoutletposition != 0) {
            FilterDialog dialog = new FilterDialog(listPosition, filterCallable, getActivity(), listItems, checkedItem);
            dialog.show();

        } else if (item.getItemId() == R.id.filter) {
            Toast.makeText(getActivity(), "Please Select Distributor", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    FilterDialog.FilterCallable filterCallable = new FilterDialog.FilterCallable() {
        // Adopts the array passed in and sets every entry false. It empties both selection lists,
        // shows the five base column labels again, and rebuilds the adapter with a null selection,
        // which the adapter receives as "no column filter". The SM Name and Route Name labels are
        // left for the caller to set.
        private void clearAll(boolean[] checkedItem) {
            TopDeadOutletFragment.this.checkedItem = checkedItem;
            listPosition.clear();
            selectedList.clear();
            for (int i = 0; i < TopDeadOutletFragment.this.checkedItem.length; i++) {
                TopDeadOutletFragment.this.checkedItem[i] = false;
                listPosition.clear();
                selectedList.clear();
            }
            rtrNameView.setVisibility(View.VISIBLE);
            invoiceL3mView.setVisibility(View.VISIBLE);
            salesValView.setVisibility(View.VISIBLE);
            noOfInvView.setVisibility(View.VISIBLE);
            totSalValView.setVisibility(View.VISIBLE);
            setAdapterTopdead(topDeadOutlets, null);
        }

        @Override
        public void clearAllFilter(boolean[] checkedItem) {
            clearAll(checkedItem);
        }

        @Override
        public void setAdapter(List<String> selectedList) {
            setAdapterTopdead(topDeadOutlets, selectedList);
        }

        @Override
        public void showList(List<String> selectedList, List<String> listPosition) {
            TopDeadOutletFragment.this.listPosition = listPosition;
            showListClaim(selectedList);
        }

        // A label stays visible when the selection is null, empty, or contains its key. For
        // example, a selection of ["Sales Val"] hides every other label handled here. The null
        // test comes first so that contains is never called on null.
        private void setVisibility(String s, TextView matchView, List<String> selectedList) {
            matchView.setVisibility((selectedList == null || selectedList.contains(s) || selectedList.isEmpty() ? View.VISIBLE : View.GONE));
        }

        // Applies visibility to all seven labels, then rebuilds the adapter. It stores the
        // selection last so that later LoadGridTask runs build their adapters with the same
        // columns.
        private void showListClaim(List<String> selectedList) {
            setVisibility(rtrNamekey, rtrNameView, selectedList);
            setVisibility(invinL3Mkey, invoiceL3mView, selectedList);
            setVisibility(salesValkey, salesValView, selectedList);
            setVisibility(noofInvkey, noOfInvView, selectedList);
            setVisibility(totSalValkey, totSalValView, selectedList);
            setVisibility("SM Name", lblSMNameTopRet, selectedList);
            setVisibility("Route Name", lblSMRouteNameTopRet, selectedList);
            setAdapterTopdead(topDeadOutlets, selectedList);
            TopDeadOutletFragment.this.selectedList = selectedList;
        }
    };


    private void init(View v) {
        // Two preference files are used: REPORTPREFERENCES, through the application context, holds
        // reportPosition; MyPREFERENCES holds the user id, user code, the last download date and
        // the download path.
        fragpreferences = getActivity().getApplicationContext().getSharedPreferences("REPORTPREFERENCES",
                Context.MODE_PRIVATE);
        prefTopRet = getActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        txtNoRecordsTopRet = (TextView) v.findViewById(R.id.txtNoRecordsFound);
        spinnerDistributor = (Spinner) v.findViewById(R.id.spinnerDistributor);
        rvTopOutlet = (RecyclerView) v.findViewById(R.id.rvTopOutlet);
        rbTopOutletTopRet = (RadioButton) v.findViewById(R.id.rbTopOutlet);
        lblSMRouteNameTopRet = v.findViewById(R.id.lblSMRouteName);
        lblSMNameTopRet = v.findViewById(R.id.lblSMName);
        rtrNameView = v.findViewById(R.id.lblRtrName);
        invoiceL3mView = v.findViewById(R.id.lblInvinL3M);
        salesValView = v.findViewById(R.id.lblSalesVal);
        noOfInvView = v.findViewById(R.id.lblNoofInv);
        totSalValView = v.findViewById(R.id.lblTotSalVal);

        // Kept in a field because onSaveInstanceState reads the first visible row from it and
        // LoadGridTask scrolls it.
        layoutManagerTopRet = new LinearLayoutManager(getActivity());
        layoutManagerTopRet.setOrientation(LinearLayoutManager.VERTICAL);
        rvTopOutlet.setLayoutManager(layoutManagerTopRet);

        // Top Outlet loads in the distributor listener run only while this radio button is
        // checked, so it starts checked.
        rbTopOutletTopRet.setChecked(true);
        amulDMSApiCallTopRet = new AmulDMSApiCall();
        soaRoomDBTopRet = SOARoomDatabase.databaseBuilder(getActivity());
        downloadTopDeadOutlet();
    }

    private void downloadTopDeadOutlet() {
        // Today is formatted as dd-MM-yyyy and compared with the stored TopDeadOutletDate. On
        // first use the stored value is missing, so the comparison fails and the download runs. A
        // later day gives a different string and downloads again.
        currentDateTopRet = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        if (!prefTopRet.getString("TopDeadOutletDate", "").equals(currentDateTopRet)) {
            progressDialogTopRet = new Progressbardialog(getActivity());
            progressDialogTopRet.show();
            // The request carries the stored user id and user code (an empty string if absent) and
            // the app version.
            ReportReq reportReq = new ReportReq(prefTopRet.getString("PREF_USERID", ""), prefTopRet.getString("PREF_USERCODE", ""), Globals.getAppVersion(getActivity()));
            // The reply arrives in onSuccess or onFail. Both paths dismiss the progress dialog.
            amulDMSApiCallTopRet.getTopDeadOutlet(reportReq, callback);
        } else {
            new LoadDistTask().execute();
        }
    }

    private void loadOuletData() {
        //Outlet type options of the spinner
        List<String> spnlist = new ArrayList<>();
        // List order defines outletPosTopRet: index 0 is Top Outlet and index 1 is Dead Outlet.
        spnlist.add("Top Outlet");
        spnlist.add("Dead Outlet");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getSFragmentActivity(),
                R.layout.spinner_dropdown_title, spnlist);

        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_list);

        spinnerTopRet.setAdapter(dataAdapter);
        spinnerTopRet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.v("", "Position==>> " + position);
                // Switching to the other outlet type scrolls the new list from the top.
                if (position != outletPosTopRet) {
                    rvPosition = 0;
                }
                outletPosTopRet = position;
                // Nothing is loaded until a real distributor has been chosen, because
                // spinnerPosTopRet is still 0 before then.
                if (spinnerPosTopRet != 0) {
                    if (position == 0) {
                        // Top Outlet uses the five base columns and DESC, which makes LoadGridTask
                        // query top-outlet rows. The arrays are replaced before clearAllFilter, so
                        // the cleared flags match the new keys.
                        listItems = new String[]{rtrNamekey, invinL3Mkey, salesValkey, noofInvkey, totSalValkey};
                        checkedItem = new boolean[]{false, false, false, false, false};
                        filterCallable.clearAllFilter(checkedItem);
                        new LoadGridTask(selectedDistrTopRet, "DESC").execute();
                        lblSMNameTopRet.setVisibility(View.GONE);
                        lblSMRouteNameTopRet.setVisibility(View.GONE);
                    } else {
                        // Dead Outlet adds the Route Name and SM Name columns and uses ASC, which
                        // makes LoadGridTask query dead-outlet rows.
                        listItems = new String[]{rtrNamekey, invinL3Mkey, salesValkey, noofInvkey, totSalValkey, "Route Name", "SM Name"};
                        checkedItem = new boolean[]{false, false, false, false, false, false, false};
                        filterCallable.clearAllFilter(checkedItem);
                        lblSMNameTopRet.setVisibility(View.VISIBLE);
                        lblSMRouteNameTopRet.setVisibility(View.VISIBLE);
                        new LoadGridTask(selectedDistrTopRet, "ASC").execute();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("Test", "");
            }
        });
    }

    @Override
    public void doRetry() {
        // Re-runs the date check, so a retry downloads only if today's data has not already been
        // stored.
        downloadTopDeadOutlet();
    }

    @Override
    public void updateUI() {
        // Rebuilds the distributor list from the local table without contacting the service.
        new LoadDistTask().execute();
    }

    @Override
    public void onSuccess(Object object) {
        // Only the first element of the response list is read below.
        List<TopDeadOutletRes> topDeadOutletResList = (List<TopDeadOutletRes>) object;
        try {
            editorTopRet = prefTopRet.edit();
            // Check Version
            if (topDeadOutletResList.get(0).getAppVersion() != null && !topDeadOutletResList.get(0).getAppVersion().isEmpty()
                    && topDeadOutletResList.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {
                // New Version Available.
                for (int i = 0; i < topDeadOutletResList.get(0).getAppVersion().size(); i++) {
                    // Each iteration overwrites the same key, so with several entries the last
                    // path is the one kept.
                    editorTopRet.putString("PREF_DOWNLOADIPADDRESS", topDeadOutletResList.get(0).getAppVersion().get(i).getPath());
                    editorTopRet.apply();
                }
            } else if (topDeadOutletResList.get(0).getTopDeadOutletDetails() != null
                    && !topDeadOutletResList.get(0).getTopDeadOutletDetails().isEmpty()) {
                // Saves the date before replacing the rows. Deleting and then inserting makes the
                // table hold exactly this response's rows.
                editorTopRet.putString("TopDeadOutletDate", currentDateTopRet);
                editorTopRet.apply();
                soaRoomDBTopRet.topDeadOutletDAO().deleteTopDeadOut();
                List<TopDeadOutletTable> topDeadOutletDetailsList = new ArrayList<>();
                for (TopDeadOutletDetails topDeadOutletDetails : topDeadOutletResList.get(0).getTopDeadOutletDetails()) {
                    TopDeadOutletTable topDeadOutletTable = new TopDeadOutletTable();
                    topDeadOutletTable.avgBillsL3M = topDeadOutletDetails.getAvgBillsL3M();
                    topDeadOutletTable.avgSalesL3M = topDeadOutletDetails.getAvgSalesL3M();
                    topDeadOutletTable.channelName = topDeadOutletDetails.getChannelName();
                    topDeadOutletTable.deadOutlet = topDeadOutletDetails.getDeadOutlet();
                    topDeadOutletTable.distCode = topDeadOutletDetails.getDistCode();
                    topDeadOutletTable.distName = topDeadOutletDetails.getDistName();
                    topDeadOutletTable.fromDate = topDeadOutletDetails.getFromDate();
                    topDeadOutletTable.rtrCode = topDeadOutletDetails.getRtrCode();
                    topDeadOutletTable.rtrName = topDeadOutletDetails.getRtrName();
                    topDeadOutletTable.salesmanName = topDeadOutletDetails.getSalesmanName();
                    topDeadOutletTable.salesRouteName = topDeadOutletDetails.getSalesRouteName();
                    topDeadOutletTable.toDate = topDeadOutletDetails.getToDate();
                    topDeadOutletTable.totInvoices = topDeadOutletDetails.getTotInvoices();
                    topDeadOutletTable.totSalesValue = topDeadOutletDetails.getTotSalesValue();
                    topDeadOutletDetailsList.add(topDeadOutletTable);
                }
                soaRoomDBTopRet.topDeadOutletDAO().insertTopDeadOutlet(topDeadOutletDetailsList);
            }
            // Runs whichever branch was taken, so the distributor spinner is always rebuilt from
            // the current table contents.
            new LoadDistTask().execute();
        } catch (Exception e) {
            // Any exception is logged, including get(0) on an empty response list. In that case
            // the distributor list is reloaded from the table. The progress dialog is still
            // dismissed below.
            Log.d("" + e.getMessage(), "");
            new LoadDistTask().execute();
        }
        // LoadDistTask has only been started at this point. This dismisses the dialog, and
        // LoadDistTask's onPostExecute skips dismissing because the field has been set to null.
        progressDismissTopRet();
    }

    @Override
    public void onFail() {
        progressDismissTopRet();
    }

    //Load Distributors List
    private class LoadDistTask extends AsyncTask<Void, Void, Void> {
        LoadDistTask() {
            // Runs on the calling thread when the task is created. It resets arrayDistSpinner
            // before the background query refills it.
            prefTopRet = getActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
            arrayDistSpinner = new ArrayList<String>();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<TopDeadOutletTable> distributorList = soaRoomDBTopRet.topDeadOutletDAO().getTopDeadDist();
            // Both branches put the placeholder at index 0. Real distributors start at index 1;
            // for example, three stored distributor rows give a four-entry spinner.
            if (distributorList != null && !distributorList.isEmpty()) {
                arrayDistTopRet = new ArrayList<SoaBean>();
                arrayDistSpinner = new ArrayList<String>();

                SoaBean sb = new SoaBean();
                sb.setDistrName(getString(R.string.choosedistributor));
                sb.setDistrCode("0");

                String name = getString(R.string.choosedistributor);
                arrayDistSpinner.add(name);
                arrayDistTopRet.add(sb);

                for (int i = 0; i < distributorList.size(); i++) {
                    sb = new SoaBean();
                    sb.setDistrName(distributorList.get(i).distName);
                    sb.setDistrCode(distributorList.get(i).distCode);

                    name = distributorList.get(i).distName;
                    arrayDistSpinner.add(name);
                    arrayDistTopRet.add(sb);
                }
            } else {
                arrayDistTopRet = new ArrayList<SoaBean>();
                arrayDistSpinner = new ArrayList<String>();

                SoaBean sb = new SoaBean();
                sb.setDistrName(getString(R.string.choosedistributor));
                sb.setDistrCode("0");

                String name = getString(R.string.choosedistributor);
                arrayDistSpinner.add(name);
                arrayDistTopRet.add(sb);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Closes the dialog when this task follows a download that has not dismissed it yet.
            if (progressDialogTopRet != null && progressDialogTopRet.isShowing()) {
                progressDialogTopRet.dismiss();
                progressDialogTopRet = null;
            }

            Log.v("", "arrayDistSpinner.size()==>> " + arrayDistSpinner.size());
            ArrayAdapter distributorAdapter = new ArrayAdapter(getActivity(),
                    R.layout.spinner_list, arrayDistSpinner);
            distributorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerDistributor.setAdapter(distributorAdapter);

            // While no distributor has been chosen, the first real distributor is selected
            // automatically if one exists. Otherwise the previously chosen index is restored,
            // which the retained instance keeps across recreation.
            if (topdeadoutletposition == 0) {
                if (arrayDistSpinner.size() > 1) {
                    spinnerDistributor.setSelection(1);
                } else {
                    spinnerDistributor.setSelection(topdeadoutletposition);
                }
            } else {
                spinnerDistributor.setSelection(topdeadoutletposition);
            }

            spinnerDistributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Shrinks the text of the selected item shown in the closed spinner.
                    if (parent.getChildAt(0) != null) {
                        ((TextView) parent.getChildAt(0)).setTextSize(12);
                    }
                    if (position != topdeadoutletposition) {
                        rvPosition = 0;
                    }
                    topdeadoutletposition = position;
                    // For a real distributor, its code is taken from the bean list at the same
                    // index. Dead Outlet (outletPosTopRet 1) loads with ASC and shows the SM and
                    // route labels; otherwise it loads with DESC and hides them.
                    if (position != 0) {
                        rbTopOutletTopRet.setChecked(true);
                        spinnerPosTopRet = position;
                        selectedDistrTopRet = arrayDistTopRet.get(position).getDistrCode();
                        if (outletPosTopRet == 1) {
                            new LoadGridTask(selectedDistrTopRet, "ASC").execute();
                            lblSMNameTopRet.setVisibility(View.VISIBLE);
                            lblSMRouteNameTopRet.setVisibility(View.VISIBLE);
                        } else {
                            if (rbTopOutletTopRet.isChecked()) {
                                new LoadGridTask(selectedDistrTopRet, "DESC").execute();
                                lblSMNameTopRet.setVisibility(View.GONE);
                                lblSMRouteNameTopRet.setVisibility(View.GONE);
                            }
                        }
                        spinnerDistributor.setClickable(true);
                    } else {
                        // The placeholder hides the list and shows the "select distributor"
                        // message. spinnerPosTopRet returns to 0, so outlet-type changes load
                        // nothing.
                        spinnerPosTopRet = 0;
                        rvTopOutlet.setVisibility(View.GONE);
                        txtNoRecordsTopRet.setText(R.string.select_distributor);
                        txtNoRecordsTopRet.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("Test", "");
                }
            });
        }
    }

    private class LoadGridTask extends AsyncTask<Object, Cursor, Cursor> {
        String distCode;
        int flag = 1;
        String fromDate = "", toDate = "";
        String[] fromDateParts, toDateParts;

        /**
         * Writes the shared sortOrder field, which setAdapterTopdead also reads later. It also
         * empties topDeadOutlets on the calling thread before the query runs.
         */
        LoadGridTask(String distCode, String sortOrder) {
            this.distCode = distCode;
            TopDeadOutletFragment.this.sortOrder = sortOrder;
            topDeadOutlets = new ArrayList<>();
        }

        @Override
        protected Cursor doInBackground(Object[] objects) {
            // ASC queries dead-outlet rows with "1" and DESC queries top-outlet rows with "0". Any
            // other order leaves the list empty, which is shown as no records.
            if (TopDeadOutletFragment.this.sortOrder.equals("ASC")) {
                topDeadOutlets = soaRoomDBTopRet.topDeadOutletDAO().getDeadDetails(distCode, "1");
            } else if (TopDeadOutletFragment.this.sortOrder.equals("DESC")) {
                topDeadOutlets = soaRoomDBTopRet.topDeadOutletDAO().getTopDetails(distCode, "0");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Cursor cursor) {
            super.onPostExecute(cursor);
            if (topDeadOutlets == null || topDeadOutlets.isEmpty()) {
                txtNoRecordsTopRet.setVisibility(View.VISIBLE);
                txtNoRecordsTopRet.setText(R.string.no_records_found);
                rvTopOutlet.setVisibility(View.GONE);
            } else {
                // The report period is taken from the first row only.
                fromDate = topDeadOutlets.get(0).fromDate;
                toDate = topDeadOutlets.get(0).toDate;

                rvTopOutlet.setVisibility(View.VISIBLE);
                txtNoRecordsTopRet.setVisibility(View.GONE);

                fromDate = Globals.parseDateToddMMyyyyHHmmssa(fromDate);
                toDate = Globals.parseDateToddMMyyyyHHmmssa(toDate);

                // The title uses each parsed date only up to its first whitespace. Both dates must
                // be non-empty, and getActivity() is null if the fragment is detached by the time
                // the task finishes.
                if (fromDate.length() > 0 && toDate.length() > 0 && getActivity() != null) {
                    fromDateParts = fromDate.split("\\s+");
                    toDateParts = toDate.split("\\s+");

                    ((SActivity) getActivity()).setToolbarTitle("Top Dead Outlet" + " (" + fromDateParts[0] + " - " + toDateParts[0] + ")");
                }
            }

            // An adapter is installed even for an empty list, so rows from a previous distributor
            // or type are replaced. selectedList keeps the current column filter across reloads.
            TopDeadOutletAdapter adapter = new TopDeadOutletAdapter(topDeadOutlets, sortOrder, strOrientationTopRet, selectedList);
            rvTopOutlet.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Scrolls to the restored or retained row. It is 0 after any spinner change.
            layoutManagerTopRet.scrollToPosition(rvPosition);

        }
    }

    private void progressDismissTopRet() {
        // Null-checked and cleared, so calling this more than once, or after LoadDistTask has
        // already dismissed the dialog, has no effect.
        if (progressDialogTopRet != null && progressDialogTopRet.isShowing()) {
            progressDialogTopRet.dismiss();
            progressDialogTopRet = null;
        }
    }

    private void setAdapterTopdead(List<TopDeadOutletTable> topDeadOutlets, List<String> selectedList) {
        // Reuses the sortOrder and orientation from the last load, but does not scroll, so a
        // filter change shows the list from its default position.
        TopDeadOutletAdapter adapter = new TopDeadOutletAdapter(topDeadOutlets, sortOrder, strOrientationTopRet, selectedList);
        rvTopOutlet.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
