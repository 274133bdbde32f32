/*
 * Lists retailer penetration rows from RetailerPenetrationTable items: per row the salesman,
 * route, sub-channel and the old, new and billed retailer counts. A list of selected column
 * captions, passed in at construction, decides which of these labels appear. Each label is matched
 * on every bind against a fixed caption string. Every bind also hides the row's total section, so
 * no totals appear in this list.
 */
package com.lantalio.soa.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.dml.RetailerPenetrationTable;
import com.lantalio.soa.supportfiles.Globals;

import java.util.List;

public class RetailerPenetrationAdapter extends RecyclerView.Adapter<RetailerPenetrationAdapter.RetailerPenetrationViewHolder> {

    /**
     * Captions of the columns to show. A null or empty list shows every column.
     */
    List<String> selectedList;
    private List<RetailerPenetrationTable> list;

    public RetailerPenetrationAdapter(List<RetailerPenetrationTable> list, List<String> selectedList) {
        this.list = list;
        this.selectedList = selectedList;
    }

    /**
     * Hides the label only when the selection is non-null, non-empty and lacks the caption.
     * contains uses equals, so the caption must match exactly, case included. Example: the
     * selection ["SM Name"] hides the "Route Name" label but keeps "SM Name", while an empty
     * selection keeps both.
     */
    private void setVisibility(TextView ll, String value) {
        if (selectedList != null && !selectedList.contains(value) && !selectedList.isEmpty()) {
            ll.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RetailerPenetrationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.retailerpenetration_inflate, parent, false);
        return new RetailerPenetrationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RetailerPenetrationViewHolder holder, int position) {

        // Each caption here must equal the string the caller puts in selectedList for that column.
        setVisibility(holder.lblSalesmanName, "SM Name");

        setVisibility(holder.lblRouteName, "Route Name");

        setVisibility(holder.lblSubChannel, "Sub Channel");

        setVisibility(holder.lblOldRetailerCount, "Old Rtr Count");

        setVisibility(holder.lblNewRetailerCount, "New Rtr Count");

        setVisibility(holder.lblTotalBilledRetailer, "Tot Billed Rtr");

        // Each field reads list.get(position) directly, so position must be within the list's
        // current size.
        holder.lblSalesmanName.setText(Globals.getNullValue(list.get(position).smName));
        holder.lblRouteName.setText(Globals.getNullValue(list.get(position).routeName));
        holder.lblSubChannel.setText(Globals.getNullValue(list.get(position).rtrSubChannel));
        holder.lblOldRetailerCount.setText(Globals.getNullValue(list.get(position).totRtrsOld));
        holder.lblNewRetailerCount.setText(Globals.getNullValue(list.get(position).totRtrsNew));
        holder.lblTotalBilledRetailer.setText(Globals.getNullValue(list.get(position).totRtrBilled));

        // The total section is hidden on every bind, whatever the row.
        holder.lnrTotal.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class RetailerPenetrationViewHolder extends RecyclerView.ViewHolder {

        /**
         * The three ...Total labels, lnrTotal and totalCardView belong to the total section that
         * onBindViewHolder keeps hidden.
         */
        TextView lblSalesmanName,
                lblRouteName,
                lblSubChannel,
                lblOldRetailerCount,
                lblNewRetailerCount,
                lblTotalBilledRetailer,
                lblOldRetailerCountTotal,
                lblNewRetailerCountTotal,
                lblTotalBilledRetailerTotal;


        LinearLayout lnrTotal;
        CardView totalCardView;

        RetailerPenetrationViewHolder(View itemView) {
            super(itemView);

            lblSalesmanName = itemView.findViewById(R.id.lblSalesmanName);
            lblRouteName = itemView.findViewById(R.id.lblRouteName);
            lblSubChannel = itemView.findViewById(R.id.lblSubChannel);
            lblOldRetailerCount = itemView.findViewById(R.id.lblOldRetailerCount);
            lblNewRetailerCount = itemView.findViewById(R.id.lblNewRetailerCount);
            lblTotalBilledRetailer = itemView.findViewById(R.id.lblTotalBilledRetailer);

            lblOldRetailerCountTotal = itemView.findViewById(R.id.lblOldRetailerCountTotal);
            lblNewRetailerCountTotal = itemView.findViewById(R.id.lblNewRetailerCountTotal);
            lblTotalBilledRetailerTotal = itemView.findViewById(R.id.lblTotalBilledRetailerTotal);


            lnrTotal = itemView.findViewById(R.id.lnrTotal);
            totalCardView = itemView.findViewById(R.id.cvTotal);
        }
    }
}
