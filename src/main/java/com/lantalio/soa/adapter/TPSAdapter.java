/*
 * Shows total-product-sold rows, one per TotalProductSoldTable, across eleven text columns that
 * the user can narrow by label. onBindViewHolder first sets the visibility of every cell from
 * selectedList, then fills all eleven cells from the entry's getters through Globals.getNullValue.
 * Hidden cells still receive their text, so a rebind after the selection changes shows correct
 * values in newly visible columns.
 */
package com.lantalio.soa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.dml.TotalProductSoldTable;
import com.lantalio.soa.supportfiles.Globals;

import java.util.List;

public class TPSAdapter extends RecyclerView.Adapter<TPSAdapter.TPSAViewHolder> {
    /**
     * Rows in display order; its size is the item count.
     */
    private List<TotalProductSoldTable> list;
    /**
     * Selected column labels; null or empty shows every column.
     */
    private List<String> selectedList;

    /**
     * Caches the eleven cell views of the tpsinflate layout so that binding avoids repeated view
     * lookups.
     */
    class TPSAViewHolder extends RecyclerView.ViewHolder {
        private TextView lblZone;
        private TextView lblBranch;
        private TextView lblWDCode;
        private TextView lblWDName;
        private TextView lblTotalBeat;
        private TextView lblTotOutletActive;
        private TextView lblNoOfInvoice;
        private TextView lblPrdGroup;
        private TextView lblOutletBeat;
        private TextView lblPrdGrpBeat;
        private TextView lblPrdGrpOutlet;

        public TPSAViewHolder(View itemView) {
            super(itemView);

            lblZone = (TextView) itemView.findViewById(R.id.lblZone);
            lblBranch = (TextView) itemView.findViewById(R.id.lblBranch);
            lblWDCode = (TextView) itemView.findViewById(R.id.lblWDCode);
            lblWDName = (TextView) itemView.findViewById(R.id.lblWDName);
            lblTotalBeat = (TextView) itemView.findViewById(R.id.lblTotalBeat);
            lblTotOutletActive = (TextView) itemView.findViewById(R.id.lblTotOutletActive);
            lblNoOfInvoice = (TextView) itemView.findViewById(R.id.lblNoOfInvoice);
            lblPrdGroup = (TextView) itemView.findViewById(R.id.lblPrdGroup);
            lblOutletBeat = (TextView) itemView.findViewById(R.id.lblOutletBeat);
            lblPrdGrpBeat = (TextView) itemView.findViewById(R.id.lblPrdGrpBeat);
            lblPrdGrpOutlet = (TextView) itemView.findViewById(R.id.lblPrdGrpOutlet);
        }
    }
    public TPSAdapter(List<TotalProductSoldTable> list, List<String> selectedList) {
        this.list = list;
        this.selectedList = selectedList;
    }

    /**
     * A column is visible when the selection is null, empty, or contains this exact label;
     * otherwise it is GONE, so the remaining columns close up.
     */
    private void setVisibility(TextView tv, String value) {
        if(selectedList != null)
        {
            if(selectedList.contains(value) || selectedList.isEmpty())
                tv.setVisibility(View.VISIBLE);
            else
                tv.setVisibility(View.GONE);
        }
        else
            tv.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(TPSAViewHolder holder, int position) {

        setVisibility(holder.lblZone, "Zone");
        setVisibility(holder.lblBranch, "Branch");
        // Labels are matched case-sensitively and do not always follow the view names:
        // lblPrdGrpBeat uses "Product Group Beat" while lblPrdGrpOutlet uses "Prd Grp Outlet", so
        // the selector must supply these exact strings.
        setVisibility(holder.lblWDCode, "WDCode");
        setVisibility(holder.lblWDName, "WDName");
        setVisibility(holder.lblTotalBeat, "Total Beat");
        setVisibility(holder.lblTotOutletActive, "Tot Outlet Active");
        setVisibility(holder.lblNoOfInvoice, "NoOfInv");
        setVisibility(holder.lblPrdGroup, "Prd Group");
        setVisibility(holder.lblOutletBeat, "Outlet Beat");
        setVisibility(holder.lblPrdGrpBeat, "Product Group Beat");
        setVisibility(holder.lblPrdGrpOutlet, "Prd Grp Outlet");

        // The entry is fetched again for each cell; the order of these assignments has no effect
        // on the result.
        holder.lblPrdGrpOutlet.setText(Globals.getNullValue(list.get(position).getProductGroupOutlet()));
        holder.lblPrdGrpBeat.setText(Globals.getNullValue(list.get(position).getProductGroupBeat()));
        holder.lblOutletBeat.setText(Globals.getNullValue(list.get(position).getOutletBeat()));
        holder.lblPrdGroup.setText(Globals.getNullValue(list.get(position).getProductGroup()));
        holder.lblNoOfInvoice.setText(Globals.getNullValue(list.get(position).getNumberOfInvoice()));
        holder.lblTotOutletActive.setText(Globals.getNullValue(list.get(position).getTotalOutletActive()));
        holder.lblTotalBeat.setText(Globals.getNullValue(list.get(position).getTotalBeat()));
        // The WD cells take the entry's distributor name and code.
        holder.lblWDName.setText(Globals.getNullValue(list.get(position).getDistName()));
        holder.lblWDCode.setText(Globals.getNullValue(list.get(position).getDistCode()));
        holder.lblZone.setText(Globals.getNullValue(list.get(position).getZoneName()));
        holder.lblBranch.setText(Globals.getNullValue(list.get(position).getBranchName()));

    }

    @Override
    public TPSAViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tpsinflate, parent, false);
        return new TPSAViewHolder(view);
    }
}
