/*
 * Displays one row per record of a distributor usage report in a RecyclerView, covering twelve
 * columns such as codes, zone, branch, dates, month-to-date figures and retailer counts. The
 * constructor stores the rows and the user's chosen column names. onCreateViewHolder inflates the
 * row layout and caches its labels in the holder. onBindViewHolder then applies column visibility
 * and fills each label from the record at the bound position.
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
import com.lantalio.soa.model.dml.DMSUsageNewReportTable;
import com.lantalio.soa.supportfiles.Globals;

import java.util.List;

public class DMSUsageNewReportAdapter extends RecyclerView.Adapter<DMSUsageNewReportAdapter.DMSUsageNewReportViewHolder> {
    /**
     * Report rows indexed by adapter position, stored as the reference the caller passed in. Its
     * size is the item count.
     */
    List<DMSUsageNewReportTable> reportRows;
    /**
     * Names of columns to keep visible. A null or empty list means no filtering.
     */
    private List<String> selectedList;

    public DMSUsageNewReportAdapter(List<DMSUsageNewReportTable> dmsNewReportVOS,List<String> selectedList) {
        this.reportRows = dmsNewReportVOS;
        this.selectedList = selectedList ;
    }
    /**
     * The result is GONE only if all three checks hold: the list is present, non-empty, and does
     * not contain columnName. Example: with ["Zone"], the zone label is VISIBLE and "WD Code" is
     * GONE; with an empty list both are VISIBLE.
     */
    private void setVisibility(TextView headerView, String columnName){
        headerView.setVisibility(selectedList != null &&
                !selectedList.contains(columnName) &&
                !selectedList.isEmpty() ?
                View.GONE : View.VISIBLE);
    }

    @NonNull
    @SuppressLint("InflateParams")
    @Override
    public DMSUsageNewReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the layout params come from the
        // RecyclerView and the RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dmsnewreportinflate, parent,false);
        return new DMSUsageNewReportViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DMSUsageNewReportViewHolder holder, int position) {

        // These names are matched exactly against selectedList, including spacing and case such as
        // "MTD Sales lac" and "Total Active Rtr". A mismatch would hide that column whenever any
        // filter is active. Visibility is reapplied each bind so recycled rows never keep another
        // row's state.
        setVisibility(holder.wdCodeLabel,"WD Code");
        setVisibility(holder.wdNameLabel,"WD Name");
        setVisibility(holder.zoneLabel,"Zone");
        setVisibility(holder.billPrintMtdLabel,"BillPrintMTD");
        setVisibility(holder.branchLabel,"Branch");
        setVisibility(holder.dmsStartDateLabel,"DMSStartDate");
        setVisibility(holder.lastSyncDateLabel,"LastSyncDate");
        setVisibility(holder.mtdSalesLabel,"MTD Sales lac");
        setVisibility(holder.noOfDaysBillingLabel,"NoofDaysbilling");
        setVisibility(holder.retailersLast30DaysLabel,"Rtrlast30Days");
        setVisibility(holder.sfaOrderMtdLabel,"SFAOrderMTD");
        setVisibility(holder.totalActiveRetailersLabel,"Total Active Rtr");

        // Every field goes through Globals.getNullValue before display. The order of these setters
        // does not matter, since each writes a different label.
        holder.billPrintMtdLabel.setText(Globals.getNullValue(reportRows.get(position).getBillPrintMTD()));
        holder.branchLabel.setText(Globals.getNullValue(reportRows.get(position).getBranch()));
        holder.dmsStartDateLabel.setText(Globals.getNullValue(reportRows.get(position).getDMSStartDate()));
        // The last-sync label shows the combined date-and-time value from the record.
        holder.lastSyncDateLabel.setText(Globals.getNullValue(reportRows.get(position).getLastSyncDateAndTime()));
        holder.mtdSalesLabel.setText(Globals.getNullValue(reportRows.get(position).getMTDSaleslac()));
        holder.noOfDaysBillingLabel.setText(Globals.getNullValue(reportRows.get(position).getNoofDaysbilling()));
        holder.retailersLast30DaysLabel.setText(Globals.getNullValue(reportRows.get(position).getRetailersServicedForTheLast30Days()));
        holder.sfaOrderMtdLabel.setText(Globals.getNullValue(reportRows.get(position).getSFAOrderMTD()));
        holder.totalActiveRetailersLabel.setText(Globals.getNullValue(reportRows.get(position).getTotalActiveRetailers()));
        holder.wdCodeLabel.setText(Globals.getNullValue(reportRows.get(position).getWDCode()));
        holder.wdNameLabel.setText(Globals.getNullValue(reportRows.get(position).getWDName()));
        holder.zoneLabel.setText(Globals.getNullValue(reportRows.get(position).getZoneName()));

    }

    @Override
    public int getItemCount() {
        return reportRows.size();
    }
    /**
     * Holds the twelve labels looked up once when the row is created, so binding does not repeat
     * findViewById for each field.
     */
    class DMSUsageNewReportViewHolder extends RecyclerView.ViewHolder{

        TextView billPrintMtdLabel, branchLabel, dmsStartDateLabel, lastSyncDateLabel, mtdSalesLabel,noOfDaysBillingLabel,
                retailersLast30DaysLabel, sfaOrderMtdLabel, totalActiveRetailersLabel, wdCodeLabel, wdNameLabel, zoneLabel;

        public DMSUsageNewReportViewHolder(View itemView) {
            super(itemView);

            billPrintMtdLabel = itemView.findViewById(R.id.lblBillPrintMTD);
            branchLabel = itemView.findViewById(R.id.lblBranch);
            dmsStartDateLabel = itemView.findViewById(R.id.lblDMSStartDate);
            lastSyncDateLabel = itemView.findViewById(R.id.lblLastSyncDatetime);
            mtdSalesLabel = itemView.findViewById(R.id.lblMTDSaleslac);
            noOfDaysBillingLabel = itemView.findViewById(R.id.lblNoofDaysbilling);
            retailersLast30DaysLabel = itemView.findViewById(R.id.lblRetailersServicedforthelast30Days);
            sfaOrderMtdLabel = itemView.findViewById(R.id.lblSFAOrderMTD);
            totalActiveRetailersLabel = itemView.findViewById(R.id.lblTotalActiveRetailers);
            wdCodeLabel = itemView.findViewById(R.id.lblWDCode);
            wdNameLabel = itemView.findViewById(R.id.lblWDName);
            zoneLabel = itemView.findViewById(R.id.lblZone);
        }
    }
}
