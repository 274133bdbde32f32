/*
 * Shows the line items of one purchase order for approval, loaded from Room, with a value total, a
 * submit button and an add-product button. init reads the DistCode and purOrdNo arguments, hides
 * every control, applies the user's profile, loads the rows and then wires both buttons. A user
 * whose profile is "FFR" sees the rows with the view tree disabled and no buttons. Other users can
 * submit, which marks the order approved through the DAO and closes the screen, or open the
 * add-product screen with order details taken from the loaded rows.
 */
package com.lantalio.soa.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.adapter.POApprovalAdapter;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.model.PoApprovalVO;
import com.lantalio.soa.model.dml.BranchwiseStockTable;
import com.lantalio.soa.model.dml.PurchaseOrderApprovalTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.dml.UserDetailsTable;
import com.lantalio.soa.snackbar.TSnackbar;
import com.lantalio.soa.supportfiles.ESFragTags;
import com.lantalio.soa.supportfiles.SFragmentManager;

import java.util.ArrayList;
import java.util.List;

public class POApprovalDetailFragment extends SFragment {

    private RecyclerView polistview;
    private Button poSubmit, poaddproduct;
    private CoordinatorLayout rootView;
    private SOARoomDatabase soaRoomDatabase;
    /**
     * userlevel starts as "" so the equals("FFR") checks work even when no user record is found.
     */
    private String distrCode, purOrdNo, distrName, userlevel = "", purdate, purno;
    private SharedPreferences preferences;
    private TextView posum, poValTxt;
    private String branchcode;

    public POApprovalDetailFragment() {

    }

    /* Click function for Add Product
     */
    private void addproduct() {
        // The branch code is looked up again on every click. If the lookup throws, branchcode
        // keeps its previous value, which is null on the first click.
        poaddproduct.setOnClickListener(view -> {

            try {
                branchcode = soaRoomDatabase.getUserDetails().getBranchcode(distrCode);
            } catch (Exception Exsaled) {
                Log.d("" + Exsaled.getMessage(), "");
            }

            if (branchcode != null) {
                try {

                    List<BranchwiseStockTable> addProduct = soaRoomDatabase.getApprovalDAO().getAddProduct(distrCode, branchcode);


                    if (addProduct != null && !addProduct.isEmpty()) {

                        SFragmentManager fragmentManager = SFragmentManager.getInstance();
                        Bundle data = new Bundle();
                        data.putString("distrCode", distrCode);
                        data.putString("distrName", distrName);
                        data.putString("purOrdDate", purdate);
                        data.putString("PurOrdNo", purno);
                        // The keys match those read in POAddProductDetailFragment.init. purdate,
                        // purno and distrName come from the last row loaded by loadGrid.
                        fragmentManager.updateFragment(ESFragTags.PO_ADD_PRODUCT_DETAIL, true, getSFragmentActivity(), data);

                    } else
                        TSnackbar.make(rootView, "No Product Available", TSnackbar.LENGTH_SHORT).show();

                } catch (SQLiteException sqlEx) {
                    Log.d("" + sqlEx.getMessage(), "");

                }

            }

        });

    }

    //==============disable function based on profile===========================//
    private void disablefunction() {
        // The user code comes from the MyPREFERENCES file. When several records match, the profile
        // of the last one wins, and with none userlevel stays "", which takes the non-FFR branch.
        List<UserDetailsTable> login = soaRoomDatabase.getUserDetails().getUserDetail(preferences.getString("PREF_USERCODE", ""));
        for (UserDetailsTable login1 : login) {
            userlevel = login1.profile;
        }
        if (userlevel.equals("FFR")) {
            poSubmit.setVisibility(View.GONE);

            poaddproduct.setVisibility(View.GONE);

            enableDisableView(rootView, false);
        } else {
            poSubmit.setVisibility(View.VISIBLE);

            poaddproduct.setVisibility(View.VISIBLE);

            enableDisableView(rootView, true);
        }
    }

