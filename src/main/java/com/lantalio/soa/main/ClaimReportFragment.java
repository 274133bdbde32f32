/*
 * Shows claim report rows for one distributor at a time, and caches the server data in the Room
 * database for one calendar day. When the fragment's view is built, init calls
 * downloadClaimDetails. If the stored ClaimReportDate equals today it reads distributors straight
 * from the database. Otherwise it calls the web service, and onSuccess replaces the cached rows
 * before reading them. Choosing a distributor stores its code and spinner position in AppUtil,
 * then loads both the grid and the toolbar's claim-group spinner; choosing a group reloads the
 * grid for that group only. The filter dialog hides column labels and passes the chosen field
 * names to every new ClaimReportAdapter through filterValues.
 */
package com.lantalio.soa.main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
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
import com.lantalio.soa.adapter.ClaimReportAdapter;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.FilterDialog;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.SoaBean;
import com.lantalio.soa.model.dml.ClaimReportsTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.servicemodel.ClaimReportsDetails;
import com.lantalio.soa.model.servicemodel.ClaimReportsDetailsRes;
import com.lantalio.soa.model.servicemodel.ReportReq;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.util.AppUtil;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 */
public class ClaimReportFragment extends SFragment implements AmulDMSApiCall.Webservicecallable {
    /**
     * Rows currently shown in the grid. Each LoadGridTask replaces this list, and claimAdapter
     * hands it to every new adapter.
     */
    List<ClaimReportsTable> claimReports;
    /**
     * Field names chosen in the filter dialog. A null or empty list means every column is shown,
     * and showGrid reapplies it on each reload.
     */
    List<String> filterValues = new ArrayList<>();
    private TextView txtNoRecordsFound;
    private Spinner spinnerDistributor;
    private Spinner spinner;
    private RecyclerView rvClaimReport;
    private CoordinatorLayout coordinatorLayout;
    private Progressbardialog progressDialog;
    /**
     * Handed back to FilterDialog each time it opens. showList sets it from the dialog's second
     * list, and clearAll empties it.
     */
    private List<String> listPosition = new ArrayList<>();
    private AppUtil appUtil;
    /**
     * Kept parallel with arrayDistSpinner: index i in both is the same distributor, and index 0 is
     * the placeholder entry whose code is "0".
     */
    private ArrayList<SoaBean> arrayDist = new ArrayList<>();
    private ArrayList<String> arrayDistSpinner = new ArrayList<>();
    /**
     * Today's date as dd-MM-yyyy. It is compared with, and saved as, the ClaimReportDate
     * preference.
     */
    private String currentDate = "";
    private SOARoomDatabase soaRoomDatabase;
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    private SharedPreferences fragpreferences;
    private AmulDMSApiCall amulDMSApiCall;
    private AmulDMSApiCall.Webservicecallable webservicecallable;
    private List<String> claimGroupList = new ArrayList<>();
    /**
     * Same order and length (seven) as checkedItem. The labels must match the strings tested in
     * showListClaim, or the matching column header will never be hidden.
     */
    private String[] listItems = {"Top Sheet No", "Claim Ref No", "Claim Grp", "Claim Amt", "Claim Ref Amt", "Apprd Amt", "Status"};
    private boolean[] checkedItem = {false, false, false, false, false, false, false};
    TextView topSheetNoLabel;
    TextView claimRefNoLabel;
    TextView claimGroupLabel;
    TextView claimAmountLabel;
    TextView claimRefAmountLabel;
    TextView approvedAmountLabel;
    TextView statusLabel;
    /**
     * Receives the filter dialog's results and keeps the header labels, filterValues and the
     * adapter's field list in step.
     */
    FilterDialog.FilterCallable filterCallback = new FilterDialog.FilterCallable() {
        @Override
        public void showList(List<String> list, List<String> strings) {

            listPosition = strings;
            showListClaim(list);

        }

        @Override
        public void clearAllFilter(boolean[] isCheckedArray) {
            clearAll(isCheckedArray);
        }

        // A label is hidden only when the list is non-null, non-empty and lacks that label. For
        // example, ["Claim Amt", "Status"] hides Top Sheet No but shows Claim Amt, while a null or
        // empty list shows all seven labels.
        private void setVisibility(String label, TextView textView, List<String> checkedfilterName) {
            textView.setVisibility((checkedfilterName != null && !checkedfilterName.contains(label) && !checkedfilterName.isEmpty()) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void setAdapter(List<String> fileldValues) {
            claimAdapter(fileldValues);
        }

        // Adopts the dialog's checked-state array, empties both stored filter lists, shows every
        // label and rebuilds the adapter with a null field list.
        private void clearAll(boolean[] isCheckedArray) {
            checkedItem = isCheckedArray;
            listPosition.clear();
            filterValues.clear();
            topSheetNoLabel.setVisibility(View.VISIBLE);
            claimRefNoLabel.setVisibility(View.VISIBLE);
            claimGroupLabel.setVisibility(View.VISIBLE);
            claimAmountLabel.setVisibility(View.VISIBLE);
            claimRefAmountLabel.setVisibility(View.VISIBLE);
            approvedAmountLabel.setVisibility(View.VISIBLE);
            statusLabel.setVisibility(View.VISIBLE);
            claimAdapter(null);
        }

        // Applies the chosen field names to the seven header labels, rebuilds the adapter with
        // them, and keeps the list so later grid reloads reuse it.
        private void showListClaim(List<String> checkedfilterName) {
            setVisibility("Top Sheet No", topSheetNoLabel, checkedfilterName);
            setVisibility("Claim Ref No", claimRefNoLabel, checkedfilterName);
            setVisibility("Claim Grp", claimGroupLabel, checkedfilterName);
            setVisibility("Claim Amt", claimAmountLabel, checkedfilterName);
            setVisibility("Claim Ref Amt", claimRefAmountLabel, checkedfilterName);
            setVisibility("Apprd Amt", approvedAmountLabel, checkedfilterName);
            setVisibility("Status", statusLabel, checkedfilterName);
            claimAdapter(checkedfilterName);
            filterValues = checkedfilterName;
        }
    };

    public ClaimReportFragment() {
        // Required empty public constructor
    }

    /**
     * A new adapter is built on every call from the current claimReports. A null field list is
     * passed through to the adapter unchanged.
     */
    private void claimAdapter(List<String> fileldValues) {
        ClaimReportAdapter reportAdapter = new ClaimReportAdapter(claimReports, fileldValues);
        rvClaimReport.setAdapter(reportAdapter);
        reportAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches from the server at most once per day once a download succeeds; otherwise it only
     * reloads the cached rows.
     */
    private void downloadClaimDetails() {
        currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        soaRoomDatabase = SOARoomDatabase.databaseBuilder(getActivity());
        // getPreference returns "" for a missing key, so the first run always takes the network
        // branch.
        if (getPreference("ClaimReportDate").equals(currentDate)) {
            new ClaimReporLoadDistTask(getActivity()).execute(new Void[0]);
        } else {
            progressDialog = new Progressbardialog(getActivity());
            progressDialog.show();
            ReportReq reportReq = new ReportReq(getPreference("PREF_USERID"), getPreference("PREF_USERCODE"), Globals.getAppVersion(getActivity()));
            // The answer arrives in onSuccess or onFail, and each of them dismisses the progress
            // dialog.
            amulDMSApiCall.getclaimsreports(reportReq, webservicecallable);
        }
    }

    private void setToolbarTitle(String title) {
        ((SActivity) getActivity()).setToolbarTitle(title);
    }

    /**
     * Called through the retry option that Globals.showRetryOption receives along with this
     * callable; it repeats the whole cache-or-download decision.
     */
    @Override
    public void doRetry() {
        downloadClaimDetails();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        appUtil = AppUtil.getInstance();
        getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        amulDMSApiCall = new AmulDMSApiCall();
        // This fragment serves as its own callback for both the API call and the retry option.
        webservicecallable = this;
        setToolbarTitle(getString(R.string.claimdetails));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.claim_group_menu, menu);
        MenuItem spinnerItem = menu.findItem(R.id.claimgroup);
        // The claim-group spinner is the action view of the claimgroup menu item.
        spinner = (Spinner) spinnerItem.getActionView();
        if (Build.VERSION.SDK_INT >= 16)
            spinner.setDropDownVerticalOffset(40);
        // loadClaimGroup reads soaRoomDatabase, which downloadClaimDetails assigns, so it depends
        // on init having already run.
        loadClaimGroup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_claim_report, container, false);
        init(view);
        return view;
    }

    private SharedPreferences getPrefContext(String preferenceName, int preferenceState) {
        return getActivity().getApplicationContext().getSharedPreferences(preferenceName, preferenceState);
    }

    /**
     * Reads from the MyPREFERENCES store that init assigns; a missing key yields "".
     */
    private String getPreference(String key) {
        return preferences.getString(key, "");
    }

    private void init(View view) {
        // fragpreferences holds report state that the back-key handler resets. preferences must be
        // set before downloadClaimDetails, which reads it.
        fragpreferences = getPrefContext(getString(R.string.REPORTPREFERENCES), Context.MODE_PRIVATE);
        preferences = getPrefContext("MyPREFERENCES", Context.MODE_PRIVATE);
        txtNoRecordsFound = (TextView) view.findViewById(R.id.txtNoRecordsFound);
        spinnerDistributor = (Spinner) view.findViewById(R.id.spinnerDistributor);
        rvClaimReport = (RecyclerView) view.findViewById(R.id.rvClaimReport);
        claimRefNoLabel = (TextView) view.findViewById(R.id.lblClaimRefNo);
        claimGroupLabel = (TextView) view.findViewById(R.id.lblClaimGrp);
        claimAmountLabel = (TextView) view.findViewById(R.id.lblClaimAmt);
        claimRefAmountLabel = (TextView) view.findViewById(R.id.lblClaimRefAmt);
        approvedAmountLabel = (TextView) view.findViewById(R.id.lblApprdAmt);
        statusLabel = (TextView) view.findViewById(R.id.lblStatus);
        topSheetNoLabel = (TextView) view.findViewById(R.id.lblTopSheetNo);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvClaimReport.setLayoutManager(layoutManager);
        coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinatorLayout);

        // Started last, once every view the result handlers touch has been looked up.
        downloadClaimDetails();
    }

