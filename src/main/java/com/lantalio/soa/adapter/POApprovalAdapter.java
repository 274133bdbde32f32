/*
 * Shows a purchase order's product lines in a RecyclerView, with an approved-quantity field on
 * each row that only a "Branch Manager" user can edit. The adapter is also the single TextWatcher
 * for every row's field, so the focus and key listeners record which row is being edited in
 * keyPosition before afterTextChanged uses it. An accepted edit updates the item in the shared
 * list, writes the new quantity to the Room database through the approval DAO, and refreshes the
 * running total shown in txtPoSum.
 */
package com.lantalio.soa.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.PoApprovalVO;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.supportfiles.Globals;

import java.util.List;

public class POApprovalAdapter extends RecyclerView.Adapter<POApprovalAdapter.POApprovalViewHolder> implements TextWatcher {
    /**
     * The caller's list is kept by reference, so setApprovedQty in afterTextChanged changes the
     * caller's objects too.
     */
    private List<PoApprovalVO> poApprovalList;
    /**
     * keyPosition is the row index read from the tag of the field that last got focus or a key
     * event, because one watcher serves every row.
     */
    private int sumval, keyPosition;
    private TextView txtPoSum;
    /**
     * Starts false and is set to true by the focus and key listeners that onBindViewHolder
     * attaches.
     */
    private boolean isTextChange = false;
    private SOARoomDatabase soaRoomDatabases;
    private String userlevel;

    public POApprovalAdapter(List<PoApprovalVO> poApprovalList, TextView txtPoSum, String userlevel, SOARoomDatabase soaRoomDatabases) {
        this.poApprovalList = poApprovalList;
        this.txtPoSum = txtPoSum;
        this.soaRoomDatabases = soaRoomDatabases;
        this.userlevel = userlevel;
    }

    /**
     * Adds every non-blank approved quantity, whatever the branch stock is; for example "5", ""
     * and "3" give 8.
     */
    private void cal() {
        sumval = 0;
        for (int i = 0; i < poApprovalList.size(); i++) {
            if (!poApprovalList.get(i).getApprovedQty().trim().equals(""))
                sumval += Integer.parseInt(poApprovalList.get(i).getApprovedQty());
        }
        txtPoSum.setText(String.valueOf(sumval));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.i("beforeTextChanged", "beforeTextChanged");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.i("onTextChanged", "onTextChanged");
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text counts as 0, so clearing a field stores "" in the item and the database, and
        // cal() then skips that row.
        int value;
        if (!s.toString().equals("")) {
            value = Integer.valueOf(s.toString());
        } else value = 0;
        // Only edits that follow a focus change or key event on the field go further. Text set
        // while binding stops here.
        if (!isTextChange) {
            return;
        }
        // A negative number is neither stored nor written, but the total is still recomputed
        // below.
        if (value >= 0) {
            String appQty = s.toString();
            String prdCode = Globals.getNullValue(poApprovalList.get(keyPosition).getPrdCode());
            String distCode = Globals.getNullValue(poApprovalList.get(keyPosition).getDistrCode());
            poApprovalList.get(keyPosition).setApprovedQty(appQty);
            // The database row is matched by distributor code and product code, not by list
            // position.
            soaRoomDatabases.getApprovalDAO().updateApprovalQty(distCode, appQty, prdCode);
        }
        cal();
    }

    @Override
    public int getItemCount() {
        return poApprovalList.size();
    }

    @Override
    public void onBindViewHolder(POApprovalViewHolder holder, final int position) {
        holder.approvedQty.setTag(position);
        // Any other user level gets a disabled field that still shows the quantity.
        holder.approvedQty.setEnabled(userlevel.equals("Branch Manager"));

        holder.prdName.setText(Globals.getNullValue(poApprovalList.get(position).getPrdName()));
        holder.uom.setText(Globals.getNullValue(poApprovalList.get(position).getPurOrdUOM()));
        holder.closingStock.setText(Globals.getNullValue(poApprovalList.get(position).getClosingStk()));
        holder.branchStock.setText(Globals.getNullValue(poApprovalList.get(position).getBranchStock()));
        // When branch stock is "0" or empty, both the PO quantity and the approved quantity show
        // "0" instead of the stored values.
        holder.poQty.setText(!Globals.getNullValue(poApprovalList.get(position).getBranchStock()).equals("0") && !Globals.getNullValue(poApprovalList.get(position).getBranchStock()).equals("") ? Globals.getNullValue(poApprovalList.get(position).getPurOrdQty()) : "0");

        // Removing the watcher first keeps the programmatic setText out of afterTextChanged, and
        // stops a recycled field from collecting extra copies of the same watcher.
        holder.approvedQty.removeTextChangedListener(this);
        holder.approvedQty.setText(!Globals.getNullValue(poApprovalList.get(position).getBranchStock()).equals("0") && !Globals.getNullValue(poApprovalList.get(position).getBranchStock()).equals("") ? Globals.getNullValue(poApprovalList.get(position).getApprovedQty()) : "0");
        holder.approvedQty.addTextChangedListener(this);

        // This total follows different rules from cal(): it skips rows whose branch stock is "0"
        // and counts only positive values. For rows (stock "0", qty "4") and (stock "10", qty "6")
        // it gives 6, while cal() gives 10.
        sumval = 0;
        for (int i = 0; i < poApprovalList.size(); i++) {
            if (!Globals.getNullValue(poApprovalList.get(i).getBranchStock()).equals("0") && !poApprovalList.get(i).getApprovedQty().equals("")) {
                if (Integer.parseInt(poApprovalList.get(i).getApprovedQty()) > 0)
                    sumval += Integer.parseInt(poApprovalList.get(i).getApprovedQty());
            }
        }
        // The on-screen keyboard sends no key events, so focusing the field also allows writes.
        holder.approvedQty.setOnFocusChangeListener((v, hasFocus) -> {
            // The tag is reset on every bind, so it gives the row this recycled field now shows.
            keyPosition = (int) v.getTag();
            isTextChange = true;
        });
        holder.approvedQty.setOnKeyListener((v, keyCode, event) -> {
            Log.i("setOnKeyListener", "setOnKeyListener" + keyCode);
            keyPosition = (int) v.getTag();
            isTextChange = true;
            // Returning false leaves the key event unconsumed, so the EditText still handles it.
            return false;
        });

        txtPoSum.setText(String.valueOf(sumval));
    }

    @Override
    public POApprovalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.po_approval_detail_list_item, parent, false);
        return new POApprovalViewHolder(view);
    }

    /**
     * Looks up the row's six views once per inflated layout, so binding only sets their text.
     */
    public static class POApprovalViewHolder extends RecyclerView.ViewHolder {
        TextView prdName, uom, closingStock, branchStock, poQty;
        EditText approvedQty;

        public POApprovalViewHolder(View itemView) {
            super(itemView);
            prdName = itemView.findViewById(R.id.po_ap_list_prd_name);
            uom = itemView.findViewById(R.id.po_ap_list_uom);
            closingStock = itemView.findViewById(R.id.po_ap_list_cls_stk);
            branchStock = itemView.findViewById(R.id.po_ap_list_branch_stk);
            poQty = itemView.findViewById(R.id.po_ap_list_po_qty);
            approvedQty = itemView.findViewById(R.id.po_ap_list_app_qty);
        }
    }

}
