/*
 * Shows one claim's details and lets the user approve it with an amount and remarks. onCreate
 * takes the claim reference and top-sheet numbers from the arguments. onCreateView then sets the
 * database and AppUtil before initField looks up the matching rows, fills the labels and pre-fills
 * the approved amount with the claim amount. The save button runs claimApprove, which validates
 * the inputs and writes the approval through the DAO with the distributor code held in AppUtil.
 * After a successful save it pops the whole back stack.
 */
package com.lantalio.soa.main;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.model.dml.ClaimApprovalTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.snackbar.TSnackbar;
import com.lantalio.soa.util.AppUtil;

import java.util.List;
import java.util.Locale;

public class ClaimApprovalDetailsFragment extends SFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Kept as fields because claimApprove reads their displayed text back instead of querying the
     * database again.
     */
    private TextView lblTopSheetNo, lblClaimAmount;
    private EditText txtApprovedAmount, txtRemarks;
    private CoordinatorLayout rootclaimapprovalcontent;
    private AppUtil appUtil;

    private SOARoomDatabase soaRoomDatabase;
    /**
     * Each stays null when its argument key is absent; a key that is present but mapped to null
     * gives "" through the default.
     */
    private String claimRefNo, claimTopSheetNo;

    public ClaimApprovalDetailsFragment() {
        // Required empty public constructor
    }

    public static ClaimApprovalDetailsFragment newInstance(String param1, String param2) {
        ClaimApprovalDetailsFragment fragment = new ClaimApprovalDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            if (getArguments().containsKey("claimRefNo")) {
                claimRefNo = getArguments().getString("claimRefNo", "");
            }
            if (getArguments().containsKey("claimTopSheetNo")) {
                claimTopSheetNo = getArguments().getString("claimTopSheetNo", "");
            }


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_claim_approval_details, container, false);
        // Set before initField, which queries it at once.
        soaRoomDatabase = SOARoomDatabase.databaseBuilder(getActivity());
        appUtil = AppUtil.getInstance();
        initField(view);
        return view;
    }

    private void initField(View view) {

        lblTopSheetNo = (TextView) view.findViewById(R.id.lblTopSheetNo);
        TextView lblReferenceNo = (TextView) view.findViewById(R.id.lblReferenceNo);
        TextView lblClaimType = (TextView) view.findViewById(R.id.lblClaimType);
        TextView lblTopSheetAmount = (TextView) view.findViewById(R.id.lblTopSheetAmount);
        lblClaimAmount = (TextView) view.findViewById(R.id.lblClaimAmount);
        txtApprovedAmount = (EditText) view.findViewById(R.id.txtApprovedAmount);
        txtRemarks = (EditText) view.findViewById(R.id.txtRemarks);

        try {
            // If several rows match, each one overwrites the labels, so the last row's values stay
            // on screen.
            List<ClaimApprovalTable> clListClaimAppr = soaRoomDatabase.getApprovalDAO().getClaimApprovaldetail(claimRefNo, claimTopSheetNo);
            if (clListClaimAppr != null && !clListClaimAppr.isEmpty()) {
                for (ClaimApprovalTable claimApprovalTable : clListClaimAppr) {
                    lblTopSheetNo.setText(claimApprovalTable.getClaimTopSheetNoClmAppr());
                    lblReferenceNo.setText(claimApprovalTable.getClaimRefNoClmAppr());
                    lblClaimType.setText(claimApprovalTable.getClaimTypeClmAppr());
                    // Amounts are parsed back later, so they are formatted with a fixed decimal point
                    lblTopSheetAmount.setText(String.format(Locale.US, "%.2f", Double.parseDouble(claimApprovalTable.getTotalClaimAmtClmAppr())));
                    // Example: a stored "1500" shows as "1500.00", and the same text is pre-filled
                    // as the approved amount.
                    lblClaimAmount.setText(String.format(Locale.US, "%.2f", Double.parseDouble(claimApprovalTable.getRefClaimAmtClmAppr())));
                    txtApprovedAmount.setText(String.format(Locale.US, "%.2f", Double.parseDouble(claimApprovalTable.getRefClaimAmtClmAppr())));
                }
            }
        } catch (Exception e) {
            // A null or non-numeric amount throws inside the loop and lands here; labels set
            // before the failure keep their text and the rest stay blank.
            Log.e("" + e.getMessage(), "");
        }

        // These are looked up after the try block, so the save button is wired even when loading
        // the details failed.
        rootclaimapprovalcontent = (CoordinatorLayout) view.findViewById(R.id.root_claim_approval_content);
        Button btnSaveClaimApproval = (Button) view.findViewById(R.id.btnSaveClaimApproval);

        btnSaveClaimApproval.setOnClickListener(view1 -> claimApprove());


    }

    private void claimApprove() {
        // The checks run in order. The first empty field gets the message, and an input field
        // also gets the focus.
        if (this.txtApprovedAmount.getText().toString().trim().equals("")) {
            TSnackbar.make(rootclaimapprovalcontent, "Please Enter Approved Amount", TSnackbar.LENGTH_LONG).show();
            this.txtApprovedAmount.requestFocus();
        } else if (this.txtRemarks.getText().toString().trim().equals("")) {
            TSnackbar.make(rootclaimapprovalcontent, "Please Enter Remarks", TSnackbar.LENGTH_LONG).show();
            this.txtRemarks.requestFocus();
        } else if (lblClaimAmount.getText().toString().trim().isEmpty()) {
            TSnackbar.make(rootclaimapprovalcontent, "Claim Amount Not Available", TSnackbar.LENGTH_LONG).show();
        } else {
            // Reaching this branch means the approved field is non-blank after trimming, so the
            // expression below takes the Double.valueOf branch.
            Double parseDouble = Double.valueOf(lblClaimAmount.getText().toString().trim());
            Double approveAmount =
                    (this.txtApprovedAmount.getText().toString().equals("") && this.txtApprovedAmount.getText().toString().length() == 0) &&
                            this.txtApprovedAmount.getText().toString().isEmpty() ? 0.0 :
                            Double.valueOf(this.txtApprovedAmount.getText().toString());

            // Equal amounts pass: with a claim amount of 1500.00, an entry of 1500 or 1200 is
            // saved, while 1500.01 is refused.
            if (parseDouble >= approveAmount) {

                String estApprAmt = this.txtApprovedAmount.getText().toString();
                String remarks = this.txtRemarks.getText().toString();
                // The approved amount and remarks are stored as typed, untrimmed; the top-sheet
                // number comes from the label, trimmed.
                soaRoomDatabase.getApprovalDAO().updateClaim(claimRefNo, lblTopSheetNo.getText().toString().trim(), appUtil.getDistrCode(), estApprAmt, remarks);

                TSnackbar.make(rootclaimapprovalcontent, "Approved Successfully", TSnackbar.LENGTH_LONG).show();
                popBackStack(getFragmentManager());
            } else {
                TSnackbar.make(rootclaimapprovalcontent, "Approved Amount Should not be Greaterthan Claim Amount", TSnackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Pops from the first entry inclusive, which empties the given manager's back stack;
     * getBackStackEntryAt(0) throws on an empty stack, so at least one entry must exist.
     */
    public static void popBackStack(FragmentManager fm) {
        FragmentManager.BackStackEntry first = fm.getBackStackEntryAt(0);
        fm.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void updateUI() {
        Log.d("UI update here", "");
    }
}
