/*
 * Shows a vertical list of retailers for one approval-status tab, read from the local Room
 * database for the distributor code held in AppUtil. onCreateView reads the tab name from the
 * arguments, opens the database and sets up the views. onResume and updateUI each start a
 * LoadRetailerTask, which queries rows off the main thread and then, on the main thread, installs
 * a new adapter. Only on the pending tab does tapping a row open the approval details screen for
 * that retailer code.
 */
package com.lantalio.soa.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.adapter.RetailerApprovalAdapter;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.PendingVO;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.supportfiles.ESFragTags;
import com.lantalio.soa.supportfiles.SFragmentManager;
import com.lantalio.soa.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class RetailerPendingFragment extends SFragment {
    private RecyclerView listRetailer;
    private TextView txtNoRecord;

    public static final String TAB_NAME_KEY = "Tab Name";
    public static final String REJECTED = "REJECTED";
    public static final String APPROVED = "APPROVED";
    public static final String PENDING = "PENDING";

    private String currentTab;
    /**
     * When the arguments lack TAB_NAME_KEY, currentTab stays null and isPending stays false.
     */
    private boolean isPending;

    private List<PendingVO> list;
    RetailerApprovalAdapter adapter;
    SOARoomDatabase database;

    private AppUtil appUtil;

    SharedPreferences preferences;



    /**
     * Rows are gathered into a private list in the background and handed to the fragment's list
     * only in onPostExecute, so the shown adapter's data is not changed while a load runs.
     */
    private class LoadRetailerTask extends AsyncTask<String, Void, Void> {
        Progressbardialog progressDialog;
        private List<PendingVO> rows;

        public LoadRetailerTask() {
            rows = new ArrayList<>();
        }

        @Override
        protected Void doInBackground(String... params) {
            Cursor cursor = null;
            try {
                // params[0] is the distributor code; the tab name is used as the approval status
                // to match.
                cursor = getRetailers(params[0], currentTab, database);
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            // Each row becomes an unchecked PendingVO with trimmed code and name,
                            // kept in the name order the query returns.
                            PendingVO pendingVO = new PendingVO();
                            pendingVO.setChecked(false);
                            pendingVO.setRtrCode(cursor.getString(cursor.getColumnIndex("rtrCode")).trim());
                            pendingVO.setRtrName(cursor.getString(cursor.getColumnIndex("rtrName")).trim());
                            rows.add(pendingVO);

                        } while (cursor.moveToNext());
                    }
                }
            } catch (SQLiteException e) {
                // A database error is only logged, so rows stays empty and onPostExecute takes the
                // empty-result path.
                Log.d(e.getMessage() + "", "");
            } finally {
                // Closing in finally releases the cursor whether reading finished or failed.
                if (cursor != null && (!cursor.isClosed())) {
                    cursor.close();
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Every load creates a new task, so each run shows its own dialog and dismisses it
            // after the load.
            if (progressDialog == null) {
                progressDialog = new Progressbardialog(getActivity(), "Loading");
                progressDialog.show();
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            // The click listener below reads this field at tap time, so a tap always resolves
            // against the latest loaded rows.
            list = rows;
            if (!list.isEmpty()) {
                txtNoRecord.setVisibility(View.GONE);
                listRetailer.setVisibility(View.VISIBLE);
            } else {
              // On an empty result, the no-records text is shown only when a real distributor is
              // selected instead of the choose-distributor placeholder; otherwise both views keep
              // their previous visibility.
              if(appUtil.getRetApprPendspinnerValue() != null&&!appUtil.getRetApprPendspinnerValue().equals(getString(R.string.choosedistributor))){
                txtNoRecord.setText(R.string.no_records_found);
                txtNoRecord.setVisibility(View.VISIBLE);
            }}


            // A new adapter is built on every load instead of refreshing the old one.
            adapter = new RetailerApprovalAdapter(getSFragmentActivity(), list);
            listRetailer.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Only the pending tab gets a click listener; rows on other tabs do nothing when
            // tapped.
            if (isPending)
                adapter.setOnItemClickListener((view, position) -> {
                    SFragmentManager fragmentManager = SFragmentManager.getInstance();
                    Bundle bundle = new Bundle();
                    // The details screen receives the tapped retailer's code under the key
                    // "selectedRetailer".
                    bundle.putString("selectedRetailer", list.get(position).getRtrCode());
                    fragmentManager.updateFragment(ESFragTags.RETAILER_APPROVALS_DETAILS, true, getSFragmentActivity(), bundle);
                });
        }
    }

    /**
     * The status and distributor code are bound in the same order as the two placeholders, and
     * rows come back sorted by name ascending. The caller owns the returned cursor and must close
     * it.
     */
    public Cursor getRetailers(String distCode, String status, SOARoomDatabase database) {
        String sql =
                "select rtrCode,rtrName " +
                        "from retailerApproval " +
                        "where approvalStatus=? " +
                        "and distCode = ? " +
                        "order by rtrName asc";
        Cursor cursor = database.query(sql, new Object[]{status, distCode});
        return cursor;
    }

    private void  init(View view) {
        appUtil = AppUtil.getInstance();
        preferences= getSFragmentActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        listRetailer = view.findViewById(R.id.retailer_approval_list);
        txtNoRecord = view.findViewById(R.id.txt_no_records);
        // On tabs other than pending, the no-records label starts hidden. The list starts hidden
        // on every tab until a load finds rows.
        if (!isPending) {
            txtNoRecord.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getSFragmentActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listRetailer.setLayoutManager(layoutManager);
        listRetailer.setVisibility(View.GONE);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_retailer_pending, container, false);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(TAB_NAME_KEY)) {
            currentTab = bundle.getString(TAB_NAME_KEY, "");
            isPending = currentTab.equalsIgnoreCase(PENDING);
        }
        database = SOARoomDatabase.databaseBuilder(getContext());
        init(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume refreshes the list after returning from the details screen.
        new LoadRetailerTask().execute(appUtil.getRetApprPenddistrCode());
    }

    @Override
    public void updateUI() {
        // Reloads with whatever distributor code AppUtil holds now, the same way as onResume.
        new LoadRetailerTask().execute(appUtil.getRetApprPenddistrCode());
    }
}
