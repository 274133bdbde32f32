/*
 * Lists inventory report rows in a RecyclerView, showing per product its code, name, unit of
 * measure, opening, purchase, sales and closing stock, and net purchase and sale values. It takes
 * the rows and a list of selected column names. On each bind, onBindViewHolder hides the columns
 * not in that selection, or shows all of them when the selection is null or empty. It then writes
 * the record's values through Globals.getNullValue into labels cached by the view holder.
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
import com.lantalio.soa.model.dml.InventoryDetailsReportTable;
import com.lantalio.soa.supportfiles.Globals;

import java.util.List;

public class InventoryAdapter extends RecyclerView.Adapter<InventoryAdapter.InventoryViewHolder> {
    /**
     * Inventory records in display order. Item count and binding both read from this list
     * directly.
     */
    private List<InventoryDetailsReportTable> voList;
    /**
     * Column names the user selected; null or empty leaves every column visible.
     */
    private List<String> selectedList;

    public InventoryAdapter(List<InventoryDetailsReportTable> voList, List<String> selectedList) {
        this.voList = voList;
        this.selectedList = selectedList;

    }
    /**
     * A label is GONE only when a non-empty selection is present and does not include columnName.
     * For example, selecting only "Prd Code" and "UOM" hides the other seven columns.
     */
    private void setVisibility(TextView headerView, String columnName){
        headerView.setVisibility(selectedList != null &&
                !selectedList.contains(columnName) &&
                !selectedList.isEmpty() ?
                View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return voList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InventoryViewHolder holder, int position) {

        // The short names here, such as "Cls Stk" and "Pur QTY", are compared with equals against
        // the selected list. Each call sets either GONE or VISIBLE so a recycled holder is always
        // reset.
        setVisibility(holder.productCodeLabel,"Prd Code");
        setVisibility(holder.productNameLabel,"Prd Name");
        setVisibility(holder.uomLabel,"UOM");
        setVisibility(holder.closingStockLabel,"Cls Stk");
        setVisibility(holder.salesQtyLabel,"Sal QTY");
        setVisibility(holder.netSaleLabel,"Net Sale");
        setVisibility(holder.purchaseQtyLabel,"Pur QTY");
        setVisibility(holder.netPurLabel,"Net Pur");
        setVisibility(holder.openingStockLabel,"Ope Stk");

        holder.productCodeLabel.setText(Globals.getNullValue(voList.get(position).getPrdCodes()));
        holder.productNameLabel.setText(Globals.getNullValue(voList.get(position).getPrdNames()));
        holder.openingStockLabel.setText(Globals.getNullValue(voList.get(position).getOpeningStks()));
        holder.purchaseQtyLabel.setText(Globals.getNullValue(voList.get(position).getPurchaseStks()));
        holder.salesQtyLabel.setText(Globals.getNullValue(voList.get(position).getSalesStks()));
        holder.closingStockLabel.setText(Globals.getNullValue(voList.get(position).getClosingStks()));
        holder.uomLabel.setText(Globals.getNullValue(voList.get(position).getUomDescs()));
        // The net purchase column shows the purchase-return value getter, and net sale below shows
        // the sales value getter.
        holder.netPurLabel.setText(Globals.getNullValue(voList.get(position).getPurchaseRetValues()));
        holder.netSaleLabel.setText(Globals.getNullValue(voList.get(position).getSalSalesValues()));
    }

    @NonNull
    @SuppressLint("InflateParams")
    @Override
    public InventoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but not attached; RecyclerView
        // attaches it when it places the holder.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventoryinflate, parent,false);
        return new InventoryViewHolder(v);
    }

    /**
     * Caches the nine labels of one inflated row so that onBindViewHolder can set them directly.
     */
    class InventoryViewHolder extends RecyclerView.ViewHolder {
        TextView productCodeLabel,productNameLabel, openingStockLabel, purchaseQtyLabel, salesQtyLabel, closingStockLabel,uomLabel,
                netSaleLabel , netPurLabel ;

        public InventoryViewHolder(View itemView) {
            super(itemView);
            productCodeLabel = itemView.findViewById(R.id.lblProductCode);
            productNameLabel = itemView.findViewById(R.id.lblProductName);
            openingStockLabel = itemView.findViewById(R.id.lblOpeningStock);
            purchaseQtyLabel = itemView.findViewById(R.id.lblPurchaseQTY);
            salesQtyLabel = itemView.findViewById(R.id.lblSalesQTY);
            closingStockLabel = itemView.findViewById(R.id.lblClosingStock);
            uomLabel = itemView.findViewById(R.id.lblUOMDescription);
            netSaleLabel = itemView.findViewById(R.id.lblNetSale);
            netPurLabel = itemView.findViewById(R.id.lblNetPur);

        }
    }
}
