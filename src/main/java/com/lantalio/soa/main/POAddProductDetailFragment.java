/*
 * Lists products that a distributor's branch can add to a purchase order, reading branch stock
 * rows from the Room database. init takes the distributor code and name and the order date and
 * number from the arguments, then loadGrid finds the branch code and queries the products. The
 * order details are handed to the adapter, and the add button pops this screen off the back stack.
 */
package com.lantalio.soa.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lantalio.soa.R;
import com.lantalio.soa.adapter.POAddProductDetailAdapter;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.model.dml.BranchwiseStockTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.supportfiles.SFragmentManager;

import java.util.List;

public class POAddProductDetailFragment extends SFragment implements View.OnClickListener {

    Button addButton;
    private RecyclerView srList;
    private SOARoomDatabase soaRoomDatabase;
    private String distrCode, distrName, poDate, poNo, branchcode;


    public POAddProductDetailFragment() {

    }

    /**
     * The arguments must be present, since arg is used without a null check. The keys match those
     * sent by POApprovalDetailFragment's add-product handler.
     */
    private void init(View view) {

        Bundle arg = getArguments();
        distrCode = arg.getString("distrCode", "");
        distrName = arg.getString("distrName");
        poDate = arg.getString("purOrdDate");
        poNo = arg.getString("PurOrdNo");
        addButton = view.findViewById(R.id.add_po_btn_sbt1);
        srList = view.findViewById(R.id.po_prd_list);
        srList.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadGrid();
    }

    private void loadGrid() {

        try {
            // Only the first branch code for the distributor is used. A lookup exception is logged
            // and leaves branchcode null.
            List<String> distBranch = soaRoomDatabase.getApprovalDAO().getBranchcode(distrCode);

            if (distBranch != null && !distBranch.isEmpty()) {
                branchcode = distBranch.get(0);
            }
        } catch (Exception Exsaled) {
            Log.d("" + Exsaled.getMessage(), "");
        }

        List<BranchwiseStockTable> addProduct = null;

        // Without a branch code the product list stays null. The adapter is still created with it,
        // and the list is hidden.
        if (branchcode != null) {
            addProduct = soaRoomDatabase.getApprovalDAO().getAddProduct(distrCode, branchcode);

        }

        if (addProduct != null && !addProduct.isEmpty()) {
            srList.setVisibility(View.VISIBLE);


        } else
            srList.setVisibility(View.GONE);


        POAddProductDetailAdapter adapter = new POAddProductDetailAdapter(getContext(), addProduct, distrCode, distrName, poDate, poNo);
        srList.setAdapter(adapter);
        // FOCUS_AFTER_DESCENDANTS lets views inside the rows take focus before the RecyclerView
        // itself does.
        srList.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View view) {
        // Closes this screen by popping the back stack with no tag.
        SFragmentManager.getInstance().popBackStack(getSFragmentActivity(), null);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_po_addproduct_details, container, false);
        // The database handle must exist before init, because loadGrid queries it straight away.
        soaRoomDatabase = SOARoomDatabase.databaseBuilder(getActivity());

        init(view);
        addButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void updateUI() {
    }
}