    private void loadClaimGroup() {
        // Claim groups come from the cached rows of the distributor stored in AppUtil. A null
        // result becomes an empty list so the spinner adapter still gets a list.
        claimGroupList = soaRoomDatabase.getClaimReportsDAO().getClaimGroup(appUtil.getSelectedDistr());
        if (claimGroupList == null) {
            claimGroupList = new ArrayList<>();
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getSFragmentActivity(),
                R.layout.spinner_dropdown_title, claimGroupList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_list);
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                              @Override
                                              public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                  // The selected position indexes claimGroupList
                                                  // directly, so the spinner and this list must stay
                                                  // the same object.
                                                  new LoadGridTask(appUtil.getSelectedDistr(), claimGroupList.get(position)).execute();
                                              }

                                              @Override
                                              public void onNothingSelected(AdapterView<?> parent) {
                                                  Log.d("onNothingSelected", "");
                                              }
                                          }
        );
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The dialog opens only once a real distributor is selected; position 0 is the placeholder
        // entry.
        if (item.getItemId() == R.id.filter && appUtil.getClaimreportposition() != 0) {
            new FilterDialog(listPosition, filterCallback, getActivity(), listItems, checkedItem).show();
        } else if (item.getItemId() == R.id.filter) {
            Toast.makeText(getActivity(), "Please Select Distributor", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable and focused for its key listener to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Acts only on key-up, so one back press is handled once, then resets the stored
            // reportPosition to 0.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                getActivity().onBackPressed();
                editor = fragpreferences.edit();
                savePreferenceint(editor, "reportPosition", 0);
                return true;
            }
            return false;
        });
    }

    @Override
    public void onSuccess(Object claimDetails) {
        List<ClaimReportsDetailsRes> claimReses = (List<ClaimReportsDetailsRes>) claimDetails;
        try {
            List<ClaimReportsTable> claimReportsTables;
            ClaimReportsTable claimReportsTable;
            editor = preferences.edit();
            if (claimReses.get(0).getAppVersion() != null && !claimReses.get(0).getAppVersion().isEmpty() && claimReses.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {
                // Each entry writes the same key, so the last path in the list is the value that
                // remains.
                for (int i = 0; i < claimReses.get(0).getAppVersion().size(); i++) {
                    savePreference(editor, "PREF_DOWNLOADIPADDRESS", claimReses.get(0).getAppVersion().get(i).getPath());
                }
            } else if (claimReses.get(0).getClaimReportsDetails() != null && !claimReses.get(0).getClaimReportsDetails().isEmpty()) {
                claimReportsTables = new ArrayList<>();
                for (ClaimReportsDetails claimReportsDetails : claimReses.get(0).getClaimReportsDetails()) {
                    claimReportsTable = new ClaimReportsTable();
                    claimReportsTable.setDistCode(claimReportsDetails.getDistCode());
                    claimReportsTable.setDistName(claimReportsDetails.getDistName());
                    claimReportsTable.setClmRefNo(claimReportsDetails.getClmRefNo());
                    claimReportsTable.setClmGroup(claimReportsDetails.getClmGroup());
                    claimReportsTable.setClmAmount(claimReportsDetails.getClmAmount());
                    claimReportsTable.setApprovedAmount(claimReportsDetails.getApprovedAmount());
                    claimReportsTable.setClmStatus(claimReportsDetails.getClmStatus());
                    claimReportsTable.setClaimTopSheetNo(claimReportsDetails.getClmTopSheetNo());
                    claimReportsTable.setRefClaimAmt(claimReportsDetails.getRefClaimAmt());
                    claimReportsTable.setFromDate(claimReportsDetails.getFromDate());
                    claimReportsTable.setToDate(claimReportsDetails.getToDate());
                    claimReportsTables.add(claimReportsTable);
                }
                // Deleting before inserting leaves the table holding only this response's rows.
                soaRoomDatabase.getClaimReportsDAO().deleteClaimreports();
                soaRoomDatabase.getClaimReportsDAO().insertClaimReport(claimReportsTables);
                // Saved only after the insert, so a same-day reopen skips the network only when
                // rows were stored. The app-version branch saves no date.
                savePreference(editor, "ClaimReportDate", currentDate);
            }
            new ClaimReporLoadDistTask(getActivity()).execute(new Void[0]);
        } catch (Exception e) {
            Log.d(e.getMessage(), "");
            Globals.showRetryOption(getActivity(), coordinatorLayout, webservicecallable);
        }
        // Runs after both the success and the failure path.
        progressDismiss();
    }

    /**
     * apply writes asynchronously, so a read straight after may still miss the value on disk.
     */
    private void savePreference(SharedPreferences.Editor editor, String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    private void savePreferenceint(SharedPreferences.Editor editor, String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    @Override
    public void updateUI() {
        new ClaimReporLoadDistTask(getActivity()).execute(new Void[0]);
    }

    @Override
    public void onFail() {
        Globals.showRetryOption(getActivity(), coordinatorLayout, webservicecallable);
        progressDismiss();
    }

    /**
     * Clearing the field after dismissing makes repeated calls do nothing.
     */
    private void progressDismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Builds the distributor lists off the main thread and binds them to the spinner afterwards.
     * doInBackground delegates to loadDistributors and onPostExecute to showDistributors.
     */
    private class ClaimReporLoadDistTask extends AsyncTask {
        Activity activity;
        Cursor cursor = null;

        ClaimReporLoadDistTask(Activity activity) {
            this.activity = activity;
            // Reassigns the shared preferences field before the task runs.
            preferences = getPrefContext("MyPREFERENCES", Context.MODE_PRIVATE);
        }

        protected void showDistributors(Void result) {
            super.onPostExecute(result);
            ArrayAdapter adapter = new ArrayAdapter<>(activity, R.layout.spinner_list, arrayDistSpinner);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerDistributor.setAdapter(adapter);
            // A stored position of 0 selects entry 1 when at least one real distributor exists,
            // otherwise it stays at 0; any other stored position is restored as is. For example,
            // with three entries, stored 0 selects 1 and stored 2 selects 2.
            spinnerDistributor.setSelection((appUtil.getClaimreportposition() == 0) ? (arrayDistSpinner.size() > 1) ? 1 : appUtil.getClaimreportposition() : appUtil.getClaimreportposition());
            spinnerDistributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Setting the selection fires this listener, which loads the grid and the
                    // claim groups without any user action.
                    if (parent.getChildAt(0) != null)
                        ((TextView) parent.getChildAt(0)).setTextSize(12f); //Change selected text size
                    // Stored in AppUtil so the filter menu and later reloads know whether a real
                    // distributor is chosen.
                    appUtil.setClaimreportposition(position);
                    if (position != 0) {
                        appUtil.setSelectedDistr(arrayDist.get(position).getDistrCode());
                        // An empty claim group loads every group's rows for this distributor.
                        new LoadGridTask(arrayDist.get(position).getDistrCode(), "").execute();
                        loadClaimGroup();
                        spinnerDistributor.setClickable(true);
                        rvClaimReport.setVisibility(View.VISIBLE);
                        txtNoRecordsFound.setVisibility(View.GONE);
                    } else {
                        rvClaimReport.setVisibility(View.GONE);
                        txtNoRecordsFound.setText(R.string.select_distributor);
                        txtNoRecordsFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("Test", "");
                }
            });
        }

        /**
         * Position 0 is always the "choose distributor" placeholder with code "0"; the database
         * rows follow in query order.
         */
        protected Void loadDistributors(Void... params) {
            List<ClaimReportsTable> list = soaRoomDatabase.getClaimReportsDAO().newLoadDistributor();
            SoaBean bean;
            // New list objects are assigned rather than cleared, so the adapter built in
            // showDistributors gets the fresh lists.
            arrayDist = new ArrayList<>();
            arrayDistSpinner = new ArrayList<>();
            bean = new SoaBean();
            bean.setDistrName(getString(R.string.choosedistributor));
            bean.setDistrCode("0");
            arrayDistSpinner.add(getString(R.string.choosedistributor));
            arrayDist.add(bean);
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    bean = new SoaBean();
                    bean.setDistrName(list.get(i).getDistName());
                    bean.setDistrCode(list.get(i).getDistCode());
                    arrayDistSpinner.add(list.get(i).getDistName());
                    arrayDist.add(bean);
                }
            }
            return null;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return loadDistributors((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            showDistributors((Void) result);
        }
    }

    /**
     * Queries the cached claims off the main thread and then shows them or a "no records" message.
     * An empty claimGroup means all groups.
     */
    private class LoadGridTask extends AsyncTask {
        String distributorCode;
        String claimGroup;
        String fromDate = "";
        String toDate = "";
        String[] fromDateParts;
        String[] toDateParts;

        LoadGridTask(String distributorCode, String claimGroup) {
            this.distributorCode = distributorCode;
            this.claimGroup = claimGroup;
        }

        private String parsedateToddMMyyyy(String time) {
            return Globals.parseDateToddMMyyyy(time);
        }

        private String parsedateToddMMyyyyHHmmssa(String time) {
            return Globals.parseDateToddMMyyyyHHmmssa(time);
        }

        @Override
        protected Cursor doInBackground(Object[] params) {
            return loadClaims(params);
        }

        @Override
        protected void onPostExecute(Object result) {
            showGrid((Cursor) result);
        }

        protected Cursor loadClaims(Object[] params) {
            // Stores the rows in the shared claimReports field. The returned Cursor is always
            // null, and showGrid reads the field instead.
            claimReports = !claimGroup.equals("") ? soaRoomDatabase.getClaimReportsDAO().getClaim(distributorCode, claimGroup) : soaRoomDatabase.getClaimReportsDAO().getClaim(distributorCode);
            return null;
        }

        protected void showGrid(Cursor result) {
            if (claimReports == null || claimReports.isEmpty()) {
                txtNoRecordsFound.setVisibility(View.VISIBLE);
                txtNoRecordsFound.setText(R.string.no_records_found);
                rvClaimReport.setVisibility(View.GONE);
            } else {
                // The title's date range comes from the first row only.
                fromDate = claimReports.get(0).getFromDate();
                toDate = claimReports.get(0).getToDate();
                rvClaimReport.setVisibility(View.VISIBLE);
                txtNoRecordsFound.setVisibility(View.GONE);
                // Values longer than 12 characters go to the date-time parser; shorter ones, and
                // null, go to the date-only parser.
                fromDate = fromDate != null && fromDate.length() > 12 ? parsedateToddMMyyyyHHmmssa(fromDate) : parsedateToddMMyyyy(fromDate);
                toDate = toDate != null && toDate.length() > 12 ? parsedateToddMMyyyyHHmmssa(toDate) : parsedateToddMMyyyy(toDate);
                // setToolbarTitle casts getActivity(), so the title is set only while the fragment
                // is still attached.
                if (fromDate.length() > 0 && toDate.length() > 0 && getActivity() != null) {
                    // Splitting on whitespace keeps only the first token of each value, which
                    // drops any time part from the title.
                    fromDateParts = fromDate.split("\\s+");
                    toDateParts = toDate.split("\\s+");
                    setToolbarTitle("Claim Details" + " (" + fromDateParts[0] + " - " + toDateParts[0] + ")");
                }
            }
            // Every reload rebuilds the grid with the active field filter, if any.
            claimAdapter(filterValues == null || filterValues.isEmpty() ? null : filterValues);
        }
    }
}
