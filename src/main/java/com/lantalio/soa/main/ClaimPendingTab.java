/*
 * Shows one tab of claims, pending or approved, as a vertical list read from the local Room
 * database. onCreateView reads the tab name from the fragment arguments, sets up the views in
 * init, then calls loadClaim with the distributor code from the shared AppUtil instance. loadClaim
 * turns database rows into ClaimApprovalVO items and binds them to an adapter. Only the pending
 * tab opens approval details when an item is tapped.
 */
package com.lantalio.soa.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.adapter.ClaimApprovalAdapter;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.model.ClaimApprovalVO;
import com.lantalio.soa.model.dml.ClaimApprovalTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.supportfiles.ESFragTags;
import com.lantalio.soa.supportfiles.SFragmentManager;
import com.lantalio.soa.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ClaimPendingTab extends SFragment {

    /**
     * Argument key for the tab name; the value is matched case-insensitively against PENDING and
     * is also passed to the query as the status filter.
     */
    public static final String TAB_NAME_KEY = "Tab Name";
    public static final String PENDING = "PENDING";
    public static final String APPROVED = "APPROVED";

    RecyclerView claimList;
    TextView noRecordsView;

    SOARoomDatabase database;

    /**
     * Stays false when the tab name is missing or empty, so such a tab behaves like the approved
     * tab and queries with an empty status.
     */
    private boolean isPending = false;
    private String currentTab = "";
    private AppUtil appUtil;

    SharedPreferences preferences;
    /**
     * The click listener indexes this list by adapter position, so it must stay the same list the
     * adapter was given.
     */
    private List<ClaimApprovalVO> claimApprovalVOList;

    /**
     * Must run before loadClaim, which uses the database and both views set up here.
     */
    private void init(View view) {
        database = SOARoomDatabase.databaseBuilder(getActivity());
        preferences = getSFragmentActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        noRecordsView = view.findViewById(R.id.txt_no_records);
        claimList = view.findViewById(R.id.claim_pending_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getSFragmentActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        claimList.setLayoutManager(mLayoutManager);

        noRecordsView.setVisibility(View.GONE);
        claimList.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_claim_pending_tab, container, false);
        Bundle bundle = this.getArguments();
        if (bundle != null && bundle.containsKey(TAB_NAME_KEY)) {
            currentTab = bundle.getString(TAB_NAME_KEY, "");
            if (currentTab != null && !TextUtils.isEmpty(currentTab)) {
                if (currentTab.equalsIgnoreCase(PENDING)) {
                    isPending = true;
                } else isPending = false;
            }
        }

        appUtil = AppUtil.getInstance();
        init(view);
        // The distributor code fills the query's first filter, the parameter named empGuid.
        loadClaim(appUtil.getDistrCode());
        return view;
    }

    @Override
    public void updateUI() {
        // Only logs; the list is loaded once, in onCreateView, and is not refreshed here.
        Log.d("updateUI", "");
    }

    private void loadClaim(String empGuid) {

        try {

            // Rows are filtered by the code and by the current tab name.
            List<ClaimApprovalTable> claimstatuslist = database.getApprovalDAO().getClaimstatuslist(empGuid, currentTab);

            claimApprovalVOList = new ArrayList<>();

            if (claimstatuslist != null && !claimstatuslist.isEmpty()) {

                for (ClaimApprovalTable claimData : claimstatuslist) {
                    ClaimApprovalVO vo = new ClaimApprovalVO();
                    // Every item starts unchecked.
                    vo.setChecked(false);
                    vo.setClaimTopSheetNo(claimData.getClaimTopSheetNoClmAppr());
                    vo.setClaimRefNo(claimData.getClaimRefNoClmAppr());
                    vo.setClaimType(claimData.getClaimTypeClmAppr());
                    vo.setRefClaimAmt(claimData.getRefClaimAmtClmAppr());
                    vo.setTotalClaimAmt(claimData.getTotalClaimAmtClmAppr());
                    claimApprovalVOList.add(vo);
                }
            }
        } catch (Exception e) {
            // Any failure in the query or the mapping leaves an empty list, so the no-records
            // branch runs instead of the fragment crashing.
            Log.d(e.getMessage(), "");
            claimApprovalVOList = new ArrayList<>();
        }

        if (!claimApprovalVOList.isEmpty()) {
            noRecordsView.setVisibility(View.GONE);
            claimList.setVisibility(View.VISIBLE);
            ClaimApprovalAdapter adapter = new ClaimApprovalAdapter(getSFragmentActivity(), claimApprovalVOList);
            claimList.setAdapter(adapter);
            if (isPending) {
                // Pending claims open their approval details when tapped
                adapter.setOnItemClickListener((view, position) -> {
                    SFragmentManager sfragmentManager = SFragmentManager.getInstance();
                    Bundle bundle = new Bundle();
                    // Reads the tapped item from claimApprovalVOList by position, so position 2
                    // passes the third claim's reference and top sheet numbers.
                    bundle.putString("claimRefNo", claimApprovalVOList.get(position).getClaimRefNo());
                    bundle.putString("claimTopSheetNo", claimApprovalVOList.get(position).getClaimTopSheetNo());
                    sfragmentManager.updateFragment(ESFragTags.CLAIM_APPROVAL_DETAILS, true, getSFragmentActivity(), bundle);
                });
            }
        } else {
            noRecordsView.setVisibility(View.VISIBLE);
            // While the spinner still shows the choose-distributor prompt, the message asks the
            // user to pick a distributor rather than reporting no records.
            if (appUtil.getSpinnerValue().equalsIgnoreCase(getString(R.string.choosedistributor))){
                noRecordsView.setText(R.string.select_distributor);
            } else {
                noRecordsView.setText(R.string.no_records_found);
            }
            claimList.setVisibility(View.GONE);
            // The approved tab hides the message too, so an empty approved tab shows neither the
            // list nor any text.
            if (!isPending) {
                noRecordsView.setVisibility(View.GONE);
            }
        }
    }
}
