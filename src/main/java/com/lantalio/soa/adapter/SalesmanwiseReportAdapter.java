/*
 * Binds each SalesmanWiseReport entry to one row showing distributor code, distributor name,
 * salesman name and gross amount as supplied, with no column filtering, totals or number
 * formatting.
 */
package com.lantalio.soa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.SalesmanWiseReport;
import com.lantalio.soa.supportfiles.Globals;

import java.util.List;

/**
 * The list is held by reference, so after changing it the caller must call one of RecyclerView's
 * notify methods for the rows to refresh.
 */
public class SalesmanwiseReportAdapter extends RecyclerView.Adapter<SalesmanwiseReportAdapter.SalesmanwiseReportViewHolder> {
    private List<SalesmanWiseReport> salesmanWiseReportList;

    public SalesmanwiseReportAdapter(List<SalesmanWiseReport> salesmanWiseReportList) {
        this.salesmanWiseReportList = salesmanWiseReportList;
    }

    class SalesmanwiseReportViewHolder extends RecyclerView.ViewHolder {
        TextView distCodeView;
        TextView distNameView;
        TextView salesmanNameView;
        TextView grossAmountView;

        public SalesmanwiseReportViewHolder(View itemView) {
            super(itemView);
            distCodeView = (TextView) itemView.findViewById(R.id.lblDistCode);
            distNameView = (TextView) itemView.findViewById(R.id.lblDistName);
            salesmanNameView = (TextView) itemView.findViewById(R.id.lblSalesmanName);
            grossAmountView = (TextView) itemView.findViewById(R.id.lblSalesGrossAmount);
        }
    }
    @Override
    public int getItemCount() {
        return salesmanWiseReportList.size();
    }

    @Override
    public void onBindViewHolder(SalesmanwiseReportViewHolder holder, int position) {
        // Every value passes through Globals.getNullValue before display; the gross amount is
        // shown as the stored string and is not reformatted.
        holder.distCodeView.setText(Globals.getNullValue(salesmanWiseReportList.get(position).getStrDistCode()));
        holder.distNameView.setText(Globals.getNullValue(salesmanWiseReportList.get(position).getStrDistName()));
        holder.grossAmountView.setText(Globals.getNullValue(salesmanWiseReportList.get(position).getStrSalesGrossAmount()));
        holder.salesmanNameView.setText(Globals.getNullValue(salesmanWiseReportList.get(position).getStrSalesmanName()));
    }

    @Override
    public SalesmanwiseReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.salesmanwisereportinflate, parent, false);
        return new SalesmanwiseReportViewHolder(view);
    }
}
