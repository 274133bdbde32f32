/*
 * Lists sales detail rows: salesman, route, retailer, the invoice, day and SKU counts, and the
 * gross and net sales values in thousands. A column selection given at construction hides any
 * label whose caption, such as "CMIC" or "CMGSV", is missing from a non-empty selection. On each
 * bind, money values are divided by 1000 and rounded to two decimals. Any result that is not
 * positive is shown as "0".
 */
package com.lantalio.soa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.dml.SalesDetailsTable;
import com.lantalio.soa.supportfiles.Globals;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class SalesAdapter extends RecyclerView.Adapter<SalesAdapter.SalesViewHolder> {

    /**
     * Captions of the columns to show. A null or empty list shows them all.
     */
    private List<String> selectedList;
    private List<SalesDetailsTable> list;

    public SalesAdapter(List<SalesDetailsTable> list, List<String> selectedList) {
        this.list = list;
        this.selectedList = selectedList;
    }

    /**
     * Matching is exact through List.contains. GONE removes a hidden label from layout, so the row
     * closes up the gap.
     */
    private void setVisibility(TextView ll, String value) {
        if (selectedList != null && !selectedList.contains(value) && !selectedList.isEmpty()) {
            ll.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public SalesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.salesinflate, parent, false);
        return new SalesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SalesViewHolder holder, int position) {

        setVisibility(holder.lblRetailerName, "Rtr Name");
        setVisibility(holder.lblSalesmanName, "SM Name");
        setVisibility(holder.lblRouteName, "Route Name");
        setVisibility(holder.lblTotalInvoices, "CMIC");
        setVisibility(holder.lblTotalDays, "CMDC");
        setVisibility(holder.lblTotalSKUBilled, "CMSB");
        setVisibility(holder.lblGrossValue, "CMGSV");
        setVisibility(holder.lblNetValue, "CMNSV");

        holder.lblSalesmanName.setText(Globals.getNullValue(list.get(position).smNames));
        holder.lblRouteName.setText(Globals.getNullValue(list.get(position).routeNames));
        holder.lblRetailerName.setText(Globals.getNullValue(list.get(position).rtrNames));
        holder.lblTotalInvoices.setText(Globals.getNullValue(list.get(position).totalInvoice));
        holder.lblTotalDays.setText(Globals.getNullValue(list.get(position).totalDay));
        holder.lblTotalSKUBilled.setText(Globals.getNullValue(list.get(position).totalProduct));
        // Locale.US fixes the decimal separator to '.', so Double.parseDouble can read the
        // formatted string back. "##.##" uses no grouping and keeps at most two decimals.
        DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));

        // Divides by 1000, rounds to two decimals, then parses back. Example: a raw gross of
        // 1234567 becomes 1234.567, formats as "1234.57" and shows as 1234.57. A raw 4 gives
        // 0.004, which rounds to "0" and so shows "0". If the string does not parse as a double,
        // NumberFormatException is thrown.
        double grossInK = Double.parseDouble(df.format(Double.parseDouble(Globals.getNullValueDigit(list.get(position).salGrossVals)) / 1000));
        // Zero and negative values both display as "0".
        if (grossInK > 0) {
            holder.lblGrossValue.setText(String.valueOf(grossInK));
        } else {
            holder.lblGrossValue.setText("0");
        }


        // Same scaling and rounding as the gross value above.
        double netInK = Double.parseDouble(df.format(Double.parseDouble(Globals.getNullValueDigit(list.get(position).salNetVals)) / 1000));

        if (netInK > 0) {
            holder.lblNetValue.setText(String.valueOf(netInK));
        } else {
            holder.lblNetValue.setText("0");
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class SalesViewHolder extends RecyclerView.ViewHolder {

        private TextView lblSalesmanName,
                lblRouteName,
                lblRetailerName,
                lblTotalInvoices,
                lblTotalDays,
                lblTotalSKUBilled,
                lblGrossValue,
                lblNetValue;


        SalesViewHolder(View itemView) {
            super(itemView);

            lblSalesmanName = itemView.findViewById(R.id.lblSalesmanName);
            lblRouteName = itemView.findViewById(R.id.lblRouteName);
            lblRetailerName = itemView.findViewById(R.id.lblRetailerName);
            lblTotalInvoices = itemView.findViewById(R.id.lblCMIC);
            lblTotalDays = itemView.findViewById(R.id.lblCMDC);
            lblTotalSKUBilled = itemView.findViewById(R.id.lblCMSB);
            lblGrossValue = itemView.findViewById(R.id.lblCMGSV);
            lblNetValue = itemView.findViewById(R.id.lblCMNSV);

        }
    }
}
