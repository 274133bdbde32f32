/*
 * Shows pending-approval counts for claims, retailers and purchase orders on cards, and turns a
 * card tap into navigation to the matching approval screen. onCreate sets the AppUtil singleton
 * and the Room database before onCreateView runs initView, which wires the clicks and starts
 * SetCountTask. updateUI starts a fresh task to refresh the counts. The task reads the three
 * counts off the main thread and writes them into the labels in onPostExecute. Each navigation tap
 * sets AppUtil flags and a tab position, clears the back stack, then shows the target screen
 * through SFragmentManager.
 */
package com.lantalio.soa.main;

import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.callback.InterfaceUploadResponse;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.supportfiles.ESFragTags;
import com.lantalio.soa.supportfiles.SFragmentManager;
import com.lantalio.soa.util.AppUtil;

public class ChartFragment extends SFragment implements View.OnClickListener, InterfaceUploadResponse {
    AppUtil appUtil;
    /**
     * Labels written by SetCountTask, so initView must assign them before any task finishes.
     */
    private TextView lblClaimPendingCount, lblPOPendingCount, lblRetialerPendingCount;
    private CardView cvPendingApproval;
    private LinearLayout lnrParent;
    private SOARoomDatabase soaRoomDatabase;

    public ChartFragment() {

    }


    /**
     * onCreate must already have set the database field, because the task started at the end of
     * this method reads it in the background.
     */
    private void initView(View rootView) {
        lblPOPendingCount = rootView.findViewById(R.id.lblPOPendingCount);
        lblRetialerPendingCount = rootView.findViewById(R.id.lblRetialerPendingCount);
        lblClaimPendingCount = rootView.findViewById(R.id.lblClaimPendingCount);
        CardView cvClaimPending = rootView.findViewById(R.id.cvClaimPending);
        CardView cvRetailerPending = rootView.findViewById(R.id.cvRetailerPending);
        CardView cvPOPending = rootView.findViewById(R.id.cvPOPending);
        cvPendingApproval = rootView.findViewById(R.id.cvPendingApproval);
        lnrParent = rootView.findViewById(R.id.lnrParent);
        cvClaimPending.setOnClickListener(this);
        cvRetailerPending.setOnClickListener(this);
        cvPOPending.setOnClickListener(this);
        cvPendingApproval.setOnClickListener(this);

        SetCountTask setCountTask = new SetCountTask();
        setCountTask.execute();

    }

    /**
     * Each navigation card turns the child-fragment flag on and the report flag off, then sets an
     * approval tab index: 0 for claims, 1 for purchase orders, 2 for retailers.
     */
    @Override
    public void onClick(View view) {
        SFragmentManager sFragmentManager;
        switch (view.getId()) {

            case R.id.cvClaimPending:
                this.appUtil.setChildFragment(true);
                this.appUtil.setReportChildFragment(false);
                this.appUtil.setApprovalchildfragmentPosition(0);
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.clearBackStack((SActivity) getActivity());
                sFragmentManager.updateFragment(ESFragTags.CLAIM_APPROVALS, (SActivity) getActivity());
                break;
            case R.id.cvRetailerPending:
                this.appUtil.setChildFragment(true);
                this.appUtil.setReportChildFragment(false);
                this.appUtil.setApprovalchildfragmentPosition(2);
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.clearBackStack((SActivity) getActivity());
                sFragmentManager.updateFragment(ESFragTags.RETAILER_APPROVALS, (SActivity) getActivity());
                break;
            case R.id.cvPOPending:
                this.appUtil.setChildFragment(true);
                this.appUtil.setReportChildFragment(false);
                this.appUtil.setApprovalchildfragmentPosition(1);
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.clearBackStack((SActivity) getActivity());
                sFragmentManager.updateFragment(ESFragTags.PO_APPROVALS, (SActivity) getActivity());

                break;
            // Of the four views given this listener, only cvPendingApproval reaches this branch;
            // it reveals lnrParent and hides the card itself.
            default:
                lnrParent.setVisibility(View.VISIBLE);
                cvPendingApproval.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appUtil = AppUtil.getInstance();
        // SCREEN_ORIENTATION_UNSPECIFIED lets the system choose the orientation while this screen
        // is shown.
        getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        soaRoomDatabase = SOARoomDatabase.databaseBuilder(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_chart, container, false);
        initView(rootView);

        return rootView;
    }

    @Override
    public void updateLastSync() {
        Log.v("", "ChartFragment updateLastSync Called===>>>");
    }

    @Override
    public void updateUI() {
        // A new task instance is made each time because an AsyncTask can be executed only once.
        SetCountTask setCountTask = new SetCountTask();
        setCountTask.execute();
    }

    /**
     * The fields start at "0"; doInBackground overwrites them with the query results.
     */
    private class SetCountTask extends AsyncTask<Void, Void, Void> {
        String claimCount = "0";
        String retailerCount = "0";
        String poCount = "0";


        @Override
        protected Void doInBackground(Void... voids) {
            claimCount = soaRoomDatabase.getApprovalDAO().getClaimapprovalcount();
            retailerCount = soaRoomDatabase.getApprovalDAO().getretailerApprovalCount();
            poCount = soaRoomDatabase.getApprovalDAO().getPOApproval();

            // A null result or the text "null" in any case is replaced by "0", so the labels never
            // receive null.
            if (claimCount == null || claimCount.equalsIgnoreCase("null")) {
                claimCount = "0";
            }

            if (poCount == null || poCount.equalsIgnoreCase("null")) {
                poCount = "0";
            }

            if (retailerCount == null || retailerCount.equalsIgnoreCase("null")) {
                retailerCount = "0";
            }

            return null;
        }

        /**
         * Runs on the main thread, where the labels may be changed; an empty poCount still shows
         * as "0".
         */
        @Override
        protected void onPostExecute(Void aVoid) {

            super.onPostExecute(aVoid);

            lblClaimPendingCount.setText(claimCount);
            lblRetialerPendingCount.setText(retailerCount);
            if (!poCount.equals("")) {
                lblPOPendingCount.setText(poCount);
            } else {
                lblPOPendingCount.setText("0");
            }


        }
    }

}
