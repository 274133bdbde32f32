/*
 * Lists productivity rows per distributor route: distributor code and name, route, active and
 * serviced retailer counts, and gross sales in thousands. A totals section is appended under the
 * last row. The constructor sums the three measures over the whole list once, so later changes to
 * the list leave the totals stale until a new adapter is built. On bind, each label is shown or
 * hidden by matching its caption against the column selection, and each total label follows the
 * caption of its column.
 */
package com.lantalio.soa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.dml.ProductivityReportTable;
import com.lantalio.soa.supportfiles.Globals;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class SalesRouteWiseReportAdapter extends RecyclerView.Adapter<SalesRouteWiseReportAdapter.SalesRouteWiseViewHolder> {

    private List<ProductivityReportTable> list;
    private List<String> selectedList;
    /**
     * Sums over all rows. The constructor fills them, and they are read when the last row is
     * bound.
     */
    int totalActiveRetailers=0,totalServicedRetailers=0;
    /**
     * After construction, holds the gross sum in thousands, rounded to two decimals.
     */
    double totalGrossAmount=0;

    public SalesRouteWiseReportAdapter(List<ProductivityReportTable> list, List<String> selectedList) {
        this.list = list;
        this.selectedList = selectedList;

        DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
        // list must be non-null, since isEmpty is called on it. An empty list leaves every total
        // at zero.
        if (!list.isEmpty()){
            // calculate totals
            for (ProductivityReportTable item:list){
                // Each count must parse as an int, or the constructor throws
                // NumberFormatException. The int sums wrap around silently if they exceed
                // Integer.MAX_VALUE.
                totalActiveRetailers +=Integer.parseInt(Globals.getNullValue(item.getTotActiveRetailer()));
                totalServicedRetailers+=Integer.parseInt(Globals.getNullValue(item.getTotBilledRetailer()));
                totalGrossAmount+=Double.parseDouble(Globals.getNullValue(item.getTotGrossAmt()));
            }
            // The raw sum is scaled once, so the total can differ in the last decimal from adding
            // the rounded row values. Example: raw amounts 1500 and 2750 sum to 4250 and become
            // 4.25. A sum that is not positive becomes 0.
            if (totalGrossAmount>0) {
                totalGrossAmount = totalGrossAmount / 1000;
                totalGrossAmount = Double.parseDouble(df.format(totalGrossAmount));
            } else {
                totalGrossAmount = 0;
            }
        }
    }

    /**
     * Takes the caption first, then the label, and hides the label only when a non-null, non-empty
     * selection lacks that exact caption.
     */
    private void setVisibility(String value, TextView ll) {
        if (selectedList != null && !selectedList.contains(value) && !selectedList.isEmpty()) {
            ll.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public SalesRouteWiseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.salesroutewiseinflate, parent, false);
        return new SalesRouteWiseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SalesRouteWiseViewHolder holder, int position) {
        DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));


        holder.lblActiveRetailers.setText(Globals.getNullValue(list.get(position).getTotActiveRetailer()));
        holder.lblDistCode.setText(Globals.getNullValue(list.get(position).getDistCode()));
        holder.lblDistName.setText(Globals.getNullValue(list.get(position).getDistName()));
        holder.lblRouteName.setText(Globals.getNullValue(list.get(position).getRouteName()));
        holder.lblServicedRetailers.setText(Globals.getNullValue(list.get(position).getTotBilledRetailer()));

        // Example: a raw 4250 gives 4.25, formatted as "4.25" and shown as 4.25. Results that are
        // not positive show "0".
        double grossInK = Double.parseDouble(df.format(Double.parseDouble(Globals.getNullValueDigit(list.get(position).getTotGrossAmt())) / 1000));
        if (grossInK > 0) {
            holder.lblSalesGrossAmount.setText(String.valueOf(grossInK));
        } else {
            holder.lblSalesGrossAmount.setText("0");
        }

        setVisibility("Dist Code", holder.lblDistCode);
        setVisibility("Dist Name", holder.lblDistName);
        setVisibility("Route Name", holder.lblRouteName);
        setVisibility("Sales gross amt in K", holder.lblSalesGrossAmount);
        // Total labels share captions with their row columns, so hiding a column also hides its
        // total.
        setVisibility("Sales gross amt in K", holder.lblSalesGrossAmountTotal);
        setVisibility("Active Rtr", holder.lblActiveRetailers);
        setVisibility("Active Rtr", holder.lblActiveRetailersTotal);
        setVisibility("Serviced Rtr", holder.lblServicedRetailers);
        setVisibility("Serviced Rtr", holder.lblServicedRetailersTotal);

        // Only the last position shows the totals. Every other position sets lnrTotal to GONE,
        // because a recycled holder that once showed them would otherwise keep them visible.
        if (position==list.size()-1){
            // set total here
            holder.lnrTotal.setVisibility(View.VISIBLE);
            // String.valueOf on this double keeps a decimal part, so a zero total prints as "0.0",
            // unlike the row values, which print "0".
            holder.lblSalesGrossAmountTotal.setText(String.valueOf(totalGrossAmount));
            holder.lblServicedRetailersTotal.setText(String.valueOf(totalServicedRetailers));
            holder.lblActiveRetailersTotal.setText(String.valueOf(totalActiveRetailers));
        }else {
         holder.lnrTotal.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SalesRouteWiseViewHolder extends RecyclerView.ViewHolder {


        private TextView lblDistCode,
                lblDistName,
                lblRouteName,
                lblSalesGrossAmount,
                lblActiveRetailers,
                lblServicedRetailers,
                lblSalesGrossAmountTotal,
                lblActiveRetailersTotal,
                lblServicedRetailersTotal;

        private LinearLayout lnrTotal;


        public SalesRouteWiseViewHolder(View itemView) {
            super(itemView);
            lblDistCode = itemView.findViewById(R.id.lblDistCode);
            lblDistName = itemView.findViewById(R.id.lblDistName);
            lblRouteName = itemView.findViewById(R.id.lblRouteName);
            lblSalesGrossAmount = itemView.findViewById(R.id.lblSalesGrossAmount);
            lblActiveRetailers = itemView.findViewById(R.id.lblActiveRetailers);
            lblServicedRetailers = itemView.findViewById(R.id.lblServicedRetailers);

            lblSalesGrossAmountTotal = itemView.findViewById(R.id.lblSalesGrossAmountTotal);
            lblActiveRetailersTotal = itemView.findViewById(R.id.lblActiveRetailersTotal);
            lblServicedRetailersTotal = itemView.findViewById(R.id.lblServicedRetailersTotal);

            // total
            lnrTotal = itemView.findViewById(R.id.lnrTotal);
        }
    }
}
