/*
 * Shows day-wise product count rows in a RecyclerView, one row per ProductDayWiseCount item with
 * eleven text cells. These cover the distributor, product group, retailer, salesman and sales
 * route, plus the total count. It has no filtering, visibility rules or click handling. The list
 * given to the constructor is read directly by getItemCount and onBindViewHolder.
 */
package com.lantalio.soa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.ProductDayWiseCount;
import com.lantalio.soa.supportfiles.Globals;

import java.util.List;

public class ProductDayWiseCountAdapter extends RecyclerView.Adapter<ProductDayWiseCountAdapter.ProductDayWiseViewHolder> {
    /**
     * Kept by reference, so changes the caller makes to this list show up after the adapter is
     * notified.
     */
    List<ProductDayWiseCount> items;

    public ProductDayWiseCountAdapter(List<ProductDayWiseCount> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ProductDayWiseViewHolder holder, final int position) {
        // Every cell is set on each bind, because a recycled holder still shows the text of its
        // previous row.
        holder.distCode.setText(Globals.getNullValue(items.get(position).getDistCode()));
        holder.distName.setText(Globals.getNullValue(items.get(position).getDistName()));
        holder.productGroupName.setText(Globals.getNullValue(items.get(position).getProductgroupName()));
        holder.productGroupCode.setText(Globals.getNullValue(items.get(position).getProductgroupcode()));
        holder.rtrCode.setText(Globals.getNullValue(items.get(position).getRTRCode()));
        holder.rtrName.setText(Globals.getNullValue(items.get(position).getRTRName()));
        holder.smCode.setText(Globals.getNullValue(items.get(position).getSMCode()));
        holder.salesRouteCode.setText(Globals.getNullValue(items.get(position).getSalesRouteCode()));
        holder.salesRouteName.setText(Globals.getNullValue(items.get(position).getSalesRouteName()));
        holder.salesmanName.setText(Globals.getNullValue(items.get(position).getSalesmanName()));
        // The total count goes through Globals.getNullValue like the text fields, so the item
        // supplies it as text.
        holder.totalCount.setText(Globals.getNullValue(items.get(position).getTotalCount()));
    }

    @Override
    public ProductDayWiseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.productdaywisecountinflate, parent, false);
        return new ProductDayWiseViewHolder(itemView);
    }

    /**
     * Finds the eleven cells once when a row is inflated, so binding does no view lookups.
     */
    class ProductDayWiseViewHolder extends RecyclerView.ViewHolder {
        TextView distCode;
        TextView distName;
        TextView productGroupName;
        TextView productGroupCode;
        TextView rtrCode;
        TextView rtrName;
        TextView smCode;
        TextView salesRouteCode;
        TextView salesRouteName;
        TextView salesmanName;
        TextView totalCount;

        public ProductDayWiseViewHolder(View itemView) {
            super(itemView);
            distCode = itemView.findViewById(R.id.lblDistCode);
            distName = itemView.findViewById(R.id.lblDistName);
            productGroupName = itemView.findViewById(R.id.lblProductgroupName);
            productGroupCode = itemView.findViewById(R.id.lblProductgroupcode);
            rtrCode = itemView.findViewById(R.id.lblRTRCode);
            rtrName = itemView.findViewById(R.id.lblRTRName);
            smCode = itemView.findViewById(R.id.lblSMCode);
            salesRouteCode = itemView.findViewById(R.id.lblSalesRouteCode);
            salesRouteName = itemView.findViewById(R.id.lblSalesRouteName);
            salesmanName = itemView.findViewById(R.id.lblSalesmanName);
            totalCount = itemView.findViewById(R.id.lblTotalCount);
        }
    }
}
