/*
 * Lists scheme performance rows, one per SchemePerformanceTable, in seven text columns that the
 * caller can narrow by label. Each bind first sets every column's visibility from selectedList,
 * then copies the entry's public fields into the cells through Globals.getNullValue. Visibility is
 * reapplied on every bind rather than once in the holder, so a recycled row always matches the
 * current selection.
 */
package com.lantalio.soa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.dml.SchemePerformanceTable;
import com.lantalio.soa.supportfiles.Globals;

import java.util.List;

public class SchemePerformanceAdapter extends RecyclerView.Adapter<SchemePerformanceAdapter.SchemePerformanceViewHolder> {
    /**
     * Read by position in onBindViewHolder; its size is the row count.
     */
    List<SchemePerformanceTable> schemeList;
    /**
     * Null or empty means all seven columns show.
     */
    private List<String> selectedList;

    public SchemePerformanceAdapter(List<SchemePerformanceTable> schemeList, List<String> selectedList) {
        this.schemeList = schemeList;
        this.selectedList = selectedList;
    }

    class SchemePerformanceViewHolder extends RecyclerView.ViewHolder {
        TextView schemeCodeView;
        TextView schemeDescView;
        TextView channelView;
        TextView totalRetailersView;
        TextView appliedRetailersView;
        TextView nonSchemeRetailersView;
        TextView billsView;

        public SchemePerformanceViewHolder(View itemView) {
            super(itemView);
            schemeCodeView = (TextView) itemView.findViewById(R.id.lblSchemeCode);
            schemeDescView = (TextView) itemView.findViewById(R.id.lblSchemeDescription);
            channelView = (TextView) itemView.findViewById(R.id.lblRetailerChannel);
            totalRetailersView = (TextView) itemView.findViewById(R.id.lblTotalRetailerAvailableforScheme);
            appliedRetailersView = (TextView) itemView.findViewById(R.id.lblTotalRetailersSchemesApplied);
            nonSchemeRetailersView = (TextView) itemView.findViewById(R.id.lblNonSchemeAppliedRetailers);
            billsView = (TextView) itemView.findViewById(R.id.lblTotalBills);
        }
    }
    /**
     * Takes the label first and the view second, the reverse order of the matching helpers in the
     * other report adapters. A column is visible when the selection is null, empty, or contains
     * the exact label.
     */
    private void setVisibility(String value, TextView tv) {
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
        return schemeList.size();
    }

    @Override
    public void onBindViewHolder(SchemePerformanceViewHolder holder, int position) {
        // Labels must equal the selector's strings character for character, since List.contains is
        // case-sensitive; a label that does not match hides that column in every row.
        setVisibility("Sch Code", holder.schemeCodeView);
        setVisibility("Sch Desc", holder.schemeDescView);
        setVisibility("Rtr Channel", holder.channelView);
        setVisibility("Tot Rtr for Sch", holder.totalRetailersView);
        setVisibility("Tot Rtr Sch Applied", holder.appliedRetailersView);
        setVisibility("Non Sch Applied Rtr", holder.nonSchemeRetailersView);
        setVisibility("Tot no of Bills", holder.billsView);

        // Fields are read directly from the table object rather than through getters.
        holder.schemeCodeView.setText(Globals.getNullValue(schemeList.get(position).schCode));
        holder.schemeDescView.setText(Globals.getNullValue(schemeList.get(position).schDesc));
        holder.channelView.setText(Globals.getNullValue(schemeList.get(position).rtrChannel));
        holder.totalRetailersView.setText(Globals.getNullValue(schemeList.get(position).totRetailers));
        holder.appliedRetailersView.setText(Globals.getNullValue(schemeList.get(position).totAppliedRtrs));
        holder.nonSchemeRetailersView.setText(Globals.getNullValue(schemeList.get(position).totNonSchemeRtrs));
        holder.billsView.setText(Globals.getNullValue(schemeList.get(position).totBillsCount));
    }

    @Override
    public SchemePerformanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the inflated row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.schemeperformanceinflate, parent, false);
        return new SchemePerformanceViewHolder(view);
    }
}
