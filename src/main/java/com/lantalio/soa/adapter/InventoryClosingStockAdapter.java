/*
 * Shows closing-stock rows per distributor and product in a RecyclerView, with six columns:
 * distributor code and name, product code and name, quantity and closing value. Rows come from the
 * same record type as the general inventory report, and only the closing-stock fields are read.
 * Column visibility follows the selected column names passed to the constructor, and text is
 * filled through Globals.getNullValue.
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

public class InventoryClosingStockAdapter extends RecyclerView.Adapter<InventoryClosingStockAdapter.InventoryclosestkViewHolder> {
    private List<InventoryDetailsReportTable> voList;
    private List<String> selectedList;

    public InventoryClosingStockAdapter(List<InventoryDetailsReportTable> voList, List<String> selectedList) {
        this.voList = voList;
        this.selectedList = selectedList;
    }

   /**
    * The parameter order here is name first, then view. The rule is the same: hidden only when a
    * non-empty selection lacks the name. Example: with ["QTY"], only the quantity column stays
    * visible; with null, all six show.
    */
   private void setVisibility(String columnName,TextView headerView){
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
    public void onBindViewHolder(@NonNull InventoryclosestkViewHolder holder, int position) {

        // Visibility is reset on every bind because holders are reused across positions.
        setVisibility("Dist Code",holder.distCodeLabel);
        setVisibility("Dist Name",holder.distNameLabel);
        setVisibility("Prd Code",holder.prdCodeLabel);
        setVisibility("Prd Name",holder.prdNameLabel);
        setVisibility("QTY",holder.qtyLabel);
        setVisibility("Clstk Val",holder.closingValueLabel);

        holder.distCodeLabel.setText(Globals.getNullValue(voList.get(position).getDistCodes()));
        holder.distNameLabel.setText(Globals.getNullValue(voList.get(position).getDistNames()));
        holder.prdCodeLabel.setText(Globals.getNullValue(voList.get(position).getPrdCodes()));
        holder.prdNameLabel.setText(Globals.getNullValue(voList.get(position).getPrdNames()));
        // The quantity column displays the closing stock count. The value column below shows the
        // closing stock value.
        holder.qtyLabel.setText(Globals.getNullValue(voList.get(position).getClosingStks()));
        holder.closingValueLabel.setText(Globals.getNullValue(voList.get(position).getClosingStockValues()));
    }

    @NonNull
    @Override
    @SuppressLint("inflateParams")
    public InventoryclosestkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so the RecyclerView's layout params apply and the
        // RecyclerView adds the view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventoryclosingstockinflate, parent,false);
        return new InventoryclosestkViewHolder(v);
    }

    class InventoryclosestkViewHolder extends RecyclerView.ViewHolder {
        TextView distCodeLabel,distNameLabel, prdCodeLabel, prdNameLabel, qtyLabel, closingValueLabel;

        public InventoryclosestkViewHolder(View itemView) {
            super(itemView);
            distCodeLabel = itemView.findViewById(R.id.lblDistCode);
            distNameLabel = itemView.findViewById(R.id.lblDistName);
            prdCodeLabel = itemView.findViewById(R.id.lblPrdCode);
            prdNameLabel= itemView.findViewById(R.id.lblPrdName);
            qtyLabel = itemView.findViewById(R.id.lblQTY);
            closingValueLabel = itemView.findViewById(R.id.lblClsstkVal);
        }
    }
}
