/*
 * Shows one productivity row per entry, with optional columns and a totals strip attached to the
 * last row. The constructor walks the list once to sum active retailers, billed retailers and
 * gross amount. It scales the gross sum to thousands and rounds it to two decimals, and
 * onBindViewHolder only reads these sums afterwards. Each bind first shows or hides columns
 * through setVisibility against the caller's selected labels, then fills the row. Only the final
 * position goes on to reveal the orientation-specific total container and write the stored totals.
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
import com.lantalio.soa.model.dml.ProductivityReportTable;
import com.lantalio.soa.supportfiles.Globals;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class SalesmanProductivityReportAdapter extends RecyclerView.Adapter<SalesmanProductivityReportAdapter.SalesmanProductivityViewHolder> {
    /**
     * Rows backing the list; its size is the item count and its last index decides where the
     * totals appear.
     */
    private List<ProductivityReportTable> productivityVOs;
    /**
     * Column labels the user chose; null or empty means every column is shown.
     */
    private List<String> selectedList;
    /**
     * Expected to be "PORTRAIT" or "LANDSCAPE" (case ignored); any other value leaves the totals
     * unwritten.
     */
    private String strOrientation = "";
    /**
     * These totals are computed only in the constructor, so rows added to or changed in the list
     * later are not reflected in them.
     */
    int totalActiveRetailers = 0;
    int totalBilledRetailers = 0;
    double totalGrossAmount = 0;

    public SalesmanProductivityReportAdapter(List<ProductivityReportTable> productivityVOs, String strOrientation, List<String> selectedList) {
        this.productivityVOs = productivityVOs;
        this.strOrientation = strOrientation;
        this.selectedList = selectedList;
        if(!this.productivityVOs.isEmpty()){
            for (ProductivityReportTable productivityReportVO: this.productivityVOs) {
                // Each value is parsed after Globals.getNullValueDigit; a string that
                // Integer.parseInt or Double.parseDouble cannot read throws NumberFormatException
                // and aborts construction.
                totalActiveRetailers += Integer.parseInt(Globals.getNullValueDigit(productivityReportVO.getTotActiveRetailer()));
                totalBilledRetailers += Integer.parseInt(Globals.getNullValueDigit(productivityReportVO.getTotBilledRetailer()));
                totalGrossAmount += Double.parseDouble(Globals.getNullValueDigit(productivityReportVO.getTotGrossAmt()));
            }
        }
        // Non-positive sums become 0, so the totals strip never shows a negative gross. Example:
        // rows 1500 and 2250.7 sum to 3750.7, which becomes 3.7507 here.
        if(totalGrossAmount > 0)
            totalGrossAmount = totalGrossAmount/1000.0d;
        else
            totalGrossAmount = 0;
        // The US symbols force a dot decimal separator and the pattern has no grouping, so
        // Double.parseDouble can read the text back; 3.7507 formats as "3.75".
        totalGrossAmount = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(totalGrossAmount));
    }

    /**
     * Holds both the row cells and the total cells, because the total views live in the same item
     * layout and are shown or hidden per position.
     */
    class SalesmanProductivityViewHolder extends RecyclerView.ViewHolder {
        private TextView lblDistCode;
        private TextView lblDistName;
        private TextView lblActiveRetailers;
        private TextView lblServicedRetailers;
        private TextView lblSMName;
        private TextView lblSalesGrossAmount;

        private TextView lblActiveRetailersTotal;
        private TextView lblServicedRetailersTotal;
        private TextView lblSalesGrossAmountTotal;
        TextView totalLabel;
        private LinearLayout lnrTotal;
        private CardView cvTotal;

        public SalesmanProductivityViewHolder(View itemView) {
            super(itemView);

            lblDistCode = (TextView) itemView.findViewById(R.id.lblDistCode);
            lblDistName = (TextView) itemView.findViewById(R.id.lblDistName);
            lblActiveRetailers = (TextView) itemView.findViewById(R.id.lblActiveRetailers);
            lblServicedRetailers = (TextView) itemView.findViewById(R.id.lblServicedRetailers);
            lblSMName = (TextView) itemView.findViewById(R.id.lblSMName);
            lblSalesGrossAmount = (TextView) itemView.findViewById(R.id.lblSalesGrossAmount);

            lblActiveRetailersTotal = (TextView) itemView.findViewById(R.id.lblActiveRetailersTotal);
            lblServicedRetailersTotal = (TextView) itemView.findViewById(R.id.lblServicedRetailersTotal);
            lblSalesGrossAmountTotal = (TextView) itemView.findViewById(R.id.lblSalesGrossAmountTotal);
            totalLabel = (TextView) itemView.findViewById(R.id.lblTotal);
            lnrTotal = (LinearLayout) itemView.findViewById(R.id.lnrTotal);
            cvTotal = (CardView) itemView.findViewById(R.id.cvTotal);
        }
    }
    /**
     * A column stays visible when the selection is null, empty, or contains the exact label;
     * List.contains is case-sensitive, so labels must match the selector's strings exactly.
     */
    private void setVisibility(TextView tv, String value) {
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
        return productivityVOs.size();
    }

    @Override
    public void onBindViewHolder(SalesmanProductivityViewHolder holder, int position) {
        setVisibility(holder.lblDistCode, "Dist Code");
        setVisibility(holder.lblDistName, "Dist Name");
        setVisibility(holder.lblSMName, "SM Name");
        // A column's row cell and total cell share one label, so the totals stay lined up under
        // the columns above them.
        setVisibility(holder.lblSalesGrossAmount, "Sales gross amt in K");
        setVisibility(holder.lblSalesGrossAmountTotal, "Sales gross amt in K");
        setVisibility(holder.lblActiveRetailers, "Active Rtr");
        setVisibility(holder.lblActiveRetailersTotal, "Active Rtr");
        setVisibility(holder.lblServicedRetailers, "Serviced Rtr");
        setVisibility(holder.lblServicedRetailersTotal, "Serviced Rtr");

        // Same pattern and symbols as in the constructor, so row amounts and the total round
        // alike.
        DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
        holder.lblDistCode.setText(Globals.getNullValue(productivityVOs.get(position).getDistCode()));
        holder.lblDistName.setText(Globals.getNullValue(productivityVOs.get(position).getDistName()));
        holder.lblActiveRetailers.setText(Globals.getNullValue(productivityVOs.get(position).getTotActiveRetailer()));
        holder.lblServicedRetailers.setText(Globals.getNullValue(productivityVOs.get(position).getTotBilledRetailer()));
        holder.lblSMName.setText(Globals.getNullValue(productivityVOs.get(position).getSmName()));
        // Row gross in thousands, rounded to two decimals: "1234000" becomes 1234.0, formats as
        // "1234", and String.valueOf then prints "1234.0"; "-500" becomes -0.5 and falls to the
        // "0" branch.
        double grossAmount = Double.parseDouble(Globals.getNullValueDigit(productivityVOs.get(position).getTotGrossAmt()));
        grossAmount = grossAmount/1000.0d;
        grossAmount = Double.parseDouble(df.format(grossAmount));
        if(grossAmount > 0)
            holder.lblSalesGrossAmount.setText(String.valueOf(grossAmount));
        else
            holder.lblSalesGrossAmount.setText("0");

        // Portrait reveals the cvTotal card and landscape the lnrTotal layout, each only on the
        // last row. Every other row hides the container explicitly, because a recycled holder may
        // still show it, and returns before the total texts are touched.
        if(strOrientation.equalsIgnoreCase("PORTRAIT"))
        {
            if(position== productivityVOs.size()-1)
            {
                holder.cvTotal.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.cvTotal.setVisibility(View.GONE);
                return;
            }
        }
        else if(strOrientation.equalsIgnoreCase("LANDSCAPE"))
        {
            if(position== productivityVOs.size()-1)
            {
                holder.lnrTotal.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.lnrTotal.setVisibility(View.GONE);
                return;
            }
        }
        else
        {
            // Any other orientation returns without writing the totals or changing either
            // container's visibility.
            return;
        }
        holder.lblSalesGrossAmountTotal.setText(String.valueOf(totalGrossAmount));
        holder.lblServicedRetailersTotal.setText(String.valueOf(totalBilledRetailers));
        holder.lblActiveRetailersTotal.setText(String.valueOf(totalActiveRetailers));
    }

    @Override
    public SalesmanProductivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // lets the layout's parameters resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.salesmanproductivityinflate, parent, false);
        return new SalesmanProductivityViewHolder(view);
    }
}
