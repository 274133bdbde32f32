/*
 * Shows one row per distributor usage record in a RecyclerView, with eight text columns per row.
 * The caller passes the rows and a list of selected column names. onCreateViewHolder inflates a
 * row layout, and the view holder looks up its eight labels once. On each bind, onBindViewHolder
 * first shows or hides every label against the selected list, then fills the text from the record
 * at that position.
 */
package com.lantalio.soa.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.dml.DMSUsageReportLastFourDaysTable;
import com.lantalio.soa.supportfiles.Globals;

import java.util.List;

public class DMSUsageForLastFourDaysAdapter extends RecyclerView.Adapter<DMSUsageForLastFourDaysAdapter.DMSUsageFourDaysAViewHolder> {

    /**
     * Rows to display, kept as the caller's list reference. getItemCount returns its size, and
     * onBindViewHolder reads the element at the bound position, so changes to this list only
     * appear after the adapter is notified.
     */
    List<DMSUsageReportLastFourDaysTable> reportRows;
    /**
     * Column names the user chose to see. When this is null or empty, every column is shown.
     */
    private List<String> selectedList;

    public DMSUsageForLastFourDaysAdapter(List<DMSUsageReportLastFourDaysTable> reportRows,List<String> selectedList) {
        this.reportRows = reportRows;
        this.selectedList = selectedList;
    }

    /**
     * Hides a label only when the selected list is non-null, non-empty and lacks the exact name;
     * otherwise it shows it. For example, with ["Dist Code", "Status"], "Dist Name" becomes GONE
     * while "Dist Code" stays VISIBLE. contains uses equals, so "LastsyncDate" must match the
     * selected entry letter for letter.
     */
    private void setVisibility(TextView headerView, String columnName){
        headerView.setVisibility(selectedList != null &&
                !selectedList.contains(columnName) &&
                !selectedList.isEmpty() ?
                View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return reportRows.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DMSUsageFourDaysAViewHolder holder, int position) {

        // Visibility is set on every bind, never only once. A recycled holder keeps whatever state
        // its last row left, so each label must be reset explicitly.
        setVisibility(holder.distCodeLabel,"Dist Code");
        setVisibility(holder.distNameLabel,"Dist Name");
        setVisibility(holder.implementationDateLabel,"ImpDate");
        setVisibility(holder.lastInvoiceDateLabel,"LastInvDate");
        setVisibility(holder.lastInvoiceNumberLabel,"LastInvNo");
        setVisibility(holder.lastSyncDateLabel,"LastsyncDate");
        setVisibility(holder.pendingTransactionDaysLabel,"PTIn Day");
        setVisibility(holder.statusLabel,"Status");

        // Each value goes through Globals.getNullValue before it is shown, and every setter reads
        // the record at the same position.
        holder.distCodeLabel.setText(Globals.getNullValue(reportRows.get(position).getDistCode()));
        holder.distNameLabel.setText(Globals.getNullValue(reportRows.get(position).getDistName()));
        holder.implementationDateLabel.setText(Globals.getNullValue(reportRows.get(position).getImplementationDate()));
        holder.lastInvoiceDateLabel.setText(Globals.getNullValue(reportRows.get(position).getLastInvoiceDate()));
        holder.lastInvoiceNumberLabel.setText(Globals.getNullValue(reportRows.get(position).getLastInvoiceNumber()));
        holder.lastSyncDateLabel.setText(Globals.getNullValue(reportRows.get(position).getLastsyncDate()));
        holder.pendingTransactionDaysLabel.setText(Globals.getNullValue(reportRows.get(position).getPendingTransactionInDays()));
        holder.statusLabel.setText(Globals.getNullValue(reportRows.get(position).getStatus()));
    }

    @NonNull
    @Override
    @SuppressLint("inflateParams")
    public DMSUsageFourDaysAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row use the parent's layout params
        // while RecyclerView does the attaching itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dmsusageforlastfourdays_inflate, parent,false);
        return new DMSUsageFourDaysAViewHolder(v);
    }

    class DMSUsageFourDaysAViewHolder extends RecyclerView.ViewHolder{

        TextView distCodeLabel,distNameLabel, implementationDateLabel, lastInvoiceDateLabel, lastInvoiceNumberLabel,
                lastSyncDateLabel, pendingTransactionDaysLabel, statusLabel;

        public DMSUsageFourDaysAViewHolder(View itemView) {
            super(itemView);

            distCodeLabel = itemView.findViewById(R.id.lblDistCode);
            distNameLabel = itemView.findViewById(R.id.lblDistName);
            implementationDateLabel = itemView.findViewById(R.id.lblImplementationDate);
            lastInvoiceDateLabel = itemView.findViewById(R.id.lblLastInvoiceDate);
            lastInvoiceNumberLabel = itemView.findViewById(R.id.lblLastInvoiceNumber);
            lastSyncDateLabel = itemView.findViewById(R.id.lblLastsyncDate);
            pendingTransactionDaysLabel = itemView.findViewById(R.id.lblPendingTransactionInDays);
            statusLabel = itemView.findViewById(R.id.lblStatus);
        }
    }
}
