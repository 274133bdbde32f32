/*
 * Shows product penetration rows in a RecyclerView, one row per ProductPenetrationTable item with
 * eight text cells. The cells cover salesman, route, retailer channel and sub-channel, billed and
 * non-billed product totals, outlets billed and registered retailers. Six of these cells can be
 * hidden by label through selectedValues, using the same rule as the price list. The two
 * product-total cells are never touched by that rule.
 */
package com.lantalio.soa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.dml.ProductPenetrationTable;
import com.lantalio.soa.supportfiles.Globals;

import java.util.List;

public class ProductPenetrationAdapter extends RecyclerView.Adapter<ProductPenetrationAdapter.ProductPenetrationViewHolder> {
    List<ProductPenetrationTable> tables;
    /**
     * Labels of the columns to show; null or empty shows every column.
     */
    List<String> selectedValues;

    public ProductPenetrationAdapter(List<ProductPenetrationTable> tables, List<String> selectedValues) {
        this.selectedValues = selectedValues;
        this.tables = tables;
    }

    /**
     * A column shows when its label is listed. With ["SM Name", "RegRtr"], only salesmanName and
     * regRetailer of the six hideable cells stay visible.
     */
    private void setVisibility(TextView textView, String text) {
        if (selectedValues == null || selectedValues.contains(text) || selectedValues.isEmpty())
            textView.setVisibility(View.VISIBLE);
        else
            textView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return tables.size();
    }

    @Override
    public void onBindViewHolder(ProductPenetrationViewHolder holder, final int position) {
        // Set on every bind, because recycled holders keep their old visibility. totBilledProducts
        // and nonBilledProducts have no label here, so they stay as the layout sets them.
        setVisibility(holder.salesmanName, "SM Name");
        setVisibility(holder.routeName, "Route Name");
        setVisibility(holder.retailerChannel, "Rtr Channel");
        setVisibility(holder.retailerSubChannel, "Rtr Sub Chnl");
        setVisibility(holder.noOfOutBilled, "No of OutBilled");
        setVisibility(holder.regRetailer, "RegRtr");

        // All eight cells get text, including any that were just hidden.
        holder.salesmanName.setText(Globals.getNullValue(tables.get(position).getSmName()));
        holder.routeName.setText(Globals.getNullValue(tables.get(position).getRouteName()));
        holder.retailerChannel.setText(Globals.getNullValue(tables.get(position).getRtrChannel()));
        holder.retailerSubChannel.setText(Globals.getNullValue(tables.get(position).getRtrSubChannel()));
        holder.totBilledProducts.setText(Globals.getNullValue(tables.get(position).getTotBilledProducts()));
        holder.nonBilledProducts.setText(Globals.getNullValue(tables.get(position).getTotNonBilledProducts()));
        holder.noOfOutBilled.setText(Globals.getNullValue(tables.get(position).getNoofOutBilled()));
        holder.regRetailer.setText(Globals.getNullValue(tables.get(position).getRegRrtr()));
    }

    @Override
    public ProductPenetrationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row to the parent
        // itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.productpenetrationinflate, parent, false);
        return new ProductPenetrationViewHolder(itemView);
    }

    /**
     * Caches the eight cells so findViewById runs once per inflated row rather than on every bind.
     */
    class ProductPenetrationViewHolder extends RecyclerView.ViewHolder {
        TextView salesmanName;
        TextView routeName;
        TextView retailerChannel;
        TextView retailerSubChannel;
        TextView totBilledProducts;
        TextView nonBilledProducts;
        TextView noOfOutBilled;
        TextView regRetailer;

        public ProductPenetrationViewHolder(View itemView) {
            super(itemView);
            salesmanName = itemView.findViewById(R.id.lblSalesmanName);
            routeName = itemView.findViewById(R.id.lblRouteName);
            retailerChannel = itemView.findViewById(R.id.lblRetailerChannel);
            retailerSubChannel = itemView.findViewById(R.id.lblRetailerSubChannel);
            totBilledProducts = itemView.findViewById(R.id.lblTotalNoofproductsBilled);
            nonBilledProducts = itemView.findViewById(R.id.lblNonBilledProductCount);
            noOfOutBilled = itemView.findViewById(R.id.lblNoofOutBilled);
            regRetailer = itemView.findViewById(R.id.lblRegRrtr);
        }
    }
}