    /**
     * Sets the enabled state on the view and then, depth first, on every child currently in its
     * tree.
     */
    private void enableDisableView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            for (int idx = 0; idx < group.getChildCount(); idx++) {
                enableDisableView(group.getChildAt(idx), enabled);
            }
        }
    }

    private void init(View view) {

        preferences = getSFragmentActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        // The arguments must be present. Note that these keys, DistCode and purOrdNo, differ in
        // spelling from the keys sent on to the add-product screen.
        Bundle arg = getArguments();
        distrCode = arg.getString("DistCode", "");
        purOrdNo = arg.getString("purOrdNo");
        posum = view.findViewById(R.id.po_ap_po_value_total);
        poValTxt = view.findViewById(R.id.po_ap_po_value_total_title);
        poSubmit = view.findViewById(R.id.po_approval_submit_btn);
        poaddproduct = view.findViewById(R.id.po_approval_add_product_btn);
        rootView = view.findViewById(R.id.main_content);
        polistview = view.findViewById(R.id.po_approval_detail_list);
        polistview.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Everything starts hidden; loadGrid then decides what to show from the rows found and the
        // profile.
        polistview.setVisibility(View.GONE);
        poaddproduct.setVisibility(View.GONE);
        poValTxt.setVisibility(View.GONE);
        posum.setVisibility(View.GONE);
        poSubmit.setVisibility(View.GONE);
        // disablefunction must run before loadGrid, because loadGrid reads userlevel for button
        // visibility and passes it to the adapter.
        disablefunction();
        loadGrid(distrCode, purOrdNo);
        posubmitfunction();
        addproduct();
    }

    /* Loading all the record While open this ui
     * for the given distributor code and Purchase order number*/
    private void loadGrid(String distrCode2, String purOrdNo2) {
        PoApprovalVO product;
        List<PoApprovalVO> products = new ArrayList<>();

        // Each column value is trimmed, so every getter used below must return a non-null string.
        List<PurchaseOrderApprovalTable> purchaseOrderApprovalTables = soaRoomDatabase.getApprovalDAO().getPOApprovalbyname(distrCode2, purOrdNo2);

        if (purchaseOrderApprovalTables != null && !purchaseOrderApprovalTables.isEmpty()) {

            for (PurchaseOrderApprovalTable loadGrid : purchaseOrderApprovalTables) {
                product = new PoApprovalVO();
                product.setPrdName(loadGrid.getPrdName().trim());
                product.setPurOrdUOM(loadGrid.getPurOrdUOM().trim());
                product.setClosingStk(loadGrid.getClosingStk().trim());
                product.setBranchStock(loadGrid.getBranchStock().trim());
                product.setPurOrdQty(loadGrid.getPurOrdQty().trim());
                product.setApprovedQty(loadGrid.getApprovedQty().trim());
                product.setPrdCode(loadGrid.getPrdCode().trim());
                product.setDistrCode(loadGrid.getDistCode().trim());
                // These order-level values are overwritten on each row, so the last row supplies
                // the date, number and distributor name.
                purdate = loadGrid.getPurOrdDate().trim();
                purno = loadGrid.getPurOrdNo().trim();
                distrName = loadGrid.getDistName().trim();
                products.add(product);

            }
        }

        if (purchaseOrderApprovalTables != null && !purchaseOrderApprovalTables.isEmpty()) {
            polistview.setVisibility(View.VISIBLE);
        }
        // The adapter gets the total's TextView, the profile and the database handle along with
        // the rows.
        POApprovalAdapter adapter = new POApprovalAdapter(products, posum, userlevel, soaRoomDatabase);
        polistview.setAdapter(adapter);
        polistview.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        adapter.notifyDataSetChanged();

        // The total is shown whenever rows exist. The buttons also need a non-FFR profile from the
        // check done earlier.
        if (products.isEmpty()) {
            poaddproduct.setVisibility(View.GONE);

            posum.setVisibility(View.GONE);
            poValTxt.setVisibility(View.GONE);
            poSubmit.setVisibility(View.GONE);

        } else {
            // Example: with three rows and profile "FFR", the total is shown while the add-product
            // and submit buttons stay hidden.
            poaddproduct.setVisibility(userlevel.equals("FFR") ? View.GONE : View.VISIBLE);
            posum.setVisibility(View.VISIBLE);
            poValTxt.setVisibility(View.VISIBLE);
            poSubmit.setVisibility(userlevel.equals("FFR") ? View.GONE : View.VISIBLE);

        }
    }

    /*Submit button*/
    private void posubmitfunction() {

        // Submitting updates the approvals for this distributor and order, shows a confirmation
        // and pops the back stack.
        poSubmit.setOnClickListener(view -> {

            soaRoomDatabase.getApprovalDAO().updatePoApprovals(distrCode, purOrdNo);
            TSnackbar.make(rootView, "Approved Successfully", Snackbar.LENGTH_LONG).show();
            SFragmentManager.getInstance().popBackStack(getSFragmentActivity(),null);

        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_poapproval_detail, container, false);
        soaRoomDatabase = SOARoomDatabase.databaseBuilder(getContext());
        init(view);

        return view;
    }

    @Override
    public void updateUI() {
        // Refresh requests are only logged; the rows are not reloaded.
        Log.d("updateUI", "");
    }
}
